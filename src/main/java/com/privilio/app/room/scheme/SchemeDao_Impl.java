/*
 * Stores and reads Scheme rows in schemes_table through Room. Writes go through one
 * insert-or-replace adapter and two reusable delete statements, each inside a transaction that
 * commits only when setTransactionSuccessful runs before endTransaction. Reads return LiveData
 * whose compute method runs the query and turns each cursor row into a new Scheme, with NULL
 * columns becoming null fields. Each read also registers an invalidation observer on
 * schemes_table, so any write made through the delete or insert methods makes the list recompute.
 * Pooled statements must be released after use, which the finally blocks and the finalize methods
 * do.
 */
package com.privilio.app.room.scheme;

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
public class SchemeDao_Impl implements SchemeDao {
  /**
   * Database that every statement, transaction and query here runs against; its invalidation
   * tracker also drives the LiveData refreshes.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Scheme per row; with OR REPLACE, a row that clashes on a unique or primary key is
   * replaced instead of the insert failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfScheme;

  /**
   * Shared statement that empties the whole table; each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement for deleting one city's rows; its single placeholder is bound again on every
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCity;

  public SchemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheme = new EntityInsertionAdapter<Scheme>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder indexes 1 to 8 used in bind, so adding or moving
        // a column means changing both.
        return "INSERT OR REPLACE INTO `schemes_table`(`id`,`cityId`,`schemeTag`,`schemeTitle`,`listingOrder`,`cityPermitted`,`discontinued`,`isPremium`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Scheme value) {
        // Fields are boxed wrappers, and passing a null one to bindLong or bindString would fail
        // on unboxing or the null, so null binds SQL NULL; for example isPremium null stores NULL
        // in column 8.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCityId());
        }
        if (value.getSchemeTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchemeTag());
        }
        if (value.getSchemeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchemeTitle());
        }
        if (value.getListingOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getListingOrder());
        }
        if (value.getCityPermitted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCityPermitted());
        }
        if (value.getDiscontinued() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDiscontinued());
        }
        if (value.getIsPremium() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIsPremium());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schemes_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schemes_table WHERE cityId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Scheme scheme) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheme.insert(scheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(Scheme[] schemes) {
    __db.beginTransaction();
    try {
      // The whole array goes in one transaction, so a failure part way stores none of it; an empty
      // array commits without writing.
      __insertionAdapterOfScheme.insert(schemes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally, so the shared statement goes back
    // to its pool even when the delete throws.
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
  public void deleteAllCity(int cityId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder in the WHERE clause.
      _stmt.bindLong(_argIndex, cityId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCity.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Scheme>> getAllObjects() {
    final String _sql = "SELECT * from schemes_table ORDER BY listingOrder ASC";
    // Zero arguments to bind; the query object lives as long as the returned LiveData and is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Scheme>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Scheme> compute() {
        // The observer is created once, on the first compute, and kept in a field because
        // addWeakObserver holds it only weakly; without the field it could be collected and
        // updates would stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("schemes_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to schemes_table makes ComputableLiveData run compute again, producing
              // a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs again on every compute, so each result is built from the current table
        // contents.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once per cursor by name; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfSchemeTag = _cursor.getColumnIndexOrThrow("schemeTag");
          final int _cursorIndexOfSchemeTitle = _cursor.getColumnIndexOrThrow("schemeTitle");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfCityPermitted = _cursor.getColumnIndexOrThrow("cityPermitted");
          final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
          final int _cursorIndexOfIsPremium = _cursor.getColumnIndexOrThrow("isPremium");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<Scheme> _result = new ArrayList<Scheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scheme _item;
            _item = new Scheme();
            final Integer _tmpId;
            // getInt has no way to return NULL, so each integer column is checked first; a NULL
            // listingOrder stays null rather than becoming a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _item.setCityId(_tmpCityId);
            final String _tmpSchemeTag;
            // String columns go straight to their setters, without the isNull check used for the
            // integer columns.
            _tmpSchemeTag = _cursor.getString(_cursorIndexOfSchemeTag);
            _item.setSchemeTag(_tmpSchemeTag);
            final String _tmpSchemeTitle;
            _tmpSchemeTitle = _cursor.getString(_cursorIndexOfSchemeTitle);
            _item.setSchemeTitle(_tmpSchemeTitle);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpCityPermitted;
            if (_cursor.isNull(_cursorIndexOfCityPermitted)) {
              _tmpCityPermitted = null;
            } else {
              _tmpCityPermitted = _cursor.getInt(_cursorIndexOfCityPermitted);
            }
            _item.setCityPermitted(_tmpCityPermitted);
            final Integer _tmpDiscontinued;
            if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
              _tmpDiscontinued = null;
            } else {
              _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
            }
            _item.setDiscontinued(_tmpDiscontinued);
            final Integer _tmpIsPremium;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            _item.setIsPremium(_tmpIsPremium);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the LiveData wrapper is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Scheme>> getObjects(int cityId) {
    final String _sql = "SELECT * from schemes_table WHERE cityId = ? ORDER BY listingOrder ASC";
    // One placeholder, for cityId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cityId is bound once here, so this LiveData always shows that one city; a different city
    // needs a new call.
    _statement.bindLong(_argIndex, cityId);
    return new ComputableLiveData<List<Scheme>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Scheme> compute() {
        if (_observer == null) {
          // The observer watches the whole table, so writes for any city also recompute this
          // city's list.
          _observer = new InvalidationTracker.Observer("schemes_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reuses the statement bound above, so each recompute filters by the same cityId and sorts
        // by listingOrder.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfSchemeTag = _cursor.getColumnIndexOrThrow("schemeTag");
          final int _cursorIndexOfSchemeTitle = _cursor.getColumnIndexOrThrow("schemeTitle");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfCityPermitted = _cursor.getColumnIndexOrThrow("cityPermitted");
          final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
          final int _cursorIndexOfIsPremium = _cursor.getColumnIndexOrThrow("isPremium");
          final List<Scheme> _result = new ArrayList<Scheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scheme _item;
            _item = new Scheme();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _item.setCityId(_tmpCityId);
            final String _tmpSchemeTag;
            _tmpSchemeTag = _cursor.getString(_cursorIndexOfSchemeTag);
            _item.setSchemeTag(_tmpSchemeTag);
            final String _tmpSchemeTitle;
            _tmpSchemeTitle = _cursor.getString(_cursorIndexOfSchemeTitle);
            _item.setSchemeTitle(_tmpSchemeTitle);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpCityPermitted;
            if (_cursor.isNull(_cursorIndexOfCityPermitted)) {
              _tmpCityPermitted = null;
            } else {
              _tmpCityPermitted = _cursor.getInt(_cursorIndexOfCityPermitted);
            }
            _item.setCityPermitted(_tmpCityPermitted);
            final Integer _tmpDiscontinued;
            if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
              _tmpDiscontinued = null;
            } else {
              _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
            }
            _item.setDiscontinued(_tmpDiscontinued);
            final Integer _tmpIsPremium;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            _item.setIsPremium(_tmpIsPremium);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a row fails to map, as in getAllObjects.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases this city's pooled query once the wrapper is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
