/*
 * Implements the flight DAO directly on a RoomDatabase. The constructor prepares reusable
 * statements: an insertion adapter for INSERT OR REPLACE, plus shared statements for delete,
 * delete-all and update. Each write binds its arguments and runs inside a transaction that is
 * ended in a finally block, so an exception rolls the write back instead of committing it. Each
 * read returns LiveData backed by ComputableLiveData. Its compute() runs the SELECT, maps cursor
 * rows to TripDetailsFlight objects, and registers a table observer so that any later write
 * triggers a recompute.
 */
package com.privilio.app.room.tripDetailsFlight;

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

@SuppressWarnings({"unchecked", "deprecation"})
public class TripDetailsFlightDao_Impl implements TripDetailsFlightDao {
  // Every statement, transaction and query in this class goes through this database.
  private final RoomDatabase __db;

  // Binds the seven fields of a TripDetailsFlight to the INSERT OR REPLACE statement; both insert
  // and insertAll use it.
  private final EntityInsertionAdapter __insertionAdapterOfTripDetailsFlight;

  // Shared statements are acquired before use and released afterwards, so one compiled statement
  // is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

  public TripDetailsFlightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripDetailsFlight = new EntityInsertionAdapter<TripDetailsFlight>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder slots used in bind: id 1, dateDepart 2,
        // dateArrive 3, fromLocation 4, toLocation 5, airline 6, flightNo 7. OR REPLACE removes
        // any existing row with the same id before inserting the new one.
        return "INSERT OR REPLACE INTO `trip_details_flights_table`(`id`,`dateDepart`,`dateArrive`,`fromLocation`,`toLocation`,`airline`,`flightNo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripDetailsFlight value) {
        // A null field is bound as SQL NULL rather than unboxed; for example, an object built
        // without an id binds NULL into slot 1.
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
        if (value.getFromLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromLocation());
        }
        if (value.getToLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToLocation());
        }
        if (value.getAirline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAirline());
        }
        if (value.getFlightNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlightNo());
        }
      }
    };
    // The single placeholder holds the id bound in delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_details_flights_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_details_flights_table";
        return _query;
      }
    };
    // There are seven placeholders: the six data columns first, then the id in slot 7, matching
    // the bind order in updateItem.
    this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE trip_details_flights_table SET dateDepart = ?, dateArrive = ?, fromLocation = ?, toLocation = ?, airline = ?, flightNo = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TripDetailsFlight item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripDetailsFlight.insert(item);
      // Marking the transaction successful is what makes endTransaction commit. If the insert
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(TripDetailsFlight[] items) {
    __db.beginTransaction();
    try {
      // The whole array goes through one transaction, so either every row is written or, on an
      // exception, none is. If two items in the array share an id, the later one replaces the
      // earlier one.
      __insertionAdapterOfTripDetailsFlight.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int id) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Deleting an id that does not exist changes no rows and does not throw; the returned count
      // is discarded.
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
      // Nothing is bound, so every row in the table is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateItem(int itemId, long dateDepart, long dateArrive, String fromLocation,
      String toLocation, String airline, String flightNo) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItem.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Values are bound in the UPDATE's placeholder order: the dates in slots 1 and 2, the
      // strings in slots 3 to 6, and the id last.
      _stmt.bindLong(_argIndex, dateDepart);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, dateArrive);
      _argIndex = 3;
      // A null string is bound as SQL NULL.
      if (fromLocation == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fromLocation);
      }
      _argIndex = 4;
      if (toLocation == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, toLocation);
      }
      _argIndex = 5;
      if (airline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, airline);
      }
      _argIndex = 6;
      if (flightNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, flightNo);
      }
      _argIndex = 7;
      _stmt.bindLong(_argIndex, itemId);
      // The changed-row count is read before the commit and returned once finally has ended the
      // transaction; for example, it is 1 for an existing id and 0 for an unknown one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItem.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TripDetailsFlight>> getAllItems() {
    final String _sql = "SELECT * from trip_details_flights_table ORDER BY id ASC";
    // The query takes no arguments, so it is acquired with zero bind slots. It is held for the
    // life of the LiveData and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<TripDetailsFlight>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TripDetailsFlight> compute() {
        // The observer is created only on the first compute, so later recomputes do not register
        // duplicates. addWeakObserver holds it weakly, and this field keeps it reachable for as
        // long as the ComputableLiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("trip_details_flights_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() marks the data stale, so ComputableLiveData runs compute again and
              // posts the new list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if a column is missing, instead of reading from a wrong
          // index.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDateDepart = _cursor.getColumnIndexOrThrow("dateDepart");
          final int _cursorIndexOfDateArrive = _cursor.getColumnIndexOrThrow("dateArrive");
          final int _cursorIndexOfFromLocation = _cursor.getColumnIndexOrThrow("fromLocation");
          final int _cursorIndexOfToLocation = _cursor.getColumnIndexOrThrow("toLocation");
          final int _cursorIndexOfAirline = _cursor.getColumnIndexOrThrow("airline");
          final int _cursorIndexOfFlightNo = _cursor.getColumnIndexOrThrow("flightNo");
          // The list is sized to the row count; an empty table yields an empty list, not null.
          final List<TripDetailsFlight> _result = new ArrayList<TripDetailsFlight>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripDetailsFlight _item;
            _item = new TripDetailsFlight();
            // Numeric columns are checked with isNull so a NULL becomes a null Integer or Long
            // instead of 0. The string columns need no check, because Cursor.getString returns
            // null for a NULL value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfDateDepart)) {
              _item.setDateDepart(null);
            } else {
              _item.setDateDepart(_cursor.getLong(_cursorIndexOfDateDepart));
            }
            if (_cursor.isNull(_cursorIndexOfDateArrive)) {
              _item.setDateArrive(null);
            } else {
              _item.setDateArrive(_cursor.getLong(_cursorIndexOfDateArrive));
            }
            _item.setFromLocation(_cursor.getString(_cursorIndexOfFromLocation));
            _item.setToLocation(_cursor.getString(_cursorIndexOfToLocation));
            _item.setAirline(_cursor.getString(_cursorIndexOfAirline));
            _item.setFlightNo(_cursor.getString(_cursorIndexOfFlightNo));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool once this ComputableLiveData is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<TripDetailsFlight> getItem(int id) {
    final String _sql = "SELECT * from trip_details_flights_table WHERE id = ?";
    // The id is bound once here, and every recompute reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<TripDetailsFlight>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TripDetailsFlight compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("trip_details_flights_table") {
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
          final int _cursorIndexOfFromLocation = _cursor.getColumnIndexOrThrow("fromLocation");
          final int _cursorIndexOfToLocation = _cursor.getColumnIndexOrThrow("toLocation");
          final int _cursorIndexOfAirline = _cursor.getColumnIndexOrThrow("airline");
          final int _cursorIndexOfFlightNo = _cursor.getColumnIndexOrThrow("flightNo");
          final TripDetailsFlight _result;
          // Only the first row is read; since id is the primary key, at most one row can match.
          if(_cursor.moveToFirst()) {
            _result = new TripDetailsFlight();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfDateDepart)) {
              _result.setDateDepart(null);
            } else {
              _result.setDateDepart(_cursor.getLong(_cursorIndexOfDateDepart));
            }
            if (_cursor.isNull(_cursorIndexOfDateArrive)) {
              _result.setDateArrive(null);
            } else {
              _result.setDateArrive(_cursor.getLong(_cursorIndexOfDateArrive));
            }
            _result.setFromLocation(_cursor.getString(_cursorIndexOfFromLocation));
            _result.setToLocation(_cursor.getString(_cursorIndexOfToLocation));
            _result.setAirline(_cursor.getString(_cursorIndexOfAirline));
            _result.setFlightNo(_cursor.getString(_cursorIndexOfFlightNo));
          } else {
            // A missing id yields null rather than an exception, so observers receive null, for
            // example after the row is deleted.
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
