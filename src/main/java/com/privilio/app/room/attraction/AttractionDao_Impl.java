package com.privilio.app.room.attraction;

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
import android.support.annotation.Nullable;

import com.privilio.app.room.AttractionImage.AttractionImage;
import com.privilio.app.room.Converters;
import com.privilio.app.room.scheme.Scheme;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room data access for attractions_table and schemes_table. Every write runs inside its own
 * transaction on __db, and every insert uses INSERT OR REPLACE.
 */
public class AttractionDao_Impl implements AttractionDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfAttraction;

    private final EntityInsertionAdapter __insertionAdapterOfScheme;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * The two insertion adapters and the delete statement are built once per DAO and reused for
     * each call, so their SQL text is fixed for the object's lifetime.
     */
    public AttractionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAttraction = new EntityInsertionAdapter<Attraction>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any existing row that clashes on a primary or unique
                // key before inserting, so saving an attraction again overwrites it rather than
                // failing. This list has 55 columns and 55 placeholders. The position of each
                // column here is the index bind() uses, so adding, removing or reordering a column
                // means changing both together.
                return "INSERT OR REPLACE INTO `attractions_table`(`id`,`cityId`,`attTitle`,`attTitleEn`,`attTitleShort`,`attTag`,`att4thJulyClosed`,`attAccess`,`attAddress`,`attAddressStrip`,`attBookAhead`,`attClosed`,`attClosestSubwayStation`,`attClosestTouristBusStop`,`attDateAdded`,`attDateLastUpdated`,`attDescription`,`attDescriptionAdvantages`,`attDescriptionShort`,`attDisabled`,`attFastTrack`,`attMapLat`,`attMapLon`,`attMapMessage`,`attMessageHeadline`,`attNormalPriceAdult`,`attNormalPriceChild`,`attNyeClosed`,`attOfferMessage`,`attOfferMessageStrip`,`attOpeningTimes`,`attOpeningTimesStrip`,`attPageUrl`,`attPageUrlFull`,`attShowInHeader`,`attSpecialOfferDesc`,`attSpecialOfferId`,`attTelNo`,`attThanksClosed`,`attTop10Order`,`attXmasClosed`,`categoryId`,`catTag`,`cityUrl`,`dated`,`defaultLrgImgName`,`isSpecialOfferCategory`,`mapMarkerSpriteOriginX`,`mapMarkerSpriteOriginY`,`schemesAvailable`,`attImages`,`siteLanguage`,`attPriceStringKey`,`attPriceString`,`attPageHeadline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Attraction value) {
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
                if (value.getAttTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttTitle());
                }
                if (value.getAttTitleEn() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAttTitleEn());
                }
                if (value.getAttTitleShort() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAttTitleShort());
                }
                if (value.getAttTag() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAttTag());
                }
                if (value.getAtt4thJulyClosed() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getAtt4thJulyClosed());
                }
                if (value.getAttAccess() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAttAccess());
                }
                if (value.getAttAddress() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAttAddress());
                }
                // List fields are stored as one text column through Converters. If the converter
                // returns null, the column is written as NULL.
                final String _tmp;
                _tmp = Converters.fromArrayList(value.getAttAddressStrip());
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp);
                }
                if (value.getAttBookAhead() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getAttBookAhead());
                }
                if (value.getAttClosed() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getAttClosed());
                }
                if (value.getAttClosestSubwayStation() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAttClosestSubwayStation());
                }
                if (value.getAttClosestTouristBusStop() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAttClosestTouristBusStop());
                }
                if (value.getAttDateAdded() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAttDateAdded());
                }
                if (value.getAttDateLastUpdated() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAttDateLastUpdated());
                }
                if (value.getAttDescription() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAttDescription());
                }
                final String _tmp_1;
                _tmp_1 = Converters.fromArrayList(value.getAttDescriptionAdvantages());
                if (_tmp_1 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_1);
                }
                if (value.getAttDescriptionShort() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAttDescriptionShort());
                }
                if (value.getAttDisabled() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getAttDisabled());
                }
                if (value.getAttFastTrack() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getAttFastTrack());
                }
                if (value.getAttMapLat() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getAttMapLat());
                }
                if (value.getAttMapLon() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAttMapLon());
                }
                if (value.getAttMapMessage() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getAttMapMessage());
                }
                if (value.getAttMessageHeadline() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getAttMessageHeadline());
                }
                // The two prices have no null branch and are always bound as doubles, so these
                // columns are never written as NULL by this adapter.
                stmt.bindDouble(26, value.getAttNormalPriceAdult());
                stmt.bindDouble(27, value.getAttNormalPriceChild());
                if (value.getAttNyeClosed() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getAttNyeClosed());
                }
                if (value.getAttOfferMessage() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getAttOfferMessage());
                }
                final String _tmp_2;
                _tmp_2 = Converters.fromArrayList(value.getAttOfferMessageStrip());
                if (_tmp_2 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_2);
                }
                if (value.getAttOpeningTimes() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getAttOpeningTimes());
                }
                final String _tmp_3;
                _tmp_3 = Converters.fromArrayList(value.getAttOpeningTimesStrip());
                if (_tmp_3 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmp_3);
                }
                if (value.getAttPageUrl() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getAttPageUrl());
                }
                if (value.getAttPageUrlFull() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getAttPageUrlFull());
                }
                if (value.getAttShowInHeader() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, value.getAttShowInHeader());
                }
                if (value.getAttSpecialOfferDesc() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getAttSpecialOfferDesc());
                }
                if (value.getAttSpecialOfferId() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, value.getAttSpecialOfferId());
                }
                if (value.getAttTelNo() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getAttTelNo());
                }
                if (value.getAttThanksClosed() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, value.getAttThanksClosed());
                }
                if (value.getAttTop10Order() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getAttTop10Order());
                }
                if (value.getAttXmasClosed() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, value.getAttXmasClosed());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, value.getCategoryId());
                }
                if (value.getCatTag() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getCatTag());
                }
                if (value.getCityUrl() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getCityUrl());
                }
                if (value.getDated() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getDated());
                }
                if (value.getDefaultLrgImgName() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getDefaultLrgImgName());
                }
                if (value.getIsSpecialOfferCategory() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindLong(47, value.getIsSpecialOfferCategory());
                }
                if (value.getMapMarkerSpriteOriginX() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, value.getMapMarkerSpriteOriginX());
                }
                if (value.getMapMarkerSpriteOriginY() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, value.getMapMarkerSpriteOriginY());
                }
                final String _tmp_4;
                // Schemes and images use their own converters rather than fromArrayList, so the
                // stored text format for columns 50 and 51 depends on those methods.
                _tmp_4 = Converters.schemesFromList(value.getSchemesAvailable());
                if (_tmp_4 == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = Converters.imagesFromList(value.getAttImages());
                if (_tmp_5 == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, _tmp_5);
                }
                if (value.getSiteLanguage() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getSiteLanguage());
                }
                if (value.getAttPriceStringKey() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getAttPriceStringKey());
                }
                if (value.getAttPriceString() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getAttPriceString());
                }
                if (value.getAttPageHeadline() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getAttPageHeadline());
                }
            }
        };
        // Writes to schemes_table, even though this DAO is named for attractions. Its column order
        // must also match the bind indices 1 to 8 below.
        this.__insertionAdapterOfScheme = new EntityInsertionAdapter<Scheme>(__db) {
            @Override
            public String createQuery() {
                // Same replace-on-conflict rule as attractions: a clashing scheme row is replaced,
                // not rejected.
                return "INSERT OR REPLACE INTO `schemes_table`(`id`,`cityId`,`schemeTag`,`schemeTitle`,`listingOrder`,`cityPermitted`,`discontinued`,`isPremium`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Scheme value) {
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
                // Clears only attractions_table. Rows in schemes_table are left alone.
                final String _query = "DELETE FROM attractions_table";
                return _query;
            }
        };
    }

    /**
     * setTransactionSuccessful must come before endTransaction for the insert to commit. If the
     * insert throws, the finally block ends the transaction without that flag and the write is
     * rolled back.
     */
    @Override
    public void insert(final Attraction attraction) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAttraction.insert(attraction);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All elements are written in one transaction, so a failure on any element rolls back the
     * whole array. An empty array writes no rows.
     */
    @Override
    public void insertAll(final Attraction[] attractions) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAttraction.insert(attractions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the same statement in the same single-row transaction as insert, so the two methods
     * store identical results.
     */
    @Override
    public void saveAttraction(final Attraction attraction) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAttraction.insert(attraction);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs as all-or-nothing for the whole list, like insertAll. An empty list commits with no
     * rows written.
     */
    @Override
    public void saveAttractions(final List<Attraction> attractions) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAttraction.insert(attractions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Replaces schemes by key in one transaction, so a failure partway through leaves
     * schemes_table unchanged.
     */
    @Override
    public void saveSchemes(final List<Scheme> scheme) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfScheme.insert(scheme);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Single-scheme form of saveSchemes, with the same replace-on-conflict rule.
     */
    @Override
    public void insertScheme(final Scheme scheme) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfScheme.insert(scheme);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The delete runs inside a transaction so it commits or rolls back as one unit.
     */
    @Override
    public void deleteAll() {
        // The statement is acquired from the shared pool before the transaction begins. It must be
        // handed back with release afterwards, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally, after the transaction ends, so the shared statement returns to
            // the pool even when the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

  @Override
  public LiveData<List<Attraction>> getTopAttractionsFull(final int cityId) {
    // attDisabled = 0 drops rows where attDisabled is NULL as well as rows where it is nonzero,
    // because a comparison with NULL is never true in SQL. attTop10Order > 0 likewise drops NULL,
    // zero and negative orders. Rows with equal attTop10Order come back in no guaranteed order.
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND attDisabled = 0 AND attTop10Order > 0 ORDER BY attTop10Order ASC";
    // The 1 is the number of ? placeholders in _sql. The acquired statement is shared by every
    // later compute of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions count from 1, not 0, matching the first ? in the query.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // compute is run when the LiveData gets an active observer, and again after each invalidate.
    // Its result is what observers receive.
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is created and registered on the first compute only. Later recomputes reuse
        // it, so the same tracker never gets two registrations from this object.
        if (_observer == null) {
          // Only writes to attractions_table invalidate this result. A change in any other table
          // leaves the list stale until attractions_table itself changes.
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current list stale. compute runs again and posts a fresh list to active
              // observers.
              invalidate();
            }
          };
          // The tracker holds this observer only weakly, so the _observer field is what keeps it
          // alive. Once this object becomes unreachable, the observer can be collected and table
          // changes stop triggering refreshes.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs again on every compute, always with the cityId bound at creation time.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once, before the loop, and reused for every row. If any
          // named column is absent from the result, getColumnIndexOrThrow throws before any row is
          // read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // getCount only sizes the list in advance. A city with no matching rows yields an empty
          // list, never null.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
            final Integer _tmpId;
            // getInt has no way to report NULL, so isNull is checked first. This keeps a NULL
            // column as a null Integer instead of a number.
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
            final String _tmpAttTitle;
            // A NULL text column is passed to the setter as null. No check is needed because
            // getString can return null itself.
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            final List<String> _tmpAttAddressStrip;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
            // Stored as a single string in the column, turned into a list by
            // Converters.fromString. The same conversion is used for the other List<String>
            // columns.
            _tmpAttAddressStrip = Converters.fromString(_tmp);
            _item.setAttAddressStrip(_tmpAttAddressStrip);
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            final List<String> _tmpAttDescriptionAdvantages;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            _tmpAttDescriptionAdvantages = Converters.fromString(_tmp_1);
            _item.setAttDescriptionAdvantages(_tmpAttDescriptionAdvantages);
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            final Float _tmpAttNormalPriceAdult;
            // Unlike the Integer columns, this read has no isNull check. A NULL price therefore
            // arrives as whatever getFloat returns for NULL, never as a null Float.
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final Float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            final List<String> _tmpAttOfferMessageStrip;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            _tmpAttOfferMessageStrip = Converters.fromString(_tmp_2);
            _item.setAttOfferMessageStrip(_tmpAttOfferMessageStrip);
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            final List<String> _tmpAttOpeningTimesStrip;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
            _tmpAttOpeningTimesStrip = Converters.fromString(_tmp_3);
            _item.setAttOpeningTimesStrip(_tmpAttOpeningTimesStrip);
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              // The WHERE clause already rules out NULL here, but the read still follows the same
              // null-preserving pattern as the other Integer columns.
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            final List<Scheme> _tmpSchemesAvailable;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // Scheme and image columns each go through their own converter, not fromString,
            // because they hold Scheme and AttractionImage elements instead of plain
            // strings.
            _tmpSchemesAvailable = Converters.schemesFromString(_tmp_4);
            _item.setSchemesAvailable(_tmpSchemesAvailable);
            final List<AttractionImage> _tmpAttImages;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
            _tmpAttImages = Converters.imagesFromString(_tmp_5);
            _item.setAttImages(_tmpAttImages);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            _result.add(_item);
          }
          // The list holds rows in attTop10Order order, one new Attraction per row. Nothing is
          // shared between computes.
          return _result;
        } finally {
          // Runs on every exit, including a throw from a column lookup or a converter, so the
          // cursor never outlives one compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is given back to the pool only when this object is finalized. It cannot be
        // released after a single query, because every recompute runs the same bound statement
        // again.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Full Attraction rows for one city and language, ordered for the top-ten display.
   */
  @Override
  public LiveData<List<Attraction>> getTopAttractionsFull(int cityId,
      final String siteLanguage) {
    // Only enabled rows with a positive top-ten order come back, lowest order first. NULL, zero
    // and negative attTop10Order values are all excluded. Rows that share an order value come back
    // in no guaranteed order.
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND siteLanguage = ? AND attDisabled = 0 AND attTop10Order > 0 ORDER BY attTop10Order ASC";
    // The argument count must match the number of "?" placeholders, here two. Binding indexes
    // start at 1, following SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    // A null siteLanguage is bound as SQL NULL, and "siteLanguage = NULL" is never true in SQLite,
    // so a null language always yields an empty list, not rows for every language.
    if (siteLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteLanguage);
    }
    // compute() runs off the main thread when the LiveData becomes active or is invalidated.
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is registered lazily, on the first compute, and only once. Later recomputes
        // reuse it, so repeated invalidations never stack up extra observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change recorded against attractions_table marks this LiveData stale and reruns
              // compute(). This happens even when the changed rows fall outside this city or
              // language.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly. The _observer field keeps it reachable
          // exactly as long as this LiveData, so it must stay a field and not become a local
          // variable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs again on every compute() against the same bound statement. Each result
        // reflects the table at that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once per query, not per row. A renamed or dropped column
          // throws IllegalArgumentException here, before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // The list is presized to the row count. Zero rows give an empty list, never null.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
            final Integer _tmpId;
            // Cursor.getInt returns 0 for NULL. The isNull check keeps a missing value as null in
            // the Integer field, so it is not confused with a real 0.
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
            final String _tmpAttTitle;
            // String columns need no null check: getString already returns null for a NULL column.
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            final List<String> _tmpAttAddressStrip;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
            // The list is stored in one text column and decoded through Converters. Storing it
            // must use the matching encoder, or this read will not round-trip.
            _tmpAttAddressStrip = Converters.fromString(_tmp);
            _item.setAttAddressStrip(_tmpAttAddressStrip);
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            final List<String> _tmpAttDescriptionAdvantages;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            _tmpAttDescriptionAdvantages = Converters.fromString(_tmp_1);
            _item.setAttDescriptionAdvantages(_tmpAttDescriptionAdvantages);
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
            // The WHERE clause fixes this at 0 for every returned row.
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            // There is no null check for the price. A NULL price column reads as 0.0 here, so a
            // missing price and a zero price look the same.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            final List<String> _tmpAttOfferMessageStrip;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            _tmpAttOfferMessageStrip = Converters.fromString(_tmp_2);
            _item.setAttOfferMessageStrip(_tmpAttOfferMessageStrip);
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            final List<String> _tmpAttOpeningTimesStrip;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
            _tmpAttOpeningTimesStrip = Converters.fromString(_tmp_3);
            _item.setAttOpeningTimesStrip(_tmpAttOpeningTimesStrip);
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            // The WHERE clause drops NULL orders, so in this query's results this value is always
            // a positive integer.
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            final List<Scheme> _tmpSchemesAvailable;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // Schemes use their own decoder rather than fromString, so the two encodings must not
            // be swapped when writing.
            _tmpSchemesAvailable = Converters.schemesFromString(_tmp_4);
            _item.setSchemesAvailable(_tmpSchemesAvailable);
            final List<AttractionImage> _tmpAttImages;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
            // Images use their own decoder as well. The same pairing rule applies.
            _tmpAttImages = Converters.imagesFromString(_tmp_5);
            _item.setAttImages(_tmpAttImages);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            // Rows are appended in cursor order, so the list keeps the ascending attTop10Order
            // from the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a converter throws partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is bound once and reused by every compute() call, so it cannot be released
        // after a query. It is returned to the pool only when this ComputableLiveData is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Minimal top-ten rows for one city across all languages.
   */
  @Override
  public LiveData<List<AttractionMinimal>> getTopAttractions(int cityId) {
    // There is no language filter, so one city can return the same attraction once per stored
    // siteLanguage. All of these rows share its attTop10Order.
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND attDisabled = 0 AND attTop10Order > 0 ORDER BY attTop10Order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    return new ComputableLiveData<List<AttractionMinimal>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AttractionMinimal> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // This uses the same weak registration as above. The _observer field is what keeps it
          // alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // SELECT * still returns every column, but only these seven are read into
          // AttractionMinimal, and the rest are ignored.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final List<AttractionMinimal> _result = new ArrayList<AttractionMinimal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttractionMinimal _item;
            _item = new AttractionMinimal();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAttTitle;
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final float _tmpAttNormalPriceAdult;
            // A NULL price reads as 0.0, the same as in the full mapping.
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final Integer _tmpAttTop10Order;
            // Never NULL in these results, because the WHERE clause requires a positive order.
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final List<AttractionImage> _tmpAttImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttImages);
            _tmpAttImages = Converters.imagesFromString(_tmp);
            _item.setAttImages(_tmpAttImages);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on garbage collection, because every recompute reuses this bound
        // statement.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Minimal top-ten rows for one city, limited to one language.
   */
  @Override
  public LiveData<List<AttractionMinimal>> getTopAttractions(int cityId,
      final String siteLanguage) {
    // This is the same filter and ordering as getTopAttractionsFull, but only the columns
    // AttractionMinimal uses are mapped.
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND siteLanguage = ? AND attDisabled = 0 AND attTop10Order > 0 ORDER BY attTop10Order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    // As in getTopAttractionsFull, a null language matches no rows.
    if (siteLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteLanguage);
    }
    return new ComputableLiveData<List<AttractionMinimal>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AttractionMinimal> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // This uses the same weak registration as above. The _observer field is what keeps it
          // alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final List<AttractionMinimal> _result = new ArrayList<AttractionMinimal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttractionMinimal _item;
            _item = new AttractionMinimal();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAttTitle;
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final float _tmpAttNormalPriceAdult;
            // A NULL price reads as 0.0, the same as in the full mapping.
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final Integer _tmpAttTop10Order;
            // Never NULL in these results, because the WHERE clause requires a positive order.
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final List<AttractionImage> _tmpAttImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttImages);
            _tmpAttImages = Converters.imagesFromString(_tmp);
            _item.setAttImages(_tmpAttImages);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on garbage collection, because every recompute reuses this bound
        // statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Attraction>> getFreeAttractionsFull(final int __cityId) {
    // Both placeholders take the same city, so an attraction is returned only when it and its
    // category belong to that city. Disabled attractions and special-offer categories are left
    // out, and rows are sorted by title.
    final String _sql = "SELECT attt.* FROM attractions_table attt INNER JOIN attraction_categories_table attc ON attc.id = attt.categoryId WHERE attc.cityId = ? AND attt.cityId = ? AND attt.attDisabled = 0 AND attc.isSpecialOfferCategory = 0 ORDER BY attt.attTitle ASC";
    // The argument count of 2 must match the number of '?' placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The int is widened to long for bindLong, so no value is lost. For example, city 7 is bound
    // as 7L.
    long _tmpCityId = (long) __cityId;
    // Bind indexes are 1-based. Index 1 is attc.cityId and index 2 is attt.cityId.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _tmpCityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, _tmpCityId);
    // compute() runs off the main thread whenever the LiveData is active and has been invalidated.
    // Observers receive the list it returns.
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is created and registered only on the first compute. Later recomputes reuse
        // it, so one LiveData never registers twice.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attractions_table","attraction_categories_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to either joined table marks the data stale and schedules compute()
              // again, which reruns the query.
              invalidate();
            }
          };
          // The tracker holds the observer weakly, and the _observer field keeps it alive. Once
          // this LiveData is unreachable, change notifications stop without an explicit remove.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each call runs the bound statement again, so results always reflect the tables at the
        // time of the call.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only attt.* is selected, so every name looked up here, including catTag and
          // isSpecialOfferCategory, must be a column of attractions_table. A missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // The list is sized from the row count. No matching rows gives an empty list, never
          // null.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
            final Integer _tmpId;
            // Nullable integer columns are checked first so that NULL stays null instead of being
            // read as 0.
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
            final String _tmpAttTitle;
            // String columns are read without a null check. A NULL column is passed to the setter
            // as null.
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            final String _tmpAttAddressStrip;
            _tmpAttAddressStrip = _cursor.getString(_cursorIndexOfAttAddressStrip);
            // This column is stored as text and passed through Converters.fromString before being
            // set, not assigned directly.
            _item.setAttAddressStrip(Converters.fromString(_tmpAttAddressStrip));
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            final String _tmpAttDescriptionAdvantages;
            _tmpAttDescriptionAdvantages = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            // This field is decoded with Converters.fromString, the same as attAddressStrip.
            _item.setAttDescriptionAdvantages(Converters.fromString(_tmpAttDescriptionAdvantages));
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            // The price is read without a null check because the setter takes a primitive float.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            // This is read the same way as the adult price, with no null check and a primitive
            // float.
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            final String _tmpAttOfferMessageStrip;
            _tmpAttOfferMessageStrip = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            // This field is decoded with Converters.fromString, the same as the other *Strip
            // columns.
            _item.setAttOfferMessageStrip(Converters.fromString(_tmpAttOfferMessageStrip));
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            final String _tmpAttOpeningTimesStrip;
            _tmpAttOpeningTimesStrip = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
            // This field is decoded with Converters.fromString, the same as the other *Strip
            // columns.
            _item.setAttOpeningTimesStrip(Converters.fromString(_tmpAttOpeningTimesStrip));
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            // This value comes from attractions_table's own column, not from attc. The WHERE
            // clause filters on attc.isSpecialOfferCategory.
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            final String _tmpSchemesAvailable;
            _tmpSchemesAvailable = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // This column uses its own decoder, Converters.schemesFromString, not fromString.
            _item.setSchemesAvailable(Converters.schemesFromString(_tmpSchemesAvailable));
            final String _tmpAttImages;
            _tmpAttImages = _cursor.getString(_cursorIndexOfAttImages);
            // This column is decoded with Converters.imagesFromString before being set.
            _item.setAttImages(Converters.imagesFromString(_tmpAttImages));
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            _result.add(_item);
          }
          // Rows keep the query's ascending title order.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or converter throws partway through the
          // rows.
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
     * Returns live, fully mapped attractions for one city and language, sorted by title.
     * Attractions that are disabled (attDisabled = 0 only) or in a special-offer category
     * (isSpecialOfferCategory = 0 only) are left out. The query runs again whenever either table
     * changes.
     */
    @Override
    public LiveData<List<Attraction>> getFreeAttractionsFull(int cityId, String siteLanguage) {
        // The inner join drops attractions whose categoryId has no matching category row. The city
        // filter is applied to both the category and the attraction.
        final String _sql = "SELECT attt.* FROM " + "attractions_table attt INNER JOIN attraction_categories_table attc ON attc.id = attt.categoryId WHERE attc.cityId = ? AND attt.cityId = ? AND attt.siteLanguage = ? AND attt.attDisabled = 0 AND attc.siteLanguage = ? AND attc.isSpecialOfferCategory = 0 ORDER BY attt.attTitle ASC";
        // The argument count, 4, must equal the number of '?' placeholders in _sql. Placeholders
        // are 1-based, so binding starts at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // The same cityId fills both placeholders, so a row is returned only when the attraction
        // and its category belong to the same city.
        _statement.bindLong(_argIndex, cityId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, cityId);
        _argIndex = 3;
        // A null language binds SQL NULL, and "attt.siteLanguage = ?" is never true against NULL,
        // so a null siteLanguage always yields an empty list rather than rows in every language.
        if (siteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, siteLanguage);
        }
        _argIndex = 4;
        // The category's language is the same one.
        if (siteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, siteLanguage);
        }
        return new ComputableLiveData<List<Attraction>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Attraction> compute() {
                // The observer is registered lazily on the first compute and only once. Later
                // computes reuse it instead of piling up duplicate registrations.
                if (_observer == null) {
                    // Both tables are listed because the query reads both. A change to
                    // attraction_categories_table, such as flipping isSpecialOfferCategory, must
                    // also trigger a requery.
                    _observer = new InvalidationTracker.Observer("attractions_table", "attraction_categories_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the data stale so that compute runs again and the LiveData
                            // emits the new result.
                            invalidate();
                        }
                    };
                    // The tracker holds the observer only weakly. The _observer field keeps it
                    // reachable, so invalidation stops once this LiveData source is no longer
                    // referenced.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query reuses the statement bound above. Because the arguments never change,
                // every recompute reads the same city and language.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // The query selects only attt.*, so every name looked up here, including
                    // catTag and isSpecialOfferCategory, must be a column of attractions_table. A
                    // name missing there makes getColumnIndexOrThrow throw on every compute.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
                    final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
                    final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
                    final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
                    final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
                    final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
                    final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
                    final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
                    final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
                    final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
                    final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
                    final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
                    final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
                    final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
                    final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
                    final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
                    final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
                    final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
                    final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
                    final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
                    final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
                    final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
                    final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
                    final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
                    final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
                    final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
                    final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
                    final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
                    final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
                    final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
                    final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
                    final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
                    final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
                    final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
                    final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
                    final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
                    final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
                    final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
                    final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
                    final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
                    final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
                    final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
                    final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
                    final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
                    final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
                    final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
                    // The list is presized to the row count. No matching rows gives an empty list,
                    // never null.
                    final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
                    // Rows are added in cursor order, so the list keeps the ORDER BY attTitle ASC
                    // ordering.
                    while(_cursor.moveToNext()) {
                        final Attraction _item;
                        _item = new Attraction();
                        // Integer fields check isNull first because getInt cannot represent NULL.
                        // This keeps an absent value as null instead of turning it into 0.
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
                        final String _tmpAttTitle;
                        // String fields need no null check because a NULL column is passed to the
                        // setter as null.
                        _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                        _item.setAttTitle(_tmpAttTitle);
                        final String _tmpAttTitleEn;
                        _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
                        _item.setAttTitleEn(_tmpAttTitleEn);
                        final String _tmpAttTitleShort;
                        _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
                        _item.setAttTitleShort(_tmpAttTitleShort);
                        final String _tmpAttTag;
                        _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                        _item.setAttTag(_tmpAttTag);
                        final Integer _tmpAtt4thJulyClosed;
                        if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
                            _tmpAtt4thJulyClosed = null;
                        } else {
                            _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
                        }
                        _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
                        final String _tmpAttAccess;
                        _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
                        _item.setAttAccess(_tmpAttAccess);
                        final String _tmpAttAddress;
                        _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
                        _item.setAttAddress(_tmpAttAddress);
                        final List<String> _tmpAttAddressStrip;
                        // The strip columns are stored as text and decoded into a List by
                        // Converters.fromString. The stored text must use the format that
                        // converter reads.
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
                        _tmpAttAddressStrip = Converters.fromString(_tmp);
                        _item.setAttAddressStrip(_tmpAttAddressStrip);
                        final Integer _tmpAttBookAhead;
                        if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
                            _tmpAttBookAhead = null;
                        } else {
                            _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
                        }
                        _item.setAttBookAhead(_tmpAttBookAhead);
                        final Integer _tmpAttClosed;
                        if (_cursor.isNull(_cursorIndexOfAttClosed)) {
                            _tmpAttClosed = null;
                        } else {
                            _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
                        }
                        _item.setAttClosed(_tmpAttClosed);
                        final String _tmpAttClosestSubwayStation;
                        _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
                        _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
                        final String _tmpAttClosestTouristBusStop;
                        _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
                        _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
                        final String _tmpAttDateAdded;
                        _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
                        _item.setAttDateAdded(_tmpAttDateAdded);
                        final String _tmpAttDateLastUpdated;
                        _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
                        _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
                        final String _tmpAttDescription;
                        _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
                        _item.setAttDescription(_tmpAttDescription);
                        final List<String> _tmpAttDescriptionAdvantages;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
                        _tmpAttDescriptionAdvantages = Converters.fromString(_tmp_1);
                        _item.setAttDescriptionAdvantages(_tmpAttDescriptionAdvantages);
                        final String _tmpAttDescriptionShort;
                        _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
                        _item.setAttDescriptionShort(_tmpAttDescriptionShort);
                        final Integer _tmpAttDisabled;
                        if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
                            _tmpAttDisabled = null;
                        } else {
                            _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
                        }
                        _item.setAttDisabled(_tmpAttDisabled);
                        final Integer _tmpAttFastTrack;
                        if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
                            _tmpAttFastTrack = null;
                        } else {
                            _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
                        }
                        _item.setAttFastTrack(_tmpAttFastTrack);
                        final String _tmpAttMapLat;
                        _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
                        _item.setAttMapLat(_tmpAttMapLat);
                        final String _tmpAttMapLon;
                        _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
                        _item.setAttMapLon(_tmpAttMapLon);
                        final String _tmpAttMapMessage;
                        _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
                        _item.setAttMapMessage(_tmpAttMapMessage);
                        final String _tmpAttMessageHeadline;
                        _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
                        _item.setAttMessageHeadline(_tmpAttMessageHeadline);
                        // This field is a primitive float, so it is read without a null check and
                        // cannot carry null the way the Integer fields do.
                        final float _tmpAttNormalPriceAdult;
                        _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                        final float _tmpAttNormalPriceChild;
                        _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
                        _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
                        final Integer _tmpAttNyeClosed;
                        if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
                            _tmpAttNyeClosed = null;
                        } else {
                            _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
                        }
                        _item.setAttNyeClosed(_tmpAttNyeClosed);
                        final String _tmpAttOfferMessage;
                        _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
                        _item.setAttOfferMessage(_tmpAttOfferMessage);
                        final List<String> _tmpAttOfferMessageStrip;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
                        _tmpAttOfferMessageStrip = Converters.fromString(_tmp_2);
                        _item.setAttOfferMessageStrip(_tmpAttOfferMessageStrip);
                        final String _tmpAttOpeningTimes;
                        _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
                        _item.setAttOpeningTimes(_tmpAttOpeningTimes);
                        final List<String> _tmpAttOpeningTimesStrip;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
                        _tmpAttOpeningTimesStrip = Converters.fromString(_tmp_3);
                        _item.setAttOpeningTimesStrip(_tmpAttOpeningTimesStrip);
                        final String _tmpAttPageUrl;
                        _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
                        _item.setAttPageUrl(_tmpAttPageUrl);
                        final String _tmpAttPageUrlFull;
                        _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
                        _item.setAttPageUrlFull(_tmpAttPageUrlFull);
                        final Integer _tmpAttShowInHeader;
                        if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
                            _tmpAttShowInHeader = null;
                        } else {
                            _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
                        }
                        _item.setAttShowInHeader(_tmpAttShowInHeader);
                        final String _tmpAttSpecialOfferDesc;
                        _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
                        _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
                        final Integer _tmpAttSpecialOfferId;
                        if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
                            _tmpAttSpecialOfferId = null;
                        } else {
                            _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
                        }
                        _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
                        final String _tmpAttTelNo;
                        _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
                        _item.setAttTelNo(_tmpAttTelNo);
                        final Integer _tmpAttThanksClosed;
                        if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
                            _tmpAttThanksClosed = null;
                        } else {
                            _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
                        }
                        _item.setAttThanksClosed(_tmpAttThanksClosed);
                        final Integer _tmpAttTop10Order;
                        if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                            _tmpAttTop10Order = null;
                        } else {
                            _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                        }
                        _item.setAttTop10Order(_tmpAttTop10Order);
                        final Integer _tmpAttXmasClosed;
                        if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
                            _tmpAttXmasClosed = null;
                        } else {
                            _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
                        }
                        _item.setAttXmasClosed(_tmpAttXmasClosed);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCatTag;
                        _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
                        _item.setCatTag(_tmpCatTag);
                        final String _tmpCityUrl;
                        _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
                        _item.setCityUrl(_tmpCityUrl);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final String _tmpDefaultLrgImgName;
                        _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
                        _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
                        final Integer _tmpIsSpecialOfferCategory;
                        if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                            _tmpIsSpecialOfferCategory = null;
                        } else {
                            _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
                        }
                        _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
                        final List<Scheme> _tmpSchemesAvailable;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
                        // schemesAvailable is stored as text and turned into a List<Scheme> by
                        // Converters.schemesFromString.
                        _tmpSchemesAvailable = Converters.schemesFromString(_tmp_4);
                        _item.setSchemesAvailable(_tmpSchemesAvailable);
                        final List<AttractionImage> _tmpAttImages;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
                        // attImages is stored as text and turned into a list of
                        // AttractionImage by Converters.imagesFromString.
                        _tmpAttImages = Converters.imagesFromString(_tmp_5);
                        _item.setAttImages(_tmpAttImages);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        final String _tmpAttPriceStringKey;
                        _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
                        _item.setAttPriceStringKey(_tmpAttPriceStringKey);
                        final String _tmpAttPriceString;
                        _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
                        _item.setAttPriceString(_tmpAttPriceString);
                        final String _tmpAttPageHeadline;
                        _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
                        _item.setAttPageHeadline(_tmpAttPageHeadline);
                        _result.add(_item);
                    }
                    // Each compute builds a fresh list, so observers receive a new list after
                    // every invalidation.
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup or a converter throws, so a
                    // failed compute does not leak it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is bound once and reused by every recompute, so it cannot be
                // released after a single query. It goes back to the RoomSQLiteQuery pool only
                // when this LiveData source is finalized.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns live, minimal attractions for one city, sorted by title, using the same disabled and
     * special-offer filters as getFreeAttractionsFull.
     */
    @Override
    public LiveData<List<AttractionMinimal>> getFreeAttractions(int cityId) {
        // There is no siteLanguage filter here, so an attraction stored once per language appears
        // once for each language.
        final String _sql = "SELECT attt.* FROM " + "attractions_table attt INNER JOIN attraction_categories_table attc ON attc.id = attt.categoryId WHERE attc.cityId = ? AND attt.cityId = ? AND attt.attDisabled = 0 AND attc.isSpecialOfferCategory = 0 ORDER BY attt.attTitle ASC";
        // Two placeholders here, one for each cityId comparison.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // As in getFreeAttractionsFull, the single cityId is bound to both the category and the
        // attraction condition.
        _statement.bindLong(_argIndex, cityId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, cityId);
        return new ComputableLiveData<List<AttractionMinimal>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AttractionMinimal> compute() {
                if (_observer == null) {
                    // Watches both tables for the same reason as in getFreeAttractionsFull. The
                    // category flags decide which rows qualify.
                    _observer = new InvalidationTracker.Observer("attractions_table", "attraction_categories_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Only these seven columns are mapped. The remaining columns returned by
                    // attt.* are ignored, but each name looked up here must still exist in
                    // attractions_table.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
                    final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
                    final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
                    // The list is presized to the row count. No matching rows gives an empty list,
                    // never null.
                    final List<AttractionMinimal> _result = new ArrayList<AttractionMinimal>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AttractionMinimal _item;
                        _item = new AttractionMinimal();
                        final Integer _tmpId;
                        // id and attTop10Order may be NULL and are kept as null rather than 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpAttTitle;
                        _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                        _item.setAttTitle(_tmpAttTitle);
                        final String _tmpAttTag;
                        _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                        _item.setAttTag(_tmpAttTag);
                        final float _tmpAttNormalPriceAdult;
                        // Read without a null check into a primitive float field.
                        _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                        final Integer _tmpAttTop10Order;
                        if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                            _tmpAttTop10Order = null;
                        } else {
                            _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                        }
                        _item.setAttTop10Order(_tmpAttTop10Order);
                        final List<AttractionImage> _tmpAttImages;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAttImages);
                        // attImages is decoded by Converters.imagesFromString, as in the full
                        // mapping.
                        _tmpAttImages = Converters.imagesFromString(_tmp);
                        _item.setAttImages(_tmpAttImages);
                        final String _tmpAttPriceString;
                        _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
                        _item.setAttPriceString(_tmpAttPriceString);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when this LiveData source is finalized, because
                // every recompute reuses it.
                _statement.release();
            }
        }.getLiveData();
    }

  @Override
  public LiveData<List<AttractionMinimal>> getFreeAttractions(int cityId, String siteLanguage) {
    // The placeholders are ordered as category city, attraction city, attraction language,
    // category language. The binds below must follow that order. Only enabled attractions
    // (attDisabled = 0) in categories that are not special offers (isSpecialOfferCategory = 0) are
    // returned, sorted by title.
    final String _sql = "SELECT attt.* FROM attractions_table attt INNER JOIN attraction_categories_table attc ON attc.id = attt.categoryId WHERE attc.cityId = ? AND attt.cityId = ? AND attt.siteLanguage = ? AND attt.attDisabled = 0 AND attc.siteLanguage = ? AND attc.isSpecialOfferCategory = 0 ORDER BY attt.attTitle ASC";
    // The argument count, 4, must equal the number of "?" in the query. The arguments are bound
    // once, here, so every later recompute reuses the same cityId and language.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 3;
    // A null siteLanguage is bound as SQL NULL, and "siteLanguage = NULL" is never true in SQLite,
    // so a null language yields an empty list rather than every language.
    if (siteLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteLanguage);
    }
    _argIndex = 4;
    // The fourth placeholder repeats the language for the category table. Both tables must match
    // the same language, or a category row in another language could join and duplicate or leak
    // attractions.
    if (siteLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteLanguage);
    }
    // The query runs lazily inside compute(), not on the calling thread. The list is delivered
    // through the returned LiveData and rebuilt whenever a watched table changes.
    return new ComputableLiveData<List<AttractionMinimal>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AttractionMinimal> compute() {
        // The observer is created on the first compute only. It is then kept in a field because
        // the invalidation tracker holds it weakly. If it were only a local, it could be collected
        // and the list would stop refreshing.
        if (_observer == null) {
          // Both joined tables are watched, because a change to either the attractions or the
          // categories can change which rows this query returns.
          _observer = new InvalidationTracker.Observer("attractions_table","attraction_categories_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // This marks the data stale so that compute() runs again and the LiveData receives a
              // fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name, so the order of the attraction table's columns
          // does not matter. A renamed or missing column throws IllegalArgumentException here,
          // before any row is read. Only the subset needed by AttractionMinimal is read from
          // "attt.*".
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          // The initial capacity is taken from the row count. When no row matches, the result is
          // an empty list, never null.
          final List<AttractionMinimal> _result = new ArrayList<AttractionMinimal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttractionMinimal _item;
            _item = new AttractionMinimal();
              Integer _tmpId;
              // The id is nullable, so a NULL column is kept as null instead of being read as 0.
              if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
              } else {
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
            _item.setId(_tmpId);
            final String _tmpAttTitle;
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final float _tmpAttNormalPriceAdult;
            // The price is a primitive float, so unlike the Integer columns there is no null check
            // and a NULL value is not kept as null.
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            @Nullable final Integer _tmpAttTop10Order;
            // attTop10Order is optional; the null check keeps "no position" distinct from position
            // 0.
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final String _tmpAttImages;
            _tmpAttImages = _cursor.getString(_cursorIndexOfAttImages);
            // The images column is stored as one string and turned back into the item's image type
            // by the shared converter, the same one used by getAllItems.
            _item.setAttImages(Converters.imagesFromString(_tmpAttImages));
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a column lookup or a converter throws
          // partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused by every compute() call, so it can only go back to the pool once
        // this LiveData wrapper itself is collected, not after each query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Attraction>> getAllItems() {
    // There is no filter here: every city, every language and disabled attractions are all
    // returned, sorted by title only.
    final String _sql = "SELECT * from attractions_table ORDER BY attTitle ASC";
    // The argument count is zero because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        if (_observer == null) {
          // Only the attraction table is watched, since this query reads no other table.
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the field above keeps it alive for as long
          // as this LiveData exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Every column of the attraction entity is resolved by name up front. Adding or renaming
          // an entity field means adding or changing its lookup and setter pair here, or that
          // column is silently left unset.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
              // Integer columns are checked for NULL first, so a missing value stays null in the
              // entity rather than becoming 0.
              Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
              } else {
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
            _item.setId(_tmpId);
              Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                  _tmpCityId = null;
              } else {
                  _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
            _item.setCityId(_tmpCityId);
            final String _tmpAttTitle;
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            @Nullable final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            final String _tmpAttAddressStrip;
            _tmpAttAddressStrip = _cursor.getString(_cursorIndexOfAttAddressStrip);
            // The strip columns are stored as single strings and converted back through
            // Converters.fromString. attDescriptionAdvantages, attOfferMessageStrip and
            // attOpeningTimesStrip go through the same path.
            _item.setAttAddressStrip(Converters.fromString(_tmpAttAddressStrip));
            @Nullable final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            @Nullable final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            final String _tmpAttDescriptionAdvantages;
            _tmpAttDescriptionAdvantages = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            _item.setAttDescriptionAdvantages(Converters.fromString(_tmpAttDescriptionAdvantages));
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
              Integer _tmpAttDisabled;
              if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
                  _tmpAttDisabled = null;
              } else {
                  _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
              }
            _item.setAttDisabled(_tmpAttDisabled);
              Integer _tmpAttFastTrack;
              if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
                  _tmpAttFastTrack = null;
              } else {
                  _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
              }
            _item.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            // Both prices are primitive floats and are read without a null check, unlike the
            // Integer fields around them.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
              Integer _tmpAttNyeClosed;
              if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
                  _tmpAttNyeClosed = null;
              } else {
                  _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
              }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            final String _tmpAttOfferMessageStrip;
            _tmpAttOfferMessageStrip = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            _item.setAttOfferMessageStrip(Converters.fromString(_tmpAttOfferMessageStrip));
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            final String _tmpAttOpeningTimesStrip;
            _tmpAttOpeningTimesStrip = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
            _item.setAttOpeningTimesStrip(Converters.fromString(_tmpAttOpeningTimesStrip));
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
              Integer _tmpAttShowInHeader;
              if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
                  _tmpAttShowInHeader = null;
              } else {
                  _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
              }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
              Integer _tmpAttSpecialOfferId;
              if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
                  _tmpAttSpecialOfferId = null;
              } else {
                  _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
              }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
              Integer _tmpAttThanksClosed;
              if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
                  _tmpAttThanksClosed = null;
              } else {
                  _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
              }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
              Integer _tmpAttTop10Order;
              if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                  _tmpAttTop10Order = null;
              } else {
                  _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
              }
            _item.setAttTop10Order(_tmpAttTop10Order);
              Integer _tmpAttXmasClosed;
              if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
                  _tmpAttXmasClosed = null;
              } else {
                  _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
              }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
              Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpCategoryId = null;
              } else {
                  _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
              Integer _tmpIsSpecialOfferCategory;
              if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                  _tmpIsSpecialOfferCategory = null;
              } else {
                  _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
              }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
              Integer _tmpMapMarkerSpriteOriginX;
              if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
                  _tmpMapMarkerSpriteOriginX = null;
              } else {
                  _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
              }
            _item.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
              Integer _tmpMapMarkerSpriteOriginY;
              if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
                  _tmpMapMarkerSpriteOriginY = null;
              } else {
                  _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
              }
            _item.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
            final String _tmpSchemesAvailable;
            _tmpSchemesAvailable = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // schemesAvailable uses its own converter, distinct from the one used for the strip
            // and image columns.
            _item.setSchemesAvailable(Converters.schemesFromString(_tmpSchemesAvailable));
            final String _tmpAttImages;
            _tmpAttImages = _cursor.getString(_cursorIndexOfAttImages);
            _item.setAttImages(Converters.imagesFromString(_tmpAttImages));
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even when mapping a row fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is returned to the pool only when this wrapper is collected,
        // because later recomputes still need it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Attraction>> getAttractions(int categoryId, int[] slugIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM attractions_table WHERE cityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND attDisabled = 0 AND id IN (");
    // A null slugIds array throws NullPointerException here, before any query is built. An empty
    // array produces "id IN ()", which SQLite accepts and treats as matching no row, so the
    // LiveData then emits an empty list.
    final int _inputSize = slugIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // There is one placeholder for cityId plus one per slug id. For example, categoryId 5 and
    // slugIds {3, 7, 9} give "... cityId = ? AND attDisabled = 0 AND id IN (?,?,?)" with 4
    // arguments.
    final int _argCount = 1 + _inputSize;
    // The statement is taken from Room's shared query pool and bound once, here, outside
    // compute(). Every recomputation reruns it with the same arguments. It goes back to the pool
    // only in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    // Bind indexes are 1-based. Index 1 is cityId, which receives categoryId. Slug ids follow from
    // index 2 in array order, so in the example the bindings are 1→5, 2→3, 3→7, 4→9.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    for (int _item : slugIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // compute() runs on a background executor, and its result is posted to observers of the
    // returned LiveData.
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is registered lazily, on the first compute(), so it is added once per
        // LiveData rather than once per query run.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to attractions_table marks the data stale and schedules a new compute().
              // This happens even when the changed rows fall outside this city or slug set.
              invalidate();
            }
          };
          // The tracker holds this observer only weakly. The _observer field keeps it reachable
          // for as long as this ComputableLiveData lives, and letting go of the LiveData stops the
          // updates.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, not per row. Because the query
          // uses SELECT *, column order does not matter, but a renamed or dropped column makes
          // getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // The list is presized to the row count so the loop's adds do not cause resizing.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
            final Integer _tmpId;
            // getInt returns 0 for a NULL column. The isNull check keeps SQL NULL as a null
            // Integer, so "absent" stays distinct from a stored 0. The same pattern applies to
            // every Integer field below.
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
            // getString already returns null for a NULL column, so text fields need no isNull
            // check.
            _item.setAttTitle(_cursor.getString(_cursorIndexOfAttTitle));
            _item.setAttTitleEn(_cursor.getString(_cursorIndexOfAttTitleEn));
            _item.setAttTitleShort(_cursor.getString(_cursorIndexOfAttTitleShort));
            _item.setAttTag(_cursor.getString(_cursorIndexOfAttTag));
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            _item.setAttAccess(_cursor.getString(_cursorIndexOfAttAccess));
            _item.setAttAddress(_cursor.getString(_cursorIndexOfAttAddress));
            // The column holds text that Converters turns back into the field's type. Whatever is
            // stored must be in the format Converters.fromString parses.
            _item.setAttAddressStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttAddressStrip)));
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            _item.setAttClosestSubwayStation(_cursor.getString(_cursorIndexOfAttClosestSubwayStation));
            _item.setAttClosestTouristBusStop(_cursor.getString(_cursorIndexOfAttClosestTouristBusStop));
            _item.setAttDateAdded(_cursor.getString(_cursorIndexOfAttDateAdded));
            _item.setAttDateLastUpdated(_cursor.getString(_cursorIndexOfAttDateLastUpdated));
            _item.setAttDescription(_cursor.getString(_cursorIndexOfAttDescription));
            _item.setAttDescriptionAdvantages(Converters.fromString(_cursor.getString(_cursorIndexOfAttDescriptionAdvantages)));
            _item.setAttDescriptionShort(_cursor.getString(_cursorIndexOfAttDescriptionShort));
            // The WHERE clause keeps only rows with attDisabled = 0, so every Attraction returned
            // here has attDisabled 0, never null.
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            _item.setAttMapLat(_cursor.getString(_cursorIndexOfAttMapLat));
            _item.setAttMapLon(_cursor.getString(_cursorIndexOfAttMapLon));
            _item.setAttMapMessage(_cursor.getString(_cursorIndexOfAttMapMessage));
            _item.setAttMessageHeadline(_cursor.getString(_cursorIndexOfAttMessageHeadline));
            // Prices are read straight into a float with no isNull check. Unlike the Integer
            // fields, a NULL price is not passed on as null.
            _item.setAttNormalPriceAdult(_cursor.getFloat(_cursorIndexOfAttNormalPriceAdult));
            _item.setAttNormalPriceChild(_cursor.getFloat(_cursorIndexOfAttNormalPriceChild));
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            _item.setAttOfferMessage(_cursor.getString(_cursorIndexOfAttOfferMessage));
            _item.setAttOfferMessageStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOfferMessageStrip)));
            _item.setAttOpeningTimes(_cursor.getString(_cursorIndexOfAttOpeningTimes));
            _item.setAttOpeningTimesStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOpeningTimesStrip)));
            _item.setAttPageUrl(_cursor.getString(_cursorIndexOfAttPageUrl));
            _item.setAttPageUrlFull(_cursor.getString(_cursorIndexOfAttPageUrlFull));
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            _item.setAttSpecialOfferDesc(_cursor.getString(_cursorIndexOfAttSpecialOfferDesc));
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            _item.setAttTelNo(_cursor.getString(_cursorIndexOfAttTelNo));
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            _item.setCatTag(_cursor.getString(_cursorIndexOfCatTag));
            _item.setCityUrl(_cursor.getString(_cursorIndexOfCityUrl));
            _item.setDated(_cursor.getString(_cursorIndexOfDated));
            _item.setDefaultLrgImgName(_cursor.getString(_cursorIndexOfDefaultLrgImgName));
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            // schemesAvailable and attImages are also stored as text. They go through their own
            // Converters methods, so each column needs the format its own parser expects.
            _item.setSchemesAvailable(Converters.schemesFromString(_cursor.getString(_cursorIndexOfSchemesAvailable)));
            _item.setAttImages(Converters.imagesFromString(_cursor.getString(_cursorIndexOfAttImages)));
            _item.setSiteLanguage(_cursor.getString(_cursorIndexOfSiteLanguage));
            _item.setAttPriceStringKey(_cursor.getString(_cursorIndexOfAttPriceStringKey));
            _item.setAttPriceString(_cursor.getString(_cursorIndexOfAttPriceString));
            _item.setAttPageHeadline(_cursor.getString(_cursorIndexOfAttPageHeadline));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This runs only when the ComputableLiveData is garbage collected. Until then the pooled
        // statement stays held, so releasing it earlier would leave later recomputations querying
        // a recycled statement.
        _statement.release();
      }
    }.getLiveData();
  }

    /**
     * Builds the query once and binds the arguments, then returns a LiveData that reruns the same
     * statement each time attractions_table changes. Nothing is queried here; rows are loaded only
     * when the LiveData becomes active.
     */
    @Override
    public LiveData<List<Attraction>> getAttractions(int cityId, int[] attractionIds, String siteLang) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM attractions_table WHERE cityId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND siteLanguage = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND attDisabled = 0 AND id IN (");
        // attractionIds must not be null, since reading its length would throw a
        // NullPointerException.
        final int _inputSize = attractionIds.length;
        // Writes one "?" per id, separated by commas. For example, three ids give "id IN (?,?,?)".
        // An empty array gives "IN ()", which SQLite accepts and which matches no row, so the
        // LiveData then holds an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Two fixed parameters (city and language) plus one per id. For example, three ids give 5
        // arguments, bound at indexes 1 to 5. This count must equal the number of "?" in _sql.
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indexes are 1-based and follow placeholder order: 1 is the city, 2 is the language,
        // and 3 onward are the ids in array order.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cityId);
        _argIndex = 2;
        // A null language is bound as SQL NULL. Because "siteLanguage = NULL" is never true in
        // SQL, the query then returns no rows.
        if (siteLang == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, siteLang);
        }
        _argIndex = 3;
        // Duplicate ids get separate placeholders, but IN still returns each matching row only
        // once.
        for (int _item : attractionIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        return new ComputableLiveData<List<Attraction>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Attraction> compute() {
                // Registration happens on the first compute only. Later recomputes see a non-null
                // field and do not add a second observer.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("attractions_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any change to attractions_table schedules a fresh compute, even one
                            // touching rows outside this city, language or id list.
                            invalidate();
                        }
                    };
                    // The tracker holds the observer only weakly. The _observer field is what
                    // keeps it reachable, so it lives as long as this ComputableLiveData.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on every compute against the same statement, so results always reflect the
                // arguments bound above and never anything passed later.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are looked up by name once per compute, so the column order
                    // of SELECT * does not matter. A column missing from the table makes
                    // getColumnIndexOrThrow throw IllegalArgumentException, and the finally block
                    // still closes the cursor.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
                    final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
                    final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
                    final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
                    final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
                    final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
                    final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
                    final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
                    final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
                    final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
                    final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
                    final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
                    final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
                    final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
                    final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
                    final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
                    final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
                    final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
                    final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
                    final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
                    final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
                    final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
                    final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
                    final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
                    final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
                    final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
                    final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
                    final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
                    final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
                    final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
                    final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
                    final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
                    final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
                    final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
                    final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
                    final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
                    final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
                    final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
                    final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
                    final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
                    final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
                    final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
                    final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
                    final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
                    final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
                    final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
                    // Presizing to the row count only avoids regrowth. With no matching rows the
                    // result is an empty list, never null.
                    final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
                    // Rows arrive in the order SQLite returns them. The query has no ORDER BY, so
                    // the order of attractionIds is not preserved.
                    while(_cursor.moveToNext()) {
                        final Attraction _item;
                        _item = new Attraction();
                        // Integer columns are checked with isNull first, so a NULL stays null in
                        // Attraction instead of becoming the int getInt returns.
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
                        final String _tmpAttTitle;
                        // String columns use getString directly, which gives null for a NULL
                        // column, so they need no separate check.
                        _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                        _item.setAttTitle(_tmpAttTitle);
                        final String _tmpAttTitleEn;
                        _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
                        _item.setAttTitleEn(_tmpAttTitleEn);
                        final String _tmpAttTitleShort;
                        _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
                        _item.setAttTitleShort(_tmpAttTitleShort);
                        final String _tmpAttTag;
                        _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                        _item.setAttTag(_tmpAttTag);
                        final Integer _tmpAtt4thJulyClosed;
                        if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
                            _tmpAtt4thJulyClosed = null;
                        } else {
                            _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
                        }
                        _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
                        final String _tmpAttAccess;
                        _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
                        _item.setAttAccess(_tmpAttAccess);
                        final String _tmpAttAddress;
                        _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
                        _item.setAttAddress(_tmpAttAddress);
                        // The list is stored as one string column. Converters.fromString rebuilds
                        // it, so whatever writes this column must use the format that method
                        // reads.
                        final List<String> _tmpAttAddressStrip;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
                        _tmpAttAddressStrip = Converters.fromString(_tmp);
                        _item.setAttAddressStrip(_tmpAttAddressStrip);
                        final Integer _tmpAttBookAhead;
                        if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
                            _tmpAttBookAhead = null;
                        } else {
                            _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
                        }
                        _item.setAttBookAhead(_tmpAttBookAhead);
                        final Integer _tmpAttClosed;
                        if (_cursor.isNull(_cursorIndexOfAttClosed)) {
                            _tmpAttClosed = null;
                        } else {
                            _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
                        }
                        _item.setAttClosed(_tmpAttClosed);
                        final String _tmpAttClosestSubwayStation;
                        _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
                        _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
                        final String _tmpAttClosestTouristBusStop;
                        _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
                        _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
                        final String _tmpAttDateAdded;
                        _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
                        _item.setAttDateAdded(_tmpAttDateAdded);
                        final String _tmpAttDateLastUpdated;
                        _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
                        _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
                        final String _tmpAttDescription;
                        _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
                        _item.setAttDescription(_tmpAttDescription);
                        // Stored and rebuilt the same way as attAddressStrip.
                        final List<String> _tmpAttDescriptionAdvantages;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
                        _tmpAttDescriptionAdvantages = Converters.fromString(_tmp_1);
                        _item.setAttDescriptionAdvantages(_tmpAttDescriptionAdvantages);
                        final String _tmpAttDescriptionShort;
                        _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
                        _item.setAttDescriptionShort(_tmpAttDescriptionShort);
                        // The WHERE clause keeps only rows with attDisabled = 0, so every
                        // Attraction built here gets 0. NULL rows never reach this point.
                        final Integer _tmpAttDisabled;
                        if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
                            _tmpAttDisabled = null;
                        } else {
                            _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
                        }
                        _item.setAttDisabled(_tmpAttDisabled);
                        final Integer _tmpAttFastTrack;
                        if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
                            _tmpAttFastTrack = null;
                        } else {
                            _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
                        }
                        _item.setAttFastTrack(_tmpAttFastTrack);
                        final String _tmpAttMapLat;
                        _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
                        _item.setAttMapLat(_tmpAttMapLat);
                        final String _tmpAttMapLon;
                        _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
                        _item.setAttMapLon(_tmpAttMapLon);
                        final String _tmpAttMapMessage;
                        _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
                        _item.setAttMapMessage(_tmpAttMapMessage);
                        final String _tmpAttMessageHeadline;
                        _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
                        _item.setAttMessageHeadline(_tmpAttMessageHeadline);
                        // Prices are read as primitive floats with no isNull check, so Attraction
                        // receives a number even when the column is NULL.
                        final float _tmpAttNormalPriceAdult;
                        _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                        final float _tmpAttNormalPriceChild;
                        _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
                        _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
                        final Integer _tmpAttNyeClosed;
                        if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
                            _tmpAttNyeClosed = null;
                        } else {
                            _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
                        }
                        _item.setAttNyeClosed(_tmpAttNyeClosed);
                        final String _tmpAttOfferMessage;
                        _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
                        _item.setAttOfferMessage(_tmpAttOfferMessage);
                        // Stored and rebuilt the same way as attAddressStrip.
                        final List<String> _tmpAttOfferMessageStrip;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
                        _tmpAttOfferMessageStrip = Converters.fromString(_tmp_2);
                        _item.setAttOfferMessageStrip(_tmpAttOfferMessageStrip);
                        final String _tmpAttOpeningTimes;
                        _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
                        _item.setAttOpeningTimes(_tmpAttOpeningTimes);
                        // Stored and rebuilt the same way as attAddressStrip.
                        final List<String> _tmpAttOpeningTimesStrip;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
                        _tmpAttOpeningTimesStrip = Converters.fromString(_tmp_3);
                        _item.setAttOpeningTimesStrip(_tmpAttOpeningTimesStrip);
                        final String _tmpAttPageUrl;
                        _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
                        _item.setAttPageUrl(_tmpAttPageUrl);
                        final String _tmpAttPageUrlFull;
                        _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
                        _item.setAttPageUrlFull(_tmpAttPageUrlFull);
                        final Integer _tmpAttShowInHeader;
                        if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
                            _tmpAttShowInHeader = null;
                        } else {
                            _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
                        }
                        _item.setAttShowInHeader(_tmpAttShowInHeader);
                        final String _tmpAttSpecialOfferDesc;
                        _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
                        _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
                        final Integer _tmpAttSpecialOfferId;
                        if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
                            _tmpAttSpecialOfferId = null;
                        } else {
                            _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
                        }
                        _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
                        final String _tmpAttTelNo;
                        _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
                        _item.setAttTelNo(_tmpAttTelNo);
                        final Integer _tmpAttThanksClosed;
                        if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
                            _tmpAttThanksClosed = null;
                        } else {
                            _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
                        }
                        _item.setAttThanksClosed(_tmpAttThanksClosed);
                        final Integer _tmpAttTop10Order;
                        if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                            _tmpAttTop10Order = null;
                        } else {
                            _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                        }
                        _item.setAttTop10Order(_tmpAttTop10Order);
                        final Integer _tmpAttXmasClosed;
                        if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
                            _tmpAttXmasClosed = null;
                        } else {
                            _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
                        }
                        _item.setAttXmasClosed(_tmpAttXmasClosed);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCatTag;
                        _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
                        _item.setCatTag(_tmpCatTag);
                        final String _tmpCityUrl;
                        _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
                        _item.setCityUrl(_tmpCityUrl);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final String _tmpDefaultLrgImgName;
                        _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
                        _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
                        final Integer _tmpIsSpecialOfferCategory;
                        if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                            _tmpIsSpecialOfferCategory = null;
                        } else {
                            _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
                        }
                        _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
                        // The scheme list is kept as a single string and turned back into a
                        // list by Converters.schemesFromString. The stored text must
                        // match what that method parses.
                        final List<Scheme> _tmpSchemesAvailable;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
                        _tmpSchemesAvailable = Converters.schemesFromString(_tmp_4);
                        _item.setSchemesAvailable(_tmpSchemesAvailable);
                        // Images are kept as a single string and split back into a list by
                        // Converters.imagesFromString, under the same format rule as the schemes
                        // column.
                        final List<AttractionImage> _tmpAttImages;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
                        _tmpAttImages = Converters.imagesFromString(_tmp_5);
                        _item.setAttImages(_tmpAttImages);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        final String _tmpAttPriceStringKey;
                        _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
                        _item.setAttPriceStringKey(_tmpAttPriceStringKey);
                        final String _tmpAttPriceString;
                        _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
                        _item.setAttPriceString(_tmpAttPriceString);
                        final String _tmpAttPageHeadline;
                        _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
                        _item.setAttPageHeadline(_tmpAttPageHeadline);
                        _result.add(_item);
                    }
                    // A fresh list is built on every compute, so each emitted value is a new list
                    // and never a changed earlier one.
                    return _result;
                } finally {
                    // The cursor is closed on every compute, including when a column lookup or a
                    // converter throws. This keeps cursors from leaking across repeated
                    // invalidations.
                    _cursor.close();
                }
            }

            // The statement is released only when this object is finalized, not after each
            // compute, because every recompute reruns the same bound statement. Releasing it
            // earlier would return its bindings to the pool while this LiveData can still query
            // with it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

  /*
   * Enabled attractions of one city and category, as LiveData that is recomputed whenever
   * attractions_table changes. Each cursor row is mapped onto an Attraction.
   */
  @Override
  public LiveData<List<Attraction>> getAttractions(final int cityId, final int categoryId) {
    // The check attDisabled = 0 also drops rows whose attDisabled is NULL, since NULL = 0 is not
    // true in SQL. Only rows stored with 0 are returned.
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND attDisabled = 0 AND categoryId = ?";
    // The 2 is the number of bind arguments and must equal the count of ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the ? placeholders. cityId fills index 1
    // and categoryId fills index 2; swapping them would still run but would match the wrong rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is created and registered once, on the first compute. Later recomputations
        // reuse it, so repeated invalidations never stack up extra observers.
        if (_observer == null) {
          // Only changes to attractions_table trigger a refresh. Changes to any other table leave
          // the last list in place.
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so compute runs again and the whole list is re-read. Each
              // table change costs one full query.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly. The _observer field is the strong
          // reference that keeps it alive for as long as this LiveData lives; without the field it
          // could be collected and updates would silently stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on each compute, with the bindings set once when getAttractions was called. The
        // cityId and categoryId of this LiveData never change afterwards.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per compute rather than per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if the table has no column of
          // that name, which fails the whole query instead of leaving one field unset.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // The list is sized from the row count. A query matching no rows yields an empty list,
          // never null.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
            final Integer _tmpId;
            // Nullable integer columns are tested with isNull first, because getInt alone cannot
            // report a NULL. This keeps a stored NULL distinct from a stored 0 in the Integer
            // fields.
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
            final String _tmpAttTitle;
            // getString returns null for a NULL column, so string fields need no separate null
            // check and may end up null.
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            // This column is stored as one string and turned back into the field's type by
            // Converters. A NULL column reaches the converter as null.
            _item.setAttAddressStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttAddressStrip)));
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            _item.setAttDescriptionAdvantages(Converters.fromString(_cursor.getString(_cursorIndexOfAttDescriptionAdvantages)));
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            // The prices are read into primitive floats, so these two fields never carry a null.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            _item.setAttOfferMessageStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOfferMessageStrip)));
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            _item.setAttOpeningTimesStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOpeningTimesStrip)));
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            // schemesAvailable and attImages go through their own Converters methods, not
            // fromString, because they map to different field types.
            _item.setSchemesAvailable(Converters.schemesFromString(_cursor.getString(_cursorIndexOfSchemesAvailable)));
            _item.setAttImages(Converters.imagesFromString(_cursor.getString(_cursorIndexOfAttImages)));
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws, so a failed compute does not leak
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement to RoomSQLiteQuery's pool once this LiveData is
        // garbage-collected. It cannot be released after each compute, because every recomputation
        // re-runs the same bound statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Attraction>> getAttractions(int city_id, int category_id, String site_language) {
    // The placeholder order is city, language, category, which differs from the parameter order,
    // so the bind indexes follow the SQL and not the signature. A row whose attDisabled is NULL
    // fails "attDisabled = 0" and is left out, just as a disabled row is.
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND siteLanguage = ? AND attDisabled = 0 AND categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city_id);
    _argIndex = 2;
    // Binding NULL makes "siteLanguage = ?" unknown for every row in SQLite, so a null language
    // yields an empty list rather than every language.
    if (site_language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_language);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, category_id);
    // compute runs off the main thread when the LiveData first becomes active, and again after
    // each invalidation.
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is built on the first compute only, so later recomputes reuse one
        // registration. The tracker holds it weakly, and this field is the strong reference that
        // keeps it alive as long as the LiveData object. Once that object is collected, the
        // registration lapses with it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so compute runs again and observers receive a fresh list.
              // Only changes to attractions_table trigger this.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same statement is queried on every recompute, which is why it is released in
        // finalize rather than after this query.
        final Cursor _cursor = __db.query(_statement);
        // The finally closes the cursor even when getColumnIndexOrThrow throws for a column the
        // table lacks, or a converter throws partway through.
        try {
          // Column positions are looked up once per query by name, so the mapping below does not
          // depend on the column order of SELECT *.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
            final Integer _tmpId;
            // getInt returns 0 for NULL, so each nullable integer column is checked first to keep
            // NULL distinct from 0.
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
            final String _tmpAttTitle;
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
            // The stored text passes through Converters.fromString before reaching the entity.
            // NULL text reaches the converter as null.
            _item.setAttAddressStrip(Converters.fromString(_tmp));
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            _item.setAttDescriptionAdvantages(Converters.fromString(_tmp_1));
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            // Float columns are read without a null check, so a NULL price arrives as 0.0.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            _item.setAttOfferMessageStrip(Converters.fromString(_tmp_2));
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
            _item.setAttOpeningTimesStrip(Converters.fromString(_tmp_3));
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // schemesAvailable and attImages each go through their own Converters method rather
            // than fromString, so their stored formats are separate from the other converted
            // columns.
            _item.setSchemesAvailable(Converters.schemesFromString(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
            _item.setAttImages(Converters.imagesFromString(_tmp_5));
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            // Items keep cursor order. The caller gets a new list on every compute.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the shared pool only when this LiveData is collected, because
        // until then an invalidation may run compute with it again.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Enabled attractions of a city, sorted by title, narrowed to one id or category unless
   * category_id is 0. Language is not filtered.
   */
  @Override
  public LiveData<List<AttractionMinimal>> getAttractionList(int city_id, int attractionId,
      int category_id) {
    // The fourth placeholder repeats category_id, so a category of 0 makes the bracket true and
    // drops both the id and the category filter. With city 3, attractionId 12 and category 5 the
    // list holds attraction 12 plus every enabled category-5 attraction in city 3. With category 0
    // it holds every enabled attraction in city 3, whatever attractionId is.
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND attDisabled = 0 AND (id = ? OR categoryId = ? OR ? = 0) ORDER BY attTitle ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, attractionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, category_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, category_id);
    return new ComputableLiveData<List<AttractionMinimal>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AttractionMinimal> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only these seven columns of SELECT * are mapped, and the rest are ignored. A change to
          // AttractionMinimal's fields needs a matching change here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          // An empty result gives an empty list. Title order comes from the SQL, and SQLite puts
          // NULL titles first in ascending order.
          final List<AttractionMinimal> _result = new ArrayList<AttractionMinimal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttractionMinimal _item;
            _item = new AttractionMinimal();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAttTitle;
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final float _tmpAttNormalPriceAdult;
            // As with the full entity, a NULL adult price is read as 0.0.
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttImages);
            // attImages uses the same converter as the full Attraction mapping, so both views
            // decode images alike.
            _item.setAttImages(Converters.imagesFromString(_tmp));
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when this LiveData is collected, not after each query, since every recompute
        // reuses the statement.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same filter and sort as the four-argument overload, further limited to one site language.
   */
  @Override
  public LiveData<List<AttractionMinimal>> getAttractionList(int city_id, int attractionId,
      int category_id, String site_language) {
    // The bracket works as in the four-argument overload: category 0 drops the id and category
    // filters, while the city, enabled and language filters still apply. Placeholder order is
    // city, language, id, category, category.
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND attDisabled = 0 AND siteLanguage = ? AND (id = ? OR categoryId = ? OR ? = 0) ORDER BY attTitle ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city_id);
    _argIndex = 2;
    // As in getAttractions, a null language matches no row, so the list comes back empty.
    if (site_language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_language);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, attractionId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, category_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, category_id);
    return new ComputableLiveData<List<AttractionMinimal>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AttractionMinimal> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The mapping matches the four-argument overload. The language filter changes only which
          // rows arrive, not how they are read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final List<AttractionMinimal> _result = new ArrayList<AttractionMinimal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttractionMinimal _item;
            _item = new AttractionMinimal();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAttTitle;
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttImages);
            _item.setAttImages(Converters.imagesFromString(_tmp));
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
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

    /**
     * Rows come back ordered by attTop10Order ascending. In SQLite, NULLs sort first in ascending
     * order, so attractions with no top-10 position lead the list.
     */
    @Override
    public LiveData<List<AttractionMinimal>> getAttractionGrid(int nCityId) {
        // Selecting a.* limits the columns to attractions_table, so "id" and "cityId" below are
        // the attraction's own, not the category's. Widening the projection to the joined table
        // would make those column names ambiguous. Disabled attractions and special-offer
        // categories are left out.
        final String _sql = "SELECT a.* FROM attractions_table a INNER JOIN attraction_categories_table ac ON ac.id = a.categoryId WHERE ac.cityId = ? AND a.cityId = ? AND a.attDisabled = 0 AND ac.isSpecialOfferCategory = 0 ORDER BY attTop10Order ASC";
        // The 2 must match the number of placeholders in _sql. Binding an index past that count
        // fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The city id is bound twice because the query has two placeholders. A row only passes
        // when the attraction and its category share the city: with nCityId 3, an attraction in
        // city 3 whose category has cityId 5 is dropped.
        _statement.bindLong(_argIndex, nCityId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, nCityId);
        // compute() runs off the main thread, first when the LiveData becomes active and again
        // after each invalidation. Observers get a new list each time rather than an edited one.
        return new ComputableLiveData<List<AttractionMinimal>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AttractionMinimal> compute() {
                // The observer is created on the first compute() and never again, so repeated
                // invalidations do not stack up duplicate observers.
                if (_observer == null) {
                    // Both tables are watched because the join reads both. A change to a
                    // category's cityId or isSpecialOfferCategory can change the result even when
                    // no attraction row changed.
                    _observer = new InvalidationTracker.Observer("attractions_table","attraction_categories_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the data stale so compute() runs again and emits a fresh list.
                            // Which table changed does not matter.
                            invalidate();
                        }
                    };
                    // The observer is registered as weak so the tracker does not keep this
                    // LiveData alive. The strong reference lives in _observer and lasts only as
                    // long as this object.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // getColumnIndexOrThrow throws if a column is absent from the result. Renaming
                    // or dropping one of these columns in the entity without updating this mapping
                    // fails on the first read, not silently.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
                    final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
                    final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
                    // The list is sized from the cursor's row count so it does not grow while
                    // filling. A count of 0 gives an empty list, never null.
                    final List<AttractionMinimal> _result = new ArrayList<AttractionMinimal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AttractionMinimal _item;
                        _item = new AttractionMinimal();
                        final Integer _tmpId;
                        // Nullable integer columns are checked with isNull first, because getInt
                        // has no way to report NULL. Without the check, a NULL id would surface as
                        // a number instead of null.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpAttTitle;
                        _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                        _item.setAttTitle(_tmpAttTitle);
                        final String _tmpAttTag;
                        _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                        _item.setAttTag(_tmpAttTag);
                        // The price is read into a primitive float with no null check. A NULL in
                        // attNormalPriceAdult therefore cannot be told apart from a stored number.
                        final float _tmpAttNormalPriceAdult;
                        _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                        final Integer _tmpAttTop10Order;
                        if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                            _tmpAttTop10Order = null;
                        } else {
                            _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                        }
                        _item.setAttTop10Order(_tmpAttTop10Order);
                        // attImages is stored as text and turned back into the field's type by
                        // Converters.imagesFromString. Whatever getString returns for a NULL
                        // column is handed to the converter unchanged.
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAttImages);
                        _item.setAttImages(Converters.imagesFromString(_tmp));
                        final String _tmpAttPriceString;
                        _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
                        _item.setAttPriceString(_tmpAttPriceString);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a converter
                    // throws partway through.
                    _cursor.close();
                }
            }

            // The statement is released here rather than after the query because compute() runs
            // again on every invalidation and reuses the same bound statement. Releasing it
            // earlier would hand it back to the pool while this LiveData still needs it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<AttractionMinimal>> getAttractionGrid(int nCityId, String zSiteLanguage) {
        // The same grid filter, plus both the attraction and its category must carry the given
        // siteLanguage. The placeholder order is city, city, language, language.
        final String _sql = "SELECT a.* FROM attractions_table a INNER JOIN attraction_categories_table ac ON ac.id = a.categoryId WHERE ac.cityId = ? AND a.cityId = ? AND a.siteLanguage = ? AND ac.siteLanguage = ? AND a.attDisabled = 0 AND ac.isSpecialOfferCategory = 0 ORDER BY attTop10Order ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, nCityId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, nCityId);
        _argIndex = 3;
        // A null language is bound as SQL NULL. Because "= NULL" is never true in SQL, a null
        // zSiteLanguage yields an empty list rather than every language.
        if (zSiteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, zSiteLanguage);
        }
        _argIndex = 4;
        // The fourth placeholder repeats the language for the category side and follows the same
        // null rule as the third.
        if (zSiteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, zSiteLanguage);
        }
        // Works like the one-argument overload: it recomputes whenever either joined table
        // changes.
        return new ComputableLiveData<List<AttractionMinimal>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AttractionMinimal> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("attractions_table","attraction_categories_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each re-run opens a new cursor on the same bound statement, so the parameters
                // stay as first bound for the life of this LiveData.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
                    final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
                    final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
                    final List<AttractionMinimal> _result = new ArrayList<AttractionMinimal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AttractionMinimal _item;
                        _item = new AttractionMinimal();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpAttTitle;
                        _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                        _item.setAttTitle(_tmpAttTitle);
                        final String _tmpAttTag;
                        _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                        _item.setAttTag(_tmpAttTag);
                        final float _tmpAttNormalPriceAdult;
                        _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                        final Integer _tmpAttTop10Order;
                        if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                            _tmpAttTop10Order = null;
                        } else {
                            _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                        }
                        _item.setAttTop10Order(_tmpAttTop10Order);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAttImages);
                        _item.setAttImages(Converters.imagesFromString(_tmp));
                        final String _tmpAttPriceString;
                        _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
                        _item.setAttPriceString(_tmpAttPriceString);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released only when this object is finalized, because each re-run of compute() after
            // invalidation reuses the bound statement. The same rule as the one-argument overload
            // applies.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * The query runs synchronously on the calling thread and returns a snapshot. Unlike the grid
     * methods, it does not refresh when the tables change. When nothing matches, the result is an
     * empty list.
     */
    @Override
    public List<Attraction> getItemsNew(final int pid, final int pcategoryId) {
        // This returns the attraction whose id is pid together with every attraction in category
        // pcategoryId. A row that matches both appears once. There is no filter on attDisabled,
        // city or language here, unlike the grid queries.
        final String _sql = "SELECT * FROM attractions_table WHERE id = ? OR categoryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, pcategoryId);
        // Unlike the LiveData methods, this is a one-shot query. The statement can therefore be
        // released as soon as the cursor is closed.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Every column named here must exist in attractions_table, since SELECT * is mapped
            // column by column into Attraction.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
            final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
            final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
            final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
            final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
            final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
            final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
            final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
            final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
            final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
            final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
            final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
            final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
            final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
            final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
            final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
            final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
            final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
            final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
            final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
            final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
            final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
            final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
            final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
            final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
            final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
            final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
            final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
            final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
            final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
            final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
            final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
            final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
            final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
            final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
            final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
            final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
            final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
            final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
            final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
            final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
            final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
            final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
            final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
            final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
            final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
            final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
            final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
            final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
            final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
            final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
            final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
            // Sized from the row count, so an empty match returns an empty list.
            final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Attraction _item;
                _item = new Attraction();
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
                final String _tmpAttTitle;
                _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                _item.setAttTitle(_tmpAttTitle);
                final String _tmpAttTitleEn;
                _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
                _item.setAttTitleEn(_tmpAttTitleEn);
                final String _tmpAttTitleShort;
                _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
                _item.setAttTitleShort(_tmpAttTitleShort);
                final String _tmpAttTag;
                _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                _item.setAttTag(_tmpAttTag);
                final Integer _tmpAtt4thJulyClosed;
                if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
                    _tmpAtt4thJulyClosed = null;
                } else {
                    _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
                }
                _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
                final String _tmpAttAccess;
                _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
                _item.setAttAccess(_tmpAttAccess);
                final String _tmpAttAddress;
                _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
                _item.setAttAddress(_tmpAttAddress);
                // The Strip fields and attDescriptionAdvantages are stored as text and rebuilt
                // through Converters.fromString. Any change to how Converters writes these strings
                // must keep reading compatible with rows already stored.
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
                _item.setAttAddressStrip(Converters.fromString(_tmp));
                final Integer _tmpAttBookAhead;
                if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
                    _tmpAttBookAhead = null;
                } else {
                    _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
                }
                _item.setAttBookAhead(_tmpAttBookAhead);
                final Integer _tmpAttClosed;
                if (_cursor.isNull(_cursorIndexOfAttClosed)) {
                    _tmpAttClosed = null;
                } else {
                    _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
                }
                _item.setAttClosed(_tmpAttClosed);
                final String _tmpAttClosestSubwayStation;
                _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
                _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
                final String _tmpAttClosestTouristBusStop;
                _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
                _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
                final String _tmpAttDateAdded;
                _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
                _item.setAttDateAdded(_tmpAttDateAdded);
                final String _tmpAttDateLastUpdated;
                _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
                _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
                final String _tmpAttDescription;
                _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
                _item.setAttDescription(_tmpAttDescription);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
                _item.setAttDescriptionAdvantages(Converters.fromString(_tmp_1));
                final String _tmpAttDescriptionShort;
                _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
                _item.setAttDescriptionShort(_tmpAttDescriptionShort);
                final Integer _tmpAttDisabled;
                if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
                    _tmpAttDisabled = null;
                } else {
                    _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
                }
                _item.setAttDisabled(_tmpAttDisabled);
                final Integer _tmpAttFastTrack;
                if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
                    _tmpAttFastTrack = null;
                } else {
                    _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
                }
                _item.setAttFastTrack(_tmpAttFastTrack);
                final String _tmpAttMapLat;
                _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
                _item.setAttMapLat(_tmpAttMapLat);
                final String _tmpAttMapLon;
                _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
                _item.setAttMapLon(_tmpAttMapLon);
                final String _tmpAttMapMessage;
                _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
                _item.setAttMapMessage(_tmpAttMapMessage);
                final String _tmpAttMessageHeadline;
                _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
                _item.setAttMessageHeadline(_tmpAttMessageHeadline);
                // Both prices are primitive floats with no null check, so a NULL price is not kept
                // distinct from a stored value.
                final float _tmpAttNormalPriceAdult;
                _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                final float _tmpAttNormalPriceChild;
                _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
                _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
                final Integer _tmpAttNyeClosed;
                if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
                    _tmpAttNyeClosed = null;
                } else {
                    _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
                }
                _item.setAttNyeClosed(_tmpAttNyeClosed);
                final String _tmpAttOfferMessage;
                _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
                _item.setAttOfferMessage(_tmpAttOfferMessage);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
                _item.setAttOfferMessageStrip(Converters.fromString(_tmp_2));
                final String _tmpAttOpeningTimes;
                _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
                _item.setAttOpeningTimes(_tmpAttOpeningTimes);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
                _item.setAttOpeningTimesStrip(Converters.fromString(_tmp_3));
                final String _tmpAttPageUrl;
                _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
                _item.setAttPageUrl(_tmpAttPageUrl);
                final String _tmpAttPageUrlFull;
                _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
                _item.setAttPageUrlFull(_tmpAttPageUrlFull);
                final Integer _tmpAttShowInHeader;
                if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
                    _tmpAttShowInHeader = null;
                } else {
                    _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
                }
                _item.setAttShowInHeader(_tmpAttShowInHeader);
                final String _tmpAttSpecialOfferDesc;
                _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
                _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
                final Integer _tmpAttSpecialOfferId;
                if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
                    _tmpAttSpecialOfferId = null;
                } else {
                    _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
                }
                _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
                final String _tmpAttTelNo;
                _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
                _item.setAttTelNo(_tmpAttTelNo);
                final Integer _tmpAttThanksClosed;
                if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
                    _tmpAttThanksClosed = null;
                } else {
                    _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
                }
                _item.setAttThanksClosed(_tmpAttThanksClosed);
                final Integer _tmpAttTop10Order;
                if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                    _tmpAttTop10Order = null;
                } else {
                    _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                }
                _item.setAttTop10Order(_tmpAttTop10Order);
                final Integer _tmpAttXmasClosed;
                if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
                    _tmpAttXmasClosed = null;
                } else {
                    _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
                }
                _item.setAttXmasClosed(_tmpAttXmasClosed);
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpCatTag;
                _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
                _item.setCatTag(_tmpCatTag);
                final String _tmpCityUrl;
                _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
                _item.setCityUrl(_tmpCityUrl);
                final String _tmpDated;
                _tmpDated = _cursor.getString(_cursorIndexOfDated);
                _item.setDated(_tmpDated);
                final String _tmpDefaultLrgImgName;
                _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
                _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
                final Integer _tmpIsSpecialOfferCategory;
                if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                    _tmpIsSpecialOfferCategory = null;
                } else {
                    _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
                }
                _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
                // schemesAvailable and attImages each go through their own converter. The stored
                // text format must match what Converters writes for those fields.
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
                _item.setSchemesAvailable(Converters.schemesFromString(_tmp_4));
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
                _item.setAttImages(Converters.imagesFromString(_tmp_5));
                final String _tmpSiteLanguage;
                _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                _item.setSiteLanguage(_tmpSiteLanguage);
                final String _tmpAttPriceStringKey;
                _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
                _item.setAttPriceStringKey(_tmpAttPriceStringKey);
                final String _tmpAttPriceString;
                _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
                _item.setAttPriceString(_tmpAttPriceString);
                final String _tmpAttPageHeadline;
                _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
                _item.setAttPageHeadline(_tmpAttPageHeadline);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  @Override
  public LiveData<List<Attraction>> getItems(int cityId) {
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND attDisabled = 0";
    // This one bound statement is reused by every recompute of the LiveData below. It goes back to
    // the pool only in finalize, so it stays held for as long as the returned LiveData is
    // reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1, matching the single "?" in the SQL.
    _statement.bindLong(_argIndex, cityId);
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is created and registered only on the first compute, so later recomputes do
        // not register it again.
        if (_observer == null) {
          // Only writes to attractions_table trigger a refresh. A change in any other table leaves
          // the emitted list as it is.
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale. The next compute runs the query again against the same bound
              // statement.
              invalidate();
            }
          };
          // The tracker holds this observer weakly. The _observer field is the strong reference
          // that keeps it alive; without that field it could be collected and updates would
          // silently stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // ComputableLiveData runs compute off the main thread, so this blocking query does not run
        // on the UI thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once per query rather than once per row.
          // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails the
          // whole load instead of quietly yielding nulls.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // Sized to the row count up front so adding the rows never grows the list.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
            final Integer _tmpId;
            // getInt reads NULL as 0, so the isNull check is what keeps a missing value distinct
            // from a stored 0. The same pattern is used for every Integer field below; for
            // example, a NULL attClosed becomes null, not 0.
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
            final String _tmpAttTitle;
            // getString already returns null for a NULL column, so string fields need no separate
            // null check.
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            // This column holds serialized text. Converters.fromString turns it into the setter's
            // type and receives the raw value, which may be null.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
            _item.setAttAddressStrip(Converters.fromString(_tmp));
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            _item.setAttDescriptionAdvantages(Converters.fromString(_tmp_1));
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            // The query filters on attDisabled = 0, so every row read here holds 0.
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            // Prices are read as primitive floats with no null check, so a NULL price arrives as
            // 0.0f and cannot be told apart from a real price of 0.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            _item.setAttOfferMessageStrip(Converters.fromString(_tmp_2));
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
            _item.setAttOpeningTimesStrip(Converters.fromString(_tmp_3));
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // Schemes and images each use their own converter, distinct from
            // Converters.fromString. Changing how either column is stored means changing the
            // matching converter.
            _item.setSchemesAvailable(Converters.schemesFromString(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
            _item.setAttImages(Converters.imagesFromString(_tmp_5));
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a converter throws
          // partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this object is garbage collected, because
        // nothing else releases it.
        _statement.release();
      }
    }.getLiveData();
  }

  // Live list of the enabled attractions of a city in the given site language,
  // recomputed whenever attractions_table changes.
  @Override
  public LiveData<List<Attraction>> getItems(final int id, final String siteLanguage) {
    // Rows whose attDisabled is NULL are left out as well, because NULL = 0 is never true in SQL.
    // A NULL siteLanguage binds as NULL, and siteLanguage = NULL matches no row, so that call
    // always yields an empty list.
    final String _sql = "SELECT * FROM attractions_table WHERE cityId = ? AND siteLanguage = ? AND attDisabled = 0";
    // The argument count of 2 must match the number of ? placeholders in the query. Add a
    // condition and this count and the bindings below must grow with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite binding indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (siteLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteLanguage);
    }
    // The statement is bound once and reused on every recompute. A LiveData from this call
    // therefore stays tied to this city and language, and other values need a new call.
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is registered on the first compute only and kept in a field. The tracker
        // holds it weakly, so this field is what keeps it alive as long as the LiveData is
        // reachable.
        if (_observer == null) {
          // Any write to attractions_table triggers a refresh, even one touching other cities or
          // languages, and the whole query is rerun.
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // This marks the data stale so compute runs again and active observers get the new
              // list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // ComputableLiveData calls compute on a background executor, so this query does not run on
        // the main thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query, not once per row. getColumnIndexOrThrow
          // throws if the table lacks a column, so every name below must exist in the schema. The
          // cursor is still closed by the finally block.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4ThJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // The list is sized from the row count. No matching rows gives an empty list, never
          // null.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attraction _item;
            // Integer columns are checked with isNull first because getInt returns 0 for NULL.
            // This keeps a missing value distinct from 0.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new Attraction();
            _item.setId(_tmpId);
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _item.setCityId(_tmpCityId);
            final String _tmpAttTitle;
            // getString returns null for a NULL column, so string fields need no separate check.
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4ThJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4ThJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            final List<String> _tmpAttAddressStrip;
            // The list is stored as a single string. Converters.fromString must read the same
            // format the matching converter writes.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
            _tmpAttAddressStrip = Converters.fromString(_tmp);
            _item.setAttAddressStrip(_tmpAttAddressStrip);
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            final List<String> _tmpAttDescriptionAdvantages;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            _tmpAttDescriptionAdvantages = Converters.fromString(_tmp_1);
            _item.setAttDescriptionAdvantages(_tmpAttDescriptionAdvantages);
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
            // Given the WHERE clause, every row read here has attDisabled equal to 0, never null.
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            // Coordinates are kept as text and are not parsed as numbers here.
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            // Prices are primitive floats read without a NULL check, so a NULL price comes back as
            // 0.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            final List<String> _tmpAttOfferMessageStrip;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            _tmpAttOfferMessageStrip = Converters.fromString(_tmp_2);
            _item.setAttOfferMessageStrip(_tmpAttOfferMessageStrip);
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            final List<String> _tmpAttOpeningTimesStrip;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
            _tmpAttOpeningTimesStrip = Converters.fromString(_tmp_3);
            _item.setAttOpeningTimesStrip(_tmpAttOpeningTimesStrip);
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            // The schemes and images lists use different converters, so each column's string format
            // belongs to its own converter pair.
            final List<Scheme> _tmpSchemesAvailable;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
            _tmpSchemesAvailable = Converters.schemesFromString(_tmp_4);
            _item.setSchemesAvailable(_tmpSchemesAvailable);
            final List<AttractionImage> _tmpAttImages;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
            _tmpAttImages = Converters.imagesFromString(_tmp_5);
            _item.setAttImages(_tmpAttImages);
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or conversion throws
          // partway through.
          _cursor.close();
        }
      }

      // The pooled statement is returned to RoomSQLiteQuery only when this object is garbage
      // collected. It is not released after each compute because later recomputes reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Loads a single attraction by its id as live data, mapping each column onto an
   * Attraction and recomputing whenever attractions_table changes.
   */
  @Override
  public LiveData<Attraction> getOneAttraction(int attractionId) {
    final String _sql = "SELECT * FROM attractions_table WHERE id = ?";
    // The statement takes one argument and is acquired once per call to getOneAttraction. Every
    // later recompute reruns this same bound statement, so the id cannot change for the life of
    // the returned live data.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attractionId);
    return new ComputableLiveData<Attraction>() {
      // Each returned live data has its own observer. Two calls to getOneAttraction register two
      // observers and run two queries on every change.
      private android.arch.persistence.room.InvalidationTracker.Observer _observer;

      @Override
      protected Attraction compute() {
        if (_observer == null) {
          // The table name here must match the table in the query above. If the query is pointed
          // at another table and this name is not changed with it, updates to that table will not
          // refresh the result.
          _observer = new android.arch.persistence.room.InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to attractions_table triggers a full recompute, even a write to a row
              // with a different id. Observers therefore get the same Attraction again, as a new
              // object, after unrelated updates.
              invalidate();
            }
          };
          // The invalidation tracker holds this observer only weakly, so it stays registered only
          // while the _observer field keeps it reachable. It lives as long as this live data
          // object, and registering is guarded by the null check so it happens once, on the first
          // compute rather than at construction.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // This runs on each compute, not once, so callers see the row as it is at the moment of
        // invalidation.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the column order from SELECT * does not matter. A
          // column missing from the table makes this throw, and the finally block still closes the
          // cursor.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // This is assigned exactly once on each branch, either a filled Attraction or null.
          final Attraction _result;
          // Only the first row is read. When no row has this id the result is null, and observers
          // receive null rather than an empty Attraction.
          if(_cursor.moveToFirst()) {
            _result = new Attraction();
            final Integer _tmpId;
            // getInt on a NULL column would yield 0, so the isNull check keeps a missing value
            // distinct from a real 0 for every Integer field. Flags such as the closed columns and
            // the sprite origins rely on this, so a NULL never reads as 0.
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
            final String _tmpAttTitle;
            // getString already returns null for a NULL column, so String fields need no isNull
            // check.
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _result.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _result.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _result.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _result.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _result.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _result.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _result.setAttAddress(_tmpAttAddress);
            final String _tmpAttAddressStrip;
            _tmpAttAddressStrip = _cursor.getString(_cursorIndexOfAttAddressStrip);
            // The stored text is passed to Converters unchanged, including null when the column is
            // NULL. What the setter receives for null depends on Converters.fromString.
            _result.setAttAddressStrip(
                Converters.fromString(_tmpAttAddressStrip));
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _result.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _result.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _result.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _result.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _result.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _result.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _result.setAttDescription(_tmpAttDescription);
            final String _tmpAttDescriptionAdvantages;
            _tmpAttDescriptionAdvantages = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            _result.setAttDescriptionAdvantages(
                Converters.fromString(_tmpAttDescriptionAdvantages));
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _result.setAttDescriptionShort(_tmpAttDescriptionShort);
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _result.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _result.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _result.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _result.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _result.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _result.setAttMessageHeadline(_tmpAttMessageHeadline);
            // The price fields are primitive floats, so there is no isNull check and a NULL column
            // cannot come through as null. Code reading the prices cannot tell a missing price
            // from the value getFloat returns.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _result.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _result.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _result.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _result.setAttOfferMessage(_tmpAttOfferMessage);
            final String _tmpAttOfferMessageStrip;
            _tmpAttOfferMessageStrip = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            _result.setAttOfferMessageStrip(
                Converters.fromString(_tmpAttOfferMessageStrip));
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _result.setAttOpeningTimes(_tmpAttOpeningTimes);
            final String _tmpAttOpeningTimesStrip;
            _tmpAttOpeningTimesStrip = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
            _result.setAttOpeningTimesStrip(
                Converters.fromString(_tmpAttOpeningTimesStrip));
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _result.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _result.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _result.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _result.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _result.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _result.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _result.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _result.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _result.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _result.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _result.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _result.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _result.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _result.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            final String _tmpSchemesAvailable;
            _tmpSchemesAvailable = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // Schemes use their own converter rather than fromString, so the text format stored in
            // schemesAvailable must match what schemesFromString reads.
            _result.setSchemesAvailable(
                Converters.schemesFromString(_tmpSchemesAvailable));
            final String _tmpAttImages;
            _tmpAttImages = _cursor.getString(_cursorIndexOfAttImages);
            // Images likewise go through imagesFromString, so attImages must be written in the
            // format that converter reads back.
            _result.setAttImages(
                Converters.imagesFromString(_tmpAttImages));
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _result.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _result.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _result.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _result.setAttPageHeadline(_tmpAttPageHeadline);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a converter
          // throws. The statement stays open for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every compute call, so it cannot go back to the pool after
        // one query. It is released only when this object is finalized, which depends on garbage
        // collection rather than on observers detaching.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Attraction>> getAttraction(int id) {
    final String _sql = "SELECT * FROM attractions_table WHERE id = ?";
    // The statement comes from a shared pool and is bound once here. It is not released after the
    // query because compute() runs again on every invalidation and reuses the same bound
    // statement. It goes back to the pool only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameters are 1-based, so the single placeholder in _sql is index 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The returned LiveData computes its list when it becomes active and recomputes it after each
    // invalidation of attractions_table. Observers therefore get a fresh list whenever that table
    // changes.
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is created and registered only on the first compute(). Later recomputes
        // reuse it, so the tracker never holds duplicate observers for one LiveData.
        if (_observer == null) {
          // Only attractions_table is watched. Writes to any other table, even one holding related
          // data, do not refresh this result.
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the cached value stale, which schedules another compute() and a new query
              // against the database.
              invalidate();
            }
          };
          // The tracker holds this observer weakly, so registration alone does not keep the
          // LiveData alive. The _observer field is the strong reference that keeps it registered
          // for as long as this LiveData object exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound query for the given id on each compute. The cursor must be closed on
        // every path, which the finally block below ensures.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per cursor rather than once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if the table has no column of
          // that name. A renamed column therefore fails here before any row is read, and the
          // finally block still closes the cursor.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4ThJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // Sized from the row count. If no row has the id, the loop never runs and an empty list
          // is returned, never null.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext() both advances and tells
          // whether a row exists.
          while(_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
            // Nullable Integer columns are checked with isNull first. A NULL cell then becomes a
            // null field instead of the 0 that getInt gives for NULL.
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
            final String _tmpAttTitle;
            // getString gives null for a NULL cell, so String fields need no separate isNull
            // check.
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4ThJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4ThJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            final List<String> _tmpAttAddressStrip;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
            // This list is stored as a single text column and rebuilt by Converters.fromString.
            // Whatever writes this column must use the matching encoding, or the list read back
            // here will differ.
            _tmpAttAddressStrip = Converters.fromString(_tmp);
            _item.setAttAddressStrip(_tmpAttAddressStrip);
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            final List<String> _tmpAttDescriptionAdvantages;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            _tmpAttDescriptionAdvantages = Converters.fromString(_tmp_1);
            _item.setAttDescriptionAdvantages(_tmpAttDescriptionAdvantages);
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            // Prices are primitive floats, so there is no null check. A NULL price reads as 0.0,
            // the value Android's cursor returns for NULL in getFloat, and cannot be told apart
            // from a real zero.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            final List<String> _tmpAttOfferMessageStrip;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            _tmpAttOfferMessageStrip = Converters.fromString(_tmp_2);
            _item.setAttOfferMessageStrip(_tmpAttOfferMessageStrip);
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            final List<String> _tmpAttOpeningTimesStrip;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
            _tmpAttOpeningTimesStrip = Converters.fromString(_tmp_3);
            _item.setAttOpeningTimesStrip(_tmpAttOpeningTimesStrip);
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            final List<Scheme> _tmpSchemesAvailable;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // The list of schemes is kept in one text column and rebuilt by
            // Converters.schemesFromString. Its encoding has to match the one used when the row
            // was written.
            _tmpSchemesAvailable = Converters.schemesFromString(_tmp_4);
            _item.setSchemesAvailable(_tmpSchemesAvailable);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
            // The images column is decoded by Converters.imagesFromString and passed straight to
            // the setter, with no intermediate typed variable.
            _item.setAttImages(Converters.imagesFromString(_tmp_5));
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            // Rows are added in cursor order. The query has no ORDER BY, so the list order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when a column lookup or a converter throws, so a failed compute never leaks
          // the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound statement to the pool only when this LiveData object is
        // garbage-collected. It must not be released earlier, because any later invalidation would
        // call compute() with a statement that had already been given back.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns a LiveData holding every attraction row with the given id and language. The query runs
   * when the LiveData becomes active and again after any change to attractions_table. When nothing
   * matches, the value is an empty list, not null.
   */
  @Override
  public LiveData<List<Attraction>> getAttraction(int attractionId, String siteLanguage) {
    final String _sql = "SELECT * FROM attractions_table WHERE id = ? AND siteLanguage = ?";
    // Two bind slots, one per placeholder in the SQL. The count must change if placeholders are
    // added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indexes are 1-based and follow the order of the placeholders: 1 is the id, 2 is the
    // language.
    _statement.bindLong(_argIndex, attractionId);
    _argIndex = 2;
    // A null language binds SQL NULL. Because "siteLanguage = NULL" is never true in SQL, a null
    // argument always yields an empty list rather than an error.
    if (siteLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteLanguage);
    }
    // compute runs off the main thread, so callers only ever observe the result and never block on
    // the query.
    return new ComputableLiveData<List<Attraction>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Attraction> compute() {
        // The observer is created only on the first compute and then reused, so later recomputes
        // do not register it again. The field keeps it strongly reachable for as long as this
        // LiveData lives. That matters because the tracker holds it only weakly.
        if (_observer == null) {
          // The table name here must match the table in the query. If the query changes to read
          // another table, that name must be added too, or writes to it will not refresh
          // observers.
          _observer = new InvalidationTracker.Observer("attractions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so compute runs again and delivers a fresh list. Any write to
              // attractions_table triggers this, even one that does not touch the requested id and
              // language.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once this LiveData is garbage collected, so
          // an abandoned query does not keep being notified.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block, so a failing column lookup or conversion does
        // not leak it.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent. Every listed
          // column must therefore exist in attractions_table, or the whole query fails instead of
          // returning partial rows.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
          // Sized from the row count so the list does not grow while rows are added; with no rows
          // it stays empty.
          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attraction _item;
            _item = new Attraction();
            // Nullable integer columns are checked with isNull first. Reading getInt on NULL would
            // give a number, and the entity would lose the difference between a missing value and
            // 0.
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
            final String _tmpAttTitle;
            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
            _item.setAttTitle(_tmpAttTitle);
            final String _tmpAttTitleEn;
            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
            _item.setAttTitleEn(_tmpAttTitleEn);
            final String _tmpAttTitleShort;
            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
            _item.setAttTitleShort(_tmpAttTitleShort);
            final String _tmpAttTag;
            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
            _item.setAttTag(_tmpAttTag);
            final Integer _tmpAtt4thJulyClosed;
            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
              _tmpAtt4thJulyClosed = null;
            } else {
              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
            }
            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
            final String _tmpAttAccess;
            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
            _item.setAttAccess(_tmpAttAccess);
            final String _tmpAttAddress;
            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
            _item.setAttAddress(_tmpAttAddress);
            // This string column is turned into a list by the shared converter. The stored text
            // must be in the format that converter reads.
            _item.setAttAddressStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttAddressStrip)));
            final Integer _tmpAttBookAhead;
            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
              _tmpAttBookAhead = null;
            } else {
              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
            }
            _item.setAttBookAhead(_tmpAttBookAhead);
            final Integer _tmpAttClosed;
            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
              _tmpAttClosed = null;
            } else {
              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
            }
            _item.setAttClosed(_tmpAttClosed);
            final String _tmpAttClosestSubwayStation;
            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
            final String _tmpAttClosestTouristBusStop;
            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
            final String _tmpAttDateAdded;
            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
            _item.setAttDateAdded(_tmpAttDateAdded);
            final String _tmpAttDateLastUpdated;
            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
            final String _tmpAttDescription;
            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
            _item.setAttDescription(_tmpAttDescription);
            final List<String> _tmpAttDescriptionAdvantages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
            // Same list conversion as the address strip, applied to the advantages column.
            _tmpAttDescriptionAdvantages = Converters.fromString(_tmp);
            _item.setAttDescriptionAdvantages(_tmpAttDescriptionAdvantages);
            final String _tmpAttDescriptionShort;
            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
            final Integer _tmpAttDisabled;
            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
              _tmpAttDisabled = null;
            } else {
              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
            }
            _item.setAttDisabled(_tmpAttDisabled);
            final Integer _tmpAttFastTrack;
            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
              _tmpAttFastTrack = null;
            } else {
              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
            }
            _item.setAttFastTrack(_tmpAttFastTrack);
            final String _tmpAttMapLat;
            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
            _item.setAttMapLat(_tmpAttMapLat);
            final String _tmpAttMapLon;
            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
            _item.setAttMapLon(_tmpAttMapLon);
            final String _tmpAttMapMessage;
            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
            _item.setAttMapMessage(_tmpAttMapMessage);
            final String _tmpAttMessageHeadline;
            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
            // Prices are read as primitive floats with no null check, so the entity cannot hold a
            // missing price for either adult or child.
            final float _tmpAttNormalPriceAdult;
            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
            final float _tmpAttNormalPriceChild;
            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
            final Integer _tmpAttNyeClosed;
            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
              _tmpAttNyeClosed = null;
            } else {
              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
            }
            _item.setAttNyeClosed(_tmpAttNyeClosed);
            final String _tmpAttOfferMessage;
            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
            _item.setAttOfferMessage(_tmpAttOfferMessage);
            final List<String> _tmpAttOfferMessageStrip;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
            // Offer message strip uses the same list conversion as the other strip columns.
            _tmpAttOfferMessageStrip = Converters.fromString(_tmp_1);
            _item.setAttOfferMessageStrip(_tmpAttOfferMessageStrip);
            final String _tmpAttOpeningTimes;
            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
            // Opening times strip uses the same list conversion as the address strip.
            _item.setAttOpeningTimesStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOpeningTimesStrip)));
            final String _tmpAttPageUrl;
            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
            _item.setAttPageUrl(_tmpAttPageUrl);
            final String _tmpAttPageUrlFull;
            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
            final Integer _tmpAttShowInHeader;
            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
              _tmpAttShowInHeader = null;
            } else {
              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
            }
            _item.setAttShowInHeader(_tmpAttShowInHeader);
            final String _tmpAttSpecialOfferDesc;
            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
            final Integer _tmpAttSpecialOfferId;
            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
              _tmpAttSpecialOfferId = null;
            } else {
              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
            }
            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
            final String _tmpAttTelNo;
            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
            _item.setAttTelNo(_tmpAttTelNo);
            final Integer _tmpAttThanksClosed;
            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
              _tmpAttThanksClosed = null;
            } else {
              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
            }
            _item.setAttThanksClosed(_tmpAttThanksClosed);
            final Integer _tmpAttTop10Order;
            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
              _tmpAttTop10Order = null;
            } else {
              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
            }
            _item.setAttTop10Order(_tmpAttTop10Order);
            final Integer _tmpAttXmasClosed;
            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
              _tmpAttXmasClosed = null;
            } else {
              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
            }
            _item.setAttXmasClosed(_tmpAttXmasClosed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCatTag;
            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
            _item.setCatTag(_tmpCatTag);
            final String _tmpCityUrl;
            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            _item.setCityUrl(_tmpCityUrl);
            final String _tmpDated;
            _tmpDated = _cursor.getString(_cursorIndexOfDated);
            _item.setDated(_tmpDated);
            final String _tmpDefaultLrgImgName;
            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
            final Integer _tmpIsSpecialOfferCategory;
            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
              _tmpIsSpecialOfferCategory = null;
            } else {
              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
            }
            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
            // Schemes and images each use their own converter, not the plain string-list one.
            // Their stored formats must match those converters, not fromString.
            _item.setSchemesAvailable(Converters.schemesFromString(_cursor.getString(_cursorIndexOfSchemesAvailable)));
            _item.setAttImages(Converters.imagesFromString(_cursor.getString(_cursorIndexOfAttImages)));
            final String _tmpSiteLanguage;
            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            _item.setSiteLanguage(_tmpSiteLanguage);
            final String _tmpAttPriceStringKey;
            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
            final String _tmpAttPriceString;
            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
            _item.setAttPriceString(_tmpAttPriceString);
            final String _tmpAttPageHeadline;
            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
            _item.setAttPageHeadline(_tmpAttPageHeadline);
            _result.add(_item);
          }
          // A new list is built on every compute, so observers never share a list that a later
          // recompute changes.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every recompute, so it cannot be released after a single query.
      // It goes back to Room's pool only when this object is finalized, which depends on garbage
      // collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

	  /**
	   * Emits every attraction sorted by title. The LiveData emits nothing until it becomes
	   * active, then recomputes each time attractions_table is invalidated.
	   */
	  @Override
	  public LiveData<List<Attraction>> getAttractions() {
	    // ORDER BY uses SQLite's default BINARY collation, so the sort is by byte value and
	    // case-sensitive. For example, "Zoo" comes before "aquarium", and rows with a NULL
	    // attTitle come first.
	    final String _sql = "SELECT * FROM attractions_table ORDER BY attTitle ASC";
	    // The second argument is the number of bind parameters, which is zero here. The statement
	    // comes from a shared pool and must stay acquired for as long as compute() can run, which
	    // is why it is released only in finalize().
	    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
	    // compute() runs off the main thread each time the LiveData is active and has been
	    // invalidated. Each run builds a fresh list, so earlier emissions are never mutated.
	    return new ComputableLiveData<List<Attraction>>() {
	      // Holding the observer in a field gives it a strong reference for as long as this
	      // ComputableLiveData lives. Without that, the weak registration below would let it be
	      // collected, and the list would stop refreshing.
	      private InvalidationTracker.Observer _observer;

	      @Override
	      protected List<Attraction> compute() {
	        // The observer is registered on the first compute() and never again, so repeated
	        // recomputes do not stack duplicate observers.
	        if (_observer == null) {
	          // The table name must be exactly the one named in the FROM clause. If it differs,
	          // writes to the queried table will not refresh this LiveData.
	          _observer = new InvalidationTracker.Observer("attractions_table") {
	            @Override
	            public void onInvalidated(@NonNull Set<String> tables) {
	              // Marks the data stale. If there are active observers, compute() runs again and
	              // emits a new list.
	              invalidate();
	            }
	          };
	          // A weak registration means the tracker does not keep this LiveData alive once
	          // callers drop it.
	          __db.getInvalidationTracker().addWeakObserver(_observer);
	        }
	        // If the query or the column lookups throw, the exception leaves compute() and nothing
	        // is emitted for this run.
	        final Cursor _cursor = __db.query(_statement);
	        try {
	          // Columns are resolved by name once per run, so the column order produced by SELECT
	          // * does not matter. A column missing from the table throws IllegalArgumentException
	          // here, before any row is read.
	          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
	          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
	          final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
	          final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
	          final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
	          final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
	          final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
	          final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
	          final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
	          final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
	          final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
	          final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
	          final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
	          final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
	          final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
	          final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
	          final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
	          final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
	          final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
	          final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
	          final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
	          final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
	          final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
	          final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
	          final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
	          final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
	          final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
	          final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
	          final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
	          final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
	          final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
	          final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
	          final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
	          final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
	          final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
	          final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
	          final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
	          final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
	          final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
	          final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
	          final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
	          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
	          final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
	          final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
	          final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
	          final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
	          final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
	          final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
	          final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
	          final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
	          final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
	          final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
	          final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
	          final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
	          final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
	          // Sizing the list from the row count avoids regrowth. An empty table yields an empty
	          // list, never null.
	          final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
	          while(_cursor.moveToNext()) {
	            final Attraction _item;
	            _item = new Attraction();
	            final Integer _tmpId;
	            // getInt returns 0 for SQL NULL, so the column is tested first. This keeps "no
	            // value" distinct from 0 in every Integer field.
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
	            final String _tmpAttTitle;
	            // getString returns null for SQL NULL, so String fields need no separate check.
	            _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
	            _item.setAttTitle(_tmpAttTitle);
	            final String _tmpAttTitleEn;
	            _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
	            _item.setAttTitleEn(_tmpAttTitleEn);
	            final String _tmpAttTitleShort;
	            _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
	            _item.setAttTitleShort(_tmpAttTitleShort);
	            final String _tmpAttTag;
	            _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
	            _item.setAttTag(_tmpAttTag);
	            final Integer _tmpAtt4thJulyClosed;
	            if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
	              _tmpAtt4thJulyClosed = null;
	            } else {
	              _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
	            }
	            _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
	            final String _tmpAttAccess;
	            _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
	            _item.setAttAccess(_tmpAttAccess);
	            final String _tmpAttAddress;
	            _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
	            _item.setAttAddress(_tmpAttAddress);
	            final List<String> _tmpAttAddressStrip;
	            final String _tmp;
	            _tmp = _cursor.getString(_cursorIndexOfAttAddressStrip);
	            // This list column is stored as a single string and decoded by Converters. The raw
	            // value, possibly null, is passed through unchanged.
	            _tmpAttAddressStrip = Converters.fromString(_tmp);
	            _item.setAttAddressStrip(_tmpAttAddressStrip);
	            final Integer _tmpAttBookAhead;
	            if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
	              _tmpAttBookAhead = null;
	            } else {
	              _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
	            }
	            _item.setAttBookAhead(_tmpAttBookAhead);
	            final Integer _tmpAttClosed;
	            if (_cursor.isNull(_cursorIndexOfAttClosed)) {
	              _tmpAttClosed = null;
	            } else {
	              _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
	            }
	            _item.setAttClosed(_tmpAttClosed);
	            final String _tmpAttClosestSubwayStation;
	            _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
	            _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
	            final String _tmpAttClosestTouristBusStop;
	            _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
	            _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
	            final String _tmpAttDateAdded;
	            _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
	            _item.setAttDateAdded(_tmpAttDateAdded);
	            final String _tmpAttDateLastUpdated;
	            _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
	            _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
	            final String _tmpAttDescription;
	            _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
	            _item.setAttDescription(_tmpAttDescription);
	            final List<String> _tmpAttDescriptionAdvantages;
	            final String _tmp_1;
	            _tmp_1 = _cursor.getString(_cursorIndexOfAttDescriptionAdvantages);
	            _tmpAttDescriptionAdvantages = Converters.fromString(_tmp_1);
	            _item.setAttDescriptionAdvantages(_tmpAttDescriptionAdvantages);
	            final String _tmpAttDescriptionShort;
	            _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
	            _item.setAttDescriptionShort(_tmpAttDescriptionShort);
	            final Integer _tmpAttDisabled;
	            if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
	              _tmpAttDisabled = null;
	            } else {
	              _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
	            }
	            _item.setAttDisabled(_tmpAttDisabled);
	            final Integer _tmpAttFastTrack;
	            if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
	              _tmpAttFastTrack = null;
	            } else {
	              _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
	            }
	            _item.setAttFastTrack(_tmpAttFastTrack);
	            final String _tmpAttMapLat;
	            _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
	            _item.setAttMapLat(_tmpAttMapLat);
	            final String _tmpAttMapLon;
	            _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
	            _item.setAttMapLon(_tmpAttMapLon);
	            final String _tmpAttMapMessage;
	            _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
	            _item.setAttMapMessage(_tmpAttMapMessage);
	            final String _tmpAttMessageHeadline;
	            _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
	            _item.setAttMessageHeadline(_tmpAttMessageHeadline);
	            final float _tmpAttNormalPriceAdult;
	            // Price columns have no null check and use a primitive float. A NULL price
	            // therefore arrives as 0.0 and cannot be told apart from a real zero.
	            _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
	            _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
	            final float _tmpAttNormalPriceChild;
	            _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
	            _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
	            final Integer _tmpAttNyeClosed;
	            if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
	              _tmpAttNyeClosed = null;
	            } else {
	              _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
	            }
	            _item.setAttNyeClosed(_tmpAttNyeClosed);
	            final String _tmpAttOfferMessage;
	            _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
	            _item.setAttOfferMessage(_tmpAttOfferMessage);
	            final List<String> _tmpAttOfferMessageStrip;
	            final String _tmp_2;
	            _tmp_2 = _cursor.getString(_cursorIndexOfAttOfferMessageStrip);
	            _tmpAttOfferMessageStrip = Converters.fromString(_tmp_2);
	            _item.setAttOfferMessageStrip(_tmpAttOfferMessageStrip);
	            final String _tmpAttOpeningTimes;
	            _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
	            _item.setAttOpeningTimes(_tmpAttOpeningTimes);
	            final List<String> _tmpAttOpeningTimesStrip;
	            final String _tmp_3;
	            _tmp_3 = _cursor.getString(_cursorIndexOfAttOpeningTimesStrip);
	            _tmpAttOpeningTimesStrip = Converters.fromString(_tmp_3);
	            _item.setAttOpeningTimesStrip(_tmpAttOpeningTimesStrip);
	            final String _tmpAttPageUrl;
	            _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
	            _item.setAttPageUrl(_tmpAttPageUrl);
	            final String _tmpAttPageUrlFull;
	            _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
	            _item.setAttPageUrlFull(_tmpAttPageUrlFull);
	            final Integer _tmpAttShowInHeader;
	            if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
	              _tmpAttShowInHeader = null;
	            } else {
	              _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
	            }
	            _item.setAttShowInHeader(_tmpAttShowInHeader);
	            final String _tmpAttSpecialOfferDesc;
	            _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
	            _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
	            final Integer _tmpAttSpecialOfferId;
	            if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
	              _tmpAttSpecialOfferId = null;
	            } else {
	              _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
	            }
	            _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
	            final String _tmpAttTelNo;
	            _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
	            _item.setAttTelNo(_tmpAttTelNo);
	            final Integer _tmpAttThanksClosed;
	            if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
	              _tmpAttThanksClosed = null;
	            } else {
	              _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
	            }
	            _item.setAttThanksClosed(_tmpAttThanksClosed);
	            final Integer _tmpAttTop10Order;
	            if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
	              _tmpAttTop10Order = null;
	            } else {
	              _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
	            }
	            _item.setAttTop10Order(_tmpAttTop10Order);
	            final Integer _tmpAttXmasClosed;
	            if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
	              _tmpAttXmasClosed = null;
	            } else {
	              _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
	            }
	            _item.setAttXmasClosed(_tmpAttXmasClosed);
	            final Integer _tmpCategoryId;
	            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
	              _tmpCategoryId = null;
	            } else {
	              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
	            }
	            _item.setCategoryId(_tmpCategoryId);
	            final String _tmpCatTag;
	            _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
	            _item.setCatTag(_tmpCatTag);
	            final String _tmpCityUrl;
	            _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
	            _item.setCityUrl(_tmpCityUrl);
	            final String _tmpDated;
	            _tmpDated = _cursor.getString(_cursorIndexOfDated);
	            _item.setDated(_tmpDated);
	            final String _tmpDefaultLrgImgName;
	            _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
	            _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
	            final Integer _tmpIsSpecialOfferCategory;
	            if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
	              _tmpIsSpecialOfferCategory = null;
	            } else {
	              _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
	            }
	            _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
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
	            final List<Scheme> _tmpSchemesAvailable;
	            final String _tmp_4;
	            _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
	            // Schemes here are decoded from the attraction row's own text column, not read
	            // from schemes_table. The observer above watches only attractions_table, so
	            // changes to schemes_table neither update this field nor trigger a recompute.
	            _tmpSchemesAvailable = Converters.schemesFromString(_tmp_4);
	            _item.setSchemesAvailable(_tmpSchemesAvailable);
	            final String _tmp_5;
	            _tmp_5 = _cursor.getString(_cursorIndexOfAttImages);
	            // Images are decoded the same way, from a text column of the attraction row.
	            _item.setAttImages(Converters.imagesFromString(_tmp_5));
	            final String _tmpSiteLanguage;
	            _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
	            _item.setSiteLanguage(_tmpSiteLanguage);
	            final String _tmpAttPriceStringKey;
	            _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
	            _item.setAttPriceStringKey(_tmpAttPriceStringKey);
	            final String _tmpAttPriceString;
	            _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
	            _item.setAttPriceString(_tmpAttPriceString);
	            final String _tmpAttPageHeadline;
	            _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
	            _item.setAttPageHeadline(_tmpAttPageHeadline);
	            _result.add(_item);
	          }
	          return _result;
	        } finally {
	          // Closing in finally frees the cursor even when a column lookup or a converter
	          // throws partway through.
	          _cursor.close();
	        }
	      }

	      @Override
	      protected void finalize() {
	        // Returns the pooled statement only when this LiveData is garbage-collected. Releasing
	        // it any earlier would break later recomputes that reuse it.
	        _statement.release();
	      }
	    }.getLiveData();
	  }

	  /**
	   * Emits the schemes_table rows whose id column equals the given value, and recomputes when
	   * schemes_table changes. A value with no matching row yields an empty list.
	   */
	  @Override
	  public LiveData<List<Scheme>> getSchemes(final int attractionId) {
	    // There is no ORDER BY, so the order of rows is whatever SQLite returns.
	    final String _sql = "SELECT * FROM schemes_table WHERE id = ?";
	    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
	    // SQLite bind positions start at 1, not 0.
	    int _argIndex = 1;
	    // The int is widened to long for binding, so every int value binds exactly. The value is
	    // fixed when the method is called and is reused on every recompute.
	    _statement.bindLong(_argIndex, attractionId);
	    return new ComputableLiveData<List<Scheme>>() {
	      private InvalidationTracker.Observer _observer;

	      @Override
	      protected List<Scheme> compute() {
	        if (_observer == null) {
	          // This matches the FROM table, so inserts, updates and deletes on schemes_table
	          // re-run the query.
	          _observer = new InvalidationTracker.Observer("schemes_table") {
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
	   * Emits every scheme, refreshed on any change to schemes_table. Each call creates its own
	   * LiveData and its own observer.
	   */
	  @Override
	  public LiveData<List<Scheme>> getAllSchemes() {
	    // Sorted by ascending id, so any row with a NULL id comes first.
	    final String _sql = "SELECT * FROM schemes_table ORDER BY id ASC";
	    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
	    return new ComputableLiveData<List<Scheme>>() {
	      private InvalidationTracker.Observer _observer;

	      @Override
	      protected List<Scheme> compute() {
	        if (_observer == null) {
	          _observer = new InvalidationTracker.Observer("schemes_table") {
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
