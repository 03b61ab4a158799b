package com.privilio.app.room.attraction;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.privilio.app.room.Converters;
import com.privilio.app.room.scheme.Scheme;
import java.util.List;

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
}
