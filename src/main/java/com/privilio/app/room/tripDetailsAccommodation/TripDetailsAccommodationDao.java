/*
 * Declares the Room queries on trip_details_accommodation_table, and Room generates the
 * implementation. Reads return LiveData, which Room queries again and re-emits whenever the table
 * changes. Both inserts replace any existing row with the same id.
 */
package com.privilio.app.room.tripDetailsAccommodation;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface TripDetailsAccommodationDao {
    /**
     * Rows come back sorted by id, ascending.
     */
    @Query("SELECT * from trip_details_accommodation_table ORDER BY id ASC")
    LiveData<List<TripDetailsAccommodation>> getAllItems();

    /**
     * Emits null when no row has this id.
     */
    @Query("SELECT * from trip_details_accommodation_table WHERE id = :id")
    LiveData<TripDetailsAccommodation> getItem(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(TripDetailsAccommodation[] items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TripDetailsAccommodation item);

    /**
     * Returns how many rows matched, which is 0 when the id is absent.
     */
    @Query("UPDATE trip_details_accommodation_table SET dateArrive = :dateArrive, dateDepart = :dateDepart, hotelName = :hotelName, bookingRef = :bookingRef, address = :address, city = :city, telNo = :telNo WHERE id = :itemId")
    int updateItem(int itemId, long dateArrive, long dateDepart, String hotelName, String bookingRef, String address, String city, String telNo);

    /**
     * Clears the whole table in one statement.
     */
    @Query("DELETE FROM trip_details_accommodation_table")
    void deleteAll();

    @Query("DELETE FROM trip_details_accommodation_table WHERE id = :id")
    void delete(int id);
}
