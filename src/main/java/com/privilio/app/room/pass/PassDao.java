/*
 * Declares the Room access to passes_table: replacing inserts, a full wipe, and two per-customer
 * LiveData lookups that PassDao_Impl re-runs when the table changes.
 */
package com.privilio.app.room.pass;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface PassDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Pass pass);

    @Query("DELETE FROM passes_table")
    void deleteAll();

    @Query("SELECT * from passes_table WHERE customerId = :customerId and cancelled = 0")
    LiveData<List<Pass>> getPasses(int customerId);

    /**
     * Emits null when no row matches, including when voucherId is null.
     */
    @Query("SELECT * from passes_table WHERE customerId = :customerId AND voucherId = :voucherId")
    LiveData<Pass> getPass(int customerId, String voucherId);
}
