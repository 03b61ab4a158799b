/*
 * Stores Product rows in the SQLite table products_table and reads them back through Room. Writes
 * go through one INSERT OR REPLACE adapter and two reusable DELETE statements. Each write runs in
 * its own transaction, which commits only if the statement finishes without throwing. Reads come
 * from four query methods that bind their filter arguments once and return LiveData. That LiveData
 * re-runs its query on a background executor whenever the database's invalidation tracker reports
 * a change to products_table, so a write made through this class makes any active read recompute.
 * Inserts bind columns by position, while reads map columns by name.
 */
package com.privilio.app.room.product;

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
 * The adapter field is declared with a raw type but is built for Product values; this annotation
 * keeps the unchecked warnings from calling it quiet.
 */
@SuppressWarnings("unchecked")
public class ProductDao_Impl implements ProductDao {
  /**
   * Every statement, transaction and query in this class runs against this database. The
   * constructor binds the adapter and both shared statements to it, and the LiveData queries
   * register their observers on its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Built as an EntityInsertionAdapter for Product. It holds one compiled INSERT statement that
   * insert and insertAll reuse, binding each Product into it before executing it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  /**
   * A reusable compiled statement for clearing the whole table. Each acquire must be matched by a
   * release, and deleteAll does the release in its finally block so the statement goes back even
   * when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The same pattern for the per-city delete. Its single placeholder is bound again on every call,
   * so a cityId from one call is overwritten before the next execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCity;

  /**
   * Only creates the adapter and the two statement holders. The SQL text each createQuery returns
   * is compiled by its holder when a statement is first acquired, not here.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a primary-key or unique
        // constraint makes SQLite delete the old row and insert the new one, instead of failing.
        // Re-inserting a product with the same key therefore overwrites it. The 31 placeholders
        // are filled by position in bind below, so this column list and the indexes there must
        // stay in the same order.
        return "INSERT OR REPLACE INTO `products_table`(`id`,`cityId`,`parentProductId`,`productCode`,`productTitleEn`,`productTitle`,`productDescription`,`parentProductTitleEn`,`hasSubProduct`,`passTypeId`,`typeTitle`,`passDurationId`,`passDuration`,`passDurationTitle`,`passSchemeId`,`schemeTitle`,`maxQtySelectable`,`startDateRequired`,`hasGuideBook`,`listingOrder`,`excludeFromDiscount`,`dated`,`productDisabled`,`productPriceId`,`priceNormal`,`price`,`discountValue`,`discountValuePC`,`discountTotal`,`currency`,`siteLanguage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 through 31 in the order of the column list above. Each boxed Integer
      // or String value is checked for null and bound as SQL NULL, so a missing value is stored as
      // NULL rather than as 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Integer values are bound with bindLong, which widens the int to a long without changing
        // it; for example, an id of 42 is stored as 42.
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
        if (value.getParentProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentProductId());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(4);
        } else {
          // String values such as the product code are bound as text exactly as the Product holds
          // them, with no trimming or case change.
          stmt.bindString(4, value.getProductCode());
        }
        if (value.getProductTitleEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductTitleEn());
        }
        if (value.getProductTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductTitle());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductDescription());
        }
        if (value.getParentProductTitleEn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentProductTitleEn());
        }
        if (value.getHasSubProduct() == null) {
          stmt.bindNull(9);
        } else {
          // hasSubProduct and the other flag-like fields are stored as plain integers, so whatever
          // number the Product holds is written unchanged, not only 0 or 1.
          stmt.bindLong(9, value.getHasSubProduct());
        }
        if (value.getPassTypeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPassTypeId());
        }
        if (value.getTypeTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeTitle());
        }
        if (value.getPassDurationId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPassDurationId());
        }
        if (value.getPassDuration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPassDuration());
        }
        if (value.getPassDurationTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPassDurationTitle());
        }
        if (value.getPassSchemeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPassSchemeId());
        }
        if (value.getSchemeTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSchemeTitle());
        }
        if (value.getMaxQtySelectable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMaxQtySelectable());
        }
        if (value.getStartDateRequired() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStartDateRequired());
        }
        if (value.getHasGuideBook() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getHasGuideBook());
        }
        if (value.getListingOrder() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getListingOrder());
        }
        if (value.getExcludeFromDiscount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getExcludeFromDiscount());
        }
        if (value.getDated() == null) {
          stmt.bindNull(22);
        } else {
          // dated is bound as text, so it is stored in whatever string form the Product carries.
          // Reads return the same string without parsing it.
          stmt.bindString(22, value.getDated());
        }
        if (value.getProductDisabled() == null) {
          stmt.bindNull(23);
        } else {
          // productDisabled is the column the filtered queries test against 0. A product written
          // here with NULL or any non-zero value is left out of those queries but still appears in
          // the unfiltered getAllObjects.
          stmt.bindLong(23, value.getProductDisabled());
        }
        if (value.getProductPriceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getProductPriceId());
        }
        // The five price and discount values have no null branch and are bound with bindDouble.
        // Every row written here therefore gets a number in columns 25 through 29, never NULL.
        stmt.bindDouble(25, value.getPriceNormal());
        stmt.bindDouble(26, value.getPrice());
        stmt.bindDouble(27, value.getDiscountValue());
        stmt.bindDouble(28, value.getDiscountValuePC());
        stmt.bindDouble(29, value.getDiscountTotal());
        if (value.getCurrency() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCurrency());
        }
        // siteLanguage is the column the three-argument getObjects filters on. A product stored
        // with NULL here can never be returned by that query.
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSiteLanguage());
        }
      }
    };
    // Removes every row, regardless of city, scheme, language or the disabled flag.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to the cityId that deleteAllCity receives.
        final String _query = "DELETE FROM products_table WHERE cityId = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the single-row insert inside its own transaction. If the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back, leaving the table
   * as it was.
   */
  @Override
  public void insert(Product product) {
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the product through bind above, executes
      // it and then releases the statement.
      __insertionAdapterOfProduct.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All products go in under one transaction, so the batch is all-or-nothing. For example, with
   * three products where the second insert throws, the first is rolled back too and none of the
   * three are stored.
   */
  @Override
  public void insertAll(Product[] products) {
    __db.beginTransaction();
    try {
      // Products are inserted in array order. If two elements share a key, the second replaces the
      // first under OR REPLACE, so the later element is the one left in the table.
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before beginTransaction and released after endTransaction in
    // finally. It is held for the whole transaction and returned whatever happens inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows it removed, but the method returns void. Callers
      // cannot tell whether the table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes only rows whose cityId equals the argument. For example, cityId 5 removes the city-5
   * rows and keeps rows of other cities and rows whose cityId is NULL, because NULL = 5 is not
   * true in SQL.
   */
  @Override
  public void deleteAllCity(int cityId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int is widened to long for binding. Binding happens inside the try block, so the
      // statement is still released if binding throws.
      _stmt.bindLong(_argIndex, cityId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCity.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Product>> getAllObjects() {
    final String _sql = "SELECT * from products_table ORDER BY id ASC";
    // Takes a pooled query object sized for zero arguments. The LiveData holds it for as long as
    // it lives and hands it back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active
    // and again after each invalidate. The LiveData from getLiveData is what callers observe.
    return new ComputableLiveData<List<Product>>() {
      private Observer _observer;

      @Override
      protected List<Product> compute() {
        // The observer is created on the first compute rather than when the LiveData is built. The
        // null check stops later recomputes from registering it a second time.
        if (_observer == null) {
          // Watches only products_table, so changes to other tables never trigger a recompute
          // here.
          _observer = new Observer("products_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the current list stale and schedules compute again. For example,
              // after deleteAllCity(5) commits, active observers receive a new list without the
              // city-5 rows.
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep the observer reachable. The observer
          // stays alive only through the _observer field of this LiveData and can be collected
          // together with it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the pooled query with the arguments bound when the LiveData was built. The cursor
        // is closed in the finally block, so an exception during mapping does not leave it open.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each column index is looked up once by name before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if a column is missing, so a table lacking any of the
          // 31 expected columns fails here instead of yielding partly filled products.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfParentProductId = _cursor.getColumnIndexOrThrow("parentProductId");
          final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("productCode");
          final int _cursorIndexOfProductTitleEn = _cursor.getColumnIndexOrThrow("productTitleEn");
          final int _cursorIndexOfProductTitle = _cursor.getColumnIndexOrThrow("productTitle");
          final int _cursorIndexOfProductDescription = _cursor.getColumnIndexOrThrow("productDescription");
          final int _cursorIndexOfParentProductTitleEn = _cursor.getColumnIndexOrThrow("parentProductTitleEn");
          final int _cursorIndexOfHasSubProduct = _cursor.getColumnIndexOrThrow("hasSubProduct");
          final int _cursorIndexOfPassTypeId = _cursor.getColumnIndexOrThrow("passTypeId");
          final int _cursorIndexOfTypeTitle = _cursor.getColumnIndexOrThrow("typeTitle");
          final int _cursorIndexOfPassDurationId = _cursor.getColumnIndexOrThrow("passDurationId");
          final int _cursorIndexOfPassDuration = _cursor.getColumnIndexOrThrow("passDuration");
          final int _cursorIndexOfPassDurationTitle = _cursor.getColumnIndexOrThrow("passDurationTitle");
          final int _cursorIndexOfPassSchemeId = _cursor.getColumnIndexOrThrow("passSchemeId");
          final int _cursorIndexOfSchemeTitle = _cursor.getColumnIndexOrThrow("schemeTitle");
          final int _cursorIndexOfMaxQtySelectable = _cursor.getColumnIndexOrThrow("maxQtySelectable");
          final int _cursorIndexOfStartDateRequired = _cursor.getColumnIndexOrThrow("startDateRequired");
          final int _cursorIndexOfHasGuideBook = _cursor.getColumnIndexOrThrow("hasGuideBook");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfExcludeFromDiscount = _cursor.getColumnIndexOrThrow("excludeFromDiscount");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfProductDisabled = _cursor.getColumnIndexOrThrow("productDisabled");
          final int _cursorIndexOfProductPriceId = _cursor.getColumnIndexOrThrow("productPriceId");
          final int _cursorIndexOfPriceNormal = _cursor.getColumnIndexOrThrow("priceNormal");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfDiscountValue = _cursor.getColumnIndexOrThrow("discountValue");
          final int _cursorIndexOfDiscountValuePC = _cursor.getColumnIndexOrThrow("discountValuePC");
          final int _cursorIndexOfDiscountTotal = _cursor.getColumnIndexOrThrow("discountTotal");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          // The list's capacity is taken from the cursor's row count. An empty result gives an
          // empty list, never null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            // Each row gets a fresh Product filled through its setters, so no two list entries
            // share an object.
            _item = new Product();
            final Integer _tmpId;
            // isNull is checked before getInt so that a NULL id comes back as null instead of 0.
            // The same guard is repeated for every Integer column below.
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
            final Integer _tmpParentProductId;
            if (_cursor.isNull(_cursorIndexOfParentProductId)) {
              _tmpParentProductId = null;
            } else {
              _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
            }
            _item.setParentProductId(_tmpParentProductId);
            final String _tmpProductCode;
            // String columns are read with getString and no isNull guard; whatever the cursor
            // returns is passed straight to the setter.
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            _item.setProductCode(_tmpProductCode);
            final String _tmpProductTitleEn;
            _tmpProductTitleEn = _cursor.getString(_cursorIndexOfProductTitleEn);
            _item.setProductTitleEn(_tmpProductTitleEn);
            final String _tmpProductTitle;
            _tmpProductTitle = _cursor.getString(_cursorIndexOfProductTitle);
            _item.setProductTitle(_tmpProductTitle);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpParentProductTitleEn;
            _tmpParentProductTitleEn = _cursor.getString(_cursorIndexOfParentProductTitleEn);
            _item.setParentProductTitleEn(_tmpParentProductTitleEn);
            final Integer _tmpHasSubProduct;
            if (_cursor.isNull(_cursorIndexOfHasSubProduct)) {
              _tmpHasSubProduct = null;
            } else {
              _tmpHasSubProduct = _cursor.getInt(_cursorIndexOfHasSubProduct);
            }
            // hasSubProduct is read back as the same integer that was stored, with NULL kept as
            // null.
            _item.setHasSubProduct(_tmpHasSubProduct);
            final Integer _tmpPassTypeId;
            if (_cursor.isNull(_cursorIndexOfPassTypeId)) {
              _tmpPassTypeId = null;
            } else {
              _tmpPassTypeId = _cursor.getInt(_cursorIndexOfPassTypeId);
            }
            _item.setPassTypeId(_tmpPassTypeId);
            final String _tmpTypeTitle;
            _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            _item.setTypeTitle(_tmpTypeTitle);
            final Integer _tmpPassDurationId;
            if (_cursor.isNull(_cursorIndexOfPassDurationId)) {
              _tmpPassDurationId = null;
            } else {
              _tmpPassDurationId = _cursor.getInt(_cursorIndexOfPassDurationId);
            }
            _item.setPassDurationId(_tmpPassDurationId);
            final Integer _tmpPassDuration;
            if (_cursor.isNull(_cursorIndexOfPassDuration)) {
              _tmpPassDuration = null;
            } else {
              _tmpPassDuration = _cursor.getInt(_cursorIndexOfPassDuration);
            }
            _item.setPassDuration(_tmpPassDuration);
            final String _tmpPassDurationTitle;
            _tmpPassDurationTitle = _cursor.getString(_cursorIndexOfPassDurationTitle);
            _item.setPassDurationTitle(_tmpPassDurationTitle);
            final Integer _tmpPassSchemeId;
            if (_cursor.isNull(_cursorIndexOfPassSchemeId)) {
              _tmpPassSchemeId = null;
            } else {
              _tmpPassSchemeId = _cursor.getInt(_cursorIndexOfPassSchemeId);
            }
            _item.setPassSchemeId(_tmpPassSchemeId);
            final String _tmpSchemeTitle;
            _tmpSchemeTitle = _cursor.getString(_cursorIndexOfSchemeTitle);
            _item.setSchemeTitle(_tmpSchemeTitle);
            final Integer _tmpMaxQtySelectable;
            if (_cursor.isNull(_cursorIndexOfMaxQtySelectable)) {
              _tmpMaxQtySelectable = null;
            } else {
              _tmpMaxQtySelectable = _cursor.getInt(_cursorIndexOfMaxQtySelectable);
            }
            _item.setMaxQtySelectable(_tmpMaxQtySelectable);
            final Integer _tmpStartDateRequired;
            if (_cursor.isNull(_cursorIndexOfStartDateRequired)) {
              _tmpStartDateRequired = null;
            } else {
              _tmpStartDateRequired = _cursor.getInt(_cursorIndexOfStartDateRequired);
            }
            _item.setStartDateRequired(_tmpStartDateRequired);
            final Integer _tmpHasGuideBook;
            if (_cursor.isNull(_cursorIndexOfHasGuideBook)) {
              _tmpHasGuideBook = null;
            } else {
              _tmpHasGuideBook = _cursor.getInt(_cursorIndexOfHasGuideBook);
            }
            _item.setHasGuideBook(_tmpHasGuideBook);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpExcludeFromDiscount;
            if (_cursor.isNull(_cursorIndexOfExcludeFromDiscount)) {
              _tmpExcludeFromDiscount = null;
            } else {
              _tmpExcludeFromDiscount = _cursor.getInt(_cursorIndexOfExcludeFromDiscount);
            }
            _item.setExcludeFromDiscount(_tmpExcludeFromDiscount);
            final String _tmpDated;
            // dated is returned as the stored string, not parsed into a date.
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final Integer _tmpProductDisabled;
            if (_cursor.isNull(_cursorIndexOfProductDisabled)) {
              _tmpProductDisabled = null;
            } else {
              _tmpProductDisabled = _cursor.getInt(_cursorIndexOfProductDisabled);
            }
            // This query does not filter on productDisabled, so disabled products are in the list.
            // A caller that wants to hide them has to check this field itself.
            _item.setProductDisabled(_tmpProductDisabled);
            final Integer _tmpProductPriceId;
            if (_cursor.isNull(_cursorIndexOfProductPriceId)) {
              _tmpProductPriceId = null;
            } else {
              _tmpProductPriceId = _cursor.getInt(_cursorIndexOfProductPriceId);
            }
            _item.setProductPriceId(_tmpProductPriceId);
            final float _tmpPriceNormal;
            // Float columns are read with getFloat and no isNull guard. A value written with
            // bindDouble is narrowed back to a float here.
            _tmpPriceNormal = _cursor.getFloat(_cursorIndexOfPriceNormal);
            _item.setPriceNormal(_tmpPriceNormal);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final float _tmpDiscountValue;
            _tmpDiscountValue = _cursor.getFloat(_cursorIndexOfDiscountValue);
            _item.setDiscountValue(_tmpDiscountValue);
            final float _tmpDiscountValuePC;
            _tmpDiscountValuePC = _cursor.getFloat(_cursorIndexOfDiscountValuePC);
            _item.setDiscountValuePC(_tmpDiscountValuePC);
            final float _tmpDiscountTotal;
            _tmpDiscountTotal = _cursor.getFloat(_cursorIndexOfDiscountTotal);
            _item.setDiscountTotal(_tmpDiscountTotal);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item.setCurrency(_tmpCurrency);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            // Rows are appended in cursor order, which follows the query's ORDER BY; here that is
            // ascending id.
            _result.add(_item);
          }
          // ComputableLiveData posts this list to observers. Each recompute produces a new list,
          // so a list already delivered is not updated in place.
          return _result;
        } finally {
          // Closing the cursor frees its result window, whether the mapping above succeeded or
          // threw.
          _cursor.close();
        }
      }

      // Hands the pooled query back to RoomSQLiteQuery's pool when this object is
      // garbage-collected. Until then the query stays held for as long as the LiveData is
      // reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Product>> getAllObjects(int passSchemeId) {
    // productDisabled = 0 keeps only rows whose flag is exactly 0; rows holding 1 or NULL are
    // excluded, because NULL = 0 is not true. ORDER BY listingOrder ASC places rows with a NULL
    // listingOrder first in SQLite, and rows with equal listingOrder come back in no defined
    // order.
    final String _sql = "SELECT * from products_table WHERE passSchemeId = ? AND productDisabled = 0 ORDER BY listingOrder ASC";
    // Sized for the one placeholder in the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, before the LiveData exists, and every recompute reuses it.
    // To watch a different scheme, a caller must call the method again and observe the new
    // LiveData.
    _statement.bindLong(_argIndex, passSchemeId);
    return new ComputableLiveData<List<Product>>() {
      private Observer _observer;

      @Override
      protected List<Product> compute() {
        // Same lazy, one-time observer registration as in getAllObjects. Without it, writes to
        // products_table would not refresh this filtered list.
        if (_observer == null) {
          _observer = new Observer("products_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The filtering and ordering happen in SQLite; the mapping below only copies each matching
        // row into a Product.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfParentProductId = _cursor.getColumnIndexOrThrow("parentProductId");
          final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("productCode");
          final int _cursorIndexOfProductTitleEn = _cursor.getColumnIndexOrThrow("productTitleEn");
          final int _cursorIndexOfProductTitle = _cursor.getColumnIndexOrThrow("productTitle");
          final int _cursorIndexOfProductDescription = _cursor.getColumnIndexOrThrow("productDescription");
          final int _cursorIndexOfParentProductTitleEn = _cursor.getColumnIndexOrThrow("parentProductTitleEn");
          final int _cursorIndexOfHasSubProduct = _cursor.getColumnIndexOrThrow("hasSubProduct");
          final int _cursorIndexOfPassTypeId = _cursor.getColumnIndexOrThrow("passTypeId");
          final int _cursorIndexOfTypeTitle = _cursor.getColumnIndexOrThrow("typeTitle");
          final int _cursorIndexOfPassDurationId = _cursor.getColumnIndexOrThrow("passDurationId");
          final int _cursorIndexOfPassDuration = _cursor.getColumnIndexOrThrow("passDuration");
          final int _cursorIndexOfPassDurationTitle = _cursor.getColumnIndexOrThrow("passDurationTitle");
          final int _cursorIndexOfPassSchemeId = _cursor.getColumnIndexOrThrow("passSchemeId");
          final int _cursorIndexOfSchemeTitle = _cursor.getColumnIndexOrThrow("schemeTitle");
          final int _cursorIndexOfMaxQtySelectable = _cursor.getColumnIndexOrThrow("maxQtySelectable");
          final int _cursorIndexOfStartDateRequired = _cursor.getColumnIndexOrThrow("startDateRequired");
          final int _cursorIndexOfHasGuideBook = _cursor.getColumnIndexOrThrow("hasGuideBook");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfExcludeFromDiscount = _cursor.getColumnIndexOrThrow("excludeFromDiscount");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfProductDisabled = _cursor.getColumnIndexOrThrow("productDisabled");
          final int _cursorIndexOfProductPriceId = _cursor.getColumnIndexOrThrow("productPriceId");
          final int _cursorIndexOfPriceNormal = _cursor.getColumnIndexOrThrow("priceNormal");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfDiscountValue = _cursor.getColumnIndexOrThrow("discountValue");
          final int _cursorIndexOfDiscountValuePC = _cursor.getColumnIndexOrThrow("discountValuePC");
          final int _cursorIndexOfDiscountTotal = _cursor.getColumnIndexOrThrow("discountTotal");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          // A scheme with no enabled products yields an empty list, not null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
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
            final Integer _tmpParentProductId;
            if (_cursor.isNull(_cursorIndexOfParentProductId)) {
              _tmpParentProductId = null;
            } else {
              _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
            }
            _item.setParentProductId(_tmpParentProductId);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            _item.setProductCode(_tmpProductCode);
            final String _tmpProductTitleEn;
            _tmpProductTitleEn = _cursor.getString(_cursorIndexOfProductTitleEn);
            _item.setProductTitleEn(_tmpProductTitleEn);
            final String _tmpProductTitle;
            _tmpProductTitle = _cursor.getString(_cursorIndexOfProductTitle);
            _item.setProductTitle(_tmpProductTitle);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpParentProductTitleEn;
            _tmpParentProductTitleEn = _cursor.getString(_cursorIndexOfParentProductTitleEn);
            _item.setParentProductTitleEn(_tmpParentProductTitleEn);
            final Integer _tmpHasSubProduct;
            if (_cursor.isNull(_cursorIndexOfHasSubProduct)) {
              _tmpHasSubProduct = null;
            } else {
              _tmpHasSubProduct = _cursor.getInt(_cursorIndexOfHasSubProduct);
            }
            _item.setHasSubProduct(_tmpHasSubProduct);
            final Integer _tmpPassTypeId;
            if (_cursor.isNull(_cursorIndexOfPassTypeId)) {
              _tmpPassTypeId = null;
            } else {
              _tmpPassTypeId = _cursor.getInt(_cursorIndexOfPassTypeId);
            }
            _item.setPassTypeId(_tmpPassTypeId);
            final String _tmpTypeTitle;
            _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            _item.setTypeTitle(_tmpTypeTitle);
            final Integer _tmpPassDurationId;
            if (_cursor.isNull(_cursorIndexOfPassDurationId)) {
              _tmpPassDurationId = null;
            } else {
              _tmpPassDurationId = _cursor.getInt(_cursorIndexOfPassDurationId);
            }
            _item.setPassDurationId(_tmpPassDurationId);
            final Integer _tmpPassDuration;
            if (_cursor.isNull(_cursorIndexOfPassDuration)) {
              _tmpPassDuration = null;
            } else {
              _tmpPassDuration = _cursor.getInt(_cursorIndexOfPassDuration);
            }
            _item.setPassDuration(_tmpPassDuration);
            final String _tmpPassDurationTitle;
            _tmpPassDurationTitle = _cursor.getString(_cursorIndexOfPassDurationTitle);
            _item.setPassDurationTitle(_tmpPassDurationTitle);
            final Integer _tmpPassSchemeId;
            if (_cursor.isNull(_cursorIndexOfPassSchemeId)) {
              _tmpPassSchemeId = null;
            } else {
              _tmpPassSchemeId = _cursor.getInt(_cursorIndexOfPassSchemeId);
            }
            // passSchemeId comes back equal to the bound argument for every row, since the WHERE
            // clause required it.
            _item.setPassSchemeId(_tmpPassSchemeId);
            final String _tmpSchemeTitle;
            _tmpSchemeTitle = _cursor.getString(_cursorIndexOfSchemeTitle);
            _item.setSchemeTitle(_tmpSchemeTitle);
            final Integer _tmpMaxQtySelectable;
            if (_cursor.isNull(_cursorIndexOfMaxQtySelectable)) {
              _tmpMaxQtySelectable = null;
            } else {
              _tmpMaxQtySelectable = _cursor.getInt(_cursorIndexOfMaxQtySelectable);
            }
            _item.setMaxQtySelectable(_tmpMaxQtySelectable);
            final Integer _tmpStartDateRequired;
            if (_cursor.isNull(_cursorIndexOfStartDateRequired)) {
              _tmpStartDateRequired = null;
            } else {
              _tmpStartDateRequired = _cursor.getInt(_cursorIndexOfStartDateRequired);
            }
            _item.setStartDateRequired(_tmpStartDateRequired);
            final Integer _tmpHasGuideBook;
            if (_cursor.isNull(_cursorIndexOfHasGuideBook)) {
              _tmpHasGuideBook = null;
            } else {
              _tmpHasGuideBook = _cursor.getInt(_cursorIndexOfHasGuideBook);
            }
            _item.setHasGuideBook(_tmpHasGuideBook);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpExcludeFromDiscount;
            if (_cursor.isNull(_cursorIndexOfExcludeFromDiscount)) {
              _tmpExcludeFromDiscount = null;
            } else {
              _tmpExcludeFromDiscount = _cursor.getInt(_cursorIndexOfExcludeFromDiscount);
            }
            _item.setExcludeFromDiscount(_tmpExcludeFromDiscount);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final Integer _tmpProductDisabled;
            if (_cursor.isNull(_cursorIndexOfProductDisabled)) {
              _tmpProductDisabled = null;
            } else {
              _tmpProductDisabled = _cursor.getInt(_cursorIndexOfProductDisabled);
            }
            // Because of the WHERE clause, productDisabled reads 0 for every row of this query.
            _item.setProductDisabled(_tmpProductDisabled);
            final Integer _tmpProductPriceId;
            if (_cursor.isNull(_cursorIndexOfProductPriceId)) {
              _tmpProductPriceId = null;
            } else {
              _tmpProductPriceId = _cursor.getInt(_cursorIndexOfProductPriceId);
            }
            _item.setProductPriceId(_tmpProductPriceId);
            final float _tmpPriceNormal;
            _tmpPriceNormal = _cursor.getFloat(_cursorIndexOfPriceNormal);
            _item.setPriceNormal(_tmpPriceNormal);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final float _tmpDiscountValue;
            _tmpDiscountValue = _cursor.getFloat(_cursorIndexOfDiscountValue);
            _item.setDiscountValue(_tmpDiscountValue);
            final float _tmpDiscountValuePC;
            _tmpDiscountValuePC = _cursor.getFloat(_cursorIndexOfDiscountValuePC);
            _item.setDiscountValuePC(_tmpDiscountValuePC);
            final float _tmpDiscountTotal;
            _tmpDiscountTotal = _cursor.getFloat(_cursorIndexOfDiscountTotal);
            _item.setDiscountTotal(_tmpDiscountTotal);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item.setCurrency(_tmpCurrency);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            // Rows arrive sorted by listingOrder; for example, rows with listingOrder 3, 1 and 2
            // in the table are appended as 1, 2, 3.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the one-argument pooled query to the pool when this LiveData is collected, just
      // like the other query methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Product>> getObjects(int passSchemeId, int cityId) {
    // A product whose cityId is NULL never matches, whatever int is passed, because NULL = ? is
    // not true in SQL.
    final String _sql = "SELECT * from products_table WHERE passSchemeId = ? AND cityId = ? AND productDisabled = 0 ORDER BY listingOrder ASC";
    // Sized for two placeholders, which are bound in the order they appear in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, passSchemeId);
    // Index 2 is the second question mark, the cityId one. Indexes count from 1 in the order
    // placeholders appear, so reordering the WHERE conditions also requires reordering these
    // binds.
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return new ComputableLiveData<List<Product>>() {
      private Observer _observer;

      @Override
      protected List<Product> compute() {
        // The observer watches the whole products_table, not only this city. A write affecting
        // another city still triggers a recompute here, which may return an unchanged list.
        if (_observer == null) {
          _observer = new Observer("products_table") {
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
          final int _cursorIndexOfParentProductId = _cursor.getColumnIndexOrThrow("parentProductId");
          final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("productCode");
          final int _cursorIndexOfProductTitleEn = _cursor.getColumnIndexOrThrow("productTitleEn");
          final int _cursorIndexOfProductTitle = _cursor.getColumnIndexOrThrow("productTitle");
          final int _cursorIndexOfProductDescription = _cursor.getColumnIndexOrThrow("productDescription");
          final int _cursorIndexOfParentProductTitleEn = _cursor.getColumnIndexOrThrow("parentProductTitleEn");
          final int _cursorIndexOfHasSubProduct = _cursor.getColumnIndexOrThrow("hasSubProduct");
          final int _cursorIndexOfPassTypeId = _cursor.getColumnIndexOrThrow("passTypeId");
          final int _cursorIndexOfTypeTitle = _cursor.getColumnIndexOrThrow("typeTitle");
          final int _cursorIndexOfPassDurationId = _cursor.getColumnIndexOrThrow("passDurationId");
          final int _cursorIndexOfPassDuration = _cursor.getColumnIndexOrThrow("passDuration");
          final int _cursorIndexOfPassDurationTitle = _cursor.getColumnIndexOrThrow("passDurationTitle");
          final int _cursorIndexOfPassSchemeId = _cursor.getColumnIndexOrThrow("passSchemeId");
          final int _cursorIndexOfSchemeTitle = _cursor.getColumnIndexOrThrow("schemeTitle");
          final int _cursorIndexOfMaxQtySelectable = _cursor.getColumnIndexOrThrow("maxQtySelectable");
          final int _cursorIndexOfStartDateRequired = _cursor.getColumnIndexOrThrow("startDateRequired");
          final int _cursorIndexOfHasGuideBook = _cursor.getColumnIndexOrThrow("hasGuideBook");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfExcludeFromDiscount = _cursor.getColumnIndexOrThrow("excludeFromDiscount");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfProductDisabled = _cursor.getColumnIndexOrThrow("productDisabled");
          final int _cursorIndexOfProductPriceId = _cursor.getColumnIndexOrThrow("productPriceId");
          final int _cursorIndexOfPriceNormal = _cursor.getColumnIndexOrThrow("priceNormal");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfDiscountValue = _cursor.getColumnIndexOrThrow("discountValue");
          final int _cursorIndexOfDiscountValuePC = _cursor.getColumnIndexOrThrow("discountValuePC");
          final int _cursorIndexOfDiscountTotal = _cursor.getColumnIndexOrThrow("discountTotal");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          // Mapping is identical to the other queries; only the WHERE clause decides which rows
          // reach this loop.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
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
            // cityId comes back equal to the bound city for every row of this query.
            _item.setCityId(_tmpCityId);
            final Integer _tmpParentProductId;
            if (_cursor.isNull(_cursorIndexOfParentProductId)) {
              _tmpParentProductId = null;
            } else {
              _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
            }
            _item.setParentProductId(_tmpParentProductId);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            _item.setProductCode(_tmpProductCode);
            final String _tmpProductTitleEn;
            _tmpProductTitleEn = _cursor.getString(_cursorIndexOfProductTitleEn);
            _item.setProductTitleEn(_tmpProductTitleEn);
            final String _tmpProductTitle;
            _tmpProductTitle = _cursor.getString(_cursorIndexOfProductTitle);
            _item.setProductTitle(_tmpProductTitle);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpParentProductTitleEn;
            _tmpParentProductTitleEn = _cursor.getString(_cursorIndexOfParentProductTitleEn);
            _item.setParentProductTitleEn(_tmpParentProductTitleEn);
            final Integer _tmpHasSubProduct;
            if (_cursor.isNull(_cursorIndexOfHasSubProduct)) {
              _tmpHasSubProduct = null;
            } else {
              _tmpHasSubProduct = _cursor.getInt(_cursorIndexOfHasSubProduct);
            }
            _item.setHasSubProduct(_tmpHasSubProduct);
            final Integer _tmpPassTypeId;
            if (_cursor.isNull(_cursorIndexOfPassTypeId)) {
              _tmpPassTypeId = null;
            } else {
              _tmpPassTypeId = _cursor.getInt(_cursorIndexOfPassTypeId);
            }
            _item.setPassTypeId(_tmpPassTypeId);
            final String _tmpTypeTitle;
            _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            _item.setTypeTitle(_tmpTypeTitle);
            final Integer _tmpPassDurationId;
            if (_cursor.isNull(_cursorIndexOfPassDurationId)) {
              _tmpPassDurationId = null;
            } else {
              _tmpPassDurationId = _cursor.getInt(_cursorIndexOfPassDurationId);
            }
            _item.setPassDurationId(_tmpPassDurationId);
            final Integer _tmpPassDuration;
            if (_cursor.isNull(_cursorIndexOfPassDuration)) {
              _tmpPassDuration = null;
            } else {
              _tmpPassDuration = _cursor.getInt(_cursorIndexOfPassDuration);
            }
            _item.setPassDuration(_tmpPassDuration);
            final String _tmpPassDurationTitle;
            _tmpPassDurationTitle = _cursor.getString(_cursorIndexOfPassDurationTitle);
            _item.setPassDurationTitle(_tmpPassDurationTitle);
            final Integer _tmpPassSchemeId;
            if (_cursor.isNull(_cursorIndexOfPassSchemeId)) {
              _tmpPassSchemeId = null;
            } else {
              _tmpPassSchemeId = _cursor.getInt(_cursorIndexOfPassSchemeId);
            }
            _item.setPassSchemeId(_tmpPassSchemeId);
            final String _tmpSchemeTitle;
            _tmpSchemeTitle = _cursor.getString(_cursorIndexOfSchemeTitle);
            _item.setSchemeTitle(_tmpSchemeTitle);
            final Integer _tmpMaxQtySelectable;
            if (_cursor.isNull(_cursorIndexOfMaxQtySelectable)) {
              _tmpMaxQtySelectable = null;
            } else {
              _tmpMaxQtySelectable = _cursor.getInt(_cursorIndexOfMaxQtySelectable);
            }
            _item.setMaxQtySelectable(_tmpMaxQtySelectable);
            final Integer _tmpStartDateRequired;
            if (_cursor.isNull(_cursorIndexOfStartDateRequired)) {
              _tmpStartDateRequired = null;
            } else {
              _tmpStartDateRequired = _cursor.getInt(_cursorIndexOfStartDateRequired);
            }
            _item.setStartDateRequired(_tmpStartDateRequired);
            final Integer _tmpHasGuideBook;
            if (_cursor.isNull(_cursorIndexOfHasGuideBook)) {
              _tmpHasGuideBook = null;
            } else {
              _tmpHasGuideBook = _cursor.getInt(_cursorIndexOfHasGuideBook);
            }
            _item.setHasGuideBook(_tmpHasGuideBook);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpExcludeFromDiscount;
            if (_cursor.isNull(_cursorIndexOfExcludeFromDiscount)) {
              _tmpExcludeFromDiscount = null;
            } else {
              _tmpExcludeFromDiscount = _cursor.getInt(_cursorIndexOfExcludeFromDiscount);
            }
            _item.setExcludeFromDiscount(_tmpExcludeFromDiscount);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final Integer _tmpProductDisabled;
            if (_cursor.isNull(_cursorIndexOfProductDisabled)) {
              _tmpProductDisabled = null;
            } else {
              _tmpProductDisabled = _cursor.getInt(_cursorIndexOfProductDisabled);
            }
            _item.setProductDisabled(_tmpProductDisabled);
            final Integer _tmpProductPriceId;
            if (_cursor.isNull(_cursorIndexOfProductPriceId)) {
              _tmpProductPriceId = null;
            } else {
              _tmpProductPriceId = _cursor.getInt(_cursorIndexOfProductPriceId);
            }
            _item.setProductPriceId(_tmpProductPriceId);
            final float _tmpPriceNormal;
            _tmpPriceNormal = _cursor.getFloat(_cursorIndexOfPriceNormal);
            _item.setPriceNormal(_tmpPriceNormal);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final float _tmpDiscountValue;
            _tmpDiscountValue = _cursor.getFloat(_cursorIndexOfDiscountValue);
            _item.setDiscountValue(_tmpDiscountValue);
            final float _tmpDiscountValuePC;
            _tmpDiscountValuePC = _cursor.getFloat(_cursorIndexOfDiscountValuePC);
            _item.setDiscountValuePC(_tmpDiscountValuePC);
            final float _tmpDiscountTotal;
            _tmpDiscountTotal = _cursor.getFloat(_cursorIndexOfDiscountTotal);
            _item.setDiscountTotal(_tmpDiscountTotal);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item.setCurrency(_tmpCurrency);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            _result.add(_item);
          }
          // The list contains only enabled products of the requested scheme and city, already in
          // listingOrder order.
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
  public LiveData<List<Product>> getObjects(int passSchemeId, int cityId, String siteLanguage) {
    // siteLanguage is compared with =, so it matches only an equal string; it is not a prefix or
    // pattern match.
    final String _sql = "SELECT * from products_table WHERE passSchemeId = ? AND cityId = ? AND siteLanguage = ? AND productDisabled = 0 ORDER BY listingOrder ASC";
    // Sized for the three placeholders: scheme, city and language, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, passSchemeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 3;
    // A null siteLanguage is bound as NULL, and siteLanguage = NULL is never true in SQL. Passing
    // null therefore yields an empty list; it does not match products stored without a language.
    if (siteLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteLanguage);
    }
    return new ComputableLiveData<List<Product>>() {
      private Observer _observer;

      @Override
      protected List<Product> compute() {
        // Registered only once per LiveData, so repeated recomputes after writes do not stack
        // extra observers on the tracker.
        if (_observer == null) {
          _observer = new Observer("products_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor reflects the table at the moment compute runs. Writes committed later trigger
        // another compute rather than changing this result.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfParentProductId = _cursor.getColumnIndexOrThrow("parentProductId");
          final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("productCode");
          final int _cursorIndexOfProductTitleEn = _cursor.getColumnIndexOrThrow("productTitleEn");
          final int _cursorIndexOfProductTitle = _cursor.getColumnIndexOrThrow("productTitle");
          final int _cursorIndexOfProductDescription = _cursor.getColumnIndexOrThrow("productDescription");
          final int _cursorIndexOfParentProductTitleEn = _cursor.getColumnIndexOrThrow("parentProductTitleEn");
          final int _cursorIndexOfHasSubProduct = _cursor.getColumnIndexOrThrow("hasSubProduct");
          final int _cursorIndexOfPassTypeId = _cursor.getColumnIndexOrThrow("passTypeId");
          final int _cursorIndexOfTypeTitle = _cursor.getColumnIndexOrThrow("typeTitle");
          final int _cursorIndexOfPassDurationId = _cursor.getColumnIndexOrThrow("passDurationId");
          final int _cursorIndexOfPassDuration = _cursor.getColumnIndexOrThrow("passDuration");
          final int _cursorIndexOfPassDurationTitle = _cursor.getColumnIndexOrThrow("passDurationTitle");
          final int _cursorIndexOfPassSchemeId = _cursor.getColumnIndexOrThrow("passSchemeId");
          final int _cursorIndexOfSchemeTitle = _cursor.getColumnIndexOrThrow("schemeTitle");
          final int _cursorIndexOfMaxQtySelectable = _cursor.getColumnIndexOrThrow("maxQtySelectable");
          final int _cursorIndexOfStartDateRequired = _cursor.getColumnIndexOrThrow("startDateRequired");
          final int _cursorIndexOfHasGuideBook = _cursor.getColumnIndexOrThrow("hasGuideBook");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfExcludeFromDiscount = _cursor.getColumnIndexOrThrow("excludeFromDiscount");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfProductDisabled = _cursor.getColumnIndexOrThrow("productDisabled");
          final int _cursorIndexOfProductPriceId = _cursor.getColumnIndexOrThrow("productPriceId");
          final int _cursorIndexOfPriceNormal = _cursor.getColumnIndexOrThrow("priceNormal");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfDiscountValue = _cursor.getColumnIndexOrThrow("discountValue");
          final int _cursorIndexOfDiscountValuePC = _cursor.getColumnIndexOrThrow("discountValuePC");
          final int _cursorIndexOfDiscountTotal = _cursor.getColumnIndexOrThrow("discountTotal");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          // If no product matches all four conditions, the loop never runs and an empty list is
          // returned.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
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
            final Integer _tmpParentProductId;
            if (_cursor.isNull(_cursorIndexOfParentProductId)) {
              _tmpParentProductId = null;
            } else {
              _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
            }
            _item.setParentProductId(_tmpParentProductId);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            _item.setProductCode(_tmpProductCode);
            final String _tmpProductTitleEn;
            _tmpProductTitleEn = _cursor.getString(_cursorIndexOfProductTitleEn);
            _item.setProductTitleEn(_tmpProductTitleEn);
            final String _tmpProductTitle;
            _tmpProductTitle = _cursor.getString(_cursorIndexOfProductTitle);
            _item.setProductTitle(_tmpProductTitle);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpParentProductTitleEn;
            _tmpParentProductTitleEn = _cursor.getString(_cursorIndexOfParentProductTitleEn);
            _item.setParentProductTitleEn(_tmpParentProductTitleEn);
            final Integer _tmpHasSubProduct;
            if (_cursor.isNull(_cursorIndexOfHasSubProduct)) {
              _tmpHasSubProduct = null;
            } else {
              _tmpHasSubProduct = _cursor.getInt(_cursorIndexOfHasSubProduct);
            }
            _item.setHasSubProduct(_tmpHasSubProduct);
            final Integer _tmpPassTypeId;
            if (_cursor.isNull(_cursorIndexOfPassTypeId)) {
              _tmpPassTypeId = null;
            } else {
              _tmpPassTypeId = _cursor.getInt(_cursorIndexOfPassTypeId);
            }
            _item.setPassTypeId(_tmpPassTypeId);
            final String _tmpTypeTitle;
            _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            _item.setTypeTitle(_tmpTypeTitle);
            final Integer _tmpPassDurationId;
            if (_cursor.isNull(_cursorIndexOfPassDurationId)) {
              _tmpPassDurationId = null;
            } else {
              _tmpPassDurationId = _cursor.getInt(_cursorIndexOfPassDurationId);
            }
            _item.setPassDurationId(_tmpPassDurationId);
            final Integer _tmpPassDuration;
            if (_cursor.isNull(_cursorIndexOfPassDuration)) {
              _tmpPassDuration = null;
            } else {
              _tmpPassDuration = _cursor.getInt(_cursorIndexOfPassDuration);
            }
            _item.setPassDuration(_tmpPassDuration);
            final String _tmpPassDurationTitle;
            _tmpPassDurationTitle = _cursor.getString(_cursorIndexOfPassDurationTitle);
            _item.setPassDurationTitle(_tmpPassDurationTitle);
            final Integer _tmpPassSchemeId;
            if (_cursor.isNull(_cursorIndexOfPassSchemeId)) {
              _tmpPassSchemeId = null;
            } else {
              _tmpPassSchemeId = _cursor.getInt(_cursorIndexOfPassSchemeId);
            }
            _item.setPassSchemeId(_tmpPassSchemeId);
            final String _tmpSchemeTitle;
            _tmpSchemeTitle = _cursor.getString(_cursorIndexOfSchemeTitle);
            _item.setSchemeTitle(_tmpSchemeTitle);
            final Integer _tmpMaxQtySelectable;
            if (_cursor.isNull(_cursorIndexOfMaxQtySelectable)) {
              _tmpMaxQtySelectable = null;
            } else {
              _tmpMaxQtySelectable = _cursor.getInt(_cursorIndexOfMaxQtySelectable);
            }
            _item.setMaxQtySelectable(_tmpMaxQtySelectable);
            final Integer _tmpStartDateRequired;
            if (_cursor.isNull(_cursorIndexOfStartDateRequired)) {
              _tmpStartDateRequired = null;
            } else {
              _tmpStartDateRequired = _cursor.getInt(_cursorIndexOfStartDateRequired);
            }
            _item.setStartDateRequired(_tmpStartDateRequired);
            final Integer _tmpHasGuideBook;
            if (_cursor.isNull(_cursorIndexOfHasGuideBook)) {
              _tmpHasGuideBook = null;
            } else {
              _tmpHasGuideBook = _cursor.getInt(_cursorIndexOfHasGuideBook);
            }
            _item.setHasGuideBook(_tmpHasGuideBook);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final Integer _tmpExcludeFromDiscount;
            if (_cursor.isNull(_cursorIndexOfExcludeFromDiscount)) {
              _tmpExcludeFromDiscount = null;
            } else {
              _tmpExcludeFromDiscount = _cursor.getInt(_cursorIndexOfExcludeFromDiscount);
            }
            _item.setExcludeFromDiscount(_tmpExcludeFromDiscount);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final Integer _tmpProductDisabled;
            if (_cursor.isNull(_cursorIndexOfProductDisabled)) {
              _tmpProductDisabled = null;
            } else {
              _tmpProductDisabled = _cursor.getInt(_cursorIndexOfProductDisabled);
            }
            _item.setProductDisabled(_tmpProductDisabled);
            final Integer _tmpProductPriceId;
            if (_cursor.isNull(_cursorIndexOfProductPriceId)) {
              _tmpProductPriceId = null;
            } else {
              _tmpProductPriceId = _cursor.getInt(_cursorIndexOfProductPriceId);
            }
            _item.setProductPriceId(_tmpProductPriceId);
            final float _tmpPriceNormal;
            _tmpPriceNormal = _cursor.getFloat(_cursorIndexOfPriceNormal);
            _item.setPriceNormal(_tmpPriceNormal);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final float _tmpDiscountValue;
            _tmpDiscountValue = _cursor.getFloat(_cursorIndexOfDiscountValue);
            _item.setDiscountValue(_tmpDiscountValue);
            final float _tmpDiscountValuePC;
            _tmpDiscountValuePC = _cursor.getFloat(_cursorIndexOfDiscountValuePC);
            _item.setDiscountValuePC(_tmpDiscountValuePC);
            final float _tmpDiscountTotal;
            _tmpDiscountTotal = _cursor.getFloat(_cursorIndexOfDiscountTotal);
            _item.setDiscountTotal(_tmpDiscountTotal);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item.setCurrency(_tmpCurrency);
            final String _tmpSiteLanguage;
            // siteLanguage equals the requested language for every row here, because of the WHERE
            // clause.
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            _result.add(_item);
          }
          // ComputableLiveData posts this list to active observers. After each invalidation caused
          // by a write to products_table, the next compute replaces it with a new list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the three-argument pooled query to the pool on garbage collection. The bound
      // scheme, city and language values stay in it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
