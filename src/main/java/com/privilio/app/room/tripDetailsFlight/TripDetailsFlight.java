/*
 * Holds one flight leg of a trip as a Room row in trip_details_flights_table: an integer id,
 * departure and arrival times stored as longs, origin and destination, airline and flight number.
 * Room builds rows through the no-argument constructor and the setters. App code uses one of the
 * two field constructors; the one without an id is marked @Ignore so Room does not consider it.
 */
package com.privilio.app.room.tripDetailsFlight;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "trip_details_flights_table")
public class TripDetailsFlight {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * Both dates are stored as given; the class does no conversion, so the unit is whatever
     * callers pass in.
     */
    @NonNull
    @ColumnInfo(name = "dateDepart")
    private Long dateDepart;

    @NonNull
    @ColumnInfo(name = "dateArrive")
    private Long dateArrive;

    @NonNull
    @ColumnInfo(name = "fromLocation")
    private String fromLocation;

    @NonNull
    @ColumnInfo(name = "toLocation")
    private String toLocation;

    @NonNull
    @ColumnInfo(name = "airline")
    private String airline;

    @NonNull
    @ColumnInfo(name = "flightNo")
    private String flightNo;

    /**
     * Room creates an empty object here and then calls each setter while reading a cursor row.
     */
    public TripDetailsFlight() {}

    /**
     * Leaves id unset (null), for callers that do not have an id yet.
     */
    @Ignore
    public TripDetailsFlight(long dateDepart, long dateArrive, String fromLocation, String toLocation, String airline, String flightNo) {
        this.dateDepart = dateDepart;
        this.dateArrive = dateArrive;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
        this.airline = airline;
        this.flightNo = flightNo;
    }

    /**
     * Sets every column, including the id that selects which row an insert replaces or an update
     * changes.
     */
    public TripDetailsFlight(int id, long dateDepart, long dateArrive, String fromLocation, String toLocation, String airline, String flightNo) {
        this.id = id;
        this.dateDepart = dateDepart;
        this.dateArrive = dateArrive;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
        this.airline = airline;
        this.flightNo = flightNo;
    }

    public @NonNull Integer getId() {
        return this.id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public @NonNull Long getDateDepart() {
        return this.dateDepart;
    }

    public void setDateDepart(@NonNull Long dateDepart) {
        this.dateDepart = dateDepart;
    }

    public @NonNull Long getDateArrive() {
        return this.dateArrive;
    }

    public void setDateArrive(@NonNull Long dateArrive) {
        this.dateArrive = dateArrive;
    }

    public @NonNull String getFromLocation() {
        return this.fromLocation;
    }

    public void setFromLocation(@NonNull String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public @NonNull String getToLocation() {
        return this.toLocation;
    }

    public void setToLocation(@NonNull String toLocation) {
        this.toLocation = toLocation;
    }

    public @NonNull String getAirline() {
        return this.airline;
    }

    public void setAirline(@NonNull String airline) {
        this.airline = airline;
    }

    public @NonNull String getFlightNo() {
        return this.flightNo;
    }

    public void setFlightNo(@NonNull String flightNo) {
        this.flightNo = flightNo;
    }
}
