package com.privilio.app.room.itinerary;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

@Dao
public interface ItineraryDao {

    /**
     * REPLACE overwrites the row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Itinerary itinerary);
}
