/*
 * Implements the rail-leg DAO on a RoomDatabase. Each write acquires a reusable compiled
 * statement, binds arguments by 1-based position, runs it inside a transaction and then releases
 * the statement. Reads return LiveData backed by ComputableLiveData. Its compute() runs the SELECT
 * and maps each cursor row into a TripDetailsRail through the setters. It also registers a weak
 * InvalidationTracker observer on the table, so a later write to trip_details_rail_table makes the
 * query run again. Statements, cursors and transactions are ended or released in finally blocks,
 * so a failing query does not leave them open.
 */
package com.privilio.app.room.tripDetailsRail;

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
public class TripDetailsRailDao_Impl implements TripDetailsRailDao {
  /**
   * Shared by every statement and query in this class; it also supplies the transactions and the
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTripDetailsRail;

  /**
   * SharedSQLiteStatement keeps a compiled statement that is handed out through acquire and
   * release, so these three queries are not recompiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

  public TripDetailsRailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripDetailsRail = new EntityInsertionAdapter<TripDetailsRail>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder positions that bind() fills: 1 is id, 2
        // dateDepart, 3 dateArrive, 4 fromStation, 5 toStation, 6 trainCompany and 7 notes.
        return "INSERT OR REPLACE INTO `trip_details_rail_table`(`id`,`dateDepart`,`dateArrive`,`fromStation`,`toStation`,`trainCompany`,`notes`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripDetailsRail value) {
        // Each wrapper field is bound as SQL NULL when unset instead of being unboxed, e.g. an
        // entity built with the id-less constructor binds NULL at position 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDateDepart() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDateDepart());
        }
        if (value.getDateArrive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDateArrive());
        }
        if (value.getFromStation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromStation());
        }
        if (value.getToStation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToStation());
        }
        if (value.getTrainCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrainCompany());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotes());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_details_rail_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_details_rail_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE trip_details_rail_table SET dateDepart = ?, dateArrive = ?, fromStation = ?, toStation = ?, trainCompany = ?, notes = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TripDetailsRail tripDetailsRail) {
    // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
    // insert throws, the transaction is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripDetailsRail.insert(tripDetailsRail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(TripDetailsRail[] tripDetailsRail) {
    __db.beginTransaction();
    try {
      // The array overload inserts every element with the same statement inside one transaction,
      // so a failure on any element rolls back the whole batch.
      __insertionAdapterOfTripDetailsRail.insert(tripDetailsRail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int id) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound, so every row of the table is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateItem(int itemId, long dateDepart, long dateArrive, String fromStation,
      String toStation, String trainCompany, String notes) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItem.acquire();
    __db.beginTransaction();
    try {
      // Argument positions follow the SET clause and then the WHERE clause: 1 to 6 are the new
      // column values and 7 is the row id.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, dateDepart);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, dateArrive);
      _argIndex = 3;
      // A null string is bound as SQL NULL rather than passed to bindString.
      if (fromStation == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fromStation);
      }
      _argIndex = 4;
      if (toStation == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, toStation);
      }
      _argIndex = 5;
      if (trainCompany == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, trainCompany);
      }
      _argIndex = 6;
      if (notes == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, notes);
      }
      _argIndex = 7;
      _stmt.bindLong(_argIndex, itemId);
      // The count of changed rows is captured before the commit is marked and returned after the
      // finally block ends the transaction, e.g. itemId 5 with no such row returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItem.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TripDetailsRail>> getAllItems() {
    final String _sql = "SELECT * from trip_details_rail_table ORDER BY id ASC";
    // Takes no arguments; finalize releases the query object once the computing object is
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<TripDetailsRail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TripDetailsRail> compute() {
        // The observer is created on the first compute only, so it is registered once; the weak
        // registration keeps the tracker from holding this object alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("trip_details_rail_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to trip_details_rail_table marks the value stale, so compute() runs
              // again and active observers receive the new list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up by name once per query rather than per row; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDateDepart = _cursor.getColumnIndexOrThrow("dateDepart");
          final int _cursorIndexOfDateArrive = _cursor.getColumnIndexOrThrow("dateArrive");
          final int _cursorIndexOfFromStation = _cursor.getColumnIndexOrThrow("fromStation");
          final int _cursorIndexOfToStation = _cursor.getColumnIndexOrThrow("toStation");
          final int _cursorIndexOfTrainCompany = _cursor.getColumnIndexOrThrow("trainCompany");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<TripDetailsRail> _result = new ArrayList<TripDetailsRail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripDetailsRail _item;
            _item = new TripDetailsRail();
            final Integer _tmpId;
            // Checked with isNull first so a SQL NULL becomes a null wrapper instead of being read
            // as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpDateDepart;
            if (_cursor.isNull(_cursorIndexOfDateDepart)) {
              _tmpDateDepart = null;
            } else {
              _tmpDateDepart = _cursor.getLong(_cursorIndexOfDateDepart);
            }
            _item.setDateDepart(_tmpDateDepart);
            final Long _tmpDateArrive;
            if (_cursor.isNull(_cursorIndexOfDateArrive)) {
              _tmpDateArrive = null;
            } else {
              _tmpDateArrive = _cursor.getLong(_cursorIndexOfDateArrive);
            }
            _item.setDateArrive(_tmpDateArrive);
            final String _tmpFromStation;
            // Text columns are copied as getString returns them, without a separate isNull check.
            _tmpFromStation = _cursor.getString(_cursorIndexOfFromStation);
            _item.setFromStation(_tmpFromStation);
            final String _tmpToStation;
            _tmpToStation = _cursor.getString(_cursorIndexOfToStation);
            _item.setToStation(_tmpToStation);
            final String _tmpTrainCompany;
            _tmpTrainCompany = _cursor.getString(_cursorIndexOfTrainCompany);
            _item.setTrainCompany(_tmpTrainCompany);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to RoomSQLiteQuery's pool once this computing object is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<TripDetailsRail> getItem(int id) {
    final String _sql = "SELECT * from trip_details_rail_table WHERE id = ?";
    // One argument slot, filled with the requested id before the LiveData is built; the same
    // binding is reused on every recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<TripDetailsRail>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TripDetailsRail compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("trip_details_rail_table") {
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
          final int _cursorIndexOfDateDepart = _cursor.getColumnIndexOrThrow("dateDepart");
          final int _cursorIndexOfDateArrive = _cursor.getColumnIndexOrThrow("dateArrive");
          final int _cursorIndexOfFromStation = _cursor.getColumnIndexOrThrow("fromStation");
          final int _cursorIndexOfToStation = _cursor.getColumnIndexOrThrow("toStation");
          final int _cursorIndexOfTrainCompany = _cursor.getColumnIndexOrThrow("trainCompany");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final TripDetailsRail _result;
          // Only the first row is read; because id is the primary key, at most one row can match.
          if(_cursor.moveToFirst()) {
            _result = new TripDetailsRail();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpDateDepart;
            if (_cursor.isNull(_cursorIndexOfDateDepart)) {
              _tmpDateDepart = null;
            } else {
              _tmpDateDepart = _cursor.getLong(_cursorIndexOfDateDepart);
            }
            _result.setDateDepart(_tmpDateDepart);
            final Long _tmpDateArrive;
            if (_cursor.isNull(_cursorIndexOfDateArrive)) {
              _tmpDateArrive = null;
            } else {
              _tmpDateArrive = _cursor.getLong(_cursorIndexOfDateArrive);
            }
            _result.setDateArrive(_tmpDateArrive);
            final String _tmpFromStation;
            _tmpFromStation = _cursor.getString(_cursorIndexOfFromStation);
            _result.setFromStation(_tmpFromStation);
            final String _tmpToStation;
            _tmpToStation = _cursor.getString(_cursorIndexOfToStation);
            _result.setToStation(_tmpToStation);
            final String _tmpTrainCompany;
            _tmpTrainCompany = _cursor.getString(_cursorIndexOfTrainCompany);
            _result.setTrainCompany(_tmpTrainCompany);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _result.setNotes(_tmpNotes);
          } else {
            // When no row has this id, observers receive null as the value, e.g. after the row has
            // been deleted.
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
