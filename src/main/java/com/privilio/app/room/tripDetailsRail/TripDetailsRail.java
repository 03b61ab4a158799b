/*
 * Describes one rail leg of a trip as a Room row in trip_details_rail_table: a numeric id key,
 * departure and arrival values stored as Long, origin and destination station names, the train
 * company and free-text notes. Room builds rows it reads through the no-argument constructor and
 * then the setters, while callers build instances with one of the two full constructors. The
 * getters are read when a row is bound for insert and when the repository passes fields to the
 * update query.
 */
package com.privilio.app.room.tripDetailsRail;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "trip_details_rail_table")
public class TripDetailsRail
{
    /**
     * Primary key chosen by the caller; because inserts use REPLACE, inserting an id that already
     * exists overwrites that row.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;

    @NonNull
    @ColumnInfo(name = "dateDepart")
    private Long dateDepart;

    @NonNull
    @ColumnInfo(name = "dateArrive")
    private Long dateArrive;

    @NonNull
    @ColumnInfo(name = "fromStation")
    private String fromStation;

    @NonNull
    @ColumnInfo(name = "toStation")
    private String toStation;

    @NonNull
    @ColumnInfo(name = "trainCompany")
    private String trainCompany;

    @NonNull
    @ColumnInfo(name = "notes")
    private String notes;

    /**
     * Used when reading rows from a cursor, where each field is then filled through its setter.
     */
    public TripDetailsRail() { }

    @Ignore
    public TripDetailsRail(@NonNull Long dateDepart, @NonNull Long dateArrive, @NonNull String fromStation, @NonNull String toStation, @NonNull String trainCompany, @NonNull String notes) {

        this.dateDepart = dateDepart;
        this.dateArrive = dateArrive;
        this.fromStation = fromStation;
        this.toStation = toStation;
        this.trainCompany = trainCompany;
        this.notes = notes;
    }

    /**
     * Sets every column including the key, e.g. to build a complete row for insert or updateItem.
     */
    public TripDetailsRail(@NonNull Integer id, @NonNull Long dateDepart, @NonNull Long dateArrive, @NonNull String fromStation, @NonNull String toStation, @NonNull String trainCompany, @NonNull String notes) {

        this.id = id;
        this.dateDepart = dateDepart;
        this.dateArrive = dateArrive;
        this.fromStation = fromStation;
        this.toStation = toStation;
        this.trainCompany = trainCompany;
        this.notes = notes;
    }

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    @NonNull
    public Long getDateDepart() {
        return dateDepart;
    }

    public void setDateDepart(@NonNull Long dateDepart) {
        this.dateDepart = dateDepart;
    }

    @NonNull
    public Long getDateArrive() {
        return dateArrive;
    }

    public void setDateArrive(@NonNull Long dateArrive) {
        this.dateArrive = dateArrive;
    }

    @NonNull
    public String getFromStation() {
        return fromStation;
    }

    public void setFromStation(@NonNull String fromStation) {
        this.fromStation = fromStation;
    }

    @NonNull
    public String getToStation() {
        return toStation;
    }

    public void setToStation(@NonNull String toStation) {
        this.toStation = toStation;
    }

    @NonNull
    public String getTrainCompany() {
        return trainCompany;
    }

    public void setTrainCompany(@NonNull String trainCompany) {
        this.trainCompany = trainCompany;
    }

    @NonNull
    public String getNotes() {
        return notes;
    }

    public void setNotes(@NonNull String notes) {
        this.notes = notes;
    }
}
