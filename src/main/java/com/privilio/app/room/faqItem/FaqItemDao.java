/*
 * Room data-access interface for faq_items_table. It clears the table, inserts or replaces single
 * rows, and reads enabled rows as LiveData lists sorted by id, which Room refreshes when the table
 * changes.
 */
package com.privilio.app.room.faqItem;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface FaqItemDao {

    //delete all objects
    @Query("DELETE FROM faq_items_table")
    void deleteAll();

    //get all enabled objects
    @Query("SELECT * from faq_items_table WHERE disabled = 0 ORDER BY id ASC")
    LiveData<List<FaqItem>> getAllObjects();

    /**
     * Returns matching rows in every siteLanguage at once.
     */
    @Query("SELECT * from faq_items_table WHERE cityId = :cityId AND faqCategoryId = :categoryId AND disabled = 0 ORDER BY id ASC")
    LiveData<List<FaqItem>> getItems(int cityId, int categoryId);

    /**
     * Rows with the same city and category in another language are left out.
     */
    @Query("SELECT * from faq_items_table WHERE cityId = :cityId AND faqCategoryId = :categoryId AND siteLanguage = :language AND disabled = 0 ORDER BY id ASC")
    LiveData<List<FaqItem>> getItems(int cityId, int categoryId, String language);


    //insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FaqItem userCarousel);



}
