/*
 * Room DAO for schemes_table. Both inserts use REPLACE, so a scheme whose id and cityId are
 * already stored overwrites that row instead of failing. The reads return LiveData sorted by
 * listingOrder in ascending order, which Room re-emits after the table changes. Deletes can clear
 * the whole table or only one city's rows.
 */
package com.privilio.app.room.scheme;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface SchemeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Scheme object);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Scheme[] object);

    @Query("DELETE FROM schemes_table")
    void deleteAll();

    /**
     * Leaves rows for other cities untouched.
     */
    @Query("DELETE FROM schemes_table WHERE cityId = :cityId")
    void deleteAllCity(int cityId);

    @Query("SELECT * from schemes_table ORDER BY listingOrder ASC")
    LiveData<List<Scheme>> getAllObjects();

    /**
     * Each call returns a new LiveData holding only the given city's schemes.
     */
    @Query("SELECT * from schemes_table WHERE cityId = :cityId ORDER BY listingOrder ASC")
    LiveData<List<Scheme>> getObjects(int cityId);

}
