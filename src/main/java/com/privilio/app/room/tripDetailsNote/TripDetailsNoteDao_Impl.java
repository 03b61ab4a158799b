/*
 * Writes run inside a transaction on the shared database. Inserts go through an INSERT OR REPLACE
 * adapter, and delete and update go through statements that are acquired, bound and then released.
 * Reads return LiveData built on ComputableLiveData. On the first compute, each one registers a
 * weak invalidation observer on trip_details_notes_table, so any committed write to that table
 * reruns the query. Cursor columns are looked up by name, and SQL NULLs map to null fields.
 */
package com.privilio.app.room.tripDetailsNote;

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

/**
 * Implements TripDetailsNoteDao on the given RoomDatabase. Each write statement is compiled once
 * and shared between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class TripDetailsNoteDao_Impl implements TripDetailsNoteDao {
  // Every statement, query, transaction and invalidation tracker in this class comes from this one
  // database.
  private final RoomDatabase __db;

  // Binds a whole note to the INSERT OR REPLACE statement, so a note whose id already exists
  // overwrites that row.
  private final EntityInsertionAdapter __insertionAdapterOfTripDetailsNote;

  // Holds a single id placeholder and is reused by every delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

  public TripDetailsNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripDetailsNote = new EntityInsertionAdapter<TripDetailsNote>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow this column order, and bind relies on it.
        return "INSERT OR REPLACE INTO `trip_details_notes_table`(`id`,`date`,`title`,`note`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripDetailsNote value) {
        // Each field binds NULL when unset. For example, a note built with the three-argument
        // constructor and never given setId binds NULL at position 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_details_notes_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE trip_details_notes_table SET date = ?, title = ?, note = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TripDetailsNote item) {
    // The write commits only if setTransactionSuccessful is reached. If the insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripDetailsNote.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int id) {
    // The shared statement must be handed back in the finally block, even when execution throws,
    // so the next delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // An id with no row deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, so the statement is never reused
      // while the transaction is still open.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int updateItem(int itemId, long date, String title, String note) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItem.acquire();
    __db.beginTransaction();
    try {
      // Positions 1 to 3 are the SET values and 4 is the WHERE id.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, date);
      _argIndex = 2;
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      _argIndex = 3;
      if (note == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, note);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, itemId);
      // executeUpdateDelete returns the count of rows changed, and that count becomes the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItem.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TripDetailsNote>> getAllItems() {
    final String _sql = "SELECT * from trip_details_notes_table ORDER BY id ASC";
    // The query has zero bind arguments. The pooled query object is kept for the life of the
    // LiveData and freed in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<TripDetailsNote>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TripDetailsNote> compute() {
        // The observer is created only on the first compute. The field keeps a strong reference
        // because the tracker holds it weakly; without the field it could be collected and updates
        // would stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("trip_details_notes_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale, so ComputableLiveData reruns compute and emits the fresh
              // list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once per query, not once per row.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<TripDetailsNote> _result = new ArrayList<TripDetailsNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripDetailsNote _item;
            _item = new TripDetailsNote();
            // A NULL id or date is copied as null, not as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.setDate(null);
            } else {
              _item.setDate(_cursor.getLong(_cursorIndexOfDate));
            }
            // getString returns null for a NULL column, so title and note need no isNull check.
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setNote(_cursor.getString(_cursorIndexOfNote));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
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

  @Override
  public LiveData<TripDetailsNote> getItem(int id) {
    final String _sql = "SELECT * from trip_details_notes_table WHERE id = ?";
    // The id is bound once here, so every recompute queries the same row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<TripDetailsNote>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TripDetailsNote compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("trip_details_notes_table") {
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
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final TripDetailsNote _result;
          // id is the primary key, so at most one row matches. No row yields null.
          if(_cursor.moveToFirst()) {
            _result = new TripDetailsNote();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.setDate(null);
            } else {
              _result.setDate(_cursor.getLong(_cursorIndexOfDate));
            }
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setNote(_cursor.getString(_cursorIndexOfNote));
          } else {
            // No matching row emits null. For example, after delete(7), a LiveData from getItem(7)
            // recomputes and delivers null.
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
