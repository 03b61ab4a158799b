/*
 * Room data access for the category table. It offers bulk and single inserts that overwrite rows
 * with an equal key, a full delete, and LiveData reads that Room re-runs whenever the table
 * changes.
 */
package com.privilio.app.room.attractionCategory;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface AttractionCategoryDao {

    /**
     * REPLACE removes any existing row with the same id, cityId and siteLanguage and then writes
     * the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(AttractionCategory[] categories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AttractionCategory category);

    @Query("DELETE FROM attraction_categories_table")
    void deleteAll();

    /**
     * Without a language filter, rows for every language are returned, so a category can appear
     * once per stored language.
     */
    @Query("SELECT * from attraction_categories_table WHERE cityId = :cityId AND catDisabled = 0 ORDER BY listingOrder ASC")
    LiveData<List<AttractionCategory>> getAllItems(int cityId);

    @Query("SELECT * from attraction_categories_table WHERE cityId = :cityId AND siteLanguage = :language AND catDisabled = 0 ORDER BY listingOrder ASC")
    LiveData<List<AttractionCategory>> getAllItems(int cityId, String language);

    /**
     * id is only part of the key, so several rows can match. The single-object LiveData then holds
     * the first row read, or null when none match.
     */
    @Query("SELECT * from attraction_categories_table WHERE id = :catId")
    LiveData<AttractionCategory> getItem(int catId);

    @Query("SELECT * from attraction_categories_table WHERE id = :catId AND siteLanguage = :language")
    LiveData<AttractionCategory> getItem(int catId, String language);
}
