/*
 * Declares the Room operations on the flight table. Rows can be inserted one at a time or in bulk,
 * replacing any row with the same id. Rows can be deleted by id or all at once. Reads return all
 * rows ordered by id, or one row by id, as observable LiveData. An update overwrites every non-key
 * column of one row.
 */
package com.privilio.app.room.tripDetailsFlight;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface TripDetailsFlightDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TripDetailsFlight item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(TripDetailsFlight[] items);

    @Query("DELETE FROM trip_details_flights_table WHERE id = :id")
    void delete(int id);

    @Query("DELETE FROM trip_details_flights_table")
    void deleteAll();

    /**
     * The returned LiveData runs the query again whenever the table changes, so observers receive
     * the fresh list.
     */
    @Query("SELECT * from trip_details_flights_table ORDER BY id ASC")
    LiveData<List<TripDetailsFlight>> getAllItems();

    @Query("SELECT * from trip_details_flights_table WHERE id = :id")
    LiveData<TripDetailsFlight> getItem(int id);

    /**
     * Returns the number of rows changed: 1 when itemId exists, 0 when it does not.
     */
    @Query("UPDATE trip_details_flights_table SET dateDepart = :dateDepart, dateArrive = :dateArrive, fromLocation = :fromLocation, toLocation = :toLocation, airline = :airline, flightNo = :flightNo " +
            "WHERE id = :itemId")
    int updateItem(int itemId, long dateDepart, long dateArrive, String fromLocation, String toLocation, String airline, String flightNo);

}
