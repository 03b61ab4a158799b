/*
 * Room data-access class over custom_itineraries_table, which holds CustomItinerary rows, with one
 * concrete method that checks a set of itineraries against the stored rows. upsertStart reads the
 * current city id from shared preferences and loads every stored row for that city through getAll.
 * Each stored id that is absent from the input becomes a queued request, kept in the calls field
 * and returned. The other methods are abstract Room queries: deletes, a REPLACE insert, and reads
 * that return either plain objects for synchronous use or LiveData for observation. Most of the
 * reads skip rows flagged discontinued.
 */
package com.privilio.app.room.customItineraryAttraction;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.content.Context;

import com.privilio.app.Application;
import com.privilio.app.network.ApiRequest;
import com.privilio.app.room.customItinerary.CustomItinerary;
import com.privilio.app.ssp.Slog;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class CustomItineraryAttractionMinimalDao {

    /**
     * The requests of the last upsertStart call; each call starts a new list.
     */
    List<ApiRequest> calls = new ArrayList<>();

    /**
     * Queues a "CustomItineraryFull" request for each stored itinerary of the stored city whose
     * id is not among the given itineraries. The given array must not be null.
     */
    public List<ApiRequest> upsertStart(CustomItinerary[] itineraries) {
        Slog.d("SSP CI", "upsertStart " + itineraries.length);
        // Assigning a new list instead of clearing the old one leaves any list returned by an
        // earlier call unchanged.
        calls = new ArrayList<>();
        // Each stored row gets a linear contains check against these ids, so the cost grows with
        // the product of the two counts.
        List<Integer> iids = new ArrayList<Integer>();
        for (CustomItinerary itinerary : itineraries) {
            iids.add(itinerary.getId());
        }
        // Falls back to city 0 when no city was saved, and then only rows stored with cityId 0
        // match.
        int cityId = Application.getContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("city_id", 0);
        List<CustomItinerary> itin1 = getAll(cityId);
        for (CustomItinerary remote : itin1) {
            // Example: given ids {5, 7} and stored ids {5, 9}, only one request is queued, for 9;
            // contains compares the boxed ids by value.
            if (!iids.contains(remote.getId())) {
                calls.add(new ApiRequest("CustomItineraryFull",
                        remote.getId(), 0));
            }
        }

        return calls;
    }

    /**
     * REPLACE means an insert whose primary key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(CustomItinerary Itinerary);


    @Query("DELETE FROM custom_itineraries_table WHERE localId = :itineraryLocalId")
    abstract void delete(int itineraryLocalId);

    @Query("DELETE FROM custom_itineraries_table")
    abstract void deleteAll();

    @Query("SELECT * from custom_itineraries_table WHERE cityid = :cityId AND discontinued = 0")
    abstract LiveData<List<CustomItinerary>> getAllRows(int cityId);

    /**
     * Synchronous and not filtered by discontinued, so upsertStart also compares against
     * soft-deleted rows; Room rejects blocking queries like this on the main thread.
     */
    @Query("SELECT * from custom_itineraries_table WHERE cityId = :cityId")
    abstract List<CustomItinerary> getAll(int cityId);

    @Query("SELECT * from custom_itineraries_table WHERE id = :itineraryId AND discontinued = 0")
    abstract LiveData<List<CustomItinerary>> getItineraryAttractions(int itineraryId);

    @Query("SELECT * from custom_itineraries_table WHERE localId = :itineraryLocalId AND discontinued = 0")
    abstract LiveData<CustomItinerary> getItinerary(int itineraryLocalId);

    /**
     * Soft delete: the row stays in the table, and only the reads that filter on discontinued = 0
     * stop returning it.
     */
    @Query("UPDATE custom_itineraries_table SET discontinued = 1 WHERE localId = :itineraryLocalId")
    abstract void discontinue(int itineraryLocalId);

    /**
     * Room returns null when no row matches, and discontinued rows are still found.
     */
    @Query("SELECT * from custom_itineraries_table WHERE id = :itineraryId")
    abstract CustomItinerary getItineraryToCheck(int itineraryId);

    // active itineraries of a customer in a city, ordered by use date
    @Query("SELECT * from custom_itineraries_table WHERE cityid = :cityId AND customerId = :customerId AND discontinued = 0 ORDER BY dateUse ASC")
    abstract LiveData<List<CustomItinerary>> getAllRows(int cityId, int customerId);
}
