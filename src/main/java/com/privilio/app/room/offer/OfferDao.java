/*
 * Room data-access interface for offers_table: one insert that replaces on conflict, two deletes,
 * and LiveData queries that Room reruns and re-emits whenever the table changes.
 */
package com.privilio.app.room.offer;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface OfferDao {

    /**
     * When a row with the same primary key exists, it is deleted and the new row is written in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Offer offer);

    @Query("DELETE FROM offers_table")
    void deleteAll();

    @Query("DELETE FROM offers_table WHERE cityId = :cityId")
    void deleteCityOffers(int cityId);

    @Query("SELECT * from offers_table ORDER BY offerId ASC")
    LiveData<List<Offer>> getAll();

    @Query("SELECT * from offers_table WHERE offerCode = \"siteOffer\"")
    LiveData<Offer> getSiteOffer();

    /**
     * When several rows match, the single Offer is the first row returned, so ORDER BY offerId
     * desc picks the highest offerId; when none match, the LiveData holds null.
     */
    @Query("SELECT * from offers_table WHERE cityId = :cityId AND offerCode = \"siteOffer\" ORDER BY offerId desc")
    LiveData<Offer> getSiteOffer(int cityId);

    @Query("SELECT * from offers_table WHERE cityId = :cityId AND siteLanguage = :language AND offerCode = \"siteOffer\" ORDER BY offerId desc")
    LiveData<Offer> getSiteOffer(int cityId, String language);

}
