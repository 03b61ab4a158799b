package com.privilio.app.room.tripDetailsNote;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface TripDetailsNoteDao {

    /**
     * REPLACE deletes an existing row with the same id and writes the new one, so insert also acts
     * as an overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TripDetailsNote item);

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM trip_details_notes_table WHERE id = :id")
    void delete(int id);

    @Query("SELECT * from trip_details_notes_table ORDER BY id ASC")
    LiveData<List<TripDetailsNote>> getAllItems();

    @Query("SELECT * from trip_details_notes_table WHERE id = :id")
    LiveData<TripDetailsNote> getItem(int id);

    /**
     * Returns the number of rows changed: 0 when no row has itemId, otherwise 1.
     */
    @Query("UPDATE trip_details_notes_table SET date = :date, title = :title, note = :note WHERE id = :itemId")
    int updateItem(int itemId, long date, String title, String note);

}
