package com.privilio.app.room.attraction;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.privilio.app.room.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads attractions_table through __db. The grid methods return only the columns AttractionMinimal
 * needs, as live lists, and getItemsNew maps every column into a full Attraction.
 */
public class AttractionDao_Impl implements AttractionDao {
    private final RoomDatabase __db;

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

}
