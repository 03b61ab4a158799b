package com.privilio.app.room.attraction;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.privilio.app.room.Converters;
import java.util.Set;

/**
 * This implements AttractionDao against __db. Each query method maps rows of attractions_table
 * onto Attraction field by field, so a new column has to be added to every such mapping.
 */
public class AttractionDao_Impl implements AttractionDao {
  /**
   * Both the queries and the invalidation tracker come from this one database.
   */
  private final RoomDatabase __db;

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
}
