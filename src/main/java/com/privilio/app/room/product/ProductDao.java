/*
 * Declares the Room queries over products_table: inserts that replace on conflict, bulk deletes,
 * and LiveData reads that Room re-runs and re-emits whenever the table changes.
 */
package com.privilio.app.room.product;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface ProductDao {

    // allowing the insert of the same object multiple times by passing a
    // conflict resolution strategy
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Product objects);

    /**
     * Rows whose id and siteLanguage match existing ones overwrite them; the rest are added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Product[] objects);

    /**
     * Removes the city's rows in every language, since siteLanguage is not filtered.
     */
    @Query("DELETE FROM products_table WHERE cityId = :cityId")
    public void deleteAllCity(int cityId);

    @Query("DELETE FROM products_table")
    public void deleteAll();

    @Query("SELECT * from products_table ORDER BY id ASC")
    public LiveData<List<Product>> getAllObjects();

    /**
     * This scheme-only overload spans all cities and languages; only the three-argument getObjects
     * narrows results to one language.
     */
    @Query("SELECT * from products_table WHERE passSchemeId = :schemeId AND productDisabled = 0 ORDER BY listingOrder ASC")
    public LiveData<List<Product>> getAllObjects(int schemeId);

    @Query("SELECT * from products_table WHERE passSchemeId = :schemeId AND cityId = :cityId AND productDisabled = 0 ORDER BY listingOrder ASC")
    public LiveData<List<Product>> getObjects(int schemeId, int cityId);

    /**
     * When nothing matches, the LiveData emits an empty list rather than null.
     */
    @Query("SELECT * from products_table WHERE passSchemeId = :schemeId AND cityId = :cityId AND siteLanguage = :language AND productDisabled = 0 ORDER BY listingOrder ASC")
    public LiveData<List<Product>> getObjects(int schemeId, int cityId, String language);
}
