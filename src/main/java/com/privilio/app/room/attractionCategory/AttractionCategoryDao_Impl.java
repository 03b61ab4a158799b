/*
 * Stores and reads attraction category rows in attraction_categories_table of a Room SQLite
 * database. Writes go through a reusable insert adapter that upserts one or many objects, and
 * through a shared statement that empties the table; each write runs in its own transaction. Reads
 * take a pooled query, bind its arguments and wrap it in a ComputableLiveData. Its compute() step
 * runs the query, maps each cursor row field by field into an AttractionCategory, and returns a
 * list or a single object. On its first compute, each read registers a weak observer on the same
 * table, so any later write to that table makes active LiveData objects rerun their query and emit
 * fresh results.
 */
package com.privilio.app.room.attractionCategory;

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

/**
 * Works against the one RoomDatabase passed to the constructor. The table's 21 columns are listed
 * in the insert SQL, in the bind order and in every cursor mapping below, so adding, removing or
 * renaming a column means changing all of them together.
 */
public class AttractionCategoryDao_Impl implements AttractionCategoryDao {
  /**
   * Database used for every transaction, query and invalidation-tracker registration in this
   * class.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled upsert statement; insert() and insertAll() both route through it, so its
   * SQL and its bind method must stay in step.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAttractionCategory;

  /**
   * Single reusable DELETE statement; each acquire() must be paired with a release() so that later
   * callers can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the two statement holders. No SQL is compiled or run here; the adapter and the
   * shared statement compile their SQL when they are first acquired.
   */
  public AttractionCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttractionCategory = new EntityInsertionAdapter<AttractionCategory>(__db) {
      // INSERT OR REPLACE makes this an upsert: a row that clashes on the table's primary or a
      // unique key is removed and the new values are written. Inserting an object whose key
      // already exists therefore overwrites it instead of failing. The column list has 21 names
      // and 21 placeholders, in the order bind() fills them.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attraction_categories_table`(`id`,`cityId`,`catTag`,`categoryTitle`,`catColour`,`listingOrder`,`isSpecialOfferCategory`,`catDisabled`,`attractionAssociated`,`siteLanguage`,`catTitle`,`catPageUrl`,`catPageUrlFull`,`catPageTitle`,`catDescriptionShort`,`catDescription`,`catCustomerComments`,`catMetaKeywords`,`catMetaDescription`,`mapMarkerSpriteOriginX`,`mapMarkerSpriteOriginY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field of value to the placeholder at the same 1-based position, 1 through 21.
      // Each field is checked for null first because bindLong and bindString need a real value; a
      // null is written as SQL NULL. Integer fields are unboxed and widened to long, so a
      // listingOrder of 7 is bound as 7L at index 6.
      @Override
      public void bind(SupportSQLiteStatement stmt, AttractionCategory value) {
        // The id goes to placeholder 1. A null id is bound as NULL rather than skipped, so the
        // statement always binds exactly 21 values.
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
        if (value.getCatTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatTag());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryTitle());
        }
        if (value.getCatColour() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCatColour());
        }
        if (value.getListingOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getListingOrder());
        }
        if (value.getIsSpecialOfferCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIsSpecialOfferCategory());
        }
        // catDisabled at index 8 is the value the city reads filter on. Only a stored 0 keeps the
        // row visible there; a null is written as NULL, which those filters also exclude.
        if (value.getCatDisabled() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCatDisabled());
        }
        if (value.getAttractionAssociated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAttractionAssociated());
        }
        // siteLanguage at index 10 is what the language-filtered reads compare against. Storing it
        // as NULL keeps the row out of those reads, because an equality test with NULL never
        // matches.
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSiteLanguage());
        }
        if (value.getCatTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCatTitle());
        }
        if (value.getCatPageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCatPageUrl());
        }
        if (value.getCatPageUrlFull() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCatPageUrlFull());
        }
        if (value.getCatPageTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCatPageTitle());
        }
        if (value.getCatDescriptionShort() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCatDescriptionShort());
        }
        if (value.getCatDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCatDescription());
        }
        if (value.getCatCustomerComments() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCatCustomerComments());
        }
        if (value.getCatMetaKeywords() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCatMetaKeywords());
        }
        if (value.getCatMetaDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCatMetaDescription());
        }
        // The two map marker origin values fill the last placeholders, 20 and 21. Adding a column
        // means extending both the SQL column list and this sequence, keeping the positions
        // aligned.
        if (value.getMapMarkerSpriteOriginX() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getMapMarkerSpriteOriginX());
        }
        if (value.getMapMarkerSpriteOriginY() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getMapMarkerSpriteOriginY());
        }
      }
    };
    // A DELETE with no WHERE clause removes every row in the table. The statement has no
    // placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attraction_categories_table";
        return _query;
      }
    };
  }

  /**
   * Upserts one object inside a transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the write back. Once the transaction
   * ends, the invalidation tracker sees the table change and the read LiveData objects below
   * recompute.
   */
  public void insert(final AttractionCategory user) {
    // The transaction starts before the insert, so the write and the success flag form one unit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttractionCategory.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits only if the success flag was set; otherwise
      // the insert is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Upserts each array element, in order, inside one transaction, so either every row is written
   * or, if any element fails, none are. An empty array commits an empty transaction and changes
   * nothing. If two elements share a key, the later one wins because each REPLACE overwrites the
   * earlier row; for example, two elements with id 4 leave the second element's values.
   */
  public void insertAll(final AttractionCategory[] users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttractionCategory.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table in a transaction using the shared statement. The statement is acquired before
   * the transaction and released only after endTransaction, so another caller never receives it
   * while it is still executing.
   */
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded. Running this on an already empty table
      // deletes zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last and always runs. Skipping it would leave the shared statement marked as
      // in use, and later callers would have to compile fresh statements instead of reusing it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a LiveData of the enabled categories for one city, sorted by listingOrder ascending.
   * The query and its argument are bound once here, and every later compute reruns that same bound
   * statement. thisCityId is therefore fixed for the lifetime of the returned LiveData, and a
   * different city needs a new call.
   */
  public LiveData<List<AttractionCategory>> getAllItems(int thisCityId) {
    // The catDisabled = 0 test drops rows whose catDisabled is nonzero and also rows where it is
    // NULL, because a comparison with NULL is never true in SQL. In ascending order, SQLite places
    // NULL listingOrder values before all numbers. For example, rows with listingOrder 3, 1 and 2
    // come back as 1, 2, 3.
    final String _sql = "SELECT * from attraction_categories_table WHERE cityId = ? AND catDisabled = 0 ORDER BY listingOrder ASC";
    // Takes a query object from Room's pool, sized for one argument. It goes back to the pool only
    // in finalize() below, not after each compute, because every recompute reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are 1-based, so the city id binds to index 1, with the int widened to long.
    _statement.bindLong(_argIndex, thisCityId);
    // ComputableLiveData calls compute() on a background executor when the LiveData becomes
    // active, and again after each invalidate(), then posts each result to observers.
    return new ComputableLiveData<List<AttractionCategory>>() {
      // Created on the first compute and kept in this field, so the table is observed only once
      // for each returned LiveData.
      private Observer _observer;

      @Override
      protected List<AttractionCategory> compute() {
        // Registration happens inside compute rather than when the method is called, so a LiveData
        // that is never observed never registers with the tracker.
        if (_observer == null) {
          // Watches only attraction_categories_table. Any write to it, including inserts for other
          // cities, marks this LiveData invalid, and the next compute reruns the query.
          _observer = new Observer("attraction_categories_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer lets the tracker drop its entry once this LiveData wrapper is no
          // longer referenced, so the tracker does not keep the wrapper alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound query. The cursor must be closed on every path, including when a column
        // lookup below throws, which is why the rest sits inside try/finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws if a name is missing, so a table without any of these 21
          // columns fails here before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCategoryTitle = _cursor.getColumnIndexOrThrow("categoryTitle");
          final int _cursorIndexOfCatColour = _cursor.getColumnIndexOrThrow("catColour");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfCatDisabled = _cursor.getColumnIndexOrThrow("catDisabled");
          final int _cursorIndexOfAttractionAssociated = _cursor.getColumnIndexOrThrow("attractionAssociated");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfCatTitle = _cursor.getColumnIndexOrThrow("catTitle");
          final int _cursorIndexOfCatPageUrl = _cursor.getColumnIndexOrThrow("catPageUrl");
          final int _cursorIndexOfCatPageUrlFull = _cursor.getColumnIndexOrThrow("catPageUrlFull");
          final int _cursorIndexOfCatPageTitle = _cursor.getColumnIndexOrThrow("catPageTitle");
          final int _cursorIndexOfCatDescriptionShort = _cursor.getColumnIndexOrThrow("catDescriptionShort");
          final int _cursorIndexOfCatDescription = _cursor.getColumnIndexOrThrow("catDescription");
          final int _cursorIndexOfCatCustomerComments = _cursor.getColumnIndexOrThrow("catCustomerComments");
          final int _cursorIndexOfCatMetaKeywords = _cursor.getColumnIndexOrThrow("catMetaKeywords");
          final int _cursorIndexOfCatMetaDescription = _cursor.getColumnIndexOrThrow("catMetaDescription");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          // Presizes the list with the row count. A query that matches nothing produces an empty
          // list, never null.
          final List<AttractionCategory> _result = new ArrayList<AttractionCategory>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits every row exactly once and
          // stops when moveToNext returns false.
          while(_cursor.moveToNext()) {
            final AttractionCategory _item;
            _item = new AttractionCategory();
            final Integer _tmpId;
            // Integer columns are tested with isNull first because getInt cannot report NULL. The
            // check keeps a missing value as null instead of turning it into a number.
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
            final String _tmpCatTag;
            // String columns are read straight from getString and passed to the setter without an
            // isNull test, unlike the Integer columns around them.
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCategoryTitle;
            _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            _item.setCategoryTitle(_tmpCategoryTitle);
            final String _tmpCatColour;
            _tmpCatColour = _cursor.getString(_cursorIndexOfCatColour);
            _item.setCatColour(_tmpCatColour);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
            final Integer _tmpCatDisabled;
            if (_cursor.isNull(_cursorIndexOfCatDisabled)) {
              _tmpCatDisabled = null;
            } else {
              _tmpCatDisabled = _cursor.getInt(_cursorIndexOfCatDisabled);
            }
            // catDisabled is still read back even though the WHERE clause requires 0, so every
            // object in this list carries that 0.
            _item.setCatDisabled(_tmpCatDisabled);
            final Integer _tmpAttractionAssociated;
            if (_cursor.isNull(_cursorIndexOfAttractionAssociated)) {
              _tmpAttractionAssociated = null;
            } else {
              _tmpAttractionAssociated = _cursor.getInt(_cursorIndexOfAttractionAssociated);
            }
            _item.setAttractionAssociated(_tmpAttractionAssociated);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpCatTitle;
            _tmpCatTitle = _cursor.getString(_cursorIndexOfCatTitle);
            _item.setCatTitle(_tmpCatTitle);
            final String _tmpCatPageUrl;
            _tmpCatPageUrl = _cursor.getString(_cursorIndexOfCatPageUrl);
            _item.setCatPageUrl(_tmpCatPageUrl);
            final String _tmpCatPageUrlFull;
            _tmpCatPageUrlFull = _cursor.getString(_cursorIndexOfCatPageUrlFull);
            _item.setCatPageUrlFull(_tmpCatPageUrlFull);
            final String _tmpCatPageTitle;
            _tmpCatPageTitle = _cursor.getString(_cursorIndexOfCatPageTitle);
            _item.setCatPageTitle(_tmpCatPageTitle);
            final String _tmpCatDescriptionShort;
            _tmpCatDescriptionShort = _cursor.getString(_cursorIndexOfCatDescriptionShort);
            _item.setCatDescriptionShort(_tmpCatDescriptionShort);
            final String _tmpCatDescription;
            _tmpCatDescription = _cursor.getString(_cursorIndexOfCatDescription);
            _item.setCatDescription(_tmpCatDescription);
            final String _tmpCatCustomerComments;
            _tmpCatCustomerComments = _cursor.getString(_cursorIndexOfCatCustomerComments);
            _item.setCatCustomerComments(_tmpCatCustomerComments);
            final String _tmpCatMetaKeywords;
            _tmpCatMetaKeywords = _cursor.getString(_cursorIndexOfCatMetaKeywords);
            _item.setCatMetaKeywords(_tmpCatMetaKeywords);
            final String _tmpCatMetaDescription;
            _tmpCatMetaDescription = _cursor.getString(_cursorIndexOfCatMetaDescription);
            _item.setCatMetaDescription(_tmpCatMetaDescription);
            final Integer _tmpMapMarkerSpriteOriginX;
            if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
              _tmpMapMarkerSpriteOriginX = null;
            } else {
              _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
            }
            _item.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
            final Integer _tmpMapMarkerSpriteOriginY;
            if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
              _tmpMapMarkerSpriteOriginY = null;
            } else {
              _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
            }
            _item.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
            // Rows are appended in cursor order, which preserves the listingOrder sort applied by
            // the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when the mapping throws. The pooled
          // statement stays open for the next compute.
          _cursor.close();
        }
      }

      // Returns the pooled query when the LiveData wrapper is garbage collected. The statement
      // must outlive every recompute, and this is the only point where it is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

    /**
     * Works like the city-only read but also requires siteLanguage to equal language, so it binds
     * two arguments. A null language is bound as NULL, and because siteLanguage = NULL is never
     * true, the list is then always empty.
     */
    @Override
    public LiveData<List<AttractionCategory>> getAllItems(int thisCityId, String language) {
    final String _sql = "SELECT * from attraction_categories_table WHERE cityId = ? AND siteLanguage = ? AND catDisabled = 0 ORDER BY listingOrder ASC";
    // The pool slot is sized for two arguments, matching the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, thisCityId);
    // Index 2 is the second placeholder, the one for siteLanguage. If the order of the conditions
    // in the SQL changes, these two bindings must be swapped with it.
    _argIndex = 2;
    // Uses bindNull because bindString needs a real value. The resulting NULL comparison matches
    // no rows rather than matching rows whose language is NULL.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return new ComputableLiveData<List<AttractionCategory>>() {
      private Observer _observer;

      @Override
      protected List<AttractionCategory> compute() {
        // Registers on the table once, lazily, just as in the city-only read. A write for any city
        // or language still triggers a recompute here, even if this result does not change.
        if (_observer == null) {
          _observer = new Observer("attraction_categories_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs with both bound arguments every time, so the city and language are fixed
        // for the lifetime of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCategoryTitle = _cursor.getColumnIndexOrThrow("categoryTitle");
          final int _cursorIndexOfCatColour = _cursor.getColumnIndexOrThrow("catColour");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfCatDisabled = _cursor.getColumnIndexOrThrow("catDisabled");
          final int _cursorIndexOfAttractionAssociated = _cursor.getColumnIndexOrThrow("attractionAssociated");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfCatTitle = _cursor.getColumnIndexOrThrow("catTitle");
          final int _cursorIndexOfCatPageUrl = _cursor.getColumnIndexOrThrow("catPageUrl");
          final int _cursorIndexOfCatPageUrlFull = _cursor.getColumnIndexOrThrow("catPageUrlFull");
          final int _cursorIndexOfCatPageTitle = _cursor.getColumnIndexOrThrow("catPageTitle");
          final int _cursorIndexOfCatDescriptionShort = _cursor.getColumnIndexOrThrow("catDescriptionShort");
          final int _cursorIndexOfCatDescription = _cursor.getColumnIndexOrThrow("catDescription");
          final int _cursorIndexOfCatCustomerComments = _cursor.getColumnIndexOrThrow("catCustomerComments");
          final int _cursorIndexOfCatMetaKeywords = _cursor.getColumnIndexOrThrow("catMetaKeywords");
          final int _cursorIndexOfCatMetaDescription = _cursor.getColumnIndexOrThrow("catMetaDescription");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          // Presized from the row count. No matching rows give an empty list rather than null.
          final List<AttractionCategory> _result = new ArrayList<AttractionCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttractionCategory _item;
            _item = new AttractionCategory();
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
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCategoryTitle;
            _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            _item.setCategoryTitle(_tmpCategoryTitle);
            final String _tmpCatColour;
            _tmpCatColour = _cursor.getString(_cursorIndexOfCatColour);
            _item.setCatColour(_tmpCatColour);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
            final Integer _tmpCatDisabled;
            if (_cursor.isNull(_cursorIndexOfCatDisabled)) {
              _tmpCatDisabled = null;
            } else {
              _tmpCatDisabled = _cursor.getInt(_cursorIndexOfCatDisabled);
            }
            _item.setCatDisabled(_tmpCatDisabled);
            final Integer _tmpAttractionAssociated;
            if (_cursor.isNull(_cursorIndexOfAttractionAssociated)) {
              _tmpAttractionAssociated = null;
            } else {
              _tmpAttractionAssociated = _cursor.getInt(_cursorIndexOfAttractionAssociated);
            }
            _item.setAttractionAssociated(_tmpAttractionAssociated);
            final String _tmpSiteLanguage;
            // siteLanguage is read back from the row; given the WHERE clause, it equals the bound
            // language for every item in this list.
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpCatTitle;
            _tmpCatTitle = _cursor.getString(_cursorIndexOfCatTitle);
            _item.setCatTitle(_tmpCatTitle);
            final String _tmpCatPageUrl;
            _tmpCatPageUrl = _cursor.getString(_cursorIndexOfCatPageUrl);
            _item.setCatPageUrl(_tmpCatPageUrl);
            final String _tmpCatPageUrlFull;
            _tmpCatPageUrlFull = _cursor.getString(_cursorIndexOfCatPageUrlFull);
            _item.setCatPageUrlFull(_tmpCatPageUrlFull);
            final String _tmpCatPageTitle;
            _tmpCatPageTitle = _cursor.getString(_cursorIndexOfCatPageTitle);
            _item.setCatPageTitle(_tmpCatPageTitle);
            final String _tmpCatDescriptionShort;
            _tmpCatDescriptionShort = _cursor.getString(_cursorIndexOfCatDescriptionShort);
            _item.setCatDescriptionShort(_tmpCatDescriptionShort);
            final String _tmpCatDescription;
            _tmpCatDescription = _cursor.getString(_cursorIndexOfCatDescription);
            _item.setCatDescription(_tmpCatDescription);
            final String _tmpCatCustomerComments;
            _tmpCatCustomerComments = _cursor.getString(_cursorIndexOfCatCustomerComments);
            _item.setCatCustomerComments(_tmpCatCustomerComments);
            final String _tmpCatMetaKeywords;
            _tmpCatMetaKeywords = _cursor.getString(_cursorIndexOfCatMetaKeywords);
            _item.setCatMetaKeywords(_tmpCatMetaKeywords);
            final String _tmpCatMetaDescription;
            _tmpCatMetaDescription = _cursor.getString(_cursorIndexOfCatMetaDescription);
            _item.setCatMetaDescription(_tmpCatMetaDescription);
            final Integer _tmpMapMarkerSpriteOriginX;
            if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
              _tmpMapMarkerSpriteOriginX = null;
            } else {
              _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
            }
            _item.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
            final Integer _tmpMapMarkerSpriteOriginY;
            if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
              _tmpMapMarkerSpriteOriginY = null;
            } else {
              _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
            }
            _item.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
            // Appending in cursor order keeps the listingOrder sort from the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, but the pooled statement is kept for the next
          // recompute.
          _cursor.close();
        }
      }

      // Releases the two-argument query to the pool only when this LiveData wrapper is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }


  /**
   * Returns a LiveData of the row whose id equals userId, or null when no row matches. No city,
   * language or catDisabled filter applies here, so a disabled category or one in any language can
   * still be returned.
   */
  public LiveData<AttractionCategory> getItem(int userId) {
    final String _sql = "SELECT * from attraction_categories_table WHERE id = ?";
    // One argument, one pool slot. The query object lives as long as the returned LiveData and is
    // released in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return new ComputableLiveData<AttractionCategory>() {
      private Observer _observer;

      @Override
      protected AttractionCategory compute() {
        // Same lazy, once-only registration on the table. A write to any row of the table, not
        // just this id, causes a recompute.
        if (_observer == null) {
          _observer = new Observer("attraction_categories_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement runs on every compute, so the LiveData stays tied to this one
        // id.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCategoryTitle = _cursor.getColumnIndexOrThrow("categoryTitle");
          final int _cursorIndexOfCatColour = _cursor.getColumnIndexOrThrow("catColour");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfCatDisabled = _cursor.getColumnIndexOrThrow("catDisabled");
          final int _cursorIndexOfAttractionAssociated = _cursor.getColumnIndexOrThrow("attractionAssociated");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfCatTitle = _cursor.getColumnIndexOrThrow("catTitle");
          final int _cursorIndexOfCatPageUrl = _cursor.getColumnIndexOrThrow("catPageUrl");
          final int _cursorIndexOfCatPageUrlFull = _cursor.getColumnIndexOrThrow("catPageUrlFull");
          final int _cursorIndexOfCatPageTitle = _cursor.getColumnIndexOrThrow("catPageTitle");
          final int _cursorIndexOfCatDescriptionShort = _cursor.getColumnIndexOrThrow("catDescriptionShort");
          final int _cursorIndexOfCatDescription = _cursor.getColumnIndexOrThrow("catDescription");
          final int _cursorIndexOfCatCustomerComments = _cursor.getColumnIndexOrThrow("catCustomerComments");
          final int _cursorIndexOfCatMetaKeywords = _cursor.getColumnIndexOrThrow("catMetaKeywords");
          final int _cursorIndexOfCatMetaDescription = _cursor.getColumnIndexOrThrow("catMetaDescription");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final AttractionCategory _result;
          // Only the first row is mapped; if several rows shared the id, the rest would be
          // ignored. An empty cursor sets the result to null, so observers receive null rather
          // than no update.
          if(_cursor.moveToFirst()) {
            _result = new AttractionCategory();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _result.setCityId(_tmpCityId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _result.setCatTag(_tmpCatTag);
            final String _tmpCategoryTitle;
            _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            _result.setCategoryTitle(_tmpCategoryTitle);
            final String _tmpCatColour;
            _tmpCatColour = _cursor.getString(_cursorIndexOfCatColour);
            _result.setCatColour(_tmpCatColour);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _result.setListingOrder(_tmpListingOrder);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _result.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
            final Integer _tmpCatDisabled;
            if (_cursor.isNull(_cursorIndexOfCatDisabled)) {
              _tmpCatDisabled = null;
            } else {
              _tmpCatDisabled = _cursor.getInt(_cursorIndexOfCatDisabled);
            }
            _result.setCatDisabled(_tmpCatDisabled);
            final Integer _tmpAttractionAssociated;
            if (_cursor.isNull(_cursorIndexOfAttractionAssociated)) {
              _tmpAttractionAssociated = null;
            } else {
              _tmpAttractionAssociated = _cursor.getInt(_cursorIndexOfAttractionAssociated);
            }
            _result.setAttractionAssociated(_tmpAttractionAssociated);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _result.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpCatTitle;
            _tmpCatTitle = _cursor.getString(_cursorIndexOfCatTitle);
            _result.setCatTitle(_tmpCatTitle);
            final String _tmpCatPageUrl;
            _tmpCatPageUrl = _cursor.getString(_cursorIndexOfCatPageUrl);
            _result.setCatPageUrl(_tmpCatPageUrl);
            final String _tmpCatPageUrlFull;
            _tmpCatPageUrlFull = _cursor.getString(_cursorIndexOfCatPageUrlFull);
            _result.setCatPageUrlFull(_tmpCatPageUrlFull);
            final String _tmpCatPageTitle;
            _tmpCatPageTitle = _cursor.getString(_cursorIndexOfCatPageTitle);
            _result.setCatPageTitle(_tmpCatPageTitle);
            final String _tmpCatDescriptionShort;
            _tmpCatDescriptionShort = _cursor.getString(_cursorIndexOfCatDescriptionShort);
            _result.setCatDescriptionShort(_tmpCatDescriptionShort);
            final String _tmpCatDescription;
            _tmpCatDescription = _cursor.getString(_cursorIndexOfCatDescription);
            _result.setCatDescription(_tmpCatDescription);
            final String _tmpCatCustomerComments;
            _tmpCatCustomerComments = _cursor.getString(_cursorIndexOfCatCustomerComments);
            _result.setCatCustomerComments(_tmpCatCustomerComments);
            final String _tmpCatMetaKeywords;
            _tmpCatMetaKeywords = _cursor.getString(_cursorIndexOfCatMetaKeywords);
            _result.setCatMetaKeywords(_tmpCatMetaKeywords);
            final String _tmpCatMetaDescription;
            _tmpCatMetaDescription = _cursor.getString(_cursorIndexOfCatMetaDescription);
            _result.setCatMetaDescription(_tmpCatMetaDescription);
            final Integer _tmpMapMarkerSpriteOriginX;
            if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
              _tmpMapMarkerSpriteOriginX = null;
            } else {
              _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
            }
            _result.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
            final Integer _tmpMapMarkerSpriteOriginY;
            if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
              _tmpMapMarkerSpriteOriginY = null;
            } else {
              _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
            }
            _result.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
          } else {
            // A null result is a normal outcome here, so callers must handle it, for example after
            // deleteAll() empties the table and the LiveData recomputes.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws, while the statement stays
          // available for the next compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this single-item LiveData is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

    /**
     * Looks up one row by id and siteLanguage together. The LiveData emits null when the id exists
     * only under another language, or when language is null, because the NULL comparison matches
     * nothing.
     */
    @Override
    public LiveData<AttractionCategory> getItem(int userId, String language) {
        final String _sql = "SELECT * from attraction_categories_table WHERE id = ? AND siteLanguage = ?";
        // The pool slot is sized for the two placeholders: the id first, then the language.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        // A null language is bound as NULL instead of being passed to bindString, which needs a
        // real value. The lookup then finds no row and yields null.
        if (language == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, language);
        }
        return new ComputableLiveData<AttractionCategory>() {
            private Observer _observer;

            @Override
            protected AttractionCategory compute() {
                // Registers the table observer once, on the first compute. Changes to any row in
                // the table, in any language, trigger a recompute of this lookup.
                if (_observer == null) {
                    _observer = new Observer("attraction_categories_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the bound id and language query. The finally block below closes the cursor
                // on every path.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
                    final int _cursorIndexOfCategoryTitle = _cursor.getColumnIndexOrThrow("categoryTitle");
                    final int _cursorIndexOfCatColour = _cursor.getColumnIndexOrThrow("catColour");
                    final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
                    final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
                    final int _cursorIndexOfCatDisabled = _cursor.getColumnIndexOrThrow("catDisabled");
                    final int _cursorIndexOfAttractionAssociated = _cursor.getColumnIndexOrThrow("attractionAssociated");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfCatTitle = _cursor.getColumnIndexOrThrow("catTitle");
                    final int _cursorIndexOfCatPageUrl = _cursor.getColumnIndexOrThrow("catPageUrl");
                    final int _cursorIndexOfCatPageUrlFull = _cursor.getColumnIndexOrThrow("catPageUrlFull");
                    final int _cursorIndexOfCatPageTitle = _cursor.getColumnIndexOrThrow("catPageTitle");
                    final int _cursorIndexOfCatDescriptionShort = _cursor.getColumnIndexOrThrow("catDescriptionShort");
                    final int _cursorIndexOfCatDescription = _cursor.getColumnIndexOrThrow("catDescription");
                    final int _cursorIndexOfCatCustomerComments = _cursor.getColumnIndexOrThrow("catCustomerComments");
                    final int _cursorIndexOfCatMetaKeywords = _cursor.getColumnIndexOrThrow("catMetaKeywords");
                    final int _cursorIndexOfCatMetaDescription = _cursor.getColumnIndexOrThrow("catMetaDescription");
                    final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
                    final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
                    final AttractionCategory _result;
                    // Maps only the first matching row. If the id and language match nothing, the
                    // result is null rather than an exception.
                    if(_cursor.moveToFirst()) {
                        _result = new AttractionCategory();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _result.setCityId(_tmpCityId);
                        final String _tmpCatTag;
                        _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
                        _result.setCatTag(_tmpCatTag);
                        final String _tmpCategoryTitle;
                        _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
                        _result.setCategoryTitle(_tmpCategoryTitle);
                        final String _tmpCatColour;
                        _tmpCatColour = _cursor.getString(_cursorIndexOfCatColour);
                        _result.setCatColour(_tmpCatColour);
                        final Integer _tmpListingOrder;
                        if (_cursor.isNull(_cursorIndexOfListingOrder)) {
                            _tmpListingOrder = null;
                        } else {
                            _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
                        }
                        _result.setListingOrder(_tmpListingOrder);
                        final Integer _tmpIsSpecialOfferCategory;
                        if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                            _tmpIsSpecialOfferCategory = null;
                        } else {
                            _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
                        }
                        _result.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
                        final Integer _tmpCatDisabled;
                        if (_cursor.isNull(_cursorIndexOfCatDisabled)) {
                            _tmpCatDisabled = null;
                        } else {
                            _tmpCatDisabled = _cursor.getInt(_cursorIndexOfCatDisabled);
                        }
                        _result.setCatDisabled(_tmpCatDisabled);
                        final Integer _tmpAttractionAssociated;
                        if (_cursor.isNull(_cursorIndexOfAttractionAssociated)) {
                            _tmpAttractionAssociated = null;
                        } else {
                            _tmpAttractionAssociated = _cursor.getInt(_cursorIndexOfAttractionAssociated);
                        }
                        _result.setAttractionAssociated(_tmpAttractionAssociated);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _result.setSiteLanguage(_tmpSiteLanguage);
                        final String _tmpCatTitle;
                        _tmpCatTitle = _cursor.getString(_cursorIndexOfCatTitle);
                        _result.setCatTitle(_tmpCatTitle);
                        final String _tmpCatPageUrl;
                        _tmpCatPageUrl = _cursor.getString(_cursorIndexOfCatPageUrl);
                        _result.setCatPageUrl(_tmpCatPageUrl);
                        final String _tmpCatPageUrlFull;
                        _tmpCatPageUrlFull = _cursor.getString(_cursorIndexOfCatPageUrlFull);
                        _result.setCatPageUrlFull(_tmpCatPageUrlFull);
                        final String _tmpCatPageTitle;
                        _tmpCatPageTitle = _cursor.getString(_cursorIndexOfCatPageTitle);
                        _result.setCatPageTitle(_tmpCatPageTitle);
                        final String _tmpCatDescriptionShort;
                        _tmpCatDescriptionShort = _cursor.getString(_cursorIndexOfCatDescriptionShort);
                        _result.setCatDescriptionShort(_tmpCatDescriptionShort);
                        final String _tmpCatDescription;
                        _tmpCatDescription = _cursor.getString(_cursorIndexOfCatDescription);
                        _result.setCatDescription(_tmpCatDescription);
                        final String _tmpCatCustomerComments;
                        _tmpCatCustomerComments = _cursor.getString(_cursorIndexOfCatCustomerComments);
                        _result.setCatCustomerComments(_tmpCatCustomerComments);
                        final String _tmpCatMetaKeywords;
                        _tmpCatMetaKeywords = _cursor.getString(_cursorIndexOfCatMetaKeywords);
                        _result.setCatMetaKeywords(_tmpCatMetaKeywords);
                        final String _tmpCatMetaDescription;
                        _tmpCatMetaDescription = _cursor.getString(_cursorIndexOfCatMetaDescription);
                        _result.setCatMetaDescription(_tmpCatMetaDescription);
                        final Integer _tmpMapMarkerSpriteOriginX;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
                            _tmpMapMarkerSpriteOriginX = null;
                        } else {
                            _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
                        }
                        _result.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
                        final Integer _tmpMapMarkerSpriteOriginY;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
                            _tmpMapMarkerSpriteOriginY = null;
                        } else {
                            _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
                        }
                        _result.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
                    } else {
                        // No row for this id and language gives null, which observers receive as
                        // the LiveData value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed here; the statement itself is kept for later
                    // recomputes.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the two-argument query to the pool once this LiveData wrapper is
                // collected, since no earlier point releases it.
                _statement.release();
            }
        }.getLiveData();
    }

}
