/*
 * Stores and reads site pages in the SQLite table site_pages_table through Room, mapping each row
 * to a SitePage object one column at a time. Writes go through a single INSERT OR REPLACE adapter
 * and a shared DELETE statement, each run inside a transaction on the same RoomDatabase. Each read
 * binds its arguments into a pooled RoomSQLiteQuery and returns a lazy LiveData. On its first
 * compute, that LiveData registers a weak observer for the table, then queries and maps the
 * cursor, so any later write to the table makes active observers receive freshly read data. The
 * page column holds text that Converters turns into a Page object and back, in the same way on
 * both the write and the read paths.
 */
package com.privilio.app.room.sitePage;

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

import com.privilio.app.room.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements SitePageDao over one RoomDatabase handle. Every method uses that handle's
 * transactions and invalidation tracker, which is what lets insert, insertAll and deleteAll here
 * refresh the LiveData returned by the getAllItems and getItem methods.
 */
@SuppressWarnings("unchecked")
public class SitePageDao_Impl implements SitePageDao {
    /**
     * Database every statement runs against. Its invalidation tracker links the write methods to
     * the LiveData readers, so all of them must share this one instance.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insert and insertAll. It holds the INSERT OR
     * REPLACE text and fills all 18 placeholders through the bind method below.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSitePage;
    /**
     * Reusable DELETE statement. It has to be acquired before use and released afterwards, as
     * deleteAll does, so that the compiled statement can be handed out again on the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Only builds the two statement helpers from the given database; no SQL runs until one of the
     * DAO methods is called.
     */
    public SitePageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSitePage = new EntityInsertionAdapter<SitePage>(__db) {
            // The column list fixes the placeholder numbers that bind must use: cityId is 1, id is
            // 4, pageDisabled is 9, page is 17 and siteLanguage is 18. OR REPLACE means that a row
            // clashing with a unique or primary-key constraint deletes the stored row and takes
            // its place instead of failing, so writing a page that is already stored overwrites
            // it.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `site_pages_table`(`cityId`,`dateCreated`,`dateLastEdited`,`id`,`lastEditedByAdminId`,`listingOrder`,`navAreaTag`,`navId`,`pageDisabled`,`pageTag`,`pageTitle`,`pageTitleAdmin`,`pageTypeTag`,`pageUrl`,`parentPageId`,`siteUrl`,`page`,`siteLanguage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 18 placeholders in exactly the order of the column list above; moving a
            // column in that list without changing these indexes would put values in the wrong
            // columns. Every field is checked for null first, because bindLong and bindString take
            // plain values, and a null field is stored as SQL NULL at the same index. Integer
            // fields use bindLong and text fields use bindString, and the read mapping further
            // down expects those same column types.
            @Override
            public void bind(SupportSQLiteStatement stmt, SitePage value) {
                if (value.getCityId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The getter result is compared with null above, so it is a boxed number; that
                    // check is what keeps the unboxing to long here from throwing a
                    // NullPointerException.
                    stmt.bindLong(1, value.getCityId());
                }
                if (value.getDateCreated() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDateCreated());
                }
                if (value.getDateLastEdited() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDateLastEdited());
                }
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    // The id is written exactly as the object holds it; nothing in this class
                    // assigns or changes it.
                    stmt.bindLong(4, value.getId());
                }
                if (value.getLastEditedByAdminId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getLastEditedByAdminId());
                }
                if (value.getListingOrder() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getListingOrder());
                }
                if (value.getNavAreaTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNavAreaTag());
                }
                if (value.getNavId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getNavId());
                }
                if (value.getPageDisabled() == null) {
                    stmt.bindNull(9);
                } else {
                    // pageDisabled is stored as a plain integer rather than a boolean, so whatever
                    // number the object carries is written unchanged, and the read side gives back
                    // the same integer.
                    stmt.bindLong(9, value.getPageDisabled());
                }
                if (value.getPageTag() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPageTag());
                }
                if (value.getPageTitle() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPageTitle());
                }
                if (value.getPageTitleAdmin() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPageTitleAdmin());
                }
                if (value.getPageTypeTag() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPageTypeTag());
                }
                if (value.getPageUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPageUrl());
                }
                if (value.getParentPageId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getParentPageId());
                }
                if (value.getSiteUrl() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSiteUrl());
                }
                // The Page object has no SQL column type of its own, so Converters turns it into
                // text before binding. That text is what the page column holds, and pageFromString
                // on the read side has to be able to parse it back.
                final String _tmp;
                _tmp = Converters.stringFromPage(value.getPage());
                // A null string from the converter is stored as NULL rather than passed to
                // bindString.
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
                if (value.getSiteLanguage() == null) {
                    stmt.bindNull(18);
                } else {
                    // The language is stored as plain text, and the filtered read queries compare
                    // it by exact equality, so a stored value such as "en" does not match a lookup
                    // for "EN".
                    stmt.bindString(18, value.getSiteLanguage());
                }
            }
        };
        // Shared holder for a DELETE with no WHERE clause, so each run empties the whole table for
        // every city and every language.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM site_pages_table";
                return _query;
            }
        };
    }

    /**
     * Runs a single insert inside a transaction. setTransactionSuccessful is reached only if the
     * insert did not throw; endTransaction in finally then commits, or rolls back when an
     * exception skipped that call. Every LiveData watching the table is invalidated once the write
     * commits.
     */
    @Override
    public void insert(SitePage item) {
        __db.beginTransaction();
        try {
            // The adapter binds the item through bind above and executes the INSERT OR REPLACE on
            // its reused compiled statement.
            __insertionAdapterOfSitePage.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes all items in one transaction, so either every row is stored or, if any insert throws,
     * none are. For example, if the third of five items fails, the two rows already written are
     * rolled back as well. An item later in the array that clashes on a key with an earlier one
     * replaces it, because each insert is OR REPLACE.
     */
    @Override
    public void insertAll(SitePage[] items) {
        __db.beginTransaction();
        try {
            // The adapter rebinds one compiled statement for each element, in array order.
            __insertionAdapterOfSitePage.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction opens and released in finally after the
     * transaction ends, so it goes back to the shared holder even when the delete throws. Rolling
     * back on failure leaves the table as it was.
     */
    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, and this method discards
            // that count.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns the pages for the given city together with every page whose cityId is 0, in
     * ascending listingOrder. For example, city_id 5 returns the rows with cityId 5 and the rows
     * with cityId 0, and city_id 0 returns only the cityId 0 rows. A row with a NULL cityId never
     * matches either test. In an ascending sort SQLite puts NULL listingOrder values before all
     * numbers.
     */
    @Override
    public LiveData<List<SitePage>> getAllItems(int city_id) {
        final String _sql = "SELECT * from site_pages_table WHERE cityId = ? OR cityId = 0 ORDER BY listingOrder ASC";
        // The query object comes from Room's pool and is sized for one argument. It stays bound
        // for the whole life of the returned LiveData and goes back to the pool only in finalize
        // below, so every call to this method holds its own query object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // city_id fills placeholder 1 once, here, so the returned LiveData always reflects that
        // one city; another city needs another call.
        _statement.bindLong(_argIndex, city_id);
        // The LiveData is lazy. compute runs on a background executor when the LiveData gains an
        // active observer and again after each invalidate, never on the calling thread, so this
        // method returns without touching the database.
        return new ComputableLiveData<List<SitePage>>() {
            // Kept as a field so that the weakly held registration below stays alive exactly as
            // long as this LiveData does.
            private InvalidationTracker.Observer _observer;

            // Produces the list that the LiveData emits. It registers for change notices on the
            // first run only, then reads every matching row into a new list each time it runs.
            @Override
            protected List<SitePage> compute() {
                // Registration happens on the first compute rather than at construction, so no
                // table observer exists until someone actually observes the LiveData.
                if (_observer == null) {
                    // Watches the table by name, so any committed write to site_pages_table
                    // through this database counts as a change, including insert, insertAll and
                    // deleteAll in this class.
                    _observer = new InvalidationTracker.Observer("site_pages_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate marks the held list stale and reruns compute if the
                            // LiveData has active observers, so they receive a freshly queried
                            // list after each change to the table.
                            invalidate();
                        }
                    };
                    // A weak registration lets the tracker drop this observer once the LiveData
                    // that holds it in the field is collected, so an abandoned LiveData stops
                    // receiving change notices.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the same bound statement on every recompute; the arguments bound when the
                // method was called never change.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name once per compute rather than once per
                    // row. getColumnIndexOrThrow throws IllegalArgumentException when a name is
                    // missing from the result, so renaming a table column without updating these
                    // strings fails at this point.
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("dateCreated");
                    final int _cursorIndexOfDateLastEdited = _cursor.getColumnIndexOrThrow("dateLastEdited");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLastEditedByAdminId = _cursor.getColumnIndexOrThrow("lastEditedByAdminId");
                    final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
                    final int _cursorIndexOfNavAreaTag = _cursor.getColumnIndexOrThrow("navAreaTag");
                    final int _cursorIndexOfNavId = _cursor.getColumnIndexOrThrow("navId");
                    final int _cursorIndexOfPageDisabled = _cursor.getColumnIndexOrThrow("pageDisabled");
                    final int _cursorIndexOfPageTag = _cursor.getColumnIndexOrThrow("pageTag");
                    final int _cursorIndexOfPageTitle = _cursor.getColumnIndexOrThrow("pageTitle");
                    final int _cursorIndexOfPageTitleAdmin = _cursor.getColumnIndexOrThrow("pageTitleAdmin");
                    final int _cursorIndexOfPageTypeTag = _cursor.getColumnIndexOrThrow("pageTypeTag");
                    final int _cursorIndexOfPageUrl = _cursor.getColumnIndexOrThrow("pageUrl");
                    final int _cursorIndexOfParentPageId = _cursor.getColumnIndexOrThrow("parentPageId");
                    final int _cursorIndexOfSiteUrl = _cursor.getColumnIndexOrThrow("siteUrl");
                    final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    // Sized to the cursor's row count. With no matching rows the loop body never
                    // runs, and an empty list, not null, is emitted.
                    final List<SitePage> _result = new ArrayList<SitePage>(_cursor.getCount());
                    // Each pass builds a fresh SitePage from the current row, so rows come out in
                    // the ORDER BY listingOrder order of the query.
                    while(_cursor.moveToNext()) {
                        final SitePage _item;
                        _item = new SitePage();
                        final Integer _tmpCityId;
                        // Integer columns check isNull first because getInt reads a NULL cell as
                        // 0; this keeps a stored NULL apart from a stored 0 in the object.
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final String _tmpDateCreated;
                        // Text columns need no null check, since getString already returns null
                        // for a NULL cell.
                        _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                        _item.setDateCreated(_tmpDateCreated);
                        final String _tmpDateLastEdited;
                        _tmpDateLastEdited = _cursor.getString(_cursorIndexOfDateLastEdited);
                        _item.setDateLastEdited(_tmpDateLastEdited);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpLastEditedByAdminId;
                        if (_cursor.isNull(_cursorIndexOfLastEditedByAdminId)) {
                            _tmpLastEditedByAdminId = null;
                        } else {
                            _tmpLastEditedByAdminId = _cursor.getInt(_cursorIndexOfLastEditedByAdminId);
                        }
                        _item.setLastEditedByAdminId(_tmpLastEditedByAdminId);
                        final Integer _tmpListingOrder;
                        if (_cursor.isNull(_cursorIndexOfListingOrder)) {
                            _tmpListingOrder = null;
                        } else {
                            _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
                        }
                        _item.setListingOrder(_tmpListingOrder);
                        final String _tmpNavAreaTag;
                        _tmpNavAreaTag = _cursor.getString(_cursorIndexOfNavAreaTag);
                        _item.setNavAreaTag(_tmpNavAreaTag);
                        final Integer _tmpNavId;
                        if (_cursor.isNull(_cursorIndexOfNavId)) {
                            _tmpNavId = null;
                        } else {
                            _tmpNavId = _cursor.getInt(_cursorIndexOfNavId);
                        }
                        _item.setNavId(_tmpNavId);
                        final Integer _tmpPageDisabled;
                        if (_cursor.isNull(_cursorIndexOfPageDisabled)) {
                            _tmpPageDisabled = null;
                        } else {
                            _tmpPageDisabled = _cursor.getInt(_cursorIndexOfPageDisabled);
                        }
                        _item.setPageDisabled(_tmpPageDisabled);
                        final String _tmpPageTag;
                        _tmpPageTag = _cursor.getString(_cursorIndexOfPageTag);
                        _item.setPageTag(_tmpPageTag);
                        final String _tmpPageTitle;
                        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
                        _item.setPageTitle(_tmpPageTitle);
                        final String _tmpPageTitleAdmin;
                        _tmpPageTitleAdmin = _cursor.getString(_cursorIndexOfPageTitleAdmin);
                        _item.setPageTitleAdmin(_tmpPageTitleAdmin);
                        final String _tmpPageTypeTag;
                        _tmpPageTypeTag = _cursor.getString(_cursorIndexOfPageTypeTag);
                        _item.setPageTypeTag(_tmpPageTypeTag);
                        final String _tmpPageUrl;
                        _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
                        _item.setPageUrl(_tmpPageUrl);
                        final Integer _tmpParentPageId;
                        if (_cursor.isNull(_cursorIndexOfParentPageId)) {
                            _tmpParentPageId = null;
                        } else {
                            _tmpParentPageId = _cursor.getInt(_cursorIndexOfParentPageId);
                        }
                        _item.setParentPageId(_tmpParentPageId);
                        final String _tmpSiteUrl;
                        _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
                        _item.setSiteUrl(_tmpSiteUrl);
                        final Page _tmpPage;
                        final String _tmp;
                        // The stored page text is read unchanged and handed to
                        // Converters.pageFromString, the reverse of the conversion in bind. A NULL
                        // cell passes null into that converter.
                        _tmp = _cursor.getString(_cursorIndexOfPage);
                        _tmpPage = Converters.pageFromString(_tmp);
                        _item.setPage(_tmpPage);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a setter or the converter
                    // throws partway through a row.
                    _cursor.close();
                }
            }

            // Returns the pooled query to Room's pool only when this LiveData object is garbage
            // collected, which is why every recompute until then can keep reusing the same bound
            // statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Like the one-argument version, but a row must also have exactly the given siteLanguage. The
     * parentheses around the city test matter: AND binds tighter than OR, so without them the
     * given city's own rows would match in every language and only the cityId 0 rows would be
     * filtered by language.
     */
    @Override
    public LiveData<List<SitePage>> getAllItems(int city_id, String siteLanguage) {
        final String _sql = "SELECT * from site_pages_table WHERE (cityId = ? OR cityId = 0) AND siteLanguage = ? ORDER BY listingOrder ASC";
        // Pool entry sized for two arguments, filled in the order they appear in the SQL text: the
        // city first, then the language.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, city_id);
        _argIndex = 2;
        // A null language is bound as SQL NULL. The comparison siteLanguage = NULL is never true,
        // so passing null yields an empty list rather than pages in all languages.
        if (siteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, siteLanguage);
        }
        return new ComputableLiveData<List<SitePage>>() {
            // Holds this LiveData's own table observer, kept apart from the one used by the
            // one-argument query.
            private InvalidationTracker.Observer _observer;

            // Same read path as the unfiltered list: lazy registration, then the query, then a
            // mapping of each row to a SitePage.
            @Override
            protected List<SitePage> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("site_pages_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Registered weakly, as in the other readers, so the tracker drops it once
                    // this LiveData is no longer referenced.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Reuses the statement with the city and language bound when the method was
                // called.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Looks up column positions once per compute; a renamed column makes this line
                    // throw before any row is read.
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("dateCreated");
                    final int _cursorIndexOfDateLastEdited = _cursor.getColumnIndexOrThrow("dateLastEdited");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLastEditedByAdminId = _cursor.getColumnIndexOrThrow("lastEditedByAdminId");
                    final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
                    final int _cursorIndexOfNavAreaTag = _cursor.getColumnIndexOrThrow("navAreaTag");
                    final int _cursorIndexOfNavId = _cursor.getColumnIndexOrThrow("navId");
                    final int _cursorIndexOfPageDisabled = _cursor.getColumnIndexOrThrow("pageDisabled");
                    final int _cursorIndexOfPageTag = _cursor.getColumnIndexOrThrow("pageTag");
                    final int _cursorIndexOfPageTitle = _cursor.getColumnIndexOrThrow("pageTitle");
                    final int _cursorIndexOfPageTitleAdmin = _cursor.getColumnIndexOrThrow("pageTitleAdmin");
                    final int _cursorIndexOfPageTypeTag = _cursor.getColumnIndexOrThrow("pageTypeTag");
                    final int _cursorIndexOfPageUrl = _cursor.getColumnIndexOrThrow("pageUrl");
                    final int _cursorIndexOfParentPageId = _cursor.getColumnIndexOrThrow("parentPageId");
                    final int _cursorIndexOfSiteUrl = _cursor.getColumnIndexOrThrow("siteUrl");
                    final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    // An empty list, not null, comes back when no page has that city and language.
                    final List<SitePage> _result = new ArrayList<SitePage>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SitePage _item;
                        _item = new SitePage();
                        final Integer _tmpCityId;
                        // Keeps a NULL cityId as null rather than 0 by testing the cell first.
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final String _tmpDateCreated;
                        _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                        _item.setDateCreated(_tmpDateCreated);
                        final String _tmpDateLastEdited;
                        _tmpDateLastEdited = _cursor.getString(_cursorIndexOfDateLastEdited);
                        _item.setDateLastEdited(_tmpDateLastEdited);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpLastEditedByAdminId;
                        if (_cursor.isNull(_cursorIndexOfLastEditedByAdminId)) {
                            _tmpLastEditedByAdminId = null;
                        } else {
                            _tmpLastEditedByAdminId = _cursor.getInt(_cursorIndexOfLastEditedByAdminId);
                        }
                        _item.setLastEditedByAdminId(_tmpLastEditedByAdminId);
                        final Integer _tmpListingOrder;
                        if (_cursor.isNull(_cursorIndexOfListingOrder)) {
                            _tmpListingOrder = null;
                        } else {
                            _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
                        }
                        _item.setListingOrder(_tmpListingOrder);
                        final String _tmpNavAreaTag;
                        _tmpNavAreaTag = _cursor.getString(_cursorIndexOfNavAreaTag);
                        _item.setNavAreaTag(_tmpNavAreaTag);
                        final Integer _tmpNavId;
                        if (_cursor.isNull(_cursorIndexOfNavId)) {
                            _tmpNavId = null;
                        } else {
                            _tmpNavId = _cursor.getInt(_cursorIndexOfNavId);
                        }
                        _item.setNavId(_tmpNavId);
                        final Integer _tmpPageDisabled;
                        if (_cursor.isNull(_cursorIndexOfPageDisabled)) {
                            _tmpPageDisabled = null;
                        } else {
                            _tmpPageDisabled = _cursor.getInt(_cursorIndexOfPageDisabled);
                        }
                        _item.setPageDisabled(_tmpPageDisabled);
                        final String _tmpPageTag;
                        _tmpPageTag = _cursor.getString(_cursorIndexOfPageTag);
                        _item.setPageTag(_tmpPageTag);
                        final String _tmpPageTitle;
                        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
                        _item.setPageTitle(_tmpPageTitle);
                        final String _tmpPageTitleAdmin;
                        _tmpPageTitleAdmin = _cursor.getString(_cursorIndexOfPageTitleAdmin);
                        _item.setPageTitleAdmin(_tmpPageTitleAdmin);
                        final String _tmpPageTypeTag;
                        _tmpPageTypeTag = _cursor.getString(_cursorIndexOfPageTypeTag);
                        _item.setPageTypeTag(_tmpPageTypeTag);
                        final String _tmpPageUrl;
                        _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
                        _item.setPageUrl(_tmpPageUrl);
                        final Integer _tmpParentPageId;
                        if (_cursor.isNull(_cursorIndexOfParentPageId)) {
                            _tmpParentPageId = null;
                        } else {
                            _tmpParentPageId = _cursor.getInt(_cursorIndexOfParentPageId);
                        }
                        _item.setParentPageId(_tmpParentPageId);
                        final String _tmpSiteUrl;
                        _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
                        _item.setSiteUrl(_tmpSiteUrl);
                        final Page _tmpPage;
                        final String _tmp;
                        // The page text is converted back through Converters, just as in the
                        // unfiltered list.
                        _tmp = _cursor.getString(_cursorIndexOfPage);
                        _tmpPage = Converters.pageFromString(_tmp);
                        _item.setPage(_tmpPage);
                        final String _tmpSiteLanguage;
                        // Each returned row has a siteLanguage equal to the requested one, since
                        // the query filters on it.
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Freed in finally so that a failed mapping does not leave the cursor open.
                    _cursor.close();
                }
            }

            // Releases the two-argument query to the pool only when this LiveData is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Looks up one page by id, with no city or language filter. The LiveData emits null when no
     * row has that id, and it recomputes after any write to the table, so deleting the row through
     * deleteAll turns a page into null.
     */
    @Override
    public LiveData<SitePage> getItem(int id) {
        final String _sql = "SELECT * from site_pages_table WHERE id = ?";
        // Sized for the single id argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound as a long into placeholder 1.
        _statement.bindLong(_argIndex, id);
        return new ComputableLiveData<SitePage>() {
            private InvalidationTracker.Observer _observer;

            // Maps at most one row: the first row of the result, or null when the query found
            // nothing.
            @Override
            protected SitePage compute() {
                // Registers its weak table observer on the first compute, like the list readers
                // do.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("site_pages_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the id lookup with the argument bound when the method was called.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are read by name, as in the list queries, so a missing
                    // column throws here.
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("dateCreated");
                    final int _cursorIndexOfDateLastEdited = _cursor.getColumnIndexOrThrow("dateLastEdited");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLastEditedByAdminId = _cursor.getColumnIndexOrThrow("lastEditedByAdminId");
                    final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
                    final int _cursorIndexOfNavAreaTag = _cursor.getColumnIndexOrThrow("navAreaTag");
                    final int _cursorIndexOfNavId = _cursor.getColumnIndexOrThrow("navId");
                    final int _cursorIndexOfPageDisabled = _cursor.getColumnIndexOrThrow("pageDisabled");
                    final int _cursorIndexOfPageTag = _cursor.getColumnIndexOrThrow("pageTag");
                    final int _cursorIndexOfPageTitle = _cursor.getColumnIndexOrThrow("pageTitle");
                    final int _cursorIndexOfPageTitleAdmin = _cursor.getColumnIndexOrThrow("pageTitleAdmin");
                    final int _cursorIndexOfPageTypeTag = _cursor.getColumnIndexOrThrow("pageTypeTag");
                    final int _cursorIndexOfPageUrl = _cursor.getColumnIndexOrThrow("pageUrl");
                    final int _cursorIndexOfParentPageId = _cursor.getColumnIndexOrThrow("parentPageId");
                    final int _cursorIndexOfSiteUrl = _cursor.getColumnIndexOrThrow("siteUrl");
                    final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    // Declared final and assigned in exactly one of the two branches below, so
                    // every path sets it before the return.
                    final SitePage _result;
                    // moveToFirst returns false on an empty cursor, which leads to the null branch
                    // rather than reading columns from a row that does not exist. Any further rows
                    // with the same id are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new SitePage();
                        final Integer _tmpCityId;
                        // A NULL cityId stays null rather than becoming 0.
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _result.setCityId(_tmpCityId);
                        final String _tmpDateCreated;
                        _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                        _result.setDateCreated(_tmpDateCreated);
                        final String _tmpDateLastEdited;
                        _tmpDateLastEdited = _cursor.getString(_cursorIndexOfDateLastEdited);
                        _result.setDateLastEdited(_tmpDateLastEdited);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpLastEditedByAdminId;
                        if (_cursor.isNull(_cursorIndexOfLastEditedByAdminId)) {
                            _tmpLastEditedByAdminId = null;
                        } else {
                            _tmpLastEditedByAdminId = _cursor.getInt(_cursorIndexOfLastEditedByAdminId);
                        }
                        _result.setLastEditedByAdminId(_tmpLastEditedByAdminId);
                        final Integer _tmpListingOrder;
                        if (_cursor.isNull(_cursorIndexOfListingOrder)) {
                            _tmpListingOrder = null;
                        } else {
                            _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
                        }
                        _result.setListingOrder(_tmpListingOrder);
                        final String _tmpNavAreaTag;
                        _tmpNavAreaTag = _cursor.getString(_cursorIndexOfNavAreaTag);
                        _result.setNavAreaTag(_tmpNavAreaTag);
                        final Integer _tmpNavId;
                        if (_cursor.isNull(_cursorIndexOfNavId)) {
                            _tmpNavId = null;
                        } else {
                            _tmpNavId = _cursor.getInt(_cursorIndexOfNavId);
                        }
                        _result.setNavId(_tmpNavId);
                        final Integer _tmpPageDisabled;
                        if (_cursor.isNull(_cursorIndexOfPageDisabled)) {
                            _tmpPageDisabled = null;
                        } else {
                            _tmpPageDisabled = _cursor.getInt(_cursorIndexOfPageDisabled);
                        }
                        _result.setPageDisabled(_tmpPageDisabled);
                        final String _tmpPageTag;
                        _tmpPageTag = _cursor.getString(_cursorIndexOfPageTag);
                        _result.setPageTag(_tmpPageTag);
                        final String _tmpPageTitle;
                        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
                        _result.setPageTitle(_tmpPageTitle);
                        final String _tmpPageTitleAdmin;
                        _tmpPageTitleAdmin = _cursor.getString(_cursorIndexOfPageTitleAdmin);
                        _result.setPageTitleAdmin(_tmpPageTitleAdmin);
                        final String _tmpPageTypeTag;
                        _tmpPageTypeTag = _cursor.getString(_cursorIndexOfPageTypeTag);
                        _result.setPageTypeTag(_tmpPageTypeTag);
                        final String _tmpPageUrl;
                        _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
                        _result.setPageUrl(_tmpPageUrl);
                        final Integer _tmpParentPageId;
                        if (_cursor.isNull(_cursorIndexOfParentPageId)) {
                            _tmpParentPageId = null;
                        } else {
                            _tmpParentPageId = _cursor.getInt(_cursorIndexOfParentPageId);
                        }
                        _result.setParentPageId(_tmpParentPageId);
                        final String _tmpSiteUrl;
                        _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
                        _result.setSiteUrl(_tmpSiteUrl);
                        final Page _tmpPage;
                        final String _tmp;
                        // The page text passes through Converters.pageFromString before being set
                        // on the result.
                        _tmp = _cursor.getString(_cursorIndexOfPage);
                        _tmpPage = Converters.pageFromString(_tmp);
                        _result.setPage(_tmpPage);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _result.setSiteLanguage(_tmpSiteLanguage);
                    } else {
                        // Observers receive null for a missing page, so they have to handle that
                        // case.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally so that an exception during mapping still frees the
                    // cursor.
                    _cursor.close();
                }
            }

            // Returns the bound query to the pool only when this LiveData is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Matches both the id and the language, so an id stored in several languages returns only the
     * row in the requested one. With a null language no row matches, and the LiveData emits null.
     */
    @Override
    public LiveData<SitePage> getItem(int id, String siteLanguage) {
        final String _sql = "SELECT * from site_pages_table WHERE id = ? AND siteLanguage = ?";
        // Two placeholders, the id and then the language, in the order of the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null language binds NULL, which no row can equal, so the result is always null.
        if (siteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, siteLanguage);
        }
        return new ComputableLiveData<SitePage>() {
            private InvalidationTracker.Observer _observer;

            // Same single-row mapping as the id lookup, with the language filter applied in SQL
            // rather than here.
            @Override
            protected SitePage compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("site_pages_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weakly registered on the first compute; writes to the table cause this
                    // lookup to run again.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Executes the lookup with the id and language fixed when the method was called.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("dateCreated");
                    final int _cursorIndexOfDateLastEdited = _cursor.getColumnIndexOrThrow("dateLastEdited");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLastEditedByAdminId = _cursor.getColumnIndexOrThrow("lastEditedByAdminId");
                    final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
                    final int _cursorIndexOfNavAreaTag = _cursor.getColumnIndexOrThrow("navAreaTag");
                    final int _cursorIndexOfNavId = _cursor.getColumnIndexOrThrow("navId");
                    final int _cursorIndexOfPageDisabled = _cursor.getColumnIndexOrThrow("pageDisabled");
                    final int _cursorIndexOfPageTag = _cursor.getColumnIndexOrThrow("pageTag");
                    final int _cursorIndexOfPageTitle = _cursor.getColumnIndexOrThrow("pageTitle");
                    final int _cursorIndexOfPageTitleAdmin = _cursor.getColumnIndexOrThrow("pageTitleAdmin");
                    final int _cursorIndexOfPageTypeTag = _cursor.getColumnIndexOrThrow("pageTypeTag");
                    final int _cursorIndexOfPageUrl = _cursor.getColumnIndexOrThrow("pageUrl");
                    final int _cursorIndexOfParentPageId = _cursor.getColumnIndexOrThrow("parentPageId");
                    final int _cursorIndexOfSiteUrl = _cursor.getColumnIndexOrThrow("siteUrl");
                    final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final SitePage _result;
                    // Only the first matching row is mapped; an empty cursor leads to the null
                    // branch.
                    if(_cursor.moveToFirst()) {
                        _result = new SitePage();
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _result.setCityId(_tmpCityId);
                        final String _tmpDateCreated;
                        _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                        _result.setDateCreated(_tmpDateCreated);
                        final String _tmpDateLastEdited;
                        _tmpDateLastEdited = _cursor.getString(_cursorIndexOfDateLastEdited);
                        _result.setDateLastEdited(_tmpDateLastEdited);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpLastEditedByAdminId;
                        if (_cursor.isNull(_cursorIndexOfLastEditedByAdminId)) {
                            _tmpLastEditedByAdminId = null;
                        } else {
                            _tmpLastEditedByAdminId = _cursor.getInt(_cursorIndexOfLastEditedByAdminId);
                        }
                        _result.setLastEditedByAdminId(_tmpLastEditedByAdminId);
                        final Integer _tmpListingOrder;
                        if (_cursor.isNull(_cursorIndexOfListingOrder)) {
                            _tmpListingOrder = null;
                        } else {
                            _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
                        }
                        _result.setListingOrder(_tmpListingOrder);
                        final String _tmpNavAreaTag;
                        _tmpNavAreaTag = _cursor.getString(_cursorIndexOfNavAreaTag);
                        _result.setNavAreaTag(_tmpNavAreaTag);
                        final Integer _tmpNavId;
                        if (_cursor.isNull(_cursorIndexOfNavId)) {
                            _tmpNavId = null;
                        } else {
                            _tmpNavId = _cursor.getInt(_cursorIndexOfNavId);
                        }
                        _result.setNavId(_tmpNavId);
                        final Integer _tmpPageDisabled;
                        if (_cursor.isNull(_cursorIndexOfPageDisabled)) {
                            _tmpPageDisabled = null;
                        } else {
                            _tmpPageDisabled = _cursor.getInt(_cursorIndexOfPageDisabled);
                        }
                        _result.setPageDisabled(_tmpPageDisabled);
                        final String _tmpPageTag;
                        _tmpPageTag = _cursor.getString(_cursorIndexOfPageTag);
                        _result.setPageTag(_tmpPageTag);
                        final String _tmpPageTitle;
                        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
                        _result.setPageTitle(_tmpPageTitle);
                        final String _tmpPageTitleAdmin;
                        _tmpPageTitleAdmin = _cursor.getString(_cursorIndexOfPageTitleAdmin);
                        _result.setPageTitleAdmin(_tmpPageTitleAdmin);
                        final String _tmpPageTypeTag;
                        _tmpPageTypeTag = _cursor.getString(_cursorIndexOfPageTypeTag);
                        _result.setPageTypeTag(_tmpPageTypeTag);
                        final String _tmpPageUrl;
                        _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
                        _result.setPageUrl(_tmpPageUrl);
                        final Integer _tmpParentPageId;
                        if (_cursor.isNull(_cursorIndexOfParentPageId)) {
                            _tmpParentPageId = null;
                        } else {
                            _tmpParentPageId = _cursor.getInt(_cursorIndexOfParentPageId);
                        }
                        _result.setParentPageId(_tmpParentPageId);
                        final String _tmpSiteUrl;
                        _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
                        _result.setSiteUrl(_tmpSiteUrl);
                        final Page _tmpPage;
                        final String _tmp;
                        // The page text is turned back into a Page through Converters.
                        _tmp = _cursor.getString(_cursorIndexOfPage);
                        _tmpPage = Converters.pageFromString(_tmp);
                        _result.setPage(_tmpPage);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _result.setSiteLanguage(_tmpSiteLanguage);
                    } else {
                        // Null is emitted when no row has both this id and this language.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cursor freed whether mapping succeeds or throws.
                    _cursor.close();
                }
            }

            // The pooled two-argument query is held until this LiveData is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Finds a page by its URL for a city, also accepting a page stored with cityId 0. If a
     * city-specific row and a cityId 0 row both have that URL, both match; the query has no ORDER
     * BY, so which one moveToFirst reaches is left to SQLite's scan order. The URL must match
     * exactly, as stored.
     */
    @Override
    public LiveData<SitePage> getItem(String url, int city_id) {
        final String _sql = "SELECT * from site_pages_table WHERE pageUrl = ? AND (cityId = ? OR cityId = 0)";
        // Two placeholders: the URL first, then the city.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null url binds NULL, and pageUrl = NULL is never true, so the LiveData emits null.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        _argIndex = 2;
        // city_id fills placeholder 2, after the URL, matching the order in the SQL text; swapping
        // the indexes would compare the URL with cityId.
        _statement.bindLong(_argIndex, city_id);
        return new ComputableLiveData<SitePage>() {
            private InvalidationTracker.Observer _observer;

            // Emits one page for the URL and city, or null when none matches.
            @Override
            protected SitePage compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("site_pages_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Registered lazily and weakly, so a URL lookup refreshes after any write to
                    // the table.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs with the URL and city bound when the method was called.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("dateCreated");
                    final int _cursorIndexOfDateLastEdited = _cursor.getColumnIndexOrThrow("dateLastEdited");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLastEditedByAdminId = _cursor.getColumnIndexOrThrow("lastEditedByAdminId");
                    final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
                    final int _cursorIndexOfNavAreaTag = _cursor.getColumnIndexOrThrow("navAreaTag");
                    final int _cursorIndexOfNavId = _cursor.getColumnIndexOrThrow("navId");
                    final int _cursorIndexOfPageDisabled = _cursor.getColumnIndexOrThrow("pageDisabled");
                    final int _cursorIndexOfPageTag = _cursor.getColumnIndexOrThrow("pageTag");
                    final int _cursorIndexOfPageTitle = _cursor.getColumnIndexOrThrow("pageTitle");
                    final int _cursorIndexOfPageTitleAdmin = _cursor.getColumnIndexOrThrow("pageTitleAdmin");
                    final int _cursorIndexOfPageTypeTag = _cursor.getColumnIndexOrThrow("pageTypeTag");
                    final int _cursorIndexOfPageUrl = _cursor.getColumnIndexOrThrow("pageUrl");
                    final int _cursorIndexOfParentPageId = _cursor.getColumnIndexOrThrow("parentPageId");
                    final int _cursorIndexOfSiteUrl = _cursor.getColumnIndexOrThrow("siteUrl");
                    final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final SitePage _result;
                    // Maps only the first matching row; a second row with the same URL, for
                    // example a cityId 0 copy, is skipped.
                    if(_cursor.moveToFirst()) {
                        _result = new SitePage();
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _result.setCityId(_tmpCityId);
                        final String _tmpDateCreated;
                        _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                        _result.setDateCreated(_tmpDateCreated);
                        final String _tmpDateLastEdited;
                        _tmpDateLastEdited = _cursor.getString(_cursorIndexOfDateLastEdited);
                        _result.setDateLastEdited(_tmpDateLastEdited);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpLastEditedByAdminId;
                        if (_cursor.isNull(_cursorIndexOfLastEditedByAdminId)) {
                            _tmpLastEditedByAdminId = null;
                        } else {
                            _tmpLastEditedByAdminId = _cursor.getInt(_cursorIndexOfLastEditedByAdminId);
                        }
                        _result.setLastEditedByAdminId(_tmpLastEditedByAdminId);
                        final Integer _tmpListingOrder;
                        if (_cursor.isNull(_cursorIndexOfListingOrder)) {
                            _tmpListingOrder = null;
                        } else {
                            _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
                        }
                        _result.setListingOrder(_tmpListingOrder);
                        final String _tmpNavAreaTag;
                        _tmpNavAreaTag = _cursor.getString(_cursorIndexOfNavAreaTag);
                        _result.setNavAreaTag(_tmpNavAreaTag);
                        final Integer _tmpNavId;
                        if (_cursor.isNull(_cursorIndexOfNavId)) {
                            _tmpNavId = null;
                        } else {
                            _tmpNavId = _cursor.getInt(_cursorIndexOfNavId);
                        }
                        _result.setNavId(_tmpNavId);
                        final Integer _tmpPageDisabled;
                        if (_cursor.isNull(_cursorIndexOfPageDisabled)) {
                            _tmpPageDisabled = null;
                        } else {
                            _tmpPageDisabled = _cursor.getInt(_cursorIndexOfPageDisabled);
                        }
                        _result.setPageDisabled(_tmpPageDisabled);
                        final String _tmpPageTag;
                        _tmpPageTag = _cursor.getString(_cursorIndexOfPageTag);
                        _result.setPageTag(_tmpPageTag);
                        final String _tmpPageTitle;
                        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
                        _result.setPageTitle(_tmpPageTitle);
                        final String _tmpPageTitleAdmin;
                        _tmpPageTitleAdmin = _cursor.getString(_cursorIndexOfPageTitleAdmin);
                        _result.setPageTitleAdmin(_tmpPageTitleAdmin);
                        final String _tmpPageTypeTag;
                        _tmpPageTypeTag = _cursor.getString(_cursorIndexOfPageTypeTag);
                        _result.setPageTypeTag(_tmpPageTypeTag);
                        final String _tmpPageUrl;
                        // The mapped pageUrl equals the looked-up url, since the query matches it
                        // exactly.
                        _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
                        _result.setPageUrl(_tmpPageUrl);
                        final Integer _tmpParentPageId;
                        if (_cursor.isNull(_cursorIndexOfParentPageId)) {
                            _tmpParentPageId = null;
                        } else {
                            _tmpParentPageId = _cursor.getInt(_cursorIndexOfParentPageId);
                        }
                        _result.setParentPageId(_tmpParentPageId);
                        final String _tmpSiteUrl;
                        _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
                        _result.setSiteUrl(_tmpSiteUrl);
                        final Page _tmpPage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfPage);
                        // The page text is converted back to a Page object through Converters.
                        _tmpPage = Converters.pageFromString(_tmp);
                        _result.setPage(_tmpPage);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _result.setSiteLanguage(_tmpSiteLanguage);
                    } else {
                        // No matching URL for this city or for cityId 0 gives null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally, covering the case where a setter or the converter throws.
                    _cursor.close();
                }
            }

            // Returns the query to the pool only when this LiveData is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Narrows the URL lookup further by language, and all three conditions must hold. For example,
     * url "/about", city_id 3 and language "en" match a row whose pageUrl is "/about", whose
     * cityId is 3 or 0 and whose siteLanguage is "en". As in the two-argument URL lookup, a city
     * row and a cityId 0 row can both match, and only the first one reached is mapped.
     */
    @Override
    public LiveData<SitePage> getItem(String url, int city_id, String siteLanguage) {
        final String _sql = "SELECT * from site_pages_table WHERE pageUrl = ? AND (cityId = ? OR cityId = 0) AND siteLanguage = ?";
        // Three placeholders, filled in SQL order: the URL, then the city, then the language. The
        // pool entry is sized to match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null url binds NULL, which makes the lookup emit null.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        _argIndex = 2;
        // The city goes in the middle placeholder, inside the parenthesised city test.
        _statement.bindLong(_argIndex, city_id);
        _argIndex = 3;
        // A null language binds NULL, so no row matches and the LiveData emits null.
        if (siteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, siteLanguage);
        }
        return new ComputableLiveData<SitePage>() {
            private InvalidationTracker.Observer _observer;

            // Same single-row mapping as the other URL lookup, with the language test applied in
            // SQL.
            @Override
            protected SitePage compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("site_pages_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weak, lazily added observer; any change to the table makes this lookup run
                    // again.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Executes with all three arguments fixed when the method was called.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("dateCreated");
                    final int _cursorIndexOfDateLastEdited = _cursor.getColumnIndexOrThrow("dateLastEdited");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLastEditedByAdminId = _cursor.getColumnIndexOrThrow("lastEditedByAdminId");
                    final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
                    final int _cursorIndexOfNavAreaTag = _cursor.getColumnIndexOrThrow("navAreaTag");
                    final int _cursorIndexOfNavId = _cursor.getColumnIndexOrThrow("navId");
                    final int _cursorIndexOfPageDisabled = _cursor.getColumnIndexOrThrow("pageDisabled");
                    final int _cursorIndexOfPageTag = _cursor.getColumnIndexOrThrow("pageTag");
                    final int _cursorIndexOfPageTitle = _cursor.getColumnIndexOrThrow("pageTitle");
                    final int _cursorIndexOfPageTitleAdmin = _cursor.getColumnIndexOrThrow("pageTitleAdmin");
                    final int _cursorIndexOfPageTypeTag = _cursor.getColumnIndexOrThrow("pageTypeTag");
                    final int _cursorIndexOfPageUrl = _cursor.getColumnIndexOrThrow("pageUrl");
                    final int _cursorIndexOfParentPageId = _cursor.getColumnIndexOrThrow("parentPageId");
                    final int _cursorIndexOfSiteUrl = _cursor.getColumnIndexOrThrow("siteUrl");
                    final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final SitePage _result;
                    // moveToFirst picks the first matching row; an empty cursor goes to the null
                    // branch.
                    if(_cursor.moveToFirst()) {
                        _result = new SitePage();
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _result.setCityId(_tmpCityId);
                        final String _tmpDateCreated;
                        _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                        _result.setDateCreated(_tmpDateCreated);
                        final String _tmpDateLastEdited;
                        _tmpDateLastEdited = _cursor.getString(_cursorIndexOfDateLastEdited);
                        _result.setDateLastEdited(_tmpDateLastEdited);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpLastEditedByAdminId;
                        if (_cursor.isNull(_cursorIndexOfLastEditedByAdminId)) {
                            _tmpLastEditedByAdminId = null;
                        } else {
                            _tmpLastEditedByAdminId = _cursor.getInt(_cursorIndexOfLastEditedByAdminId);
                        }
                        _result.setLastEditedByAdminId(_tmpLastEditedByAdminId);
                        final Integer _tmpListingOrder;
                        if (_cursor.isNull(_cursorIndexOfListingOrder)) {
                            _tmpListingOrder = null;
                        } else {
                            _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
                        }
                        _result.setListingOrder(_tmpListingOrder);
                        final String _tmpNavAreaTag;
                        _tmpNavAreaTag = _cursor.getString(_cursorIndexOfNavAreaTag);
                        _result.setNavAreaTag(_tmpNavAreaTag);
                        final Integer _tmpNavId;
                        if (_cursor.isNull(_cursorIndexOfNavId)) {
                            _tmpNavId = null;
                        } else {
                            _tmpNavId = _cursor.getInt(_cursorIndexOfNavId);
                        }
                        _result.setNavId(_tmpNavId);
                        final Integer _tmpPageDisabled;
                        if (_cursor.isNull(_cursorIndexOfPageDisabled)) {
                            _tmpPageDisabled = null;
                        } else {
                            _tmpPageDisabled = _cursor.getInt(_cursorIndexOfPageDisabled);
                        }
                        _result.setPageDisabled(_tmpPageDisabled);
                        final String _tmpPageTag;
                        _tmpPageTag = _cursor.getString(_cursorIndexOfPageTag);
                        _result.setPageTag(_tmpPageTag);
                        final String _tmpPageTitle;
                        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
                        _result.setPageTitle(_tmpPageTitle);
                        final String _tmpPageTitleAdmin;
                        _tmpPageTitleAdmin = _cursor.getString(_cursorIndexOfPageTitleAdmin);
                        _result.setPageTitleAdmin(_tmpPageTitleAdmin);
                        final String _tmpPageTypeTag;
                        _tmpPageTypeTag = _cursor.getString(_cursorIndexOfPageTypeTag);
                        _result.setPageTypeTag(_tmpPageTypeTag);
                        final String _tmpPageUrl;
                        _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
                        _result.setPageUrl(_tmpPageUrl);
                        final Integer _tmpParentPageId;
                        if (_cursor.isNull(_cursorIndexOfParentPageId)) {
                            _tmpParentPageId = null;
                        } else {
                            _tmpParentPageId = _cursor.getInt(_cursorIndexOfParentPageId);
                        }
                        _result.setParentPageId(_tmpParentPageId);
                        final String _tmpSiteUrl;
                        _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
                        _result.setSiteUrl(_tmpSiteUrl);
                        final Page _tmpPage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfPage);
                        // The stored page text goes through Converters.pageFromString, the reverse
                        // of the conversion in bind.
                        _tmpPage = Converters.pageFromString(_tmp);
                        _result.setPage(_tmpPage);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _result.setSiteLanguage(_tmpSiteLanguage);
                    } else {
                        // Null is emitted when no row matches all three conditions.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally on both the success path and the failure
                    // path.
                    _cursor.close();
                }
            }

            // Returns the three-argument query to Room's pool only when this LiveData is garbage
            // collected, so every recompute until then reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
