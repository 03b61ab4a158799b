/*
 * Maps FaqItem objects to and from the faq_items_table SQLite table through Room's runtime
 * classes, implementing FaqItemDao. Writes use two statements built once in the constructor: an
 * insert adapter that binds all 17 FaqItem fields, and a shared DELETE. Each write runs inside a
 * transaction on the RoomDatabase held in __db. Reads build a bound RoomSQLiteQuery and wrap it in
 * a ComputableLiveData whose compute() runs the query, turns every cursor row into a FaqItem, and
 * registers an observer so that any later write to the table reruns the query. All three reads
 * keep only rows whose disabled column equals 0 and sort them by id ascending.
 */
package com.privilio.app.room.faqItem;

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
public class FaqItemDao_Impl implements FaqItemDao {
  // Database used by every statement, transaction, query and invalidation observer in this class;
  // it is supplied by the caller and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor; it compiles the INSERT OR REPLACE below and binds one FaqItem
  // into it for each insert call.
  private final EntityInsertionAdapter __insertionAdapterOfFaqItem;

  // Reusable compiled DELETE statement; deleteAll must acquire it and then release it, so the same
  // compiled statement can serve the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only prepares the write statements; nothing runs against the database until insert, deleteAll
  // or one of the read methods is called.
  public FaqItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqItem = new EntityInsertionAdapter<FaqItem>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions that bind() uses: id is ?1, cityId is
        // ?2, and so on through siteLanguage at ?17, so adding or moving a column means
        // renumbering every bind call. OR REPLACE means a row that clashes with an existing one on
        // a primary or unique key replaces it, instead of making the insert fail.
        return "INSERT OR REPLACE INTO `faq_items_table`(`id`,`cityId`,`faqCategoryId`,`categoryTitleEn`,`categoryTitleFr`,`categoryTitleDe`,`categoryTitleIt`,`categoryTitleEs`,`categoryTitlePt`,`categoryTitleCn`,`faqItemTitle`,`question`,`answer`,`keywords`,`listingOrder`,`disabled`,`siteLanguage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqItem value) {
        // Every nullable field is handled the same way: a null getter result binds SQL NULL;
        // otherwise the Integer is unboxed into bindLong or the String is bound as text. Calling
        // bindLong on a null Integer would throw a NullPointerException from unboxing.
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
        if (value.getFaqCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFaqCategoryId());
        }
        if (value.getCategoryTitleEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryTitleEn());
        }
        if (value.getCategoryTitleFr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryTitleFr());
        }
        if (value.getCategoryTitleDe() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryTitleDe());
        }
        if (value.getCategoryTitleIt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryTitleIt());
        }
        if (value.getCategoryTitleEs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryTitleEs());
        }
        if (value.getCategoryTitlePt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryTitlePt());
        }
        if (value.getCategoryTitleCn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryTitleCn());
        }
        if (value.getFaqItemTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFaqItemTitle());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAnswer());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKeywords());
        }
        // listingOrder and disabled are stored as integers. The read queries keep only rows whose
        // disabled is exactly 0, so an item inserted with disabled null or 1 is stored but never
        // returned by them.
        if (value.getListingOrder() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getListingOrder());
        }
        if (value.getDisabled() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDisabled());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSiteLanguage());
        }
      }
    };
    // DELETE with no WHERE clause empties the whole table; it takes no arguments, so the compiled
    // statement can be shared between calls unchanged.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM faq_items_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(FaqItem faqItem) {
    // The insert runs in its own transaction. setTransactionSuccessful marks it to commit; if
    // insert throws first, endTransaction in finally rolls it back and the exception reaches the
    // caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqItem.insert(faqItem);
      __db.setTransactionSuccessful();
    } finally {
      // Must run even on failure, otherwise the transaction stays open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only in finally, after
    // endTransaction, so it is returned whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, which this method drops; an already empty table simply
      // deletes 0 rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FaqItem>> getAllObjects() {
    // Fixed SQL with no placeholders, so the query below is acquired with 0 arguments. disabled =
    // 0 also skips rows whose disabled is NULL, because a comparison with NULL is never true in
    // SQL.
    final String _sql = "SELECT * from faq_items_table WHERE disabled = 0 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried here: the returned LiveData runs compute() later, when it becomes active,
    // and again each time invalidate() is called.
    return new ComputableLiveData<List<FaqItem>>() {
      // Created lazily in the first compute() and kept in this field. The tracker holds it only
      // weakly, so this field is what keeps it alive for as long as the ComputableLiveData exists.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FaqItem> compute() {
        // The null check means registration happens once, however many times compute() reruns.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("faq_items_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to faq_items_table marks the data stale; ComputableLiveData then reruns
              // compute() and posts the fresh list to its observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the query through __db; the cursor is closed in finally, so it is released even
        // when a column lookup or a setter throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, not position, so the SELECT * column order does not matter;
          // a missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfFaqCategoryId = _cursor.getColumnIndexOrThrow("faqCategoryId");
          final int _cursorIndexOfCategoryTitleEn = _cursor.getColumnIndexOrThrow("categoryTitleEn");
          final int _cursorIndexOfCategoryTitleFr = _cursor.getColumnIndexOrThrow("categoryTitleFr");
          final int _cursorIndexOfCategoryTitleDe = _cursor.getColumnIndexOrThrow("categoryTitleDe");
          final int _cursorIndexOfCategoryTitleIt = _cursor.getColumnIndexOrThrow("categoryTitleIt");
          final int _cursorIndexOfCategoryTitleEs = _cursor.getColumnIndexOrThrow("categoryTitleEs");
          final int _cursorIndexOfCategoryTitlePt = _cursor.getColumnIndexOrThrow("categoryTitlePt");
          final int _cursorIndexOfCategoryTitleCn = _cursor.getColumnIndexOrThrow("categoryTitleCn");
          final int _cursorIndexOfFaqItemTitle = _cursor.getColumnIndexOrThrow("faqItemTitle");
          final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfKeywords = _cursor.getColumnIndexOrThrow("keywords");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("disabled");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          // Sized to the row count up front; with no matching rows the loop never runs and an
          // empty list, not null, is returned.
          final List<FaqItem> _result = new ArrayList<FaqItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqItem _item;
            _item = new FaqItem();
            final Integer _tmpId;
            // The isNull check is needed because getInt returns 0 for a NULL column, which would
            // turn a missing id into 0. The same check guards cityId, faqCategoryId, listingOrder
            // and disabled.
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
            final Integer _tmpFaqCategoryId;
            if (_cursor.isNull(_cursorIndexOfFaqCategoryId)) {
              _tmpFaqCategoryId = null;
            } else {
              _tmpFaqCategoryId = _cursor.getInt(_cursorIndexOfFaqCategoryId);
            }
            _item.setFaqCategoryId(_tmpFaqCategoryId);
            final String _tmpCategoryTitleEn;
            // getString already returns null for a NULL column, so the text fields need no isNull
            // check.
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
            final String _tmpFaqItemTitle;
            _tmpFaqItemTitle = _cursor.getString(_cursorIndexOfFaqItemTitle);
            _item.setFaqItemTitle(_tmpFaqItemTitle);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            _item.setAnswer(_tmpAnswer);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _item.setKeywords(_tmpKeywords);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            _item.setDisabled(_tmpDisabled);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled RoomSQLiteQuery only when this ComputableLiveData is garbage
        // collected, because compute() may rerun the same statement any number of times until
        // then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<FaqItem>> getItems(int cityId, int FaqCategoryId) {
    // Same read as getAllObjects, narrowed to one city and one category. For getItems(5, 2), only
    // rows with cityId 5, faqCategoryId 2 and disabled 0 are returned, ordered by id.
    final String _sql = "SELECT * from faq_items_table WHERE cityId = ? AND faqCategoryId = ? AND disabled = 0 ORDER BY id ASC";
    // Two placeholders, so the pooled query is acquired for 2 arguments; the binds below use
    // 1-based positions that follow the order of the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound once here, before the LiveData exists, so every rerun of compute()
    // queries with the same cityId and FaqCategoryId.
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, FaqCategoryId);
    // Uses the same compute, observer and cursor mapping as getAllObjects; only the bound
    // statement differs.
    return new ComputableLiveData<List<FaqItem>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FaqItem> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("faq_items_table") {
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
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfFaqCategoryId = _cursor.getColumnIndexOrThrow("faqCategoryId");
          final int _cursorIndexOfCategoryTitleEn = _cursor.getColumnIndexOrThrow("categoryTitleEn");
          final int _cursorIndexOfCategoryTitleFr = _cursor.getColumnIndexOrThrow("categoryTitleFr");
          final int _cursorIndexOfCategoryTitleDe = _cursor.getColumnIndexOrThrow("categoryTitleDe");
          final int _cursorIndexOfCategoryTitleIt = _cursor.getColumnIndexOrThrow("categoryTitleIt");
          final int _cursorIndexOfCategoryTitleEs = _cursor.getColumnIndexOrThrow("categoryTitleEs");
          final int _cursorIndexOfCategoryTitlePt = _cursor.getColumnIndexOrThrow("categoryTitlePt");
          final int _cursorIndexOfCategoryTitleCn = _cursor.getColumnIndexOrThrow("categoryTitleCn");
          final int _cursorIndexOfFaqItemTitle = _cursor.getColumnIndexOrThrow("faqItemTitle");
          final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfKeywords = _cursor.getColumnIndexOrThrow("keywords");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("disabled");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final List<FaqItem> _result = new ArrayList<FaqItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqItem _item;
            _item = new FaqItem();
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
            final Integer _tmpFaqCategoryId;
            if (_cursor.isNull(_cursorIndexOfFaqCategoryId)) {
              _tmpFaqCategoryId = null;
            } else {
              _tmpFaqCategoryId = _cursor.getInt(_cursorIndexOfFaqCategoryId);
            }
            _item.setFaqCategoryId(_tmpFaqCategoryId);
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
            final String _tmpFaqItemTitle;
            _tmpFaqItemTitle = _cursor.getString(_cursorIndexOfFaqItemTitle);
            _item.setFaqItemTitle(_tmpFaqItemTitle);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            _item.setAnswer(_tmpAnswer);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _item.setKeywords(_tmpKeywords);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            _item.setDisabled(_tmpDisabled);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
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
  public LiveData<List<FaqItem>> getItems(int cityId, int FaqCategoryId, String siteLang) {
    // Adds a siteLanguage filter to the two-argument getItems, so three placeholders are bound in
    // order: cityId, FaqCategoryId, siteLang.
    final String _sql = "SELECT * from faq_items_table WHERE cityId = ? AND faqCategoryId = ? AND siteLanguage = ? AND disabled = 0 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, FaqCategoryId);
    _argIndex = 3;
    // A null siteLang is bound as SQL NULL. Since siteLanguage = NULL is never true in SQL, the
    // query then returns an empty list rather than ignoring the language filter.
    if (siteLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteLang);
    }
    // Uses the same lazy compute, invalidation and row mapping as the other reads; the observer
    // here also watches only faq_items_table.
    return new ComputableLiveData<List<FaqItem>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FaqItem> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("faq_items_table") {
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
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfFaqCategoryId = _cursor.getColumnIndexOrThrow("faqCategoryId");
          final int _cursorIndexOfCategoryTitleEn = _cursor.getColumnIndexOrThrow("categoryTitleEn");
          final int _cursorIndexOfCategoryTitleFr = _cursor.getColumnIndexOrThrow("categoryTitleFr");
          final int _cursorIndexOfCategoryTitleDe = _cursor.getColumnIndexOrThrow("categoryTitleDe");
          final int _cursorIndexOfCategoryTitleIt = _cursor.getColumnIndexOrThrow("categoryTitleIt");
          final int _cursorIndexOfCategoryTitleEs = _cursor.getColumnIndexOrThrow("categoryTitleEs");
          final int _cursorIndexOfCategoryTitlePt = _cursor.getColumnIndexOrThrow("categoryTitlePt");
          final int _cursorIndexOfCategoryTitleCn = _cursor.getColumnIndexOrThrow("categoryTitleCn");
          final int _cursorIndexOfFaqItemTitle = _cursor.getColumnIndexOrThrow("faqItemTitle");
          final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfKeywords = _cursor.getColumnIndexOrThrow("keywords");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("disabled");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final List<FaqItem> _result = new ArrayList<FaqItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqItem _item;
            _item = new FaqItem();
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
            final Integer _tmpFaqCategoryId;
            if (_cursor.isNull(_cursorIndexOfFaqCategoryId)) {
              _tmpFaqCategoryId = null;
            } else {
              _tmpFaqCategoryId = _cursor.getInt(_cursorIndexOfFaqCategoryId);
            }
            _item.setFaqCategoryId(_tmpFaqCategoryId);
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
            final String _tmpFaqItemTitle;
            _tmpFaqItemTitle = _cursor.getString(_cursorIndexOfFaqItemTitle);
            _item.setFaqItemTitle(_tmpFaqItemTitle);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            _item.setAnswer(_tmpAnswer);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _item.setKeywords(_tmpKeywords);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            _item.setDisabled(_tmpDisabled);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the other reads, the statement goes back to the pool only when this LiveData
        // wrapper is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
