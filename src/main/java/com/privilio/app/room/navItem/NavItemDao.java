package com.privilio.app.room.navItem;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

/**
 * The Data Access Object for the NavItem class.
 */
@Dao
public interface NavItemDao {
    // LiveData is a data holder class that can be observed asyncronously

    // Get all the NavItems
    @Query("SELECT * from nav_items_table ORDER BY id ASC")
    LiveData<List<NavItem>> getAllRows();

    // We do not need a specific query to insert because
    // Room creates it when we use the @Insert annotation
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NavItem navItem);

    /**
     * This removes every row. getAllRows observers then get an empty list, so the adapters show
     * only the footer.
     */
    @Query("DELETE FROM nav_items_table")
    void deleteAll();
}
