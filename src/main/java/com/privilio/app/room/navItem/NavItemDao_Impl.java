/*
 * Implements NavItemDao on a RoomDatabase. The constructor builds a reusable insert adapter and a
 * shared delete statement once, and insert and deleteAll each run inside their own transaction.
 * getAllRows returns a LiveData that runs the select query and turns each cursor row into a
 * NavItem. It reruns the query whenever nav_items_table is reported changed.
 */
package com.privilio.app.room.navItem;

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

public class NavItemDao_Impl implements NavItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNavItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NavItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNavItem = new EntityInsertionAdapter<NavItem>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 5 used in bind; OR REPLACE overwrites a
        // row with the same id.
        return "INSERT OR REPLACE INTO `nav_items_table`(`id`,`titleResourceId`,`tag`,`imageResourceId`,`listingOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NavItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The value comes from getTitleResourceId, which maps the tag and returns a boxed int, so
        // this column gets the mapped id, 0 for an unknown tag, never null.
        if (value.getTitleResourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTitleResourceId());
        }
        if (value.getTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTag());
        }
        if (value.getImageResourceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getImageResourceId());
        }
        if (value.getListingOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getListingOrder());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nav_items_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(NavItem navItem) {
    // Without setTransactionSuccessful before endTransaction, the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNavItem.insert(navItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired for this call and released in finally, after the
    // transaction ends, so the next call can reuse it.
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
  public LiveData<List<NavItem>> getAllRows() {
    final String _sql = "SELECT * from nav_items_table ORDER BY id ASC";
    // The query has no bind arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<NavItem>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<NavItem> compute() {
        // The invalidation observer is created on the first compute only. It is added as a weak
        // observer, so it stays alive only while this object holds it in _observer.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("nav_items_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so compute runs again and active observers receive the fresh
              // list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name once per run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitleResourceId = _cursor.getColumnIndexOrThrow("titleResourceId");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfImageResourceId = _cursor.getColumnIndexOrThrow("imageResourceId");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          // Sized from the row count; rows are added in cursor order, which the query sorts by
          // ascending id.
          final List<NavItem> _result = new ArrayList<NavItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NavItem _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpTitleResourceId;
            if (_cursor.isNull(_cursorIndexOfTitleResourceId)) {
              _tmpTitleResourceId = null;
            } else {
              _tmpTitleResourceId = _cursor.getInt(_cursorIndexOfTitleResourceId);
            }
            final String _tmpTag;
            // Read directly: getString gives null for a null column, so no null check is needed.
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final Integer _tmpImageResourceId;
            if (_cursor.isNull(_cursorIndexOfImageResourceId)) {
              _tmpImageResourceId = null;
            } else {
              _tmpImageResourceId = _cursor.getInt(_cursorIndexOfImageResourceId);
            }
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item = new NavItem(_tmpId,_tmpTitleResourceId,_tmpTag,_tmpImageResourceId,_tmpListingOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once this LiveData source is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
