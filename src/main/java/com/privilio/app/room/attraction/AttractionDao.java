/*
 * Declares the Room queries and writes for attractions_table, plus a few for schemes_table. Each
 * LiveData read is re-run by Room, and its new result emitted, whenever a table in the query
 * changes. Most reads come in pairs: one ignores language, and one also matches siteLanguage
 * against the given string. Every insert uses REPLACE, so a row whose primary key already exists
 * is overwritten rather than rejected. getItemsNew is the only read that returns a plain List, so
 * it runs synchronously on the calling thread.
 */
package com.privilio.app.room.attraction;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.privilio.app.room.scheme.Scheme;

import java.util.List;

@Dao
public interface AttractionDao {

    /**
     * Unlike the city queries, this one includes disabled rows and every city and language.
     * getAttractions() with no arguments runs the same query.
     */
    @Query("SELECT * from attractions_table ORDER BY attTitle ASC")
    LiveData<List<Attraction>> getAllItems();

    /**
     * Returns a list rather than a single object, so a missing id yields an empty list instead of
     * null.
     */
    @Query("SELECT * FROM attractions_table WHERE id = :id")
    LiveData<List<Attraction>> getAttraction(int id);

    @Query("SELECT * FROM attractions_table WHERE id = :id AND siteLanguage = :language")
    LiveData<List<Attraction>> getAttraction(int id, String language);

    /**
     * As a single-object LiveData, this emits null when no row has the id.
     */
    @Query("SELECT * FROM attractions_table WHERE id = :id")
    LiveData<Attraction> getOneAttraction(int id);

    /**
     * Rows with attDisabled set are left out, and no ORDER BY is given, so row order is whatever
     * SQLite returns.
     */
    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND attDisabled = 0")
    LiveData<List<Attraction>> getItems(int cityId);

    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND siteLanguage = :language AND attDisabled = 0")
    LiveData<List<Attraction>> getItems(int cityId, String language);

    /**
     * OR returns the attraction itself plus every row in the category, across all cities and
     * including disabled rows.
     */
    @Query("SELECT * FROM attractions_table WHERE id = :attId OR categoryId = :catId")
    List<Attraction> getItemsNew(int attId, int catId);

    /**
     * Room expands :attIds into one bound parameter per array element.
     */
    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND attDisabled = 0 AND id IN (:attIds)")
    LiveData<List<Attraction>> getAttractions(int cityId, int[] attIds);

    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND siteLanguage = :language AND attDisabled = 0 AND id IN (:attIds)")
    LiveData<List<Attraction>> getAttractions(int cityId, int[] attIds, String language);

    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND attDisabled = 0 AND categoryId = :catId")
    LiveData<List<Attraction>> getAttractions(int cityId, int catId);

    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND siteLanguage = :language AND attDisabled = 0 AND categoryId = :catId")
    LiveData<List<Attraction>> getAttractions(int cityId, int catId, String language);

    /**
     * A catId of 0 switches the category filter off. For example, cityId 3, attId 7 and catId 0
     * returns every enabled attraction in city 3. With catId 5, it returns those in category 5
     * plus attraction 7. Room fills only the AttractionMinimal fields that match result columns.
     */
    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND attDisabled = 0 AND (id = :attId OR categoryId = :catId OR :catId = 0) ORDER BY attTitle ASC")
    LiveData<List<AttractionMinimal>> getAttractionList(int cityId, int attId, int catId);

    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND attDisabled = 0 AND siteLanguage = :language AND (id = :attId OR categoryId = :catId OR :catId = 0) ORDER BY attTitle ASC")
    LiveData<List<AttractionMinimal>> getAttractionList(int cityId, int attId, int catId, String language);

    /**
     * The join keeps attractions whose category belongs to the same city and is not a
     * special-offer category. The order is attTop10Order, so rows with 0 are included and sort
     * first. The language variant filters both tables.
     */
    @Query("SELECT a.* FROM attractions_table a INNER JOIN attraction_categories_table ac ON ac.id = a.categoryId WHERE ac.cityId = :cityId AND a.cityId = :cityId AND a.attDisabled = 0 AND ac.isSpecialOfferCategory = 0 ORDER BY attTop10Order ASC")
    LiveData<List<AttractionMinimal>> getAttractionGrid(int cityId);

    @Query("SELECT a.* FROM attractions_table a INNER JOIN attraction_categories_table ac ON ac.id = a.categoryId WHERE ac.cityId = :cityId AND a.cityId = :cityId AND a.siteLanguage = :language AND ac.siteLanguage = :language AND a.attDisabled = 0 AND ac.isSpecialOfferCategory = 0 ORDER BY attTop10Order ASC")
    LiveData<List<AttractionMinimal>> getAttractionGrid(int cityId, String language);

    /**
     * Only rows with attTop10Order above 0 qualify, so the list starts at order 1.
     */
    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND attDisabled = 0 AND attTop10Order > 0 ORDER BY attTop10Order ASC")
    LiveData<List<AttractionMinimal>> getTopAttractions(int cityId);

    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND siteLanguage = :language AND attDisabled = 0 AND attTop10Order > 0 ORDER BY attTop10Order ASC")
    LiveData<List<AttractionMinimal>> getTopAttractions(int cityId, String language);

    /**
     * Applies the same join filter as getAttractionGrid, but the rows are sorted by title instead
     * of top-10 order.
     */
    @Query("SELECT attt.* FROM attractions_table attt INNER JOIN attraction_categories_table attc ON attc.id = attt.categoryId WHERE attc.cityId = :cityId AND attt.cityId = :cityId AND attt.attDisabled = 0 AND attc.isSpecialOfferCategory = 0 ORDER BY attt.attTitle ASC")
    LiveData<List<AttractionMinimal>> getFreeAttractions(int cityId);

    @Query("SELECT attt.* FROM attractions_table attt INNER JOIN attraction_categories_table attc ON attc.id = attt.categoryId WHERE attc.cityId = :cityId AND attt.cityId = :cityId AND attt.siteLanguage = :language AND attt.attDisabled = 0 AND attc.siteLanguage = :language AND attc.isSpecialOfferCategory = 0 ORDER BY attt.attTitle ASC")
    LiveData<List<AttractionMinimal>> getFreeAttractions(int cityId, String language);

    /**
     * The Full variants repeat the filters of the minimal top and free queries but return whole
     * Attraction rows.
     */
    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND attDisabled = 0 AND attTop10Order > 0 ORDER BY attTop10Order ASC")
    LiveData<List<Attraction>> getTopAttractionsFull(int cityId);

    @Query("SELECT * FROM attractions_table WHERE cityId = :cityId AND siteLanguage = :language AND attDisabled = 0 AND attTop10Order > 0 ORDER BY attTop10Order ASC")
    LiveData<List<Attraction>> getTopAttractionsFull(int cityId, String language);

    @Query("SELECT attt.* FROM attractions_table attt INNER JOIN attraction_categories_table attc ON attc.id = attt.categoryId WHERE attc.cityId = :cityId AND attt.cityId = :cityId AND attt.attDisabled = 0 AND attc.isSpecialOfferCategory = 0 ORDER BY attt.attTitle ASC")
    LiveData<List<Attraction>> getFreeAttractionsFull(int cityId);

    @Query("SELECT attt.* FROM attractions_table attt INNER JOIN attraction_categories_table attc ON attc.id = attt.categoryId WHERE attc.cityId = :cityId AND attt.cityId = :cityId AND attt.siteLanguage = :language AND attt.attDisabled = 0 AND attc.siteLanguage = :language AND attc.isSpecialOfferCategory = 0 ORDER BY attt.attTitle ASC")
    LiveData<List<Attraction>> getFreeAttractionsFull(int cityId, String language);

    @Query("SELECT * FROM attractions_table ORDER BY attTitle ASC")
    LiveData<List<Attraction>> getAttractions();

    @Query("SELECT * FROM schemes_table WHERE id = :schemeId")
    LiveData<List<Scheme>> getSchemes(int schemeId);

    @Query("SELECT * FROM schemes_table ORDER BY id ASC")
    LiveData<List<Scheme>> getAllSchemes();

    /**
     * insert and saveAttraction behave the same: a single row, replaced on key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Attraction word);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAttraction(Attraction word);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAttractions(List<Attraction> word);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Attraction[] words);

    /**
     * Clears attractions only; schemes_table is untouched.
     */
    @Query("DELETE FROM attractions_table")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertScheme(Scheme word);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSchemes(List<Scheme> word);
}
