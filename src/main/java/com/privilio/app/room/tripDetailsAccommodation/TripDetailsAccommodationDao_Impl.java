/*
 * Reads and writes rows of trip_details_accommodation_table through a RoomDatabase. The
 * constructor builds one insertion adapter and three shared statements for the DAO methods to
 * reuse. Each write runs in its own transaction, and a failure before setTransactionSuccessful
 * rolls it back. Reads return LiveData backed by ComputableLiveData, which runs the SELECT when
 * computed and registers a weak invalidation observer on the table. That observer makes the query
 * run again after a change to the table. Statements taken from the shared holders are released in
 * finally blocks, after the transaction has ended.
 */
package com.privilio.app.room.tripDetailsAccommodation;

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
public class TripDetailsAccommodationDao_Impl implements TripDetailsAccommodationDao {
  // Runs every statement and query, and supplies the transactions and the invalidation tracker
  // that the read methods use.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row whose key already exists is replaced
  // instead of failing on a conflict.
  private final EntityInsertionAdapter __insertionAdapterOfTripDetailsAccommodation;

  // Holds the delete-by-id statement; acquire hands out a compiled statement and release returns
  // it for reuse.
  private final SharedSQLiteStatement __deleteStatementOfDelete;

  private final SharedSQLiteStatement __deleteStatementOfDeleteAll;

  private final SharedSQLiteStatement __updateItemStatement;

  public TripDetailsAccommodationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills placeholders 1 to 8 in the same column order as createQuery, and each null field
    // is bound as SQL NULL.
    this.__insertionAdapterOfTripDetailsAccommodation = new EntityInsertionAdapter<TripDetailsAccommodation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trip_details_accommodation_table`(`id`,`dateArrive`,`dateDepart`,`hotelName`,`bookingRef`,`address`,`city`,`telNo`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripDetailsAccommodation value) {
        // The Integer id is bound through bindLong, so an id of 5 goes into placeholder 1 as 5L.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The boxed dates follow the same rule: a non-null Long is bound as an integer and a null
        // one as NULL.
        if (value.getDateArrive() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDateArrive());
        }
        if (value.getDateDepart() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDateDepart());
        }
        if (value.getHotelName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHotelName());
        }
        if (value.getBookingRef() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookingRef());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getTelNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTelNo());
        }
      }
    };
    // Built once here and reused by every delete(int) call.
    this.__deleteStatementOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_details_accommodation_table WHERE id = ?";
        return _query;
      }
    };
    // Holds the unconditional delete that deleteAll uses, with no placeholders to bind.
    this.__deleteStatementOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_details_accommodation_table";
        return _query;
      }
    };
    // Holds the UPDATE that updateItem uses, which rewrites every column except id for the row
    // that matches.
    this.__updateItemStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The seven new values take placeholders 1 to 7 and the id takes 8, and updateItem binds
        // in exactly this order.
        final String _query = "UPDATE trip_details_accommodation_table SET dateArrive = ?, dateDepart = ?, hotelName = ?, bookingRef = ?, address = ?, city = ?, telNo = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TripDetailsAccommodation item) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripDetailsAccommodation.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(TripDetailsAccommodation[] items) {
    __db.beginTransaction();
    try {
      // Inserts the whole array in one transaction, so either every row is written or, on an
      // exception, none are.
      __insertionAdapterOfTripDetailsAccommodation.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int position) {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so no other caller reuses it mid-delete.
    final SupportSQLiteStatement _stmt = __deleteStatementOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The argument fills the id placeholder, so this deletes the row whose id equals position;
      // with no match, nothing is removed.
      _stmt.bindLong(_argIndex, position);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteStatementOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; because the table changes, the tracker can invalidate open getAllItems
      // and getItem LiveData.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteStatementOfDeleteAll.release(_stmt);
    }
  }

  // Returns the count from executeUpdateDelete, which is the number of rows whose id matched, or 0
  // when none did.
  @Override
  public int updateItem(int position, long dateArrive, long dateDepart, String hotelName,
      String bookingRef, String address, String city, String telNo) {
    final SupportSQLiteStatement _stmt = __updateItemStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The date parameters are primitive longs, so unlike the string fields they can never be
      // bound as NULL here.
      _stmt.bindLong(_argIndex, dateArrive);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, dateDepart);
      _argIndex = 3;
      if (hotelName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hotelName);
      }
      _argIndex = 4;
      if (bookingRef == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingRef);
      }
      _argIndex = 5;
      if (address == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, address);
      }
      _argIndex = 6;
      if (city == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, city);
      }
      _argIndex = 7;
      if (telNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, telNo);
      }
      // The id is bound last because the WHERE clause holds the eighth placeholder.
      _argIndex = 8;
      _stmt.bindLong(_argIndex, position);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __updateItemStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TripDetailsAccommodation>> getAllItems() {
    // Rows come back in ascending id order, so ids 3, 1, 2 are emitted as 1, 2, 3.
    final String _sql = "SELECT * from trip_details_accommodation_table ORDER BY id ASC";
    // One pooled query per LiveData, reused on every recompute and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<TripDetailsAccommodation>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TripDetailsAccommodation> compute() {
        // The observer is created on the first compute and held in this field, because the tracker
        // keeps only a weak reference to it. Any change to the table calls invalidate, which
        // queues another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("trip_details_accommodation_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if the result set lacks a column, so a schema without one
          // of these eight columns fails here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDateArrive = _cursor.getColumnIndexOrThrow("dateArrive");
          final int _cursorIndexOfDateDepart = _cursor.getColumnIndexOrThrow("dateDepart");
          final int _cursorIndexOfHotelName = _cursor.getColumnIndexOrThrow("hotelName");
          final int _cursorIndexOfBookingRef = _cursor.getColumnIndexOrThrow("bookingRef");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfTelNo = _cursor.getColumnIndexOrThrow("telNo");
          // The list is sized to the row count, so an empty table produces an empty list rather
          // than null.
          final List<TripDetailsAccommodation> _result = new ArrayList<TripDetailsAccommodation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripDetailsAccommodation _item;
            _item = new TripDetailsAccommodation();
            final Integer _tmpId;
            // Checking isNull first keeps a NULL column as a null Integer instead of reading it as
            // a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpDateArrive;
            if (_cursor.isNull(_cursorIndexOfDateArrive)) {
              _tmpDateArrive = null;
            } else {
              _tmpDateArrive = _cursor.getLong(_cursorIndexOfDateArrive);
            }
            _item.setDateArrive(_tmpDateArrive);
            final Long _tmpDateDepart;
            if (_cursor.isNull(_cursorIndexOfDateDepart)) {
              _tmpDateDepart = null;
            } else {
              _tmpDateDepart = _cursor.getLong(_cursorIndexOfDateDepart);
            }
            _item.setDateDepart(_tmpDateDepart);
            // The string columns are passed straight to the setters, with no isNull check.
            _item.setHotelName(_cursor.getString(_cursorIndexOfHotelName));
            _item.setBookingRef(_cursor.getString(_cursorIndexOfBookingRef));
            _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _item.setCity(_cursor.getString(_cursorIndexOfCity));
            _item.setTelNo(_cursor.getString(_cursorIndexOfTelNo));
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
        // Returns the pooled query once this ComputableLiveData is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<TripDetailsAccommodation> getItem(int id) {
    final String _sql = "SELECT * from trip_details_accommodation_table WHERE id = ?";
    // The id is bound once here, so every recompute queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<TripDetailsAccommodation>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TripDetailsAccommodation compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("trip_details_accommodation_table") {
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
          final int _cursorIndexOfDateArrive = _cursor.getColumnIndexOrThrow("dateArrive");
          final int _cursorIndexOfDateDepart = _cursor.getColumnIndexOrThrow("dateDepart");
          final int _cursorIndexOfHotelName = _cursor.getColumnIndexOrThrow("hotelName");
          final int _cursorIndexOfBookingRef = _cursor.getColumnIndexOrThrow("bookingRef");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfTelNo = _cursor.getColumnIndexOrThrow("telNo");
          final TripDetailsAccommodation _result;
          // Only the first row is mapped; when no row has this id, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new TripDetailsAccommodation();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpDateArrive;
            if (_cursor.isNull(_cursorIndexOfDateArrive)) {
              _tmpDateArrive = null;
            } else {
              _tmpDateArrive = _cursor.getLong(_cursorIndexOfDateArrive);
            }
            _result.setDateArrive(_tmpDateArrive);
            final Long _tmpDateDepart;
            if (_cursor.isNull(_cursorIndexOfDateDepart)) {
              _tmpDateDepart = null;
            } else {
              _tmpDateDepart = _cursor.getLong(_cursorIndexOfDateDepart);
            }
            _result.setDateDepart(_tmpDateDepart);
            _result.setHotelName(_cursor.getString(_cursorIndexOfHotelName));
            _result.setBookingRef(_cursor.getString(_cursorIndexOfBookingRef));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setTelNo(_cursor.getString(_cursorIndexOfTelNo));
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
        // Releases this read's pooled query at collection time, in the same way as getAllItems.
        _statement.release();
      }
    }.getLiveData();
  }
}
