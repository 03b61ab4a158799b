/*
 * Runs each budget item query against the Room database. Writes reuse statements and run inside a
 * transaction, and the two reads return LiveData that runs its query again whenever the budget
 * items table is invalidated. The constructor builds the insert adapter and the three shared
 * statements once. Each update or delete method acquires its statement, binds arguments by
 * position, executes it and releases it after the transaction ends. Reads map cursor columns to
 * BudgetItem by looking up each column index by name.
 */
package com.privilio.app.room.budget;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class BudgetItemDao_Impl implements BudgetItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBudgetItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public BudgetItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a BudgetItem into the INSERT OR REPLACE statement, with positions 1 to 4 following the
    // column order in createQuery.
    this.__insertionAdapterOfBudgetItem = new EntityInsertionAdapter<BudgetItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `budget_items_table`(`id`,`title`,`item_value`,`item_paid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BudgetItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // A null title is bound as NULL instead of being passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getItemValue());
        stmt.bindLong(4, value.getItemPaid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM budget_items_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE budget_items_table SET title = ?, item_value = ?, item_paid = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM budget_items_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(BudgetItem item) {
    // The transaction commits only if setTransactionSuccessful is reached, so an exception from
    // insert skips that call and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBudgetItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateItem(int itemId, String title, long itemValue, long itemPaid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItem.acquire();
    __db.beginTransaction();
    try {
      // Arguments are bound in placeholder order: title, item_value, item_paid, then the id in the
      // WHERE clause.
      int _argIndex = 1;
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, itemValue);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, itemPaid);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, itemId);
      // executeUpdateDelete counts the changed rows, for example 1 for an existing id and 0 for an
      // absent one, and that count is returned after the commit is marked.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItem.release(_stmt);
    }
  }

  @Override
  public void deleteItem(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BudgetItem>> getAll() {
    final String _sql = "SELECT * from budget_items_table ORDER BY id ASC";
    // The query has no placeholders, so the pooled statement is acquired with an argument count of
    // 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BudgetItem>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BudgetItem> compute() {
        // The observer is created only on the first compute and registered weakly. Any change to
        // budget_items_table then calls invalidate, which schedules another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("budget_items_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("item_value");
          final int _cursorIndexOfItemPaid = _cursor.getColumnIndexOrThrow("item_paid");
          // The list is presized to the cursor's row count, and an empty table gives an empty
          // list, not null.
          final List<BudgetItem> _result = new ArrayList<BudgetItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BudgetItem _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpItemValue;
            _tmpItemValue = _cursor.getLong(_cursorIndexOfItemValue);
            final long _tmpItemPaid;
            _tmpItemPaid = _cursor.getLong(_cursorIndexOfItemPaid);
            // The three-argument constructor leaves id unset, so id is read separately and applied
            // with setId, and a NULL id column stays null.
            _item = new BudgetItem(_tmpTitle,_tmpItemValue,_tmpItemPaid);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this object is finalized, because
        // compute may run it again after every invalidation.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<BudgetItem> getItem(int itemId) {
    final String _sql = "SELECT * FROM budget_items_table WHERE id = ?";
    // There is one placeholder, so itemId is bound once here, before any compute runs, and each
    // later compute reuses that binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    return new ComputableLiveData<BudgetItem>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected BudgetItem compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("budget_items_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("item_value");
          final int _cursorIndexOfItemPaid = _cursor.getColumnIndexOrThrow("item_paid");
          final BudgetItem _result;
          // Only the first row is read. Because id is the primary key at most one row matches, and
          // no match makes the LiveData value null.
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpItemValue;
            _tmpItemValue = _cursor.getLong(_cursorIndexOfItemValue);
            final long _tmpItemPaid;
            _tmpItemPaid = _cursor.getLong(_cursorIndexOfItemPaid);
            _result = new BudgetItem(_tmpTitle,_tmpItemValue,_tmpItemPaid);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
