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
 * Room-backed reads of attractions_table. Each method returns a LiveData that re-queries whenever
 * the table is invalidated.
 */
public class AttractionDao_Impl implements AttractionDao {
  private final RoomDatabase __db;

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
            final List<String> _tmpSchemesAvailable;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // Schemes use their own decoder rather than fromString, so the two encodings must not
            // be swapped when writing.
            _tmpSchemesAvailable = Converters.schemesFromString(_tmp_4);
            _item.setSchemesAvailable(_tmpSchemesAvailable);
            final List<String> _tmpAttImages;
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
            final List<String> _tmpAttImages;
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
            final List<String> _tmpAttImages;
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
}
