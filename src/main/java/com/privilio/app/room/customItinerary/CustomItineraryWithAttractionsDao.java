/*
 * Room DAO returning every itinerary with its attractions synchronously, so callers must leave the
 * main thread.
 */
package com.privilio.app.room.customItinerary;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface CustomItineraryWithAttractionsDao {

    @Query("SELECT * from custom_itineraries_table")
    public List<CustomItineraryWithAttractions> getCustomItinerariesWithAttractions();

}
