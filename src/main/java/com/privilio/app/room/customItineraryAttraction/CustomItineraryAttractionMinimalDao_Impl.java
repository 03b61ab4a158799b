/*
 * Stores and reads CustomItinerary rows in the SQLite table custom_itineraries_table through a
 * Room RoomDatabase. Writes go through one insertion adapter and three shared prepared statements,
 * and each write runs in its own transaction. The discontinue method sets a row's discontinued
 * flag to 1 and keeps the row. The four LiveData readers keep only rows with discontinued = 0 and
 * rerun their query whenever the invalidation tracker reports a change to the table, so any
 * insert, delete or discontinue refreshes them. The two synchronous readers query once on the
 * calling thread, skip the discontinued filter, and copy each cursor row field by field into a new
 * CustomItinerary.
 */
package com.privilio.app.room.customItineraryAttraction;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.privilio.app.room.customItinerary.CustomItinerary;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the abstract queries of CustomItineraryAttractionMinimalDao against the single
 * RoomDatabase passed to the constructor. The unchecked warning comes from the raw
 * EntityInsertionAdapter field, which holds an EntityInsertionAdapter<CustomItinerary>.
 */
@SuppressWarnings("unchecked")
public class CustomItineraryAttractionMinimalDao_Impl extends CustomItineraryAttractionMinimalDao {
  /**
   * Used for transactions, for every query, and for the invalidation tracker that makes the
   * LiveData readers recompute.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds each entity given to insert. It is a shared
   * statement, so it is compiled once and reused.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomItinerary;

  /**
   * Each SharedSQLiteStatement hands out a cached compiled statement from acquire and takes it
   * back through release. Every acquire here is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDiscontinue;

  /**
   * Only creates the statement holders. Each holder compiles its SQL when it is first acquired.
   */
  public CustomItineraryAttractionMinimalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomItinerary = new EntityInsertionAdapter<CustomItinerary>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a primary key or unique
        // constraint replaces the old row, so insert also serves as an update. The ten
        // placeholders follow the ten listed columns in order.
        return "INSERT OR REPLACE INTO `custom_itineraries_table`(`cityId`,`customerId`,`dated`,`datedUnix`,`dateUse`,`localId`,`id`,`itineraryTitle`,`siteLanguage`,`discontinued`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field by position, and positions 1 to 10 must match the column list in
      // createQuery. The getters return boxed numbers or Strings, so each value is null-checked
      // and bound with bindNull; passing a null Integer to bindLong would fail on unboxing. For
      // example, an entity with cityId 7 and a null dated binds long 7 at index 1 and NULL at
      // index 3.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomItinerary value) {
        if (value.getCityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCityId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getDated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDated());
        }
        if (value.getDatedUnix() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDatedUnix());
        }
        if (value.getDateUse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateUse());
        }
        if (value.getLocalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        if (value.getItineraryTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItineraryTitle());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSiteLanguage());
        }
        if (value.getDiscontinued() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDiscontinued());
        }
      }
    };
    // Removes every row in the table, discontinued or not, with no filter.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM custom_itineraries_table";
        return _query;
      }
    };
    // Removes the row with the given localId from the table. Unlike discontinue, it does not just
    // flag the row.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM custom_itineraries_table WHERE localId = ?";
        return _query;
      }
    };
    // Flags the row instead of deleting it. getItineraryToCheck and getAll still return the row,
    // but the four LiveData readers drop it because they match discontinued = 0.
    this.__preparedStmtOfDiscontinue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE custom_itineraries_table SET discontinued = 1 WHERE localId = ?";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful must run before endTransaction, or endTransaction rolls the insert
   * back. If the adapter throws, the finally block still ends the transaction, and the insert is
   * rolled back.
   */
  @Override
  void insert(final CustomItinerary entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomItinerary.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteAll() {
    // The statement is acquired before the transaction starts and released after it ends, so the
    // finally block returns it to the holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows affected, and this method ignores it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  void delete(int localId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // localId fills placeholder 1. A localId that matches no row affects nothing and raises no
      // error.
      _stmt.bindLong(_argIndex, localId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  void discontinue(int localId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDiscontinue.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A row that is already discontinued stays at 1, so calling this twice has the same effect
      // as calling it once.
      _stmt.bindLong(_argIndex, localId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDiscontinue.release(_stmt);
    }
  }

  /**
   * The arguments are bound once, here, and every recompute reuses that statement. So the returned
   * LiveData always follows the same city and customer; to watch different ones, call the method
   * again.
   */
  @Override
  LiveData<List<CustomItinerary>> getAllRows(final int cityid,final int id) {
    // The parameter id is compared with customerId. SQLite column names ignore case, so cityid
    // matches the cityId column. When dateUse holds text, values sort character by character, so
    // "10" comes before "9".
    final String _sql = "SELECT * from custom_itineraries_table WHERE cityid = ? AND customerId = ? AND discontinued = 0 ORDER BY dateUse ASC";
    // Takes a pooled query object with room for two arguments. It is kept until finalize returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // ComputableLiveData runs compute on a background executor while the LiveData is active, then
    // posts the result to observers.
    return new ComputableLiveData<List<CustomItinerary>>() {
      private Observer _observer;

      @Override
      protected List<CustomItinerary> compute() {
        // The observer is created on the first compute only, since the field is non-null
        // afterwards. This means only one observer is registered per returned LiveData.
        if (_observer == null) {
          _observer = new Observer("custom_itineraries_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() schedules another compute. Any write to custom_itineraries_table,
              // from this class or elsewhere on the same database, therefore reloads the list.
              invalidate();
            }
          };
          // The tracker keeps only a weak reference, so it does not keep this LiveData alive. The
          // _observer field keeps the observer reachable for as long as the LiveData is.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor on the reused statement. The finally block closes the
        // cursor even when mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // result. The indices are looked up once per query, not once per row.
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
          final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
          // The list is sized to the row count. When no row matches, the result is an empty list,
          // not null.
          final List<CustomItinerary> _result = new ArrayList<CustomItinerary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomItinerary _item;
            _item = new CustomItinerary();
            final Integer _tmpCityId;
            // isNull is checked first because getInt cannot report NULL; it would give 0. Checking
            // first keeps a stored NULL as a null Integer.
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _item.setCityId(_tmpCityId);
            final Integer _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpDated;
            // Strings are read without an isNull check because getString on an SQLite cursor
            // returns null for a NULL column.
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final Long _tmpDatedUnix;
            if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
              _tmpDatedUnix = null;
            } else {
              // datedUnix is read with getLong into a Long, so values outside int range are kept.
              _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
            }
            _item.setDatedUnix(_tmpDatedUnix);
            final String _tmpDateUse;
            _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
            _item.setDateUse(_tmpDateUse);
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpItineraryTitle;
            _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
            _item.setItineraryTitle(_tmpItineraryTitle);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final Integer _tmpDiscontinued;
            if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
              _tmpDiscontinued = null;
            } else {
              _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
            }
            _item.setDiscontinued(_tmpDiscontinued);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when this object is garbage collected. compute does not release
      // it, because every recompute reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  LiveData<List<CustomItinerary>> getAllRows(final int id) {
    // The parameter named id is bound to cityid, so this returns the city's active itineraries,
    // with no customer filter and no ordering.
    final String _sql = "SELECT * from custom_itineraries_table WHERE cityid = ? AND discontinued = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Same observer and mapping as the two-argument getAllRows; only the SQL and its single bound
    // argument differ.
    return new ComputableLiveData<List<CustomItinerary>>() {
      private Observer _observer;

      @Override
      protected List<CustomItinerary> compute() {
        if (_observer == null) {
          _observer = new Observer("custom_itineraries_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
          final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
          // The query has no ORDER BY, so rows come in whatever order SQLite returns them.
          final List<CustomItinerary> _result = new ArrayList<CustomItinerary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomItinerary _item;
            _item = new CustomItinerary();
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _item.setCityId(_tmpCityId);
            final Integer _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final Long _tmpDatedUnix;
            if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
              _tmpDatedUnix = null;
            } else {
              _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
            }
            _item.setDatedUnix(_tmpDatedUnix);
            final String _tmpDateUse;
            _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
            _item.setDateUse(_tmpDateUse);
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpItineraryTitle;
            _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
            _item.setItineraryTitle(_tmpItineraryTitle);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final Integer _tmpDiscontinued;
            if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
              _tmpDiscontinued = null;
            } else {
              _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
            }
            _item.setDiscontinued(_tmpDiscontinued);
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

  @Override
  LiveData<List<CustomItinerary>> getItineraryAttractions(final int itineraryId) {
    // The itinerary with this id while it is active. Rows whose discontinued is NULL are
    // excluded, just as those set to 1 are.
    final String _sql = "SELECT * from custom_itineraries_table WHERE id = ? AND discontinued = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // itineraryId is matched against the id column, not localId.
    _statement.bindLong(_argIndex, itineraryId);
    return new ComputableLiveData<List<CustomItinerary>>() {
      private Observer _observer;

      @Override
      protected List<CustomItinerary> compute() {
        if (_observer == null) {
          _observer = new Observer("custom_itineraries_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
          final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
          // Every active row with this id becomes one list entry. When no row matches, observers
          // get an empty list.
          final List<CustomItinerary> _result = new ArrayList<CustomItinerary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomItinerary _item;
            _item = new CustomItinerary();
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _item.setCityId(_tmpCityId);
            final Integer _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final Long _tmpDatedUnix;
            if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
              _tmpDatedUnix = null;
            } else {
              _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
            }
            _item.setDatedUnix(_tmpDatedUnix);
            final String _tmpDateUse;
            _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
            _item.setDateUse(_tmpDateUse);
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpItineraryTitle;
            _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
            _item.setItineraryTitle(_tmpItineraryTitle);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final Integer _tmpDiscontinued;
            if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
              _tmpDiscontinued = null;
            } else {
              _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
            }
            _item.setDiscontinued(_tmpDiscontinued);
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

  @Override
  LiveData<CustomItinerary> getItinerary(final int localId) {
    // Matches on localId. A discontinued row makes the query return nothing, just as a missing row
    // does.
    final String _sql = "SELECT * from custom_itineraries_table WHERE localId = ? AND discontinued = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // Emits a single item rather than a list, so observers receive null whenever no active row has
    // this localId.
    return new ComputableLiveData<CustomItinerary>() {
      private Observer _observer;

      @Override
      protected CustomItinerary compute() {
        if (_observer == null) {
          _observer = new Observer("custom_itineraries_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
          final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
          final CustomItinerary _result;
          // Only the first matching row is copied into an object; any further rows are ignored.
          // With no row, the result is null. For example, after discontinue(5), a LiveData from
          // getItinerary(5) recomputes and posts null.
          if(_cursor.moveToFirst()) {
            _result = new CustomItinerary();
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _result.setCityId(_tmpCityId);
            final Integer _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            _result.setCustomerId(_tmpCustomerId);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _result.setDated(_tmpDated);
            final Long _tmpDatedUnix;
            if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
              _tmpDatedUnix = null;
            } else {
              _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
            }
            _result.setDatedUnix(_tmpDatedUnix);
            final String _tmpDateUse;
            _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
            _result.setDateUse(_tmpDateUse);
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpItineraryTitle;
            _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
            _result.setItineraryTitle(_tmpItineraryTitle);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _result.setSiteLanguage(_tmpSiteLanguage);
            final Integer _tmpDiscontinued;
            if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
              _tmpDiscontinued = null;
            } else {
              _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
            }
            _result.setDiscontinued(_tmpDiscontinued);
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

  /**
   * Runs the query at once on the calling thread, with no observer and no LiveData. It has no
   * discontinued filter, so it also returns a discontinued row, with discontinued set to 1. It
   * returns null when no row has this id.
   */
  @Override
  CustomItinerary getItineraryToCheck(final int id) {
    final String _sql = "SELECT * from custom_itineraries_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This method holds no LiveData, so the cursor and the pooled query are both closed and
    // released in this method's own finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
      final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
      final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
      final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
      final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
      final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
      final CustomItinerary _result;
      // Only the first row with this id is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CustomItinerary();
        final Integer _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpDated;
        _tmpDated = _cursor.getString(_cursorIndexOfDated);
        _result.setDated(_tmpDated);
        final Long _tmpDatedUnix;
        if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
          _tmpDatedUnix = null;
        } else {
          _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
        }
        _result.setDatedUnix(_tmpDatedUnix);
        final String _tmpDateUse;
        _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
        _result.setDateUse(_tmpDateUse);
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpItineraryTitle;
        _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
        _result.setItineraryTitle(_tmpItineraryTitle);
        final String _tmpSiteLanguage;
        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
        _result.setSiteLanguage(_tmpSiteLanguage);
        final Integer _tmpDiscontinued;
        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
          _tmpDiscontinued = null;
        } else {
          _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
        }
        _result.setDiscontinued(_tmpDiscontinued);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // After release, the query may be handed to another caller, so it must not be used again
      // here.
      _statement.release();
    }
  }

  /**
   * Synchronous and unfiltered except by cityId: it returns discontinued rows along with active
   * ones, in no set order.
   */
  @Override
  List<CustomItinerary> getAll(final int cityId) {
    final String _sql = "SELECT * from custom_itineraries_table WHERE cityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
      final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
      final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
      final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
      final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
      final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
      // An unknown cityId gives an empty list, not null.
      final List<CustomItinerary> _result = new ArrayList<CustomItinerary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomItinerary _item;
        _item = new CustomItinerary();
        final Integer _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpDated;
        _tmpDated = _cursor.getString(_cursorIndexOfDated);
        _item.setDated(_tmpDated);
        final Long _tmpDatedUnix;
        if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
          _tmpDatedUnix = null;
        } else {
          _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
        }
        _item.setDatedUnix(_tmpDatedUnix);
        final String _tmpDateUse;
        _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
        _item.setDateUse(_tmpDateUse);
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpItineraryTitle;
        _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
        _item.setItineraryTitle(_tmpItineraryTitle);
        final String _tmpSiteLanguage;
        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
        _item.setSiteLanguage(_tmpSiteLanguage);
        final Integer _tmpDiscontinued;
        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
          _tmpDiscontinued = null;
        } else {
          _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
        }
        _item.setDiscontinued(_tmpDiscontinued);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally returns the pooled query even when reading a column throws.
      _statement.release();
    }
  }
}
