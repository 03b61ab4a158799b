/*
 * Declares the Room queries for trip_details_rail_table: single and batch inserts that replace
 * rows with a matching key, observable reads of all rows in ascending id order or of one row by
 * id, deletes of one row or of all rows, and an in-place update of every non-key column.
 */
package com.privilio.app.room.tripDetailsRail;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface TripDetailsRailDao
{
    /**
     * With REPLACE, inserting an id that already exists removes the old row and writes the new
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TripDetailsRail tripDetailsRail);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(TripDetailsRail[] tripDetailsRail);

    @Query("SELECT * from trip_details_rail_table ORDER BY id ASC")
    LiveData<List<TripDetailsRail>> getAllItems();

    @Query("SELECT * from trip_details_rail_table WHERE id = :id")
    LiveData<TripDetailsRail> getItem(int id);

    @Query("DELETE FROM trip_details_rail_table")
    void deleteAll();

    @Query("DELETE FROM trip_details_rail_table WHERE id = :id")
    void delete(int id);

    /**
     * Returns the number of rows changed: 0 when no row has itemId, otherwise 1, since id is the
     * key.
     */
    @Query("UPDATE trip_details_rail_table SET dateDepart = :dateDepart, dateArrive = :dateArrive, fromStation = :fromStation, toStation = :toStation, trainCompany = :trainCompany, notes = :notes WHERE id = :itemId")
    int updateItem(int itemId, long dateDepart, long dateArrive, String fromStation, String toStation, String trainCompany, String notes);
}
