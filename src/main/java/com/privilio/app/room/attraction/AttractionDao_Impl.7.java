package com.privilio.app.room.attraction;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.privilio.app.room.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for attractions_table. Queries are exposed as LiveData that re-query whenever the table
 * changes.
 */
public class AttractionDao_Impl implements AttractionDao {
  private final RoomDatabase __db;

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

}
