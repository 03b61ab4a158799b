/*
 * Declares the queries on the budget items table. Writes return nothing except the update, which
 * reports a row count, and both reads return LiveData that refreshes when the table changes.
 */
package com.privilio.app.room.budget;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface BudgetItemDao {

    /**
     * A new row with an id that is already stored replaces the old row instead of raising a
     * conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BudgetItem item);

    @Query("DELETE FROM budget_items_table")
    void deleteAll();

    /**
     * Returns the number of rows changed, which is 0 when no row has itemId.
     */
    @Query("UPDATE budget_items_table SET title = :title, "
            + "item_value = :itemValue, item_paid = :itemPaid "
            + "WHERE id = :itemId")
    int updateItem(int itemId, String title, long itemValue, long itemPaid);

    /**
     * The LiveData value is null when no row has this id.
     */
    @Query("SELECT * FROM budget_items_table WHERE id = :itemId")
    LiveData<BudgetItem> getItem(int itemId);

    @Query("DELETE FROM budget_items_table WHERE id = :id")
    void deleteItem(int id);

    @Query("SELECT * from budget_items_table ORDER BY id ASC")
    LiveData<List<BudgetItem>> getAll();

}
