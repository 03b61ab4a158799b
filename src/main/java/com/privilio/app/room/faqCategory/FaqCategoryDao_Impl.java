/*
 * Stores FAQ categories in faq_categories_table through a Room database and reads them back as
 * observable lists or single rows. Writes go through a reusable insert-or-replace adapter and a
 * shared delete statement, each inside a transaction that commits only when
 * setTransactionSuccessful is reached. Each read method binds its arguments into a pooled query
 * once, then wraps it in a ComputableLiveData whose compute reruns the query and maps every cursor
 * row into a FaqCategory. The first compute registers an invalidation observer on the tables the
 * query reads. Later writes to those tables, including insert and deleteAll here, then trigger a
 * recompute, so observers receive fresh results.
 */
package com.privilio.app.room.faqCategory;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FaqCategoryDao_Impl implements FaqCategoryDao {
  /**
   * Database shared by every statement and query here; its invalidation tracker links the writes
   * in this class to the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert SQL and binds the eleven FaqCategory fields to it in column order;
   * built once per DAO and reused by every insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFaqCategory;

  /**
   * Pooled delete statement: acquire and release let repeated deleteAll calls reuse one compiled
   * statement instead of recompiling it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaqCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts with an existing one on a unique key is
    // replaced wholesale; inserting a category with the same id twice leaves the second values.
    this.__insertionAdapterOfFaqCategory = new EntityInsertionAdapter<FaqCategory>(__db) {
      @Override
      public String createQuery() {
        // The column list order defines the placeholder positions, so bind index 1 is id, 2 to 8
        // are the seven titles, and 9 to 11 are disabled, discontinued and listingOrder.
        return "INSERT OR REPLACE INTO `faq_categories_table`(`id`,`categoryTitleEn`,`categoryTitleFr`,`categoryTitleDe`,`categoryTitleIt`,`categoryTitleEs`,`categoryTitlePt`,`categoryTitleCn`,`disabled`,`discontinued`,`listingOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqCategory value) {
        // Each boxed field is checked for null and bound as SQL NULL, because passing a null
        // Integer to bindLong would unbox it and throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategoryTitleEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryTitleEn());
        }
        if (value.getCategoryTitleFr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryTitleFr());
        }
        if (value.getCategoryTitleDe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryTitleDe());
        }
        if (value.getCategoryTitleIt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryTitleIt());
        }
        if (value.getCategoryTitleEs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryTitleEs());
        }
        if (value.getCategoryTitlePt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryTitlePt());
        }
        if (value.getCategoryTitleCn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryTitleCn());
        }
        // These flags are stored as integers; getCategories keeps only rows where they equal 0, so
        // a NULL here drops the category from that query, since NULL = 0 is not true in SQL.
        if (value.getDisabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisabled());
        }
        if (value.getDiscontinued() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDiscontinued());
        }
        if (value.getListingOrder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getListingOrder());
        }
      }
    };
    // The statement has no WHERE clause, so it empties faq_categories_table entirely; it does not
    // touch faq_items_table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM faq_categories_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(FaqCategory value) {
    // The single insert runs in a transaction so it commits as one unit; if insert throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqCategory.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded; deleting from an already empty table is
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FaqCategory>> getAllObjects() {
    // Returns every row, including disabled and discontinued ones, ordered by id ascending.
    final String _sql = "SELECT * from faq_categories_table ORDER BY id ASC";
    // The query takes zero arguments and is reused by every recompute; it is released only in
    // finalize, when the LiveData wrapper is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<FaqCategory>>() {
      private Observer _observer;

      @Override
      protected List<FaqCategory> compute() {
        // The observer is created and registered only on the first compute. Registering it weakly
        // means the tracker does not keep this LiveData alive; the _observer field holds the
        // strong reference for as long as the wrapper lives.
        if (_observer == null) {
          _observer = new Observer("faq_categories_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A write to the observed table marks the data stale; invalidate makes
              // ComputableLiveData run compute again and post the new list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per compute; getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing, instead of silently reading the wrong
          // one.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCategoryTitleEn = _cursor.getColumnIndexOrThrow("categoryTitleEn");
          final int _cursorIndexOfCategoryTitleFr = _cursor.getColumnIndexOrThrow("categoryTitleFr");
          final int _cursorIndexOfCategoryTitleDe = _cursor.getColumnIndexOrThrow("categoryTitleDe");
          final int _cursorIndexOfCategoryTitleIt = _cursor.getColumnIndexOrThrow("categoryTitleIt");
          final int _cursorIndexOfCategoryTitleEs = _cursor.getColumnIndexOrThrow("categoryTitleEs");
          final int _cursorIndexOfCategoryTitlePt = _cursor.getColumnIndexOrThrow("categoryTitlePt");
          final int _cursorIndexOfCategoryTitleCn = _cursor.getColumnIndexOrThrow("categoryTitleCn");
          final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("disabled");
          final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<FaqCategory> _result = new ArrayList<FaqCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqCategory _item;
            final Integer _tmpId;
            // Integer columns are checked with isNull first because getInt returns a primitive and
            // cannot report NULL, so without the check a NULL id would be lost.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new FaqCategory();
            _item.setId(_tmpId);
            final String _tmpCategoryTitleEn;
            // String columns need no NULL check, because getString returns null for a NULL value.
            _tmpCategoryTitleEn = _cursor.getString(_cursorIndexOfCategoryTitleEn);
            _item.setCategoryTitleEn(_tmpCategoryTitleEn);
            final String _tmpCategoryTitleFr;
            _tmpCategoryTitleFr = _cursor.getString(_cursorIndexOfCategoryTitleFr);
            _item.setCategoryTitleFr(_tmpCategoryTitleFr);
            final String _tmpCategoryTitleDe;
            _tmpCategoryTitleDe = _cursor.getString(_cursorIndexOfCategoryTitleDe);
            _item.setCategoryTitleDe(_tmpCategoryTitleDe);
            final String _tmpCategoryTitleIt;
            _tmpCategoryTitleIt = _cursor.getString(_cursorIndexOfCategoryTitleIt);
            _item.setCategoryTitleIt(_tmpCategoryTitleIt);
            final String _tmpCategoryTitleEs;
            _tmpCategoryTitleEs = _cursor.getString(_cursorIndexOfCategoryTitleEs);
            _item.setCategoryTitleEs(_tmpCategoryTitleEs);
            final String _tmpCategoryTitlePt;
            _tmpCategoryTitlePt = _cursor.getString(_cursorIndexOfCategoryTitlePt);
            _item.setCategoryTitlePt(_tmpCategoryTitlePt);
            final String _tmpCategoryTitleCn;
            _tmpCategoryTitleCn = _cursor.getString(_cursorIndexOfCategoryTitleCn);
            _item.setCategoryTitleCn(_tmpCategoryTitleCn);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            _item.setDisabled(_tmpDisabled);
            final Integer _tmpDiscontinued;
            if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
              _tmpDiscontinued = null;
            } else {
              _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
            }
            _item.setDiscontinued(_tmpDiscontinued);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even if a column lookup or a setter
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this LiveData wrapper is collected; until then it stays
        // bound to this instance.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<FaqCategory>> getCategories(int cityId) {
    // A category is returned only if at least one enabled item for the given city references it,
    // and only if the category itself is neither disabled nor discontinued. DISTINCT collapses
    // repeats, so a category with four matching items appears once. Rows are ordered by
    // listingOrder, and in SQLite a NULL listingOrder sorts first in ascending order.
    final String _sql = "SELECT DISTINCT fc.* FROM faq_categories_table fc INNER JOIN faq_items_table fi ON fi.faqCategoryId = fc.id WHERE fi.cityId = ? AND fi.disabled = 0 AND fc.disabled = 0 AND fc.discontinued = 0 ORDER BY listingOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cityId is bound once when the LiveData is created; every recompute reuses it, so a different
    // city needs another call to getCategories.
    _statement.bindLong(_argIndex, cityId);
    return new ComputableLiveData<List<FaqCategory>>() {
      private Observer _observer;

      @Override
      protected List<FaqCategory> compute() {
        if (_observer == null) {
          // Both joined tables are observed, so disabling or adding an item in faq_items_table
          // also refreshes the category list.
          _observer = new Observer("faq_categories_table","faq_items_table") {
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
          final int _cursorIndexOfCategoryTitleEn = _cursor.getColumnIndexOrThrow("categoryTitleEn");
          final int _cursorIndexOfCategoryTitleFr = _cursor.getColumnIndexOrThrow("categoryTitleFr");
          final int _cursorIndexOfCategoryTitleDe = _cursor.getColumnIndexOrThrow("categoryTitleDe");
          final int _cursorIndexOfCategoryTitleIt = _cursor.getColumnIndexOrThrow("categoryTitleIt");
          final int _cursorIndexOfCategoryTitleEs = _cursor.getColumnIndexOrThrow("categoryTitleEs");
          final int _cursorIndexOfCategoryTitlePt = _cursor.getColumnIndexOrThrow("categoryTitlePt");
          final int _cursorIndexOfCategoryTitleCn = _cursor.getColumnIndexOrThrow("categoryTitleCn");
          final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("disabled");
          final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final List<FaqCategory> _result = new ArrayList<FaqCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqCategory _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new FaqCategory();
            _item.setId(_tmpId);
            final String _tmpCategoryTitleEn;
            _tmpCategoryTitleEn = _cursor.getString(_cursorIndexOfCategoryTitleEn);
            _item.setCategoryTitleEn(_tmpCategoryTitleEn);
            final String _tmpCategoryTitleFr;
            _tmpCategoryTitleFr = _cursor.getString(_cursorIndexOfCategoryTitleFr);
            _item.setCategoryTitleFr(_tmpCategoryTitleFr);
            final String _tmpCategoryTitleDe;
            _tmpCategoryTitleDe = _cursor.getString(_cursorIndexOfCategoryTitleDe);
            _item.setCategoryTitleDe(_tmpCategoryTitleDe);
            final String _tmpCategoryTitleIt;
            _tmpCategoryTitleIt = _cursor.getString(_cursorIndexOfCategoryTitleIt);
            _item.setCategoryTitleIt(_tmpCategoryTitleIt);
            final String _tmpCategoryTitleEs;
            _tmpCategoryTitleEs = _cursor.getString(_cursorIndexOfCategoryTitleEs);
            _item.setCategoryTitleEs(_tmpCategoryTitleEs);
            final String _tmpCategoryTitlePt;
            _tmpCategoryTitlePt = _cursor.getString(_cursorIndexOfCategoryTitlePt);
            _item.setCategoryTitlePt(_tmpCategoryTitlePt);
            final String _tmpCategoryTitleCn;
            _tmpCategoryTitleCn = _cursor.getString(_cursorIndexOfCategoryTitleCn);
            _item.setCategoryTitleCn(_tmpCategoryTitleCn);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            _item.setDisabled(_tmpDisabled);
            final Integer _tmpDiscontinued;
            if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
              _tmpDiscontinued = null;
            } else {
              _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
            }
            _item.setDiscontinued(_tmpDiscontinued);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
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
  public LiveData<FaqCategory> getCategory(int id) {
    final String _sql = "SELECT * from faq_categories_table WHERE id = ?";
    // A new pooled query with one argument is taken on each call and bound to this id for the
    // lifetime of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<FaqCategory>() {
      private Observer _observer;

      @Override
      protected FaqCategory compute() {
        if (_observer == null) {
          _observer = new Observer("faq_categories_table") {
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
          final int _cursorIndexOfCategoryTitleEn = _cursor.getColumnIndexOrThrow("categoryTitleEn");
          final int _cursorIndexOfCategoryTitleFr = _cursor.getColumnIndexOrThrow("categoryTitleFr");
          final int _cursorIndexOfCategoryTitleDe = _cursor.getColumnIndexOrThrow("categoryTitleDe");
          final int _cursorIndexOfCategoryTitleIt = _cursor.getColumnIndexOrThrow("categoryTitleIt");
          final int _cursorIndexOfCategoryTitleEs = _cursor.getColumnIndexOrThrow("categoryTitleEs");
          final int _cursorIndexOfCategoryTitlePt = _cursor.getColumnIndexOrThrow("categoryTitlePt");
          final int _cursorIndexOfCategoryTitleCn = _cursor.getColumnIndexOrThrow("categoryTitleCn");
          final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("disabled");
          final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final FaqCategory _result;
          // Only the first matching row is read; when no row has this id, the LiveData emits null
          // and observers must handle that.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new FaqCategory();
            _result.setId(_tmpId);
            final String _tmpCategoryTitleEn;
            _tmpCategoryTitleEn = _cursor.getString(_cursorIndexOfCategoryTitleEn);
            _result.setCategoryTitleEn(_tmpCategoryTitleEn);
            final String _tmpCategoryTitleFr;
            _tmpCategoryTitleFr = _cursor.getString(_cursorIndexOfCategoryTitleFr);
            _result.setCategoryTitleFr(_tmpCategoryTitleFr);
            final String _tmpCategoryTitleDe;
            _tmpCategoryTitleDe = _cursor.getString(_cursorIndexOfCategoryTitleDe);
            _result.setCategoryTitleDe(_tmpCategoryTitleDe);
            final String _tmpCategoryTitleIt;
            _tmpCategoryTitleIt = _cursor.getString(_cursorIndexOfCategoryTitleIt);
            _result.setCategoryTitleIt(_tmpCategoryTitleIt);
            final String _tmpCategoryTitleEs;
            _tmpCategoryTitleEs = _cursor.getString(_cursorIndexOfCategoryTitleEs);
            _result.setCategoryTitleEs(_tmpCategoryTitleEs);
            final String _tmpCategoryTitlePt;
            _tmpCategoryTitlePt = _cursor.getString(_cursorIndexOfCategoryTitlePt);
            _result.setCategoryTitlePt(_tmpCategoryTitlePt);
            final String _tmpCategoryTitleCn;
            _tmpCategoryTitleCn = _cursor.getString(_cursorIndexOfCategoryTitleCn);
            _result.setCategoryTitleCn(_tmpCategoryTitleCn);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            _result.setDisabled(_tmpDisabled);
            final Integer _tmpDiscontinued;
            if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
              _tmpDiscontinued = null;
            } else {
              _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
            }
            _result.setDiscontinued(_tmpDiscontinued);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _result.setListingOrder(_tmpListingOrder);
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
