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
import java.util.HashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class AttractionDao_Impl implements AttractionDao {
  private final RoomDatabase __db;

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
            final HashMap<String, Integer> _tmpSchemesAvailable;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSchemesAvailable);
            // The map of schemes is kept in one text column and rebuilt by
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
}
