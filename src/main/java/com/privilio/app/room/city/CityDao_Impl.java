/*
 * Stores and reads City rows in cities_table through a Room database. Writes go through one
 * insertion adapter that binds all 23 columns for INSERT OR REPLACE, and one shared DELETE
 * statement; each write runs inside its own transaction. The LiveData readers register a weak
 * observer on cities_table the first time they compute, and re-run their query whenever the
 * invalidation tracker reports a change, so a committed insert or delete reaches every active
 * observer. List-valued fields are flattened to strings through Converters on write and parsed
 * back through the matching Converters methods on read, so both directions must stay paired.
 */
package com.privilio.app.room.city;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.privilio.app.room.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the abstract CityDao queries against the single RoomDatabase handed to the
 * constructor; updateCities keeps the body from CityDao and only adds the surrounding transaction.
 */
public class CityDao_Impl extends CityDao {
  /**
   * Shared database handle used for every transaction, query and invalidation-tracker registration
   * below; all methods of one instance act on this same database.
   */
  private final RoomDatabase __db;

  /**
   * Single insertion adapter reused by both insert and insertAll, so the column list and the bind
   * order live in one place and cannot drift apart between the two entry points.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCity;

  /**
   * Holder for the DELETE statement; callers must pair every acquire with a release, which
   * deleteAll does in its finally block so the statement goes back even when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the two statement holders; no SQL runs here, so constructing the DAO has no effect
   * on cities_table.
   */
  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL text and the per-entity binding; the insert calls below open
    // the transaction around it and the adapter executes one statement per City.
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a uniqueness constraint the old row is replaced instead of the insert
        // failing, so re-inserting a city with an existing key overwrites it. The n-th column in
        // this list receives placeholder n, and bind below must use exactly the same numbering, 1
        // to 23.
        return "INSERT OR REPLACE INTO `cities_table`(`id`,`cityTitle`,`cityTag`,`cityCurrency`,`cityCountry`,`cityTimeZone`,`cityProductTitle`,`cityOrderPrefix`,`cityPassPrefix`,`cityDisabled`,`websiteUrl`,`cityStockCode`,`listingOrder`,`defaultLatitude`,`defaultLongitude`,`defaultZoom`,`userPermitted`,`cityCurrencySymbol`,`currencies`,`languages`,`comboCity`,`comboCities`,`paymentPublicKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        // The id is bound like any other nullable column, so a City with a null id still reaches
        // the database as NULL at index 1 rather than being skipped.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCityTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityTitle());
        }
        if (value.getCityTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityTag());
        }
        if (value.getCityCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCityCurrency());
        }
        if (value.getCityCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityCountry());
        }
        if (value.getCityTimeZone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCityTimeZone());
        }
        if (value.getCityProductTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityProductTitle());
        }
        if (value.getCityOrderPrefix() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityOrderPrefix());
        }
        if (value.getCityPassPrefix() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCityPassPrefix());
        }
        // cityDisabled is stored as an integer; the readers filter on cityDisabled = 0, and in SQL
        // a NULL never equals 0, so a city saved with a null flag is hidden from those lists just
        // like a disabled one.
        if (value.getCityDisabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCityDisabled());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWebsiteUrl());
        }
        if (value.getCityStockCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCityStockCode());
        }
        // listingOrder drives the ORDER BY in the list queries; a NULL here sorts before every
        // number in SQLite's ascending order, so such cities appear first.
        if (value.getListingOrder() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getListingOrder());
        }
        // Latitude and longitude are kept as text through bindString, not as numbers, and are read
        // back with getString, so any formatting of the value is preserved exactly as set.
        if (value.getDefaultLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDefaultLatitude());
        }
        if (value.getDefaultLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDefaultLongitude());
        }
        if (value.getDefaultZoom() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDefaultZoom());
        }
        // userPermitted is bound as an integer when present; no query in this class filters on it,
        // so it only round-trips.
        if (value.getUserPermitted() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUserPermitted());
        }
        if (value.getCityCurrencySymbol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCityCurrencySymbol());
        }
        // Currencies are flattened to one string by Converters; whatever that method returns for
        // the list is what gets stored, and a null result stores NULL at index 19. The readers
        // parse it back with currenciesFromString, so changing one converter requires changing its
        // partner.
        final String _tmp;
        _tmp = Converters.stringFromCurrencies(value.getCurrencies());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        // Same flattening for the languages list at index 20, paired with siteLanguagesFromString
        // on read.
        final String _tmp_1;
        _tmp_1 = Converters.stringFromSiteLanguages(value.getLanguages());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        // comboCity is stored as an integer; getCitiesNonCombo selects comboCity = 0, so a NULL
        // here excludes the city from that list as well as from any combo check based on 0.
        if (value.getComboCity() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getComboCity());
        }
        // The list of integers is stored as one string at index 22 through stringFromIntegers and
        // restored with integersFromString when rows are read.
        final String _tmp_2;
        _tmp_2 = Converters.stringFromIntegers(value.getComboCities());
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        if (value.getPaymentPublicKey() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPaymentPublicKey());
        }
      }
    };
    // Built once per DAO and reused by every deleteAll call instead of preparing a new statement
    // each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes every row in cities_table, disabled and combo cities
        // included.
        final String _query = "DELETE FROM cities_table";
        return _query;
      }
    };
  }

  /**
   * Wraps the single insert in a transaction: setTransactionSuccessful is reached only if the
   * adapter did not throw, and endTransaction in finally then commits; if the insert throws, the
   * transaction is ended without being marked successful and the write is rolled back.
   */
  @Override
  void insert(final City city) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All cities in the array are written in one transaction, so either every row is stored or, if
   * any insert throws, none are. An empty array runs no insert and commits an empty transaction.
   */
  @Override
  public void insertAll(final City[] cities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * If super.updateCities throws part-way, setTransactionSuccessful is skipped and endTransaction
   * rolls back everything it wrote, so readers never see the table emptied without the replacement
   * rows.
   */
  @Override
  public void updateCities(final City[] paramCities) {
    // The delete and the insert of CityDao.updateCities commit together.
    __db.beginTransaction();
    try {
      super.updateCities(paramCities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteAll() {
    // Acquired before the transaction starts so the same prepared statement is reused across calls
    // rather than compiled each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is not used; the change reaches LiveData readers
      // through the invalidation tracker once the transaction ends.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is handed back
      // whether the delete succeeded, failed or was rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a LiveData list of enabled cities (cityDisabled exactly 0) sorted by listingOrder
   * ascending; the query runs when the LiveData becomes active and again after each change to
   * cities_table.
   */
  @Override
  LiveData<List<City>> getAllCities() {
    final String _sql = "SELECT * from cities_table WHERE cityDisabled = 0 ORDER BY listingOrder ASC";
    // The query object has no arguments and is kept for the whole life of the LiveData, because
    // compute reuses it on every re-run; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<City>>() {
      // Created lazily so the observer is registered on the first compute, not when the method is
      // called; holding it in this field keeps it reachable while the LiveData lives, which
      // matters because the tracker only keeps a weak reference.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<City> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("cities_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak registration lets the tracker drop the observer once this LiveData and its
          // field are no longer referenced, so an abandoned query does not keep re-running.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Executes the stored statement; the resulting cursor must be closed, which the finally
        // block below does on every path.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per compute rather than per row;
          // getColumnIndexOrThrow throws if the table lacks a column, so a schema change surfaces
          // here instead of as wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityTitle = _cursor.getColumnIndexOrThrow("cityTitle");
          final int _cursorIndexOfCityTag = _cursor.getColumnIndexOrThrow("cityTag");
          final int _cursorIndexOfCityCurrency = _cursor.getColumnIndexOrThrow("cityCurrency");
          final int _cursorIndexOfCityCountry = _cursor.getColumnIndexOrThrow("cityCountry");
          final int _cursorIndexOfCityTimeZone = _cursor.getColumnIndexOrThrow("cityTimeZone");
          final int _cursorIndexOfCityProductTitle = _cursor.getColumnIndexOrThrow("cityProductTitle");
          final int _cursorIndexOfCityOrderPrefix = _cursor.getColumnIndexOrThrow("cityOrderPrefix");
          final int _cursorIndexOfCityPassPrefix = _cursor.getColumnIndexOrThrow("cityPassPrefix");
          final int _cursorIndexOfCityDisabled = _cursor.getColumnIndexOrThrow("cityDisabled");
          final int _cursorIndexOfWebsiteUrl = _cursor.getColumnIndexOrThrow("websiteUrl");
          final int _cursorIndexOfCityStockCode = _cursor.getColumnIndexOrThrow("cityStockCode");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfDefaultLatitude = _cursor.getColumnIndexOrThrow("defaultLatitude");
          final int _cursorIndexOfDefaultLongitude = _cursor.getColumnIndexOrThrow("defaultLongitude");
          final int _cursorIndexOfDefaultZoom = _cursor.getColumnIndexOrThrow("defaultZoom");
          final int _cursorIndexOfUserPermitted = _cursor.getColumnIndexOrThrow("userPermitted");
          final int _cursorIndexOfCityCurrencySymbol = _cursor.getColumnIndexOrThrow("cityCurrencySymbol");
          final int _cursorIndexOfCurrencies = _cursor.getColumnIndexOrThrow("currencies");
          final int _cursorIndexOfLanguages = _cursor.getColumnIndexOrThrow("languages");
          final int _cursorIndexOfComboCity = _cursor.getColumnIndexOrThrow("comboCity");
          final int _cursorIndexOfComboCities = _cursor.getColumnIndexOrThrow("comboCities");
          final int _cursorIndexOfPaymentPublicKey = _cursor.getColumnIndexOrThrow("paymentPublicKey");
          // The list is pre-sized to the row count; an empty table yields an empty list, never
          // null.
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final City _item;
            final java.lang.Integer _tmpId;
            // Integer columns are checked with isNull first so that a stored NULL stays a null
            // Integer instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCityTitle;
            _tmpCityTitle = _cursor.getString(_cursorIndexOfCityTitle);
            final String _tmpCityTag;
            _tmpCityTag = _cursor.getString(_cursorIndexOfCityTag);
            final String _tmpCityCurrency;
            _tmpCityCurrency = _cursor.getString(_cursorIndexOfCityCurrency);
            // The first four columns are passed to the City constructor and every other column
            // goes through a setter, so adding a column means extending both the bind and this
            // read sequence.
            _item = new City(_tmpId,_tmpCityTitle,_tmpCityTag,_tmpCityCurrency);
            final String _tmpCityCountry;
            _tmpCityCountry = _cursor.getString(_cursorIndexOfCityCountry);
            _item.setCityCountry(_tmpCityCountry);
            final String _tmpCityTimeZone;
            _tmpCityTimeZone = _cursor.getString(_cursorIndexOfCityTimeZone);
            _item.setCityTimeZone(_tmpCityTimeZone);
            final String _tmpCityProductTitle;
            _tmpCityProductTitle = _cursor.getString(_cursorIndexOfCityProductTitle);
            _item.setCityProductTitle(_tmpCityProductTitle);
            final String _tmpCityOrderPrefix;
            _tmpCityOrderPrefix = _cursor.getString(_cursorIndexOfCityOrderPrefix);
            _item.setCityOrderPrefix(_tmpCityOrderPrefix);
            final String _tmpCityPassPrefix;
            _tmpCityPassPrefix = _cursor.getString(_cursorIndexOfCityPassPrefix);
            _item.setCityPassPrefix(_tmpCityPassPrefix);
            final Integer _tmpCityDisabled;
            if (_cursor.isNull(_cursorIndexOfCityDisabled)) {
              _tmpCityDisabled = null;
            } else {
              _tmpCityDisabled = _cursor.getInt(_cursorIndexOfCityDisabled);
            }
            _item.setCityDisabled(_tmpCityDisabled);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            _item.setWebsiteUrl(_tmpWebsiteUrl);
            final String _tmpCityStockCode;
            _tmpCityStockCode = _cursor.getString(_cursorIndexOfCityStockCode);
            _item.setCityStockCode(_tmpCityStockCode);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final String _tmpDefaultLatitude;
            _tmpDefaultLatitude = _cursor.getString(_cursorIndexOfDefaultLatitude);
            _item.setDefaultLatitude(_tmpDefaultLatitude);
            final String _tmpDefaultLongitude;
            _tmpDefaultLongitude = _cursor.getString(_cursorIndexOfDefaultLongitude);
            _item.setDefaultLongitude(_tmpDefaultLongitude);
            final Integer _tmpDefaultZoom;
            if (_cursor.isNull(_cursorIndexOfDefaultZoom)) {
              _tmpDefaultZoom = null;
            } else {
              _tmpDefaultZoom = _cursor.getInt(_cursorIndexOfDefaultZoom);
            }
            _item.setDefaultZoom(_tmpDefaultZoom);
            final Integer _tmpUserPermitted;
            if (_cursor.isNull(_cursorIndexOfUserPermitted)) {
              _tmpUserPermitted = null;
            } else {
              _tmpUserPermitted = _cursor.getInt(_cursorIndexOfUserPermitted);
            }
            _item.setUserPermitted(_tmpUserPermitted);
            final String _tmpCityCurrencySymbol;
            _tmpCityCurrencySymbol = _cursor.getString(_cursorIndexOfCityCurrencySymbol);
            _item.setCityCurrencySymbol(_tmpCityCurrencySymbol);
            final String _tmp;
            // Reads the stored currencies text and hands it to currenciesFromString, the inverse
            // of the converter used in bind; a NULL column reaches the converter as whatever
            // getString returns for it.
            _tmp = _cursor.getString(_cursorIndexOfCurrencies);
            _item.setCurrencies(Converters.currenciesFromString(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLanguages);
            _item.setLanguages(Converters.siteLanguagesFromString(_tmp_1));
            final Integer _tmpComboCity;
            if (_cursor.isNull(_cursorIndexOfComboCity)) {
              _tmpComboCity = null;
            } else {
              _tmpComboCity = _cursor.getInt(_cursorIndexOfComboCity);
            }
            _item.setComboCity(_tmpComboCity);
            final List<Integer> _tmpComboCities;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfComboCities);
            // Restores the integer list from its stored text using the partner of
            // stringFromIntegers.
            _tmpComboCities = Converters.integersFromString(_tmp_2);
            _item.setComboCities(_tmpComboCities);
            final String _tmpPaymentPublicKey;
            _tmpPaymentPublicKey = _cursor.getString(_cursorIndexOfPaymentPublicKey);
            _item.setPaymentPublicKey(_tmpPaymentPublicKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws
          // mid-row.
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
  LiveData<City> getCity(final int id) {
    final String _sql = "SELECT * from cities_table WHERE id = ?";
    // One placeholder, for the id; the value is bound immediately and stays fixed for every re-run
    // of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding; for example getCity(12) binds 12 at index 1.
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<City>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected City compute() {
        if (_observer == null) {
          // Same lazy weak registration as the list queries, so any write to cities_table re-runs
          // this lookup even if the changed row is a different city.
          _observer = new InvalidationTracker.Observer("cities_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Column names are resolved the same way as in the list readers, so the table layout must
        // match in both places.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityTitle = _cursor.getColumnIndexOrThrow("cityTitle");
          final int _cursorIndexOfCityTag = _cursor.getColumnIndexOrThrow("cityTag");
          final int _cursorIndexOfCityCurrency = _cursor.getColumnIndexOrThrow("cityCurrency");
          final int _cursorIndexOfCityCountry = _cursor.getColumnIndexOrThrow("cityCountry");
          final int _cursorIndexOfCityTimeZone = _cursor.getColumnIndexOrThrow("cityTimeZone");
          final int _cursorIndexOfCityProductTitle = _cursor.getColumnIndexOrThrow("cityProductTitle");
          final int _cursorIndexOfCityOrderPrefix = _cursor.getColumnIndexOrThrow("cityOrderPrefix");
          final int _cursorIndexOfCityPassPrefix = _cursor.getColumnIndexOrThrow("cityPassPrefix");
          final int _cursorIndexOfCityDisabled = _cursor.getColumnIndexOrThrow("cityDisabled");
          final int _cursorIndexOfWebsiteUrl = _cursor.getColumnIndexOrThrow("websiteUrl");
          final int _cursorIndexOfCityStockCode = _cursor.getColumnIndexOrThrow("cityStockCode");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfDefaultLatitude = _cursor.getColumnIndexOrThrow("defaultLatitude");
          final int _cursorIndexOfDefaultLongitude = _cursor.getColumnIndexOrThrow("defaultLongitude");
          final int _cursorIndexOfDefaultZoom = _cursor.getColumnIndexOrThrow("defaultZoom");
          final int _cursorIndexOfUserPermitted = _cursor.getColumnIndexOrThrow("userPermitted");
          final int _cursorIndexOfCityCurrencySymbol = _cursor.getColumnIndexOrThrow("cityCurrencySymbol");
          final int _cursorIndexOfCurrencies = _cursor.getColumnIndexOrThrow("currencies");
          final int _cursorIndexOfLanguages = _cursor.getColumnIndexOrThrow("languages");
          final int _cursorIndexOfComboCity = _cursor.getColumnIndexOrThrow("comboCity");
          final int _cursorIndexOfComboCities = _cursor.getColumnIndexOrThrow("comboCities");
          final int _cursorIndexOfPaymentPublicKey = _cursor.getColumnIndexOrThrow("paymentPublicKey");
          final City _result;
          // Only the first row is read; if more than one row shared the id, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final java.lang.Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCityTitle;
            _tmpCityTitle = _cursor.getString(_cursorIndexOfCityTitle);
            final String _tmpCityTag;
            _tmpCityTag = _cursor.getString(_cursorIndexOfCityTag);
            final String _tmpCityCurrency;
            _tmpCityCurrency = _cursor.getString(_cursorIndexOfCityCurrency);
            // Builds the single City with the same constructor-then-setters order used in the list
            // readers.
            _result = new City(_tmpId,_tmpCityTitle,_tmpCityTag,_tmpCityCurrency);
            final String _tmpCityCountry;
            _tmpCityCountry = _cursor.getString(_cursorIndexOfCityCountry);
            _result.setCityCountry(_tmpCityCountry);
            final String _tmpCityTimeZone;
            _tmpCityTimeZone = _cursor.getString(_cursorIndexOfCityTimeZone);
            _result.setCityTimeZone(_tmpCityTimeZone);
            final String _tmpCityProductTitle;
            _tmpCityProductTitle = _cursor.getString(_cursorIndexOfCityProductTitle);
            _result.setCityProductTitle(_tmpCityProductTitle);
            final String _tmpCityOrderPrefix;
            _tmpCityOrderPrefix = _cursor.getString(_cursorIndexOfCityOrderPrefix);
            _result.setCityOrderPrefix(_tmpCityOrderPrefix);
            final String _tmpCityPassPrefix;
            _tmpCityPassPrefix = _cursor.getString(_cursorIndexOfCityPassPrefix);
            _result.setCityPassPrefix(_tmpCityPassPrefix);
            final Integer _tmpCityDisabled;
            if (_cursor.isNull(_cursorIndexOfCityDisabled)) {
              _tmpCityDisabled = null;
            } else {
              _tmpCityDisabled = _cursor.getInt(_cursorIndexOfCityDisabled);
            }
            _result.setCityDisabled(_tmpCityDisabled);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            _result.setWebsiteUrl(_tmpWebsiteUrl);
            final String _tmpCityStockCode;
            _tmpCityStockCode = _cursor.getString(_cursorIndexOfCityStockCode);
            _result.setCityStockCode(_tmpCityStockCode);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _result.setListingOrder(_tmpListingOrder);
            final String _tmpDefaultLatitude;
            _tmpDefaultLatitude = _cursor.getString(_cursorIndexOfDefaultLatitude);
            _result.setDefaultLatitude(_tmpDefaultLatitude);
            final String _tmpDefaultLongitude;
            _tmpDefaultLongitude = _cursor.getString(_cursorIndexOfDefaultLongitude);
            _result.setDefaultLongitude(_tmpDefaultLongitude);
            final Integer _tmpDefaultZoom;
            if (_cursor.isNull(_cursorIndexOfDefaultZoom)) {
              _tmpDefaultZoom = null;
            } else {
              _tmpDefaultZoom = _cursor.getInt(_cursorIndexOfDefaultZoom);
            }
            _result.setDefaultZoom(_tmpDefaultZoom);
            final Integer _tmpUserPermitted;
            if (_cursor.isNull(_cursorIndexOfUserPermitted)) {
              _tmpUserPermitted = null;
            } else {
              _tmpUserPermitted = _cursor.getInt(_cursorIndexOfUserPermitted);
            }
            _result.setUserPermitted(_tmpUserPermitted);
            final String _tmpCityCurrencySymbol;
            _tmpCityCurrencySymbol = _cursor.getString(_cursorIndexOfCityCurrencySymbol);
            _result.setCityCurrencySymbol(_tmpCityCurrencySymbol);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrencies);
            // Same currency conversion as the list readers, applied to the one matched row.
            _result.setCurrencies(Converters.currenciesFromString(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLanguages);
            _result.setLanguages(Converters.siteLanguagesFromString(_tmp_1));
            final Integer _tmpComboCity;
            if (_cursor.isNull(_cursorIndexOfComboCity)) {
              _tmpComboCity = null;
            } else {
              _tmpComboCity = _cursor.getInt(_cursorIndexOfComboCity);
            }
            _result.setComboCity(_tmpComboCity);
            final List<Integer> _tmpComboCities;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfComboCities);
            // Parses the stored integer list for the single result row.
            _tmpComboCities = Converters.integersFromString(_tmp_2);
            _result.setComboCities(_tmpComboCities);
            final String _tmpPaymentPublicKey;
            _tmpPaymentPublicKey = _cursor.getString(_cursorIndexOfPaymentPublicKey);
            _result.setPaymentPublicKey(_tmpPaymentPublicKey);
          } else {
            // An empty result is published as a null City, so observers must handle a null value
            // when the id is missing or the row was deleted.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before returning, whether a City was built or null was returned.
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
  LiveData<List<City>> getCities(final int[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built with one placeholder per id, so the SQL text itself depends on the
    // array length.
    _stringBuilder.append("SELECT * FROM cities_table WHERE cityDisabled = 0 AND id IN (");
    final int _inputSize = ids.length;
    // For ids {3, 8} this appends two placeholders, giving SELECT * FROM cities_table WHERE
    // cityDisabled = 0 AND id IN (?,?) ORDER BY listingOrder ASC.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY listingOrder ASC");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of ids, since the query has no other placeholders; two ids
    // mean two arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in array order starting at index 1: for {3, 8}, index 1 gets 3 and index 2
    // gets 8. Values are copied into the statement here, so later changes to the array do not
    // affect re-runs.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Like the other LiveData readers, this one re-runs the bound IN query on every change to
    // cities_table, with the ids fixed at call time.
    return new ComputableLiveData<List<City>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<City> compute() {
        if (_observer == null) {
          // The observer watches the whole table, not only the listed ids, so unrelated city
          // writes also trigger a recompute.
          _observer = new InvalidationTracker.Observer("cities_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute reuses the statement and ids bound before the LiveData was created.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityTitle = _cursor.getColumnIndexOrThrow("cityTitle");
          final int _cursorIndexOfCityTag = _cursor.getColumnIndexOrThrow("cityTag");
          final int _cursorIndexOfCityCurrency = _cursor.getColumnIndexOrThrow("cityCurrency");
          final int _cursorIndexOfCityCountry = _cursor.getColumnIndexOrThrow("cityCountry");
          final int _cursorIndexOfCityTimeZone = _cursor.getColumnIndexOrThrow("cityTimeZone");
          final int _cursorIndexOfCityProductTitle = _cursor.getColumnIndexOrThrow("cityProductTitle");
          final int _cursorIndexOfCityOrderPrefix = _cursor.getColumnIndexOrThrow("cityOrderPrefix");
          final int _cursorIndexOfCityPassPrefix = _cursor.getColumnIndexOrThrow("cityPassPrefix");
          final int _cursorIndexOfCityDisabled = _cursor.getColumnIndexOrThrow("cityDisabled");
          final int _cursorIndexOfWebsiteUrl = _cursor.getColumnIndexOrThrow("websiteUrl");
          final int _cursorIndexOfCityStockCode = _cursor.getColumnIndexOrThrow("cityStockCode");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfDefaultLatitude = _cursor.getColumnIndexOrThrow("defaultLatitude");
          final int _cursorIndexOfDefaultLongitude = _cursor.getColumnIndexOrThrow("defaultLongitude");
          final int _cursorIndexOfDefaultZoom = _cursor.getColumnIndexOrThrow("defaultZoom");
          final int _cursorIndexOfUserPermitted = _cursor.getColumnIndexOrThrow("userPermitted");
          final int _cursorIndexOfCityCurrencySymbol = _cursor.getColumnIndexOrThrow("cityCurrencySymbol");
          final int _cursorIndexOfCurrencies = _cursor.getColumnIndexOrThrow("currencies");
          final int _cursorIndexOfLanguages = _cursor.getColumnIndexOrThrow("languages");
          final int _cursorIndexOfComboCity = _cursor.getColumnIndexOrThrow("comboCity");
          final int _cursorIndexOfComboCities = _cursor.getColumnIndexOrThrow("comboCities");
          final int _cursorIndexOfPaymentPublicKey = _cursor.getColumnIndexOrThrow("paymentPublicKey");
          // IN matches each row at most once, so a duplicated id in the array does not produce
          // duplicate cities; ids with no enabled row are silently absent.
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The row variable is named differently from the loop variable used for binding ids,
            // as both live in this method.
            final City _item_1;
            final java.lang.Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCityTitle;
            _tmpCityTitle = _cursor.getString(_cursorIndexOfCityTitle);
            final String _tmpCityTag;
            _tmpCityTag = _cursor.getString(_cursorIndexOfCityTag);
            final String _tmpCityCurrency;
            _tmpCityCurrency = _cursor.getString(_cursorIndexOfCityCurrency);
            _item_1 = new City(_tmpId,_tmpCityTitle,_tmpCityTag,_tmpCityCurrency);
            final String _tmpCityCountry;
            _tmpCityCountry = _cursor.getString(_cursorIndexOfCityCountry);
            _item_1.setCityCountry(_tmpCityCountry);
            final String _tmpCityTimeZone;
            _tmpCityTimeZone = _cursor.getString(_cursorIndexOfCityTimeZone);
            _item_1.setCityTimeZone(_tmpCityTimeZone);
            final String _tmpCityProductTitle;
            _tmpCityProductTitle = _cursor.getString(_cursorIndexOfCityProductTitle);
            _item_1.setCityProductTitle(_tmpCityProductTitle);
            final String _tmpCityOrderPrefix;
            _tmpCityOrderPrefix = _cursor.getString(_cursorIndexOfCityOrderPrefix);
            _item_1.setCityOrderPrefix(_tmpCityOrderPrefix);
            final String _tmpCityPassPrefix;
            _tmpCityPassPrefix = _cursor.getString(_cursorIndexOfCityPassPrefix);
            _item_1.setCityPassPrefix(_tmpCityPassPrefix);
            final Integer _tmpCityDisabled;
            if (_cursor.isNull(_cursorIndexOfCityDisabled)) {
              _tmpCityDisabled = null;
            } else {
              _tmpCityDisabled = _cursor.getInt(_cursorIndexOfCityDisabled);
            }
            _item_1.setCityDisabled(_tmpCityDisabled);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            _item_1.setWebsiteUrl(_tmpWebsiteUrl);
            final String _tmpCityStockCode;
            _tmpCityStockCode = _cursor.getString(_cursorIndexOfCityStockCode);
            _item_1.setCityStockCode(_tmpCityStockCode);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item_1.setListingOrder(_tmpListingOrder);
            final String _tmpDefaultLatitude;
            _tmpDefaultLatitude = _cursor.getString(_cursorIndexOfDefaultLatitude);
            _item_1.setDefaultLatitude(_tmpDefaultLatitude);
            final String _tmpDefaultLongitude;
            _tmpDefaultLongitude = _cursor.getString(_cursorIndexOfDefaultLongitude);
            _item_1.setDefaultLongitude(_tmpDefaultLongitude);
            final Integer _tmpDefaultZoom;
            if (_cursor.isNull(_cursorIndexOfDefaultZoom)) {
              _tmpDefaultZoom = null;
            } else {
              _tmpDefaultZoom = _cursor.getInt(_cursorIndexOfDefaultZoom);
            }
            _item_1.setDefaultZoom(_tmpDefaultZoom);
            final Integer _tmpUserPermitted;
            if (_cursor.isNull(_cursorIndexOfUserPermitted)) {
              _tmpUserPermitted = null;
            } else {
              _tmpUserPermitted = _cursor.getInt(_cursorIndexOfUserPermitted);
            }
            _item_1.setUserPermitted(_tmpUserPermitted);
            final String _tmpCityCurrencySymbol;
            _tmpCityCurrencySymbol = _cursor.getString(_cursorIndexOfCityCurrencySymbol);
            _item_1.setCityCurrencySymbol(_tmpCityCurrencySymbol);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrencies);
            // Converts stored currencies back to the entity field exactly as in the other readers.
            _item_1.setCurrencies(Converters.currenciesFromString(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLanguages);
            _item_1.setLanguages(Converters.siteLanguagesFromString(_tmp_1));
            final Integer _tmpComboCity;
            if (_cursor.isNull(_cursorIndexOfComboCity)) {
              _tmpComboCity = null;
            } else {
              _tmpComboCity = _cursor.getInt(_cursorIndexOfComboCity);
            }
            _item_1.setComboCity(_tmpComboCity);
            final List<Integer> _tmpComboCities;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfComboCities);
            _tmpComboCities = Converters.integersFromString(_tmp_2);
            _item_1.setComboCities(_tmpComboCities);
            final String _tmpPaymentPublicKey;
            _tmpPaymentPublicKey = _cursor.getString(_cursorIndexOfPaymentPublicKey);
            _item_1.setPaymentPublicKey(_tmpPaymentPublicKey);
            // Rows are appended in cursor order, which follows listingOrder ascending.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a throw from a converter.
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
  LiveData<List<City>> getCitiesNonCombo() {
    final String _sql = "SELECT * from cities_table WHERE cityDisabled = 0 AND comboCity = 0 ORDER BY listingOrder ASC";
    // A fixed query with no arguments, held for the LiveData's lifetime like getAllCities.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<City>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<City> compute() {
        if (_observer == null) {
          // Registered lazily on the first compute; a change anywhere in cities_table re-runs this
          // filtered query.
          _observer = new InvalidationTracker.Observer("cities_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor holds only rows passing both filters, so every City built below has comboCity
        // read as 0.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityTitle = _cursor.getColumnIndexOrThrow("cityTitle");
          final int _cursorIndexOfCityTag = _cursor.getColumnIndexOrThrow("cityTag");
          final int _cursorIndexOfCityCurrency = _cursor.getColumnIndexOrThrow("cityCurrency");
          final int _cursorIndexOfCityCountry = _cursor.getColumnIndexOrThrow("cityCountry");
          final int _cursorIndexOfCityTimeZone = _cursor.getColumnIndexOrThrow("cityTimeZone");
          final int _cursorIndexOfCityProductTitle = _cursor.getColumnIndexOrThrow("cityProductTitle");
          final int _cursorIndexOfCityOrderPrefix = _cursor.getColumnIndexOrThrow("cityOrderPrefix");
          final int _cursorIndexOfCityPassPrefix = _cursor.getColumnIndexOrThrow("cityPassPrefix");
          final int _cursorIndexOfCityDisabled = _cursor.getColumnIndexOrThrow("cityDisabled");
          final int _cursorIndexOfWebsiteUrl = _cursor.getColumnIndexOrThrow("websiteUrl");
          final int _cursorIndexOfCityStockCode = _cursor.getColumnIndexOrThrow("cityStockCode");
          final int _cursorIndexOfListingOrder = _cursor.getColumnIndexOrThrow("listingOrder");
          final int _cursorIndexOfDefaultLatitude = _cursor.getColumnIndexOrThrow("defaultLatitude");
          final int _cursorIndexOfDefaultLongitude = _cursor.getColumnIndexOrThrow("defaultLongitude");
          final int _cursorIndexOfDefaultZoom = _cursor.getColumnIndexOrThrow("defaultZoom");
          final int _cursorIndexOfUserPermitted = _cursor.getColumnIndexOrThrow("userPermitted");
          final int _cursorIndexOfCityCurrencySymbol = _cursor.getColumnIndexOrThrow("cityCurrencySymbol");
          final int _cursorIndexOfCurrencies = _cursor.getColumnIndexOrThrow("currencies");
          final int _cursorIndexOfLanguages = _cursor.getColumnIndexOrThrow("languages");
          final int _cursorIndexOfComboCity = _cursor.getColumnIndexOrThrow("comboCity");
          final int _cursorIndexOfComboCities = _cursor.getColumnIndexOrThrow("comboCities");
          final int _cursorIndexOfPaymentPublicKey = _cursor.getColumnIndexOrThrow("paymentPublicKey");
          // Sized to the filtered row count; no matching cities gives an empty list.
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final City _item;
            final java.lang.Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCityTitle;
            _tmpCityTitle = _cursor.getString(_cursorIndexOfCityTitle);
            final String _tmpCityTag;
            _tmpCityTag = _cursor.getString(_cursorIndexOfCityTag);
            final String _tmpCityCurrency;
            _tmpCityCurrency = _cursor.getString(_cursorIndexOfCityCurrency);
            _item = new City(_tmpId,_tmpCityTitle,_tmpCityTag,_tmpCityCurrency);
            final String _tmpCityCountry;
            _tmpCityCountry = _cursor.getString(_cursorIndexOfCityCountry);
            _item.setCityCountry(_tmpCityCountry);
            final String _tmpCityTimeZone;
            _tmpCityTimeZone = _cursor.getString(_cursorIndexOfCityTimeZone);
            _item.setCityTimeZone(_tmpCityTimeZone);
            final String _tmpCityProductTitle;
            _tmpCityProductTitle = _cursor.getString(_cursorIndexOfCityProductTitle);
            _item.setCityProductTitle(_tmpCityProductTitle);
            final String _tmpCityOrderPrefix;
            _tmpCityOrderPrefix = _cursor.getString(_cursorIndexOfCityOrderPrefix);
            _item.setCityOrderPrefix(_tmpCityOrderPrefix);
            final String _tmpCityPassPrefix;
            _tmpCityPassPrefix = _cursor.getString(_cursorIndexOfCityPassPrefix);
            _item.setCityPassPrefix(_tmpCityPassPrefix);
            final Integer _tmpCityDisabled;
            if (_cursor.isNull(_cursorIndexOfCityDisabled)) {
              _tmpCityDisabled = null;
            } else {
              _tmpCityDisabled = _cursor.getInt(_cursorIndexOfCityDisabled);
            }
            _item.setCityDisabled(_tmpCityDisabled);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            _item.setWebsiteUrl(_tmpWebsiteUrl);
            final String _tmpCityStockCode;
            _tmpCityStockCode = _cursor.getString(_cursorIndexOfCityStockCode);
            _item.setCityStockCode(_tmpCityStockCode);
            final Integer _tmpListingOrder;
            if (_cursor.isNull(_cursorIndexOfListingOrder)) {
              _tmpListingOrder = null;
            } else {
              _tmpListingOrder = _cursor.getInt(_cursorIndexOfListingOrder);
            }
            _item.setListingOrder(_tmpListingOrder);
            final String _tmpDefaultLatitude;
            _tmpDefaultLatitude = _cursor.getString(_cursorIndexOfDefaultLatitude);
            _item.setDefaultLatitude(_tmpDefaultLatitude);
            final String _tmpDefaultLongitude;
            _tmpDefaultLongitude = _cursor.getString(_cursorIndexOfDefaultLongitude);
            _item.setDefaultLongitude(_tmpDefaultLongitude);
            final Integer _tmpDefaultZoom;
            if (_cursor.isNull(_cursorIndexOfDefaultZoom)) {
              _tmpDefaultZoom = null;
            } else {
              _tmpDefaultZoom = _cursor.getInt(_cursorIndexOfDefaultZoom);
            }
            _item.setDefaultZoom(_tmpDefaultZoom);
            final Integer _tmpUserPermitted;
            if (_cursor.isNull(_cursorIndexOfUserPermitted)) {
              _tmpUserPermitted = null;
            } else {
              _tmpUserPermitted = _cursor.getInt(_cursorIndexOfUserPermitted);
            }
            _item.setUserPermitted(_tmpUserPermitted);
            final String _tmpCityCurrencySymbol;
            _tmpCityCurrencySymbol = _cursor.getString(_cursorIndexOfCityCurrencySymbol);
            _item.setCityCurrencySymbol(_tmpCityCurrencySymbol);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrencies);
            _item.setCurrencies(Converters.currenciesFromString(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLanguages);
            _item.setLanguages(Converters.siteLanguagesFromString(_tmp_1));
            final Integer _tmpComboCity;
            if (_cursor.isNull(_cursorIndexOfComboCity)) {
              _tmpComboCity = null;
            } else {
              _tmpComboCity = _cursor.getInt(_cursorIndexOfComboCity);
            }
            // comboCity is still read and set even though the filter fixes it, so the returned
            // City objects are fully populated like those from the other readers.
            _item.setComboCity(_tmpComboCity);
            final List<Integer> _tmpComboCities;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfComboCities);
            _tmpComboCities = Converters.integersFromString(_tmp_2);
            _item.setComboCities(_tmpComboCities);
            final String _tmpPaymentPublicKey;
            _tmpPaymentPublicKey = _cursor.getString(_cursorIndexOfPaymentPublicKey);
            _item.setPaymentPublicKey(_tmpPaymentPublicKey);
            _result.add(_item);
          }
          // Returns the filtered list in listingOrder order.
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
  List<Integer> getAllCityIdsLocal() {
    // Selects only the id column, so the cursor has a single column and index 0 is used directly
    // instead of a name lookup.
    final String _sql = "SELECT id from cities_table WHERE cityDisabled = 0 ORDER BY listingOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs at once; there is no observer registration because the result is returned
    // just once.
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id is kept as a null element instead of being read as a number, so callers may
        // see null entries in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData readers, this statement is released right after use, in finally, since
      // nothing will run it again.
      _statement.release();
    }
  }
}
