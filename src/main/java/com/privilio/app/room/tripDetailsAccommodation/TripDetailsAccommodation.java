/*
 * Defines one row of trip_details_accommodation_table: a hotel stay with arrival and departure
 * times, hotel name, booking reference, address, city and telephone number. Room reads and writes
 * the fields through the getters and setters. The id column is the primary key that getItem,
 * updateItem and delete select by.
 */
package com.privilio.app.room.tripDetailsAccommodation;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "trip_details_accommodation_table")
public class TripDetailsAccommodation {
    @PrimaryKey()
    @ColumnInfo(name = "id")
    @NonNull
    private Integer id;

    /**
     * Stored as a Long; the list adapter passes it to Date(long), so it is treated as epoch
     * milliseconds.
     */
    @ColumnInfo(name = "dateArrive")
    @NonNull
    private Long dateArrive;

    @ColumnInfo(name = "dateDepart")
    @NonNull
    private Long dateDepart;

    @ColumnInfo(name = "hotelName")
    @NonNull
    private String hotelName;

    @ColumnInfo(name = "bookingRef")
    @NonNull
    private String bookingRef;

    @ColumnInfo(name = "address")
    @NonNull
    private String address;

    @ColumnInfo(name = "city")
    @NonNull
    private String city;

    @ColumnInfo(name = "telNo")
    @NonNull
    private String telNo;

    /**
     * Lets Room create an empty instance and fill it through the setters.
     */
    public TripDetailsAccommodation() {
    }

    @Ignore
    public TripDetailsAccommodation(@NonNull Long dateArrive, @NonNull Long dateDepart,
                                    @NonNull String hotelName, @NonNull String bookingRef,
                                    @NonNull String address, @NonNull String city, @NonNull String telNo) {
        this.dateArrive = dateArrive;
        this.dateDepart = dateDepart;
        this.hotelName = hotelName;
        this.bookingRef = bookingRef;
        this.address = address;
        this.city = city;
        this.telNo = telNo;

    }

    /**
     * Takes every column including id, for callers that already know the row's key.
     */
    public TripDetailsAccommodation(@NonNull Integer id, @NonNull Long dateArrive,
                                    @NonNull Long dateDepart, @NonNull String hotelName,
                                    @NonNull String bookingRef, @NonNull String address,
                                    @NonNull String city, @NonNull String telNo) {
        this.id = id;
        this.dateArrive = dateArrive;
        this.dateDepart = dateDepart;
        this.hotelName = hotelName;
        this.bookingRef = bookingRef;
        this.address = address;
        this.city = city;
        this.telNo = telNo;

    }

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    @NonNull
    public Long getDateArrive() {
        return dateArrive;
    }

    public void setDateArrive(@NonNull Long dateArrive) {
        this.dateArrive = dateArrive;
    }

    @NonNull
    public Long getDateDepart() {
        return dateDepart;
    }

    public void setDateDepart(@NonNull Long dateDepart) {
        this.dateDepart = dateDepart;
    }

    @NonNull
    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(@NonNull String hotelName) {
        this.hotelName = hotelName;
    }

    @NonNull
    public String getBookingRef() {
        return bookingRef;
    }

    public void setBookingRef(@NonNull String bookingRef) {
        this.bookingRef = bookingRef;
    }

    @NonNull
    public String getAddress() {
        return address;
    }

    public void setAddress(@NonNull String address) {
        this.address = address;
    }

    @NonNull
    public String getCity() {
        return city;
    }

    public void setCity(@NonNull String city) {
        this.city = city;
    }

    @NonNull
    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(@NonNull String telNo) {
        this.telNo = telNo;
    }
}
