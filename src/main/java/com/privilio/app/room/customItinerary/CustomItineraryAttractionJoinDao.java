/*
 * Room DAO that inserts CustomItineraryAttractionMinimal rows and reads the joined attraction data
 * for one itinerary.
 */
package com.privilio.app.room.customItinerary;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;

import java.util.List;

@Dao
public interface CustomItineraryAttractionJoinDao {

    @Insert
    void insert(CustomItineraryAttractionMinimal user);

    /**
     * Joins attractions_table to link rows on a shared id, keeping only those with the given
     * itineraryId; Room maps matching columns onto CustomItinerary fields by name.
     */
    @Query("SELECT * FROM attractions_table INNER JOIN custom_itineraries_attractions_table ON attractions_table.id = custom_itineraries_attractions_table.id WHERE custom_itineraries_attractions_table.itineraryId=:itineraryId")
    List<CustomItinerary> getRepositoriesForUsers(int itineraryId);

}
