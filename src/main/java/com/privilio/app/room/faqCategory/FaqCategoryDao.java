/*
 * Declares Room queries over faq_categories_table, returning LiveData that Room refreshes when the
 * queried tables change.
 */
package com.privilio.app.room.faqCategory;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface FaqCategoryDao {

    /**
     * A row whose id already exists is replaced.
     */
    @Insert(onConflict = REPLACE)
    public void insert(FaqCategory faqRows);

    @Query("DELETE FROM faq_categories_table")
    void deleteAll();

    @Query("SELECT * from faq_categories_table ORDER BY id ASC")
    LiveData<List<FaqCategory>> getAllObjects();

    @Query("SELECT * from faq_categories_table WHERE id = :categoryId")
    LiveData<FaqCategory> getCategory(int categoryId);

    /**
     * Joins items to categories so only categories with at least one enabled item in the given
     * city appear; DISTINCT collapses the duplicates, e.g. category 3 with two matching items
     * yields one row.
     */
    @Query("SELECT DISTINCT fc.* FROM faq_categories_table fc " +
            "INNER JOIN faq_items_table fi ON fi.faqCategoryId = fc.id " +
            "WHERE fi.cityId = :cityId " +
            "AND fi.disabled = 0 " +
            "AND fc.disabled = 0 " +
            "AND fc.discontinued = 0 " +
            "ORDER BY listingOrder ASC")
    LiveData<List<FaqCategory>> getCategories(int cityId);
}
