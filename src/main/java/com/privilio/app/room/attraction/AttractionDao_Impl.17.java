package com.privilio.app.room.attraction;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.privilio.app.room.Converters;
import com.privilio.app.room.scheme.Scheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room-backed DAO whose three queries each return a LiveData that re-runs its query whenever the
 * table it watches changes. Every read maps columns by name onto setter calls, so each setter and
 * column list here must match the entity classes and the table schema.
 */
public class AttractionDao_Impl implements AttractionDao {
    /**
     * Database used for every query and for invalidation tracking. All three LiveData objects
     * register their observers on this instance's tracker.
     */
    private final RoomDatabase __db;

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
