/*
 * Declares the Room queries behind site_pages_table. It covers inserts that overwrite existing
 * rows, a full delete, and observable lookups by city, by id or by page URL, each with a variant
 * that also filters on siteLanguage.
 */
package com.privilio.app.room.sitePage;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface SitePageDao {

    /**
     * On a primary-key clash the stored row is replaced rather than the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(SitePage sitePageArray[]);

    /**
     * Rows stored with cityId 0 are returned for every requested city, together with that city's
     * own rows, sorted by listingOrder.
     */
    @Query("SELECT * from site_pages_table WHERE cityId = :cityId OR cityId = 0 ORDER BY listingOrder ASC")
    LiveData<List<SitePage>> getAllItems(int cityId);

    @Query("SELECT * from site_pages_table WHERE (cityId = :cityId OR cityId = 0) AND siteLanguage = :language ORDER BY listingOrder ASC")
    LiveData<List<SitePage>> getAllItems(int cityId, String language);

    @Query("SELECT * from site_pages_table WHERE id = :id")
    LiveData<SitePage> getItem(int id);

    @Query("SELECT * from site_pages_table WHERE id = :id AND siteLanguage = :language")
    LiveData<SitePage> getItem(int id, String language);

    @Query("SELECT * from site_pages_table WHERE pageUrl = :url AND (cityId = :cityId OR cityId = 0)")
    LiveData<SitePage> getItem(String url, int cityId);

    @Query("SELECT * from site_pages_table WHERE pageUrl = :url AND (cityId = :cityId OR cityId = 0) AND siteLanguage = :language")
    LiveData<SitePage> getItem(String url, int cityId, String language);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SitePage item);

    @Query("DELETE FROM site_pages_table")
    void deleteAll();
}
