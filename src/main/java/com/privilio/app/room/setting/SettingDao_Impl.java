/*
 * Carries out SettingDao on a RoomDatabase. Each write runs inside a database transaction. Inserts
 * bind each Setting into a prepared INSERT OR REPLACE through an adapter built once in the
 * constructor, and deleteAll borrows a shared DELETE statement and hands it back afterwards. Each
 * read returns LiveData whose compute step runs the SELECT, maps every cursor row to a Setting and
 * registers an observer on settings_table, so a write to that table marks the result stale and it
 * is computed again. The one database object supplies transactions, queries and the invalidation
 * tracker.
 */
package com.privilio.app.room.setting;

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
public class SettingDao_Impl implements SettingDao {
  /**
   * Supplies transactions, cursors and the invalidation tracker that the LiveData reads rely on
   * for refresh.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insert and insertAll, so both write through the same statement text
   * and binding logic.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSetting;

  /**
   * Reused by every deleteAll call through acquire and release, rather than being prepared anew
   * each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 is id, 2 is setting_key, 3 is
        // setting_value. A change to one must be matched in the other.
        return "INSERT OR REPLACE INTO `settings_table`(`id`,`setting_key`,`setting_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        // bindLong takes a primitive long, so passing a null Integer would throw
        // NullPointerException on unboxing. A null id is bound as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Key and value get the same null guard, so a Setting with a missing key or value is
        // written as NULL rather than failing during binding.
        if (value.getSettingKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettingKey());
        }
        if (value.getSettingValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSettingValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM settings_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(Setting setting) {
    // setTransactionSuccessful must come before endTransaction; if insert throws first, the flag
    // is never set and the row is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetting.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction is always closed and the database is not
      // left holding it open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(Setting[] settings) {
    __db.beginTransaction();
    try {
      // The whole array goes in one transaction. If the third of five rows fails, the exception
      // skips setTransactionSuccessful and none of the five are kept.
      __insertionAdapterOfSetting.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction opens and released only after endTransaction in the finally
    // block, so the shared statement is returned even when the delete fails.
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
  public LiveData<List<Setting>> getAllSettings() {
    final String _sql = "SELECT * from settings_table ORDER BY id ASC";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Setting>>() {
      // Created lazily on the first compute and then kept in this field. The tracker holds it only
      // weakly, so this reference keeps it alive as long as the LiveData is.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Setting> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("settings_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered once. Later computes skip this block because _observer is no longer null.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSettingKey = _cursor.getColumnIndexOrThrow("setting_key");
          final int _cursorIndexOfSettingValue = _cursor.getColumnIndexOrThrow("setting_value");
          // Pre-sized to the row count, so an empty table yields an empty list rather than null.
          final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Setting _item;
            final Integer _tmpId;
            // The id column is read as a nullable Integer, because getInt alone cannot express a
            // NULL value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSettingKey;
            _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
            final String _tmpSettingValue;
            _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
            _item = new Setting(_tmpId,_tmpSettingKey,_tmpSettingValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a column lookup throws, so a missing column cannot leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object when this LiveData source is garbage-collected, not when
        // observers go away.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Setting>> getSetting(String key) {
    // Matches the given key or the fixed insurancePercentage key. If the table holds rows for
    // "currency", "language" and "insurancePercentage", a call with "currency" returns two of them
    // ordered by id.
    final String _sql = "SELECT * from settings_table WHERE setting_key = ? OR setting_key = 'insurancePercentage' ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL "= NULL" is never true, so binding NULL here leaves only the insurancePercentage row or
    // rows in the result.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return new ComputableLiveData<List<Setting>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Setting> compute() {
        // Same lazy, once-only observer registration as in getAllSettings, scoped to
        // settings_table.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("settings_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement is bound once, before the LiveData exists, so every recompute reruns the
        // query with the same key.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSettingKey = _cursor.getColumnIndexOrThrow("setting_key");
          final int _cursorIndexOfSettingValue = _cursor.getColumnIndexOrThrow("setting_value");
          final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Setting _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSettingKey;
            _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
            final String _tmpSettingValue;
            _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
            _item = new Setting(_tmpId,_tmpSettingKey,_tmpSettingValue);
            _result.add(_item);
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
