/*
 * Room access interface for settings_table: replace-on-conflict inserts, a full delete, and two
 * LiveData reads ordered by id, one of them filtered by key.
 */
package com.privilio.app.room.setting;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface SettingDao {

    // allowing the insert of the same setting multiple times by passing a
    // conflict resolution strategy
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Setting setting);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Setting settings[]);

    @Query("DELETE FROM settings_table")
    void deleteAll();

    @Query("SELECT * from settings_table ORDER BY id ASC")
    LiveData<List<Setting>> getAllSettings();

    /**
     * The insurancePercentage row is always added to the result. For example,
     * getSetting("currency") returns both rows ordered by id, and a null key matches only
     * insurancePercentage.
     */
    @Query("SELECT * from settings_table WHERE setting_key = :key OR setting_key = 'insurancePercentage' ORDER BY id ASC")
    LiveData<List<Setting>> getSetting(String key);
}
