package com.privilio.app.room.attraction;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.privilio.app.room.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This suppresses unchecked warnings for the generic LiveData and list types built in this class.
 */
@SuppressWarnings("unchecked")
public class AttractionDao_Impl implements AttractionDao {
  private final RoomDatabase __db;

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
}
