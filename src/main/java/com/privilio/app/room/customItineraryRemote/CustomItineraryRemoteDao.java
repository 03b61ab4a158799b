/*
 * Room data-access class for custom_itineraries_remote_table, plus one read of the local
 * custom_itineraries_table used for comparison. upsertStart feeds each given itinerary to upsert.
 * upsert looks up the local row with the same id and, only when one exists, compares the
 * attraction lists entry by entry and then the two itineraries' datedUnix values. From these it
 * builds API requests for whichever local data is newer. The abstract methods are Room queries: a
 * REPLACE insert, a delete-all, and reads that skip discontinued rows, except getItineraryToCheck
 * and getItineraryLocalToCheck.
 */
package com.privilio.app.room.customItineraryRemote;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.privilio.app.network.ApiRequest;
import com.privilio.app.room.customItinerary.CustomItinerary;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class CustomItineraryRemoteDao {


    /**
     * The array must not be null; elements are handled in order, each with a synchronous query, so
     * this must run off the main thread.
     */
    public void upsertStart(CustomItinerary[] itineraries) {
        for (CustomItinerary it : itineraries) {
            upsert(it);
        }
    }

    public void upsert(CustomItinerary itinerary) {

        // Room returns null when no local row has this id, and then nothing is compared or queued.
        CustomItinerary localCIt = getItineraryLocalToCheck(itinerary.getId());
        List<ApiRequest> calls = new ArrayList<>();
        if (localCIt != null) {
            // check if any attraction has records that have to be synced
            List<CustomItineraryAttractionMinimal> currentRemoteAttractions = new ArrayList<>();
            List<CustomItineraryAttractionMinimal> localAttractions = new ArrayList<>();
            List<CustomItineraryAttractionMinimal> attractionsToUpdate = new ArrayList<>();
            // For each remote attraction, the local entry with the same id is looked for, and the
            // one with the larger last-change Unix time wins, with ties going to the remote copy;
            // e.g. local 200 against remote 150 keeps the local entry and queues a
            // "CustomItineraryAttractionPut", while 150 against 150 keeps the remote one.
            for (CustomItineraryAttractionMinimal currentRemoteAttraction : currentRemoteAttractions) {
                int currentRemoteId = currentRemoteAttraction.getId();
                long currentRemoteDate = currentRemoteAttraction.getCustomItLastChangeDateUnix();
                boolean found = false;
                for (CustomItineraryAttractionMinimal localAttraction : localAttractions) {
                    int localId = localAttraction.getId();
                    long localDate = localAttraction.getCustomItLastChangeDateUnix();
                    if (localId == currentRemoteId) {
                        if (localDate > currentRemoteDate) {
                            attractionsToUpdate.add(localAttraction);
                            // Register call for API
                            calls.add(
                                    new ApiRequest(
                                            "CustomItineraryAttractionPut",
                                            localId,
                                            localAttraction.getId())
                            );
                        } else {
                            attractionsToUpdate.add(currentRemoteAttraction);
                        }
                        found = true;
                        localAttractions.remove(localAttraction);
                    }
                }
                // An id with no local counterpart is taken from the remote side unchanged.
                if (!found) {
                    // add attraction remote if it isnt there
                    attractionsToUpdate.add(currentRemoteAttraction);
                }
                attractionsToUpdate.addAll(localAttractions);
            }
            // Strictly greater: with equal timestamps, e.g. 300 and 300, no "CustomItineraryPut"
            // is queued and the remote version is treated as current.
            if (localCIt.getDatedUnix() > itinerary.getDatedUnix()) {
                // local was updated more recently
                // so schedule a call to the API
                calls.add(
                        new ApiRequest(
                                "CustomItineraryPut",
                                localCIt.getId(),
                                0)
                );
            }
        }
    }

    /**
     * REPLACE overwrites an existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(CustomItineraryRemote customItineraryRemote);

    @Query("DELETE FROM custom_itineraries_remote_table")
    abstract void deleteAll();

    @Query("SELECT * from custom_itineraries_remote_table WHERE cityid = :cityId AND discontinued = 0")
    abstract LiveData<List<CustomItineraryRemote>> getAllRows(int cityId);

    @Query("SELECT * from custom_itineraries_remote_table WHERE id = :itineraryId AND discontinued = 0")
    abstract LiveData<List<CustomItineraryRemote>> getItineraryAttractions(int itineraryId);

    /**
     * Same filter as getItineraryAttractions, but Room emits only the first matching row, or null
     * when none matches.
     */
    @Query("SELECT * from custom_itineraries_remote_table WHERE id = :itineraryId AND discontinued = 0")
    abstract LiveData<CustomItineraryRemote> getItinerary(int itineraryId);

    /**
     * Not filtered by discontinued, so soft-deleted rows are still found; Room returns null when
     * no row matches.
     */
    @Query("SELECT * from custom_itineraries_remote_table WHERE id = :itineraryId")
    abstract CustomItineraryRemote getItineraryToCheck(int itineraryId);

    /**
     * Reads the local table, not the remote one, which lets upsert compare both copies;
     * discontinued rows are included, and null means no local copy.
     */
    @Query("SELECT * from custom_itineraries_table WHERE id = :itineraryId")
    abstract CustomItinerary getItineraryLocalToCheck(int itineraryId);

}
