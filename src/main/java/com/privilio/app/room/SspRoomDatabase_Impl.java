/*
 * Implements the app's SQLite database on top of the Room persistence library. It supplies the
 * open helper that creates, drops and checks twenty-one entity tables, an invalidation tracker
 * that watches those same tables, a bulk wipe of all rows, and one lazily built data-access object
 * per area of data. Control enters through createOpenHelper, whose delegate methods are called
 * back by RoomOpenHelper when the file is created, opened or moved to a new schema version, and
 * validateMigration compares the live schema with the expected one column by column. The DAO
 * accessors hand this instance to each DAO they build and cache it in a volatile field, so every
 * caller shares one object per DAO. The table names appear in four lists (create, drop, tracker,
 * clear), which must stay in step.
 */
package com.privilio.app.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.privilio.app.room.attraction.AttractionDao;
import com.privilio.app.room.attraction.AttractionDao_Impl;
import com.privilio.app.room.attractionCategory.AttractionCategoryDao;
import com.privilio.app.room.attractionCategory.AttractionCategoryDao_Impl;
import com.privilio.app.room.budget.BudgetItemDao;
import com.privilio.app.room.budget.BudgetItemDao_Impl;
import com.privilio.app.room.city.CityDao;
import com.privilio.app.room.city.CityDao_Impl;
import com.privilio.app.room.customItinerary.CustomItineraryDao;
import com.privilio.app.room.customItinerary.CustomItineraryDao_Impl;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimalDao;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimalDao_Impl;
import com.privilio.app.room.customer.CustomerDao;
import com.privilio.app.room.customer.CustomerDao_Impl;
import com.privilio.app.room.faqCategory.FaqCategoryDao;
import com.privilio.app.room.faqCategory.FaqCategoryDao_Impl;
import com.privilio.app.room.faqItem.FaqItemDao;
import com.privilio.app.room.faqItem.FaqItemDao_Impl;
import com.privilio.app.room.itinerary.ItineraryDao;
import com.privilio.app.room.itinerary.ItineraryDao_Impl;
import com.privilio.app.room.navItem.NavItemDao;
import com.privilio.app.room.navItem.NavItemDao_Impl;
import com.privilio.app.room.offer.OfferDao;
import com.privilio.app.room.offer.OfferDao_Impl;
import com.privilio.app.room.pass.PassDao;
import com.privilio.app.room.pass.PassDao_Impl;
import com.privilio.app.room.product.ProductDao;
import com.privilio.app.room.product.ProductDao_Impl;
import com.privilio.app.room.scheme.SchemeDao;
import com.privilio.app.room.scheme.SchemeDao_Impl;
import com.privilio.app.room.setting.SettingDao;
import com.privilio.app.room.setting.SettingDao_Impl;
import com.privilio.app.room.sitePage.SitePageDao;
import com.privilio.app.room.sitePage.SitePageDao_Impl;
import com.privilio.app.room.tripDetailsAccommodation.TripDetailsAccommodationDao;
import com.privilio.app.room.tripDetailsAccommodation.TripDetailsAccommodationDao_Impl;
import com.privilio.app.room.tripDetailsFlight.TripDetailsFlightDao;
import com.privilio.app.room.tripDetailsFlight.TripDetailsFlightDao_Impl;
import com.privilio.app.room.tripDetailsNote.TripDetailsNoteDao;
import com.privilio.app.room.tripDetailsNote.TripDetailsNoteDao_Impl;
import com.privilio.app.room.tripDetailsRail.TripDetailsRailDao;
import com.privilio.app.room.tripDetailsRail.TripDetailsRailDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete SspRoomDatabase for schema version 13. It pairs the table definitions written in
 * createAllTables with the expected shapes checked in validateMigration, and the two must agree
 * exactly or opening an upgraded file fails. It keeps one volatile cache field per DAO; each
 * accessor builds its DAO on the first call, passing this database, under a lock on this instance,
 * and returns the cached object on every later call. Adding a table means touching
 * createAllTables, dropAllTables, validateMigration, createInvalidationTracker and clearAllTables
 * together.
 */
@SuppressWarnings("unchecked")
public class SspRoomDatabase_Impl extends SspRoomDatabase {
  /**
   * Null until attractionDao() first runs. It is volatile so that a thread reading it outside the
   * lock, once it sees a non-null reference, also sees the fully constructed DAO behind it. Every
   * DAO field below follows the same rule and is written only inside synchronized(this).
   */
  private volatile AttractionDao _attractionDao;

  private volatile AttractionCategoryDao _attractionCategoryDao;

  private volatile BudgetItemDao _budgetItemDao;

  private volatile CityDao _cityDao;

  /**
   * Filled by customerDao(); like its neighbours it is never reset, so the same DAO instance lives
   * as long as this database object does.
   */
  private volatile CustomerDao _customerDao;

  private volatile CustomItineraryDao _customItineraryDao;

  /**
   * Filled by the accessor of the same type name further down, which uses the identical lazy,
   * locked pattern as the other accessors.
   */
  private volatile CustomItineraryAttractionMinimalDao _customItineraryAttractionMinimalDao;

  private volatile FaqCategoryDao _faqCategoryDao;

  private volatile FaqItemDao _faqItemDao;

  private volatile ItineraryDao _itineraryDao;

  private volatile NavItemDao _navItemDao;

  private volatile OfferDao _offerDao;

  private volatile PassDao _passDao;

  private volatile ProductDao _productDao;

  private volatile SchemeDao _schemeDao;

  /**
   * Filled by settingDao(). Because all accessors lock on this same instance, creating this DAO
   * briefly blocks another thread that is creating a different DAO at the same moment.
   */
  private volatile SettingDao _settingDao;

  private volatile SitePageDao _sitePageDao;

  private volatile TripDetailsAccommodationDao _tripDetailsAccommodationDao;

  private volatile TripDetailsFlightDao _tripDetailsFlightDao;

  private volatile TripDetailsNoteDao _tripDetailsNoteDao;

  /**
   * The last cache field. Fields are declared in alphabetical order, while the accessors near the
   * end of the class are not; the order of either has no effect on behaviour.
   */
  private volatile TripDetailsRailDao _tripDetailsRailDao;

  /**
   * Builds the SupportSQLiteOpenHelper through which every connection to the file is made. It only
   * wires things together: a RoomOpenHelper callback wrapping the anonymous delegate below, then a
   * helper from the configured factory. The delegate methods run later, when the helper actually
   * opens the file. The first hash string passed after the delegate equals the one that
   * createAllTables writes into room_master_table, and RoomOpenHelper compares the two when the
   * file is opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 13 given to the Delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file: a new file leads to createAllTables and onCreate, while a lower
    // stored version leads to migrations followed by validateMigration. dropAllTables and
    // createAllTables also serve the path where old data is discarded instead of migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so each insert must bind a value for all of them. The
        // composite key (id, siteLanguage) lets one attraction id appear once per language: id 7
        // with "en" and id 7 with "fr" are two rows, while a second row with id 7 and "en"
        // collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attractions_table` (`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `attTitle` TEXT NOT NULL, `attTitleEn` TEXT NOT NULL, `attTitleShort` TEXT NOT NULL, `attTag` TEXT NOT NULL, `att4thJulyClosed` INTEGER NOT NULL, `attAccess` TEXT NOT NULL, `attAddress` TEXT NOT NULL, `attAddressStrip` TEXT NOT NULL, `attBookAhead` INTEGER NOT NULL, `attClosed` INTEGER NOT NULL, `attClosestSubwayStation` TEXT NOT NULL, `attClosestTouristBusStop` TEXT NOT NULL, `attDateAdded` TEXT NOT NULL, `attDateLastUpdated` TEXT NOT NULL, `attDescription` TEXT NOT NULL, `attDescriptionAdvantages` TEXT NOT NULL, `attDescriptionShort` TEXT NOT NULL, `attDisabled` INTEGER NOT NULL, `attFastTrack` INTEGER NOT NULL, `attMapLat` TEXT NOT NULL, `attMapLon` TEXT NOT NULL, `attMapMessage` TEXT NOT NULL, `attMessageHeadline` TEXT NOT NULL, `attNormalPriceAdult` REAL NOT NULL, `attNormalPriceChild` REAL NOT NULL, `attNyeClosed` INTEGER NOT NULL, `attOfferMessage` TEXT NOT NULL, `attOfferMessageStrip` TEXT NOT NULL, `attOpeningTimes` TEXT NOT NULL, `attOpeningTimesStrip` TEXT NOT NULL, `attPageUrl` TEXT NOT NULL, `attPageUrlFull` TEXT NOT NULL, `attShowInHeader` INTEGER NOT NULL, `attSpecialOfferDesc` TEXT NOT NULL, `attSpecialOfferId` INTEGER NOT NULL, `attTelNo` TEXT NOT NULL, `attThanksClosed` INTEGER NOT NULL, `attTop10Order` INTEGER NOT NULL, `attXmasClosed` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `catTag` TEXT NOT NULL, `cityUrl` TEXT NOT NULL, `dated` TEXT NOT NULL, `defaultLrgImgName` TEXT NOT NULL, `isSpecialOfferCategory` INTEGER NOT NULL, `mapMarkerSpriteOriginX` INTEGER NOT NULL, `mapMarkerSpriteOriginY` INTEGER NOT NULL, `schemesAvailable` TEXT NOT NULL, `attImages` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, `attPriceStringKey` TEXT NOT NULL, `attPriceString` TEXT NOT NULL, `attPageHeadline` TEXT NOT NULL, PRIMARY KEY(`id`, `siteLanguage`))");
        // Keyed on three columns, so the same category id may repeat across cities and across
        // languages. For example, id 3 for city 1 in "en" and id 3 for city 2 in "en" are separate
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attraction_categories_table` (`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `catTag` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `catColour` TEXT NOT NULL, `listingOrder` INTEGER NOT NULL, `isSpecialOfferCategory` INTEGER NOT NULL, `catDisabled` INTEGER NOT NULL, `attractionAssociated` INTEGER NOT NULL, `siteLanguage` TEXT NOT NULL, `catTitle` TEXT NOT NULL, `catPageUrl` TEXT NOT NULL, `catPageUrlFull` TEXT NOT NULL, `catPageTitle` TEXT NOT NULL, `catDescriptionShort` TEXT NOT NULL, `catDescription` TEXT NOT NULL, `catCustomerComments` TEXT NOT NULL, `catMetaKeywords` TEXT NOT NULL, `catMetaDescription` TEXT NOT NULL, `mapMarkerSpriteOriginX` INTEGER NOT NULL, `mapMarkerSpriteOriginY` INTEGER NOT NULL, PRIMARY KEY(`id`, `cityId`, `siteLanguage`))");
        // The only table whose key is INTEGER PRIMARY KEY AUTOINCREMENT. With AUTOINCREMENT,
        // SQLite never reuses an id even after the highest row is deleted: with rows 1, 2 and 3,
        // deleting row 3 and inserting again yields id 4, not 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `budget_items_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `item_value` INTEGER NOT NULL, `item_paid` INTEGER NOT NULL)");
        // Keyed by id alone, so a city has one row regardless of language, unlike the attraction
        // and product tables. currencies, languages and comboCities are single TEXT columns, so
        // any list they carry is stored as one string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities_table` (`id` INTEGER NOT NULL, `cityTitle` TEXT NOT NULL, `cityTag` TEXT NOT NULL, `cityCurrency` TEXT NOT NULL, `cityCountry` TEXT NOT NULL, `cityTimeZone` TEXT NOT NULL, `cityProductTitle` TEXT NOT NULL, `cityOrderPrefix` TEXT NOT NULL, `cityPassPrefix` TEXT NOT NULL, `cityDisabled` INTEGER NOT NULL, `websiteUrl` TEXT NOT NULL, `cityStockCode` TEXT NOT NULL, `listingOrder` INTEGER NOT NULL, `defaultLatitude` TEXT NOT NULL, `defaultLongitude` TEXT NOT NULL, `defaultZoom` INTEGER NOT NULL, `userPermitted` INTEGER NOT NULL, `cityCurrencySymbol` TEXT NOT NULL, `currencies` TEXT NOT NULL, `languages` TEXT NOT NULL, `comboCity` INTEGER NOT NULL, `comboCities` TEXT NOT NULL, `paymentPublicKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Single-column key on id. title is declared INTEGER while custTitleDesc is TEXT; the
        // expected column types in validateMigration repeat exactly this split.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customers_table` (`id` INTEGER NOT NULL, `title` INTEGER NOT NULL, `custTitleDesc` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `emailAddress` TEXT NOT NULL, `custPassword` TEXT NOT NULL, `company` TEXT NOT NULL, `addressLine1` TEXT NOT NULL, `addressLine2` TEXT NOT NULL, `addressLine3` TEXT NOT NULL, `region` TEXT NOT NULL, `postcode` TEXT NOT NULL, `country` TEXT NOT NULL, `countryName` TEXT NOT NULL, `telNum` TEXT NOT NULL, `noMarketing` INTEGER NOT NULL, `dateRegistered` TEXT NOT NULL, `dateLastUpdated` TEXT NOT NULL, `dateLastLoggedIn` TEXT NOT NULL, `statusCode` INTEGER NOT NULL, `statusTitle` TEXT NOT NULL, `defaultCityId` INTEGER NOT NULL, `cityTitle` TEXT NOT NULL, `paymentProfileId` TEXT NOT NULL, `gatewayTag` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is localId, not id, so several rows may hold the same id value as long as their
        // localId differs. For example, two rows with id 0 and localId 1 and 2 are both accepted.
        // datedUnix is an INTEGER alongside the TEXT dated column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_itineraries_table` (`cityId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `dated` TEXT NOT NULL, `datedUnix` INTEGER NOT NULL, `dateUse` TEXT NOT NULL, `localId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `itineraryTitle` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, `discontinued` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        // Also keyed by localId, with id and itineraryId as plain columns. Nothing at the schema
        // level ties itineraryId to a row of custom_itineraries_table, since no foreign key is
        // declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_itineraries_attractions_table` (`localId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `itineraryId` INTEGER NOT NULL, `visitDateTime` TEXT NOT NULL, `visitNote` TEXT NOT NULL, `customItLastChangeDate` TEXT NOT NULL, `customItLastChangeDateUnix` INTEGER NOT NULL, `discontinued` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        // Holds one title column per language instead of a siteLanguage key column, so a category
        // is a single row keyed by id, and supporting another language means another column and a
        // schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq_categories_table` (`id` INTEGER NOT NULL, `categoryTitleEn` TEXT NOT NULL, `categoryTitleFr` TEXT NOT NULL, `categoryTitleDe` TEXT NOT NULL, `categoryTitleIt` TEXT NOT NULL, `categoryTitleEs` TEXT NOT NULL, `categoryTitlePt` TEXT NOT NULL, `categoryTitleCn` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `discontinued` INTEGER NOT NULL, `listingOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by (id, cityId, siteLanguage). The per-language category titles are repeated here
        // beside faqCategoryId, so nothing in the schema keeps them in line with
        // faq_categories_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq_items_table` (`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `faqCategoryId` INTEGER NOT NULL, `categoryTitleEn` TEXT NOT NULL, `categoryTitleFr` TEXT NOT NULL, `categoryTitleDe` TEXT NOT NULL, `categoryTitleIt` TEXT NOT NULL, `categoryTitleEs` TEXT NOT NULL, `categoryTitlePt` TEXT NOT NULL, `categoryTitleCn` TEXT NOT NULL, `faqItemTitle` TEXT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `keywords` TEXT NOT NULL, `listingOrder` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, `siteLanguage` TEXT NOT NULL, PRIMARY KEY(`id`, `cityId`, `siteLanguage`))");
        // Has a siteLanguage column but keys on id alone, so two language variants that share one
        // id cannot both be stored; an insert of the second one collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itineraries_table` (`cityId` INTEGER NOT NULL, `dated` TEXT NOT NULL, `dateUse` TEXT NOT NULL, `id` INTEGER NOT NULL, `itineraryTitle` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // titleResourceId and imageResourceId are plain integers stored as INTEGER, with no link
        // to anything else in the schema; rows are ordered only by whatever query uses
        // listingOrder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nav_items_table` (`id` INTEGER NOT NULL, `titleResourceId` INTEGER NOT NULL, `tag` TEXT NOT NULL, `imageResourceId` INTEGER NOT NULL, `listingOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Has no id column; the key is (offerId, siteLanguage). Fields such as offerDisabled or
        // offerExpiredFlag are INTEGER flags, while validFrom, validUntil and validUntilDisplay
        // are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers_table` (`affiliateOffer` INTEGER NOT NULL, `bannerCenterId` INTEGER NOT NULL, `bannerRightId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `dated` TEXT NOT NULL, `discCatIdIndividual` INTEGER NOT NULL, `discCatIdPercent` INTEGER NOT NULL, `discontinued` INTEGER NOT NULL, `minItems` INTEGER NOT NULL, `minValue` INTEGER NOT NULL, `offerCode` TEXT NOT NULL, `offerDescription` TEXT NOT NULL, `offerDescriptionEn` TEXT NOT NULL, `offerDisabled` INTEGER NOT NULL, `offerExpiredFlag` INTEGER NOT NULL, `offerId` INTEGER NOT NULL, `offerValid` TEXT NOT NULL, `showValidUntilDate` INTEGER NOT NULL, `siteAutoOffer` INTEGER NOT NULL, `textColour` TEXT NOT NULL, `usedByAffiliate` INTEGER NOT NULL, `validFrom` TEXT NOT NULL, `validUntil` TEXT NOT NULL, `validUntilDisplay` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, PRIMARY KEY(`offerId`, `siteLanguage`))");
        // The only table keyed by a TEXT column, voucherId. customer and product are TEXT, while
        // customerId and orderId are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passes_table` (`cancelled` INTEGER NOT NULL, `cityTitle` TEXT NOT NULL, `customer` TEXT NOT NULL, `passHubOrderId` TEXT NOT NULL, `sku` TEXT NOT NULL, `voucherId` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `orderRef` TEXT NOT NULL, `orderDate` TEXT NOT NULL, `product` TEXT NOT NULL, `passURL` TEXT NOT NULL, `customerId` INTEGER NOT NULL, PRIMARY KEY(`voucherId`))");
        // Keyed by (id, siteLanguage). Money columns such as price, priceNormal and discountTotal
        // are REAL, so they are floating-point values with the rounding that comes with that type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_table` (`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `parentProductId` INTEGER NOT NULL, `productCode` TEXT NOT NULL, `productTitleEn` TEXT NOT NULL, `productTitle` TEXT NOT NULL, `productDescription` TEXT NOT NULL, `parentProductTitleEn` TEXT NOT NULL, `hasSubProduct` INTEGER NOT NULL, `passTypeId` INTEGER NOT NULL, `typeTitle` TEXT NOT NULL, `passDurationId` INTEGER NOT NULL, `passDuration` INTEGER NOT NULL, `passDurationTitle` TEXT NOT NULL, `passSchemeId` INTEGER NOT NULL, `schemeTitle` TEXT NOT NULL, `maxQtySelectable` INTEGER NOT NULL, `startDateRequired` INTEGER NOT NULL, `hasGuideBook` INTEGER NOT NULL, `listingOrder` INTEGER NOT NULL, `excludeFromDiscount` INTEGER NOT NULL, `dated` TEXT NOT NULL, `productDisabled` INTEGER NOT NULL, `productPriceId` INTEGER NOT NULL, `priceNormal` REAL NOT NULL, `price` REAL NOT NULL, `discountValue` REAL NOT NULL, `discountValuePC` REAL NOT NULL, `discountTotal` REAL NOT NULL, `currency` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, PRIMARY KEY(`id`, `siteLanguage`))");
        // Keyed by (id, cityId) with no language column, so a scheme row is shared by every
        // language for a given city.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schemes_table` (`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `schemeTag` TEXT NOT NULL, `schemeTitle` TEXT NOT NULL, `listingOrder` INTEGER NOT NULL, `cityPermitted` INTEGER NOT NULL, `discontinued` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, PRIMARY KEY(`id`, `cityId`))");
        // Key/value rows keyed by a numeric id rather than by setting_key, so the schema itself
        // allows two rows with the same setting_key but different ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings_table` (`id` INTEGER NOT NULL, `setting_key` TEXT NOT NULL, `setting_value` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by (id, siteLanguage). page is a TEXT column; parentPageId and navId are plain
        // integers with no foreign key behind them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_pages_table` (`cityId` INTEGER NOT NULL, `dateCreated` TEXT NOT NULL, `dateLastEdited` TEXT NOT NULL, `id` INTEGER NOT NULL, `lastEditedByAdminId` INTEGER NOT NULL, `listingOrder` INTEGER NOT NULL, `navAreaTag` TEXT NOT NULL, `navId` INTEGER NOT NULL, `pageDisabled` INTEGER NOT NULL, `pageTag` TEXT NOT NULL, `pageTitle` TEXT NOT NULL, `pageTitleAdmin` TEXT NOT NULL, `pageTypeTag` TEXT NOT NULL, `pageUrl` TEXT NOT NULL, `parentPageId` INTEGER NOT NULL, `siteUrl` TEXT NOT NULL, `page` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, PRIMARY KEY(`id`, `siteLanguage`))");
        // Unlike most tables here, dates in the trip detail tables are INTEGER columns
        // (dateArrive, dateDepart) rather than TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_details_accommodation_table` (`id` INTEGER NOT NULL, `dateArrive` INTEGER NOT NULL, `dateDepart` INTEGER NOT NULL, `hotelName` TEXT NOT NULL, `bookingRef` TEXT NOT NULL, `address` TEXT NOT NULL, `city` TEXT NOT NULL, `telNo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same INTEGER date columns as the accommodation table, with dateDepart declared before
        // dateArrive; column order does not matter to validateMigration, which matches by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_details_flights_table` (`id` INTEGER NOT NULL, `dateDepart` INTEGER NOT NULL, `dateArrive` INTEGER NOT NULL, `fromLocation` TEXT NOT NULL, `toLocation` TEXT NOT NULL, `airline` TEXT NOT NULL, `flightNo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The smallest trip table: one INTEGER date plus two TEXT fields, keyed by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_details_notes_table` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by id like the other trip tables; notes here is a column of a rail row, separate
        // from trip_details_notes_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_details_rail_table` (`id` INTEGER NOT NULL, `dateDepart` INTEGER NOT NULL, `dateArrive` INTEGER NOT NULL, `fromStation` TEXT NOT NULL, `toStation` TEXT NOT NULL, `trainCompany` TEXT NOT NULL, `notes` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Bookkeeping table created last. It is absent from dropAllTables,
        // createInvalidationTracker and clearAllTables, so its row survives both a destructive
        // rebuild and a full clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, overwriting it when this
        // runs again. The stored hash must equal the first hash passed to RoomOpenHelper at the
        // end of the delegate; RoomOpenHelper reads it back on open and refuses a file whose hash
        // differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e0e8aeace4571c5a34c7b9c3cebe4c2a\")");
      }

      // Drops every entity table so createAllTables can rebuild them empty. IF EXISTS keeps a
      // partly built file from failing halfway through. A table left out of this list would
      // survive with its old layout, and createAllTables' IF NOT EXISTS would then keep that stale
      // layout as well.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `attractions_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attraction_categories_table`");
        _db.execSQL("DROP TABLE IF EXISTS `budget_items_table`");
        _db.execSQL("DROP TABLE IF EXISTS `cities_table`");
        _db.execSQL("DROP TABLE IF EXISTS `customers_table`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_itineraries_table`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_itineraries_attractions_table`");
        _db.execSQL("DROP TABLE IF EXISTS `faq_categories_table`");
        _db.execSQL("DROP TABLE IF EXISTS `faq_items_table`");
        _db.execSQL("DROP TABLE IF EXISTS `itineraries_table`");
        _db.execSQL("DROP TABLE IF EXISTS `nav_items_table`");
        _db.execSQL("DROP TABLE IF EXISTS `offers_table`");
        _db.execSQL("DROP TABLE IF EXISTS `passes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `schemes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `settings_table`");
        _db.execSQL("DROP TABLE IF EXISTS `site_pages_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_details_accommodation_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_details_flights_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_details_notes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_details_rail_table`");
      }

      // Runs once after a brand-new file has had its tables created. mCallbacks is null when no
      // callbacks were registered with the database builder, hence the check. The index loop calls
      // each registered callback in registration order with the same database handle.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, whether it was just created, just migrated or already
      // current.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and before any callback runs, so by
        // the time user callbacks receive the database, this object already holds the open
        // connection and tracking is in place.
        mDatabase = _db;
        // Prepares the tracker from createInvalidationTracker on this connection, so later writes
        // to the tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations, before the file is accepted. For each of the twenty-one tables in
      // turn it builds the expected description, reads the actual one from the file and compares
      // them; the first mismatch throws, so later tables are not checked. Each Column is (name,
      // type, notNull, primary key position), where position 0 means not part of the key and 1, 2,
      // 3 give the order within a composite key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // One entry per column of attractions_table, keyed by column name. Because the comparison
        // goes by name, the order of these put calls does not matter, but every column in the
        // CREATE statement must have an entry with the same type and nullability.
        final HashMap<String, TableInfo.Column> _columnsAttractionsTable = new HashMap<String, TableInfo.Column>(55);
        // Position 1 makes id the first key column. A mismatch in position alone, such as a
        // migrated table keyed by siteLanguage first, would make the comparison fail even if all
        // names and types agree.
        _columnsAttractionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAttractionsTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attTitle", new TableInfo.Column("attTitle", "TEXT", true, 0));
        _columnsAttractionsTable.put("attTitleEn", new TableInfo.Column("attTitleEn", "TEXT", true, 0));
        _columnsAttractionsTable.put("attTitleShort", new TableInfo.Column("attTitleShort", "TEXT", true, 0));
        _columnsAttractionsTable.put("attTag", new TableInfo.Column("attTag", "TEXT", true, 0));
        _columnsAttractionsTable.put("att4thJulyClosed", new TableInfo.Column("att4thJulyClosed", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attAccess", new TableInfo.Column("attAccess", "TEXT", true, 0));
        _columnsAttractionsTable.put("attAddress", new TableInfo.Column("attAddress", "TEXT", true, 0));
        _columnsAttractionsTable.put("attAddressStrip", new TableInfo.Column("attAddressStrip", "TEXT", true, 0));
        _columnsAttractionsTable.put("attBookAhead", new TableInfo.Column("attBookAhead", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attClosed", new TableInfo.Column("attClosed", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attClosestSubwayStation", new TableInfo.Column("attClosestSubwayStation", "TEXT", true, 0));
        _columnsAttractionsTable.put("attClosestTouristBusStop", new TableInfo.Column("attClosestTouristBusStop", "TEXT", true, 0));
        _columnsAttractionsTable.put("attDateAdded", new TableInfo.Column("attDateAdded", "TEXT", true, 0));
        _columnsAttractionsTable.put("attDateLastUpdated", new TableInfo.Column("attDateLastUpdated", "TEXT", true, 0));
        _columnsAttractionsTable.put("attDescription", new TableInfo.Column("attDescription", "TEXT", true, 0));
        _columnsAttractionsTable.put("attDescriptionAdvantages", new TableInfo.Column("attDescriptionAdvantages", "TEXT", true, 0));
        _columnsAttractionsTable.put("attDescriptionShort", new TableInfo.Column("attDescriptionShort", "TEXT", true, 0));
        _columnsAttractionsTable.put("attDisabled", new TableInfo.Column("attDisabled", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attFastTrack", new TableInfo.Column("attFastTrack", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attMapLat", new TableInfo.Column("attMapLat", "TEXT", true, 0));
        _columnsAttractionsTable.put("attMapLon", new TableInfo.Column("attMapLon", "TEXT", true, 0));
        _columnsAttractionsTable.put("attMapMessage", new TableInfo.Column("attMapMessage", "TEXT", true, 0));
        _columnsAttractionsTable.put("attMessageHeadline", new TableInfo.Column("attMessageHeadline", "TEXT", true, 0));
        // REAL here must agree with the REAL in the CREATE statement; a migration that rebuilds
        // this column as INTEGER or TEXT fails the check.
        _columnsAttractionsTable.put("attNormalPriceAdult", new TableInfo.Column("attNormalPriceAdult", "REAL", true, 0));
        _columnsAttractionsTable.put("attNormalPriceChild", new TableInfo.Column("attNormalPriceChild", "REAL", true, 0));
        _columnsAttractionsTable.put("attNyeClosed", new TableInfo.Column("attNyeClosed", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attOfferMessage", new TableInfo.Column("attOfferMessage", "TEXT", true, 0));
        _columnsAttractionsTable.put("attOfferMessageStrip", new TableInfo.Column("attOfferMessageStrip", "TEXT", true, 0));
        _columnsAttractionsTable.put("attOpeningTimes", new TableInfo.Column("attOpeningTimes", "TEXT", true, 0));
        _columnsAttractionsTable.put("attOpeningTimesStrip", new TableInfo.Column("attOpeningTimesStrip", "TEXT", true, 0));
        _columnsAttractionsTable.put("attPageUrl", new TableInfo.Column("attPageUrl", "TEXT", true, 0));
        _columnsAttractionsTable.put("attPageUrlFull", new TableInfo.Column("attPageUrlFull", "TEXT", true, 0));
        _columnsAttractionsTable.put("attShowInHeader", new TableInfo.Column("attShowInHeader", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attSpecialOfferDesc", new TableInfo.Column("attSpecialOfferDesc", "TEXT", true, 0));
        _columnsAttractionsTable.put("attSpecialOfferId", new TableInfo.Column("attSpecialOfferId", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attTelNo", new TableInfo.Column("attTelNo", "TEXT", true, 0));
        _columnsAttractionsTable.put("attThanksClosed", new TableInfo.Column("attThanksClosed", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attTop10Order", new TableInfo.Column("attTop10Order", "INTEGER", true, 0));
        _columnsAttractionsTable.put("attXmasClosed", new TableInfo.Column("attXmasClosed", "INTEGER", true, 0));
        _columnsAttractionsTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsAttractionsTable.put("catTag", new TableInfo.Column("catTag", "TEXT", true, 0));
        _columnsAttractionsTable.put("cityUrl", new TableInfo.Column("cityUrl", "TEXT", true, 0));
        _columnsAttractionsTable.put("dated", new TableInfo.Column("dated", "TEXT", true, 0));
        _columnsAttractionsTable.put("defaultLrgImgName", new TableInfo.Column("defaultLrgImgName", "TEXT", true, 0));
        _columnsAttractionsTable.put("isSpecialOfferCategory", new TableInfo.Column("isSpecialOfferCategory", "INTEGER", true, 0));
        _columnsAttractionsTable.put("mapMarkerSpriteOriginX", new TableInfo.Column("mapMarkerSpriteOriginX", "INTEGER", true, 0));
        _columnsAttractionsTable.put("mapMarkerSpriteOriginY", new TableInfo.Column("mapMarkerSpriteOriginY", "INTEGER", true, 0));
        _columnsAttractionsTable.put("schemesAvailable", new TableInfo.Column("schemesAvailable", "TEXT", true, 0));
        _columnsAttractionsTable.put("attImages", new TableInfo.Column("attImages", "TEXT", true, 0));
        // Position 2 mirrors PRIMARY KEY(`id`, `siteLanguage`) in createAllTables. Every other
        // column of this table carries 0, so exactly two positions are set.
        _columnsAttractionsTable.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 2));
        _columnsAttractionsTable.put("attPriceStringKey", new TableInfo.Column("attPriceStringKey", "TEXT", true, 0));
        _columnsAttractionsTable.put("attPriceString", new TableInfo.Column("attPriceString", "TEXT", true, 0));
        _columnsAttractionsTable.put("attPageHeadline", new TableInfo.Column("attPageHeadline", "TEXT", true, 0));
        // Empty sets describe the expected table as having no foreign keys and no indices,
        // matching the CREATE statement, which declares neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttractionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttractionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttractionsTable = new TableInfo("attractions_table", _columnsAttractionsTable, _foreignKeysAttractionsTable, _indicesAttractionsTable);
        // TableInfo.read takes the column, key and index layout of the named table from the open
        // file, so a migration that omits or renames a table also fails this check.
        final TableInfo _existingAttractionsTable = TableInfo.read(_db, "attractions_table");
        // On mismatch the exception message carries the entity class name and both descriptions,
        // which is the quickest way to see which column differs after a failed upgrade.
        if (! _infoAttractionsTable.equals(_existingAttractionsTable)) {
          throw new IllegalStateException("Migration didn't properly handle attractions_table(com.privilio.app.room.attraction.Attraction).\n"
                  + " Expected:\n" + _infoAttractionsTable + "\n"
                  + " Found:\n" + _existingAttractionsTable);
        }
        // Twenty-one expected columns; the key spans three of them.
        final HashMap<String, TableInfo.Column> _columnsAttractionCategoriesTable = new HashMap<String, TableInfo.Column>(21);
        _columnsAttractionCategoriesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // cityId is the second key column, matching PRIMARY KEY(`id`, `cityId`, `siteLanguage`).
        _columnsAttractionCategoriesTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 2));
        _columnsAttractionCategoriesTable.put("catTag", new TableInfo.Column("catTag", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("catColour", new TableInfo.Column("catColour", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("listingOrder", new TableInfo.Column("listingOrder", "INTEGER", true, 0));
        _columnsAttractionCategoriesTable.put("isSpecialOfferCategory", new TableInfo.Column("isSpecialOfferCategory", "INTEGER", true, 0));
        _columnsAttractionCategoriesTable.put("catDisabled", new TableInfo.Column("catDisabled", "INTEGER", true, 0));
        _columnsAttractionCategoriesTable.put("attractionAssociated", new TableInfo.Column("attractionAssociated", "INTEGER", true, 0));
        // siteLanguage is key position 3 here, while in attractions_table it is position 2,
        // because this key has cityId in between.
        _columnsAttractionCategoriesTable.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 3));
        _columnsAttractionCategoriesTable.put("catTitle", new TableInfo.Column("catTitle", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("catPageUrl", new TableInfo.Column("catPageUrl", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("catPageUrlFull", new TableInfo.Column("catPageUrlFull", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("catPageTitle", new TableInfo.Column("catPageTitle", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("catDescriptionShort", new TableInfo.Column("catDescriptionShort", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("catDescription", new TableInfo.Column("catDescription", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("catCustomerComments", new TableInfo.Column("catCustomerComments", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("catMetaKeywords", new TableInfo.Column("catMetaKeywords", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("catMetaDescription", new TableInfo.Column("catMetaDescription", "TEXT", true, 0));
        _columnsAttractionCategoriesTable.put("mapMarkerSpriteOriginX", new TableInfo.Column("mapMarkerSpriteOriginX", "INTEGER", true, 0));
        _columnsAttractionCategoriesTable.put("mapMarkerSpriteOriginY", new TableInfo.Column("mapMarkerSpriteOriginY", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttractionCategoriesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttractionCategoriesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttractionCategoriesTable = new TableInfo("attraction_categories_table", _columnsAttractionCategoriesTable, _foreignKeysAttractionCategoriesTable, _indicesAttractionCategoriesTable);
        final TableInfo _existingAttractionCategoriesTable = TableInfo.read(_db, "attraction_categories_table");
        if (! _infoAttractionCategoriesTable.equals(_existingAttractionCategoriesTable)) {
          throw new IllegalStateException("Migration didn't properly handle attraction_categories_table(com.privilio.app.room.attractionCategory.AttractionCategory).\n"
                  + " Expected:\n" + _infoAttractionCategoriesTable + "\n"
                  + " Found:\n" + _existingAttractionCategoriesTable);
        }
        // Four columns. The expectation records id only as key column 1, the same form used for
        // the tables without AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsBudgetItemsTable = new HashMap<String, TableInfo.Column>(4);
        _columnsBudgetItemsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBudgetItemsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsBudgetItemsTable.put("item_value", new TableInfo.Column("item_value", "INTEGER", true, 0));
        _columnsBudgetItemsTable.put("item_paid", new TableInfo.Column("item_paid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetItemsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBudgetItemsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBudgetItemsTable = new TableInfo("budget_items_table", _columnsBudgetItemsTable, _foreignKeysBudgetItemsTable, _indicesBudgetItemsTable);
        final TableInfo _existingBudgetItemsTable = TableInfo.read(_db, "budget_items_table");
        if (! _infoBudgetItemsTable.equals(_existingBudgetItemsTable)) {
          throw new IllegalStateException("Migration didn't properly handle budget_items_table(com.privilio.app.room.budget.BudgetItem).\n"
                  + " Expected:\n" + _infoBudgetItemsTable + "\n"
                  + " Found:\n" + _existingBudgetItemsTable);
        }
        // Twenty-three columns with a single key, id. paymentPublicKey and the other text fields
        // are expected NOT NULL just like the rest.
        final HashMap<String, TableInfo.Column> _columnsCitiesTable = new HashMap<String, TableInfo.Column>(23);
        _columnsCitiesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCitiesTable.put("cityTitle", new TableInfo.Column("cityTitle", "TEXT", true, 0));
        _columnsCitiesTable.put("cityTag", new TableInfo.Column("cityTag", "TEXT", true, 0));
        _columnsCitiesTable.put("cityCurrency", new TableInfo.Column("cityCurrency", "TEXT", true, 0));
        _columnsCitiesTable.put("cityCountry", new TableInfo.Column("cityCountry", "TEXT", true, 0));
        _columnsCitiesTable.put("cityTimeZone", new TableInfo.Column("cityTimeZone", "TEXT", true, 0));
        _columnsCitiesTable.put("cityProductTitle", new TableInfo.Column("cityProductTitle", "TEXT", true, 0));
        _columnsCitiesTable.put("cityOrderPrefix", new TableInfo.Column("cityOrderPrefix", "TEXT", true, 0));
        _columnsCitiesTable.put("cityPassPrefix", new TableInfo.Column("cityPassPrefix", "TEXT", true, 0));
        _columnsCitiesTable.put("cityDisabled", new TableInfo.Column("cityDisabled", "INTEGER", true, 0));
        _columnsCitiesTable.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", true, 0));
        _columnsCitiesTable.put("cityStockCode", new TableInfo.Column("cityStockCode", "TEXT", true, 0));
        _columnsCitiesTable.put("listingOrder", new TableInfo.Column("listingOrder", "INTEGER", true, 0));
        _columnsCitiesTable.put("defaultLatitude", new TableInfo.Column("defaultLatitude", "TEXT", true, 0));
        _columnsCitiesTable.put("defaultLongitude", new TableInfo.Column("defaultLongitude", "TEXT", true, 0));
        _columnsCitiesTable.put("defaultZoom", new TableInfo.Column("defaultZoom", "INTEGER", true, 0));
        _columnsCitiesTable.put("userPermitted", new TableInfo.Column("userPermitted", "INTEGER", true, 0));
        _columnsCitiesTable.put("cityCurrencySymbol", new TableInfo.Column("cityCurrencySymbol", "TEXT", true, 0));
        _columnsCitiesTable.put("currencies", new TableInfo.Column("currencies", "TEXT", true, 0));
        _columnsCitiesTable.put("languages", new TableInfo.Column("languages", "TEXT", true, 0));
        _columnsCitiesTable.put("comboCity", new TableInfo.Column("comboCity", "INTEGER", true, 0));
        _columnsCitiesTable.put("comboCities", new TableInfo.Column("comboCities", "TEXT", true, 0));
        _columnsCitiesTable.put("paymentPublicKey", new TableInfo.Column("paymentPublicKey", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCitiesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCitiesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCitiesTable = new TableInfo("cities_table", _columnsCitiesTable, _foreignKeysCitiesTable, _indicesCitiesTable);
        final TableInfo _existingCitiesTable = TableInfo.read(_db, "cities_table");
        if (! _infoCitiesTable.equals(_existingCitiesTable)) {
          throw new IllegalStateException("Migration didn't properly handle cities_table(com.privilio.app.room.city.City).\n"
                  + " Expected:\n" + _infoCitiesTable + "\n"
                  + " Found:\n" + _existingCitiesTable);
        }
        // title is expected as INTEGER. Changing that column's type in the table definition
        // without a migration that rebuilds the column would make existing files fail here on
        // upgrade.
        final HashMap<String, TableInfo.Column> _columnsCustomersTable = new HashMap<String, TableInfo.Column>(26);
        _columnsCustomersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCustomersTable.put("title", new TableInfo.Column("title", "INTEGER", true, 0));
        _columnsCustomersTable.put("custTitleDesc", new TableInfo.Column("custTitleDesc", "TEXT", true, 0));
        _columnsCustomersTable.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0));
        _columnsCustomersTable.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0));
        _columnsCustomersTable.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", true, 0));
        _columnsCustomersTable.put("custPassword", new TableInfo.Column("custPassword", "TEXT", true, 0));
        _columnsCustomersTable.put("company", new TableInfo.Column("company", "TEXT", true, 0));
        _columnsCustomersTable.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", true, 0));
        _columnsCustomersTable.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", true, 0));
        _columnsCustomersTable.put("addressLine3", new TableInfo.Column("addressLine3", "TEXT", true, 0));
        _columnsCustomersTable.put("region", new TableInfo.Column("region", "TEXT", true, 0));
        _columnsCustomersTable.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0));
        _columnsCustomersTable.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsCustomersTable.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0));
        _columnsCustomersTable.put("telNum", new TableInfo.Column("telNum", "TEXT", true, 0));
        _columnsCustomersTable.put("noMarketing", new TableInfo.Column("noMarketing", "INTEGER", true, 0));
        _columnsCustomersTable.put("dateRegistered", new TableInfo.Column("dateRegistered", "TEXT", true, 0));
        _columnsCustomersTable.put("dateLastUpdated", new TableInfo.Column("dateLastUpdated", "TEXT", true, 0));
        _columnsCustomersTable.put("dateLastLoggedIn", new TableInfo.Column("dateLastLoggedIn", "TEXT", true, 0));
        _columnsCustomersTable.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", true, 0));
        _columnsCustomersTable.put("statusTitle", new TableInfo.Column("statusTitle", "TEXT", true, 0));
        _columnsCustomersTable.put("defaultCityId", new TableInfo.Column("defaultCityId", "INTEGER", true, 0));
        _columnsCustomersTable.put("cityTitle", new TableInfo.Column("cityTitle", "TEXT", true, 0));
        _columnsCustomersTable.put("paymentProfileId", new TableInfo.Column("paymentProfileId", "TEXT", true, 0));
        _columnsCustomersTable.put("gatewayTag", new TableInfo.Column("gatewayTag", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomersTable = new TableInfo("customers_table", _columnsCustomersTable, _foreignKeysCustomersTable, _indicesCustomersTable);
        final TableInfo _existingCustomersTable = TableInfo.read(_db, "customers_table");
        if (! _infoCustomersTable.equals(_existingCustomersTable)) {
          throw new IllegalStateException("Migration didn't properly handle customers_table(com.privilio.app.room.customer.Customer).\n"
                  + " Expected:\n" + _infoCustomersTable + "\n"
                  + " Found:\n" + _existingCustomersTable);
        }
        // The expected key for this table is localId, not id.
        final HashMap<String, TableInfo.Column> _columnsCustomItinerariesTable = new HashMap<String, TableInfo.Column>(10);
        _columnsCustomItinerariesTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsCustomItinerariesTable.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsCustomItinerariesTable.put("dated", new TableInfo.Column("dated", "TEXT", true, 0));
        _columnsCustomItinerariesTable.put("datedUnix", new TableInfo.Column("datedUnix", "INTEGER", true, 0));
        _columnsCustomItinerariesTable.put("dateUse", new TableInfo.Column("dateUse", "TEXT", true, 0));
        // localId carries position 1, while id two lines below carries 0, matching PRIMARY
        // KEY(`localId`).
        _columnsCustomItinerariesTable.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsCustomItinerariesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCustomItinerariesTable.put("itineraryTitle", new TableInfo.Column("itineraryTitle", "TEXT", true, 0));
        _columnsCustomItinerariesTable.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 0));
        _columnsCustomItinerariesTable.put("discontinued", new TableInfo.Column("discontinued", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomItinerariesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomItinerariesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomItinerariesTable = new TableInfo("custom_itineraries_table", _columnsCustomItinerariesTable, _foreignKeysCustomItinerariesTable, _indicesCustomItinerariesTable);
        final TableInfo _existingCustomItinerariesTable = TableInfo.read(_db, "custom_itineraries_table");
        if (! _infoCustomItinerariesTable.equals(_existingCustomItinerariesTable)) {
          throw new IllegalStateException("Migration didn't properly handle custom_itineraries_table(com.privilio.app.room.customItinerary.CustomItinerary).\n"
                  + " Expected:\n" + _infoCustomItinerariesTable + "\n"
                  + " Found:\n" + _existingCustomItinerariesTable);
        }
        // Eight expected columns; key on localId only.
        final HashMap<String, TableInfo.Column> _columnsCustomItinerariesAttractionsTable = new HashMap<String, TableInfo.Column>(8);
        // Same key rule as custom_itineraries_table: localId is the key and id is a plain column.
        _columnsCustomItinerariesAttractionsTable.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsCustomItinerariesAttractionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCustomItinerariesAttractionsTable.put("itineraryId", new TableInfo.Column("itineraryId", "INTEGER", true, 0));
        _columnsCustomItinerariesAttractionsTable.put("visitDateTime", new TableInfo.Column("visitDateTime", "TEXT", true, 0));
        _columnsCustomItinerariesAttractionsTable.put("visitNote", new TableInfo.Column("visitNote", "TEXT", true, 0));
        _columnsCustomItinerariesAttractionsTable.put("customItLastChangeDate", new TableInfo.Column("customItLastChangeDate", "TEXT", true, 0));
        _columnsCustomItinerariesAttractionsTable.put("customItLastChangeDateUnix", new TableInfo.Column("customItLastChangeDateUnix", "INTEGER", true, 0));
        _columnsCustomItinerariesAttractionsTable.put("discontinued", new TableInfo.Column("discontinued", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomItinerariesAttractionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomItinerariesAttractionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomItinerariesAttractionsTable = new TableInfo("custom_itineraries_attractions_table", _columnsCustomItinerariesAttractionsTable, _foreignKeysCustomItinerariesAttractionsTable, _indicesCustomItinerariesAttractionsTable);
        final TableInfo _existingCustomItinerariesAttractionsTable = TableInfo.read(_db, "custom_itineraries_attractions_table");
        if (! _infoCustomItinerariesAttractionsTable.equals(_existingCustomItinerariesAttractionsTable)) {
          throw new IllegalStateException("Migration didn't properly handle custom_itineraries_attractions_table(com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal).\n"
                  + " Expected:\n" + _infoCustomItinerariesAttractionsTable + "\n"
                  + " Found:\n" + _existingCustomItinerariesAttractionsTable);
        }
        // Eleven columns, one per language title plus flags and ordering, with id as the only key
        // column.
        final HashMap<String, TableInfo.Column> _columnsFaqCategoriesTable = new HashMap<String, TableInfo.Column>(11);
        _columnsFaqCategoriesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFaqCategoriesTable.put("categoryTitleEn", new TableInfo.Column("categoryTitleEn", "TEXT", true, 0));
        _columnsFaqCategoriesTable.put("categoryTitleFr", new TableInfo.Column("categoryTitleFr", "TEXT", true, 0));
        _columnsFaqCategoriesTable.put("categoryTitleDe", new TableInfo.Column("categoryTitleDe", "TEXT", true, 0));
        _columnsFaqCategoriesTable.put("categoryTitleIt", new TableInfo.Column("categoryTitleIt", "TEXT", true, 0));
        _columnsFaqCategoriesTable.put("categoryTitleEs", new TableInfo.Column("categoryTitleEs", "TEXT", true, 0));
        _columnsFaqCategoriesTable.put("categoryTitlePt", new TableInfo.Column("categoryTitlePt", "TEXT", true, 0));
        _columnsFaqCategoriesTable.put("categoryTitleCn", new TableInfo.Column("categoryTitleCn", "TEXT", true, 0));
        _columnsFaqCategoriesTable.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0));
        _columnsFaqCategoriesTable.put("discontinued", new TableInfo.Column("discontinued", "INTEGER", true, 0));
        _columnsFaqCategoriesTable.put("listingOrder", new TableInfo.Column("listingOrder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqCategoriesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqCategoriesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqCategoriesTable = new TableInfo("faq_categories_table", _columnsFaqCategoriesTable, _foreignKeysFaqCategoriesTable, _indicesFaqCategoriesTable);
        final TableInfo _existingFaqCategoriesTable = TableInfo.read(_db, "faq_categories_table");
        if (! _infoFaqCategoriesTable.equals(_existingFaqCategoriesTable)) {
          throw new IllegalStateException("Migration didn't properly handle faq_categories_table(com.privilio.app.room.faqCategory.FaqCategory).\n"
                  + " Expected:\n" + _infoFaqCategoriesTable + "\n"
                  + " Found:\n" + _existingFaqCategoriesTable);
        }
        // Seventeen columns with a three-part key.
        final HashMap<String, TableInfo.Column> _columnsFaqItemsTable = new HashMap<String, TableInfo.Column>(17);
        _columnsFaqItemsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // cityId at position 2 and siteLanguage at 3 below give the order (id, cityId,
        // siteLanguage).
        _columnsFaqItemsTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 2));
        _columnsFaqItemsTable.put("faqCategoryId", new TableInfo.Column("faqCategoryId", "INTEGER", true, 0));
        _columnsFaqItemsTable.put("categoryTitleEn", new TableInfo.Column("categoryTitleEn", "TEXT", true, 0));
        _columnsFaqItemsTable.put("categoryTitleFr", new TableInfo.Column("categoryTitleFr", "TEXT", true, 0));
        _columnsFaqItemsTable.put("categoryTitleDe", new TableInfo.Column("categoryTitleDe", "TEXT", true, 0));
        _columnsFaqItemsTable.put("categoryTitleIt", new TableInfo.Column("categoryTitleIt", "TEXT", true, 0));
        _columnsFaqItemsTable.put("categoryTitleEs", new TableInfo.Column("categoryTitleEs", "TEXT", true, 0));
        _columnsFaqItemsTable.put("categoryTitlePt", new TableInfo.Column("categoryTitlePt", "TEXT", true, 0));
        _columnsFaqItemsTable.put("categoryTitleCn", new TableInfo.Column("categoryTitleCn", "TEXT", true, 0));
        _columnsFaqItemsTable.put("faqItemTitle", new TableInfo.Column("faqItemTitle", "TEXT", true, 0));
        _columnsFaqItemsTable.put("question", new TableInfo.Column("question", "TEXT", true, 0));
        _columnsFaqItemsTable.put("answer", new TableInfo.Column("answer", "TEXT", true, 0));
        _columnsFaqItemsTable.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0));
        _columnsFaqItemsTable.put("listingOrder", new TableInfo.Column("listingOrder", "INTEGER", true, 0));
        _columnsFaqItemsTable.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0));
        // Last part of the three-column key; its position must stay 3 to match the CREATE
        // statement.
        _columnsFaqItemsTable.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqItemsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqItemsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqItemsTable = new TableInfo("faq_items_table", _columnsFaqItemsTable, _foreignKeysFaqItemsTable, _indicesFaqItemsTable);
        final TableInfo _existingFaqItemsTable = TableInfo.read(_db, "faq_items_table");
        if (! _infoFaqItemsTable.equals(_existingFaqItemsTable)) {
          throw new IllegalStateException("Migration didn't properly handle faq_items_table(com.privilio.app.room.faqItem.FaqItem).\n"
                  + " Expected:\n" + _infoFaqItemsTable + "\n"
                  + " Found:\n" + _existingFaqItemsTable);
        }
        // Six columns; despite holding siteLanguage, this table's key is id alone.
        final HashMap<String, TableInfo.Column> _columnsItinerariesTable = new HashMap<String, TableInfo.Column>(6);
        _columnsItinerariesTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsItinerariesTable.put("dated", new TableInfo.Column("dated", "TEXT", true, 0));
        _columnsItinerariesTable.put("dateUse", new TableInfo.Column("dateUse", "TEXT", true, 0));
        // Position 1 on id, while siteLanguage two lines below carries 0, matching PRIMARY
        // KEY(`id`).
        _columnsItinerariesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsItinerariesTable.put("itineraryTitle", new TableInfo.Column("itineraryTitle", "TEXT", true, 0));
        _columnsItinerariesTable.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItinerariesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItinerariesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItinerariesTable = new TableInfo("itineraries_table", _columnsItinerariesTable, _foreignKeysItinerariesTable, _indicesItinerariesTable);
        final TableInfo _existingItinerariesTable = TableInfo.read(_db, "itineraries_table");
        if (! _infoItinerariesTable.equals(_existingItinerariesTable)) {
          throw new IllegalStateException("Migration didn't properly handle itineraries_table(com.privilio.app.room.itinerary.Itinerary).\n"
                  + " Expected:\n" + _infoItinerariesTable + "\n"
                  + " Found:\n" + _existingItinerariesTable);
        }
        // Five columns keyed by id; the two resource columns are plain INTEGER values.
        final HashMap<String, TableInfo.Column> _columnsNavItemsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsNavItemsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNavItemsTable.put("titleResourceId", new TableInfo.Column("titleResourceId", "INTEGER", true, 0));
        _columnsNavItemsTable.put("tag", new TableInfo.Column("tag", "TEXT", true, 0));
        _columnsNavItemsTable.put("imageResourceId", new TableInfo.Column("imageResourceId", "INTEGER", true, 0));
        _columnsNavItemsTable.put("listingOrder", new TableInfo.Column("listingOrder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNavItemsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNavItemsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNavItemsTable = new TableInfo("nav_items_table", _columnsNavItemsTable, _foreignKeysNavItemsTable, _indicesNavItemsTable);
        final TableInfo _existingNavItemsTable = TableInfo.read(_db, "nav_items_table");
        if (! _infoNavItemsTable.equals(_existingNavItemsTable)) {
          throw new IllegalStateException("Migration didn't properly handle nav_items_table(com.privilio.app.room.navItem.NavItem).\n"
                  + " Expected:\n" + _infoNavItemsTable + "\n"
                  + " Found:\n" + _existingNavItemsTable);
        }
        // Twenty-five columns; the key pairs offerId with siteLanguage, and there is no id column.
        final HashMap<String, TableInfo.Column> _columnsOffersTable = new HashMap<String, TableInfo.Column>(25);
        _columnsOffersTable.put("affiliateOffer", new TableInfo.Column("affiliateOffer", "INTEGER", true, 0));
        _columnsOffersTable.put("bannerCenterId", new TableInfo.Column("bannerCenterId", "INTEGER", true, 0));
        _columnsOffersTable.put("bannerRightId", new TableInfo.Column("bannerRightId", "INTEGER", true, 0));
        _columnsOffersTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsOffersTable.put("dated", new TableInfo.Column("dated", "TEXT", true, 0));
        _columnsOffersTable.put("discCatIdIndividual", new TableInfo.Column("discCatIdIndividual", "INTEGER", true, 0));
        _columnsOffersTable.put("discCatIdPercent", new TableInfo.Column("discCatIdPercent", "INTEGER", true, 0));
        _columnsOffersTable.put("discontinued", new TableInfo.Column("discontinued", "INTEGER", true, 0));
        _columnsOffersTable.put("minItems", new TableInfo.Column("minItems", "INTEGER", true, 0));
        _columnsOffersTable.put("minValue", new TableInfo.Column("minValue", "INTEGER", true, 0));
        _columnsOffersTable.put("offerCode", new TableInfo.Column("offerCode", "TEXT", true, 0));
        _columnsOffersTable.put("offerDescription", new TableInfo.Column("offerDescription", "TEXT", true, 0));
        _columnsOffersTable.put("offerDescriptionEn", new TableInfo.Column("offerDescriptionEn", "TEXT", true, 0));
        _columnsOffersTable.put("offerDisabled", new TableInfo.Column("offerDisabled", "INTEGER", true, 0));
        _columnsOffersTable.put("offerExpiredFlag", new TableInfo.Column("offerExpiredFlag", "INTEGER", true, 0));
        // offerId is key column 1 even though it sits in the middle of the column list; position,
        // not order of insertion, defines the key.
        _columnsOffersTable.put("offerId", new TableInfo.Column("offerId", "INTEGER", true, 1));
        _columnsOffersTable.put("offerValid", new TableInfo.Column("offerValid", "TEXT", true, 0));
        _columnsOffersTable.put("showValidUntilDate", new TableInfo.Column("showValidUntilDate", "INTEGER", true, 0));
        _columnsOffersTable.put("siteAutoOffer", new TableInfo.Column("siteAutoOffer", "INTEGER", true, 0));
        _columnsOffersTable.put("textColour", new TableInfo.Column("textColour", "TEXT", true, 0));
        _columnsOffersTable.put("usedByAffiliate", new TableInfo.Column("usedByAffiliate", "INTEGER", true, 0));
        _columnsOffersTable.put("validFrom", new TableInfo.Column("validFrom", "TEXT", true, 0));
        _columnsOffersTable.put("validUntil", new TableInfo.Column("validUntil", "TEXT", true, 0));
        _columnsOffersTable.put("validUntilDisplay", new TableInfo.Column("validUntilDisplay", "TEXT", true, 0));
        // Second key column, matching PRIMARY KEY(`offerId`, `siteLanguage`).
        _columnsOffersTable.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffersTable = new TableInfo("offers_table", _columnsOffersTable, _foreignKeysOffersTable, _indicesOffersTable);
        final TableInfo _existingOffersTable = TableInfo.read(_db, "offers_table");
        if (! _infoOffersTable.equals(_existingOffersTable)) {
          throw new IllegalStateException("Migration didn't properly handle offers_table(com.privilio.app.room.offer.Offer).\n"
                  + " Expected:\n" + _infoOffersTable + "\n"
                  + " Found:\n" + _existingOffersTable);
        }
        // Twelve columns keyed by a TEXT column.
        final HashMap<String, TableInfo.Column> _columnsPassesTable = new HashMap<String, TableInfo.Column>(12);
        _columnsPassesTable.put("cancelled", new TableInfo.Column("cancelled", "INTEGER", true, 0));
        _columnsPassesTable.put("cityTitle", new TableInfo.Column("cityTitle", "TEXT", true, 0));
        _columnsPassesTable.put("customer", new TableInfo.Column("customer", "TEXT", true, 0));
        _columnsPassesTable.put("passHubOrderId", new TableInfo.Column("passHubOrderId", "TEXT", true, 0));
        _columnsPassesTable.put("sku", new TableInfo.Column("sku", "TEXT", true, 0));
        // voucherId is the sole key column and is TEXT; a migration that turned it into an INTEGER
        // key would fail here.
        _columnsPassesTable.put("voucherId", new TableInfo.Column("voucherId", "TEXT", true, 1));
        _columnsPassesTable.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0));
        _columnsPassesTable.put("orderRef", new TableInfo.Column("orderRef", "TEXT", true, 0));
        _columnsPassesTable.put("orderDate", new TableInfo.Column("orderDate", "TEXT", true, 0));
        _columnsPassesTable.put("product", new TableInfo.Column("product", "TEXT", true, 0));
        _columnsPassesTable.put("passURL", new TableInfo.Column("passURL", "TEXT", true, 0));
        _columnsPassesTable.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassesTable = new TableInfo("passes_table", _columnsPassesTable, _foreignKeysPassesTable, _indicesPassesTable);
        final TableInfo _existingPassesTable = TableInfo.read(_db, "passes_table");
        if (! _infoPassesTable.equals(_existingPassesTable)) {
          throw new IllegalStateException("Migration didn't properly handle passes_table(com.privilio.app.room.pass.Pass).\n"
                  + " Expected:\n" + _infoPassesTable + "\n"
                  + " Found:\n" + _existingPassesTable);
        }
        // Thirty-one columns, five of them REAL prices and discounts.
        final HashMap<String, TableInfo.Column> _columnsProductsTable = new HashMap<String, TableInfo.Column>(31);
        _columnsProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProductsTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsProductsTable.put("parentProductId", new TableInfo.Column("parentProductId", "INTEGER", true, 0));
        _columnsProductsTable.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 0));
        _columnsProductsTable.put("productTitleEn", new TableInfo.Column("productTitleEn", "TEXT", true, 0));
        _columnsProductsTable.put("productTitle", new TableInfo.Column("productTitle", "TEXT", true, 0));
        _columnsProductsTable.put("productDescription", new TableInfo.Column("productDescription", "TEXT", true, 0));
        _columnsProductsTable.put("parentProductTitleEn", new TableInfo.Column("parentProductTitleEn", "TEXT", true, 0));
        _columnsProductsTable.put("hasSubProduct", new TableInfo.Column("hasSubProduct", "INTEGER", true, 0));
        _columnsProductsTable.put("passTypeId", new TableInfo.Column("passTypeId", "INTEGER", true, 0));
        _columnsProductsTable.put("typeTitle", new TableInfo.Column("typeTitle", "TEXT", true, 0));
        _columnsProductsTable.put("passDurationId", new TableInfo.Column("passDurationId", "INTEGER", true, 0));
        _columnsProductsTable.put("passDuration", new TableInfo.Column("passDuration", "INTEGER", true, 0));
        _columnsProductsTable.put("passDurationTitle", new TableInfo.Column("passDurationTitle", "TEXT", true, 0));
        _columnsProductsTable.put("passSchemeId", new TableInfo.Column("passSchemeId", "INTEGER", true, 0));
        _columnsProductsTable.put("schemeTitle", new TableInfo.Column("schemeTitle", "TEXT", true, 0));
        _columnsProductsTable.put("maxQtySelectable", new TableInfo.Column("maxQtySelectable", "INTEGER", true, 0));
        _columnsProductsTable.put("startDateRequired", new TableInfo.Column("startDateRequired", "INTEGER", true, 0));
        _columnsProductsTable.put("hasGuideBook", new TableInfo.Column("hasGuideBook", "INTEGER", true, 0));
        _columnsProductsTable.put("listingOrder", new TableInfo.Column("listingOrder", "INTEGER", true, 0));
        _columnsProductsTable.put("excludeFromDiscount", new TableInfo.Column("excludeFromDiscount", "INTEGER", true, 0));
        _columnsProductsTable.put("dated", new TableInfo.Column("dated", "TEXT", true, 0));
        _columnsProductsTable.put("productDisabled", new TableInfo.Column("productDisabled", "INTEGER", true, 0));
        _columnsProductsTable.put("productPriceId", new TableInfo.Column("productPriceId", "INTEGER", true, 0));
        _columnsProductsTable.put("priceNormal", new TableInfo.Column("priceNormal", "REAL", true, 0));
        _columnsProductsTable.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsProductsTable.put("discountValue", new TableInfo.Column("discountValue", "REAL", true, 0));
        _columnsProductsTable.put("discountValuePC", new TableInfo.Column("discountValuePC", "REAL", true, 0));
        _columnsProductsTable.put("discountTotal", new TableInfo.Column("discountTotal", "REAL", true, 0));
        _columnsProductsTable.put("currency", new TableInfo.Column("currency", "TEXT", true, 0));
        // Second key column after id, giving (id, siteLanguage).
        _columnsProductsTable.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsTable = new TableInfo("products_table", _columnsProductsTable, _foreignKeysProductsTable, _indicesProductsTable);
        final TableInfo _existingProductsTable = TableInfo.read(_db, "products_table");
        if (! _infoProductsTable.equals(_existingProductsTable)) {
          throw new IllegalStateException("Migration didn't properly handle products_table(com.privilio.app.room.product.Product).\n"
                  + " Expected:\n" + _infoProductsTable + "\n"
                  + " Found:\n" + _existingProductsTable);
        }
        // Eight columns keyed by (id, cityId), with no language column.
        final HashMap<String, TableInfo.Column> _columnsSchemesTable = new HashMap<String, TableInfo.Column>(8);
        _columnsSchemesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // cityId at position 2 completes the two-column key; the table has no siteLanguage.
        _columnsSchemesTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 2));
        _columnsSchemesTable.put("schemeTag", new TableInfo.Column("schemeTag", "TEXT", true, 0));
        _columnsSchemesTable.put("schemeTitle", new TableInfo.Column("schemeTitle", "TEXT", true, 0));
        _columnsSchemesTable.put("listingOrder", new TableInfo.Column("listingOrder", "INTEGER", true, 0));
        _columnsSchemesTable.put("cityPermitted", new TableInfo.Column("cityPermitted", "INTEGER", true, 0));
        _columnsSchemesTable.put("discontinued", new TableInfo.Column("discontinued", "INTEGER", true, 0));
        _columnsSchemesTable.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchemesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchemesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemesTable = new TableInfo("schemes_table", _columnsSchemesTable, _foreignKeysSchemesTable, _indicesSchemesTable);
        final TableInfo _existingSchemesTable = TableInfo.read(_db, "schemes_table");
        if (! _infoSchemesTable.equals(_existingSchemesTable)) {
          throw new IllegalStateException("Migration didn't properly handle schemes_table(com.privilio.app.room.scheme.Scheme).\n"
                  + " Expected:\n" + _infoSchemesTable + "\n"
                  + " Found:\n" + _existingSchemesTable);
        }
        // Three columns; the key is the numeric id, not setting_key.
        final HashMap<String, TableInfo.Column> _columnsSettingsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSettingsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSettingsTable.put("setting_key", new TableInfo.Column("setting_key", "TEXT", true, 0));
        _columnsSettingsTable.put("setting_value", new TableInfo.Column("setting_value", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsTable = new TableInfo("settings_table", _columnsSettingsTable, _foreignKeysSettingsTable, _indicesSettingsTable);
        final TableInfo _existingSettingsTable = TableInfo.read(_db, "settings_table");
        if (! _infoSettingsTable.equals(_existingSettingsTable)) {
          throw new IllegalStateException("Migration didn't properly handle settings_table(com.privilio.app.room.setting.Setting).\n"
                  + " Expected:\n" + _infoSettingsTable + "\n"
                  + " Found:\n" + _existingSettingsTable);
        }
        // Eighteen columns keyed by (id, siteLanguage).
        final HashMap<String, TableInfo.Column> _columnsSitePagesTable = new HashMap<String, TableInfo.Column>(18);
        _columnsSitePagesTable.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsSitePagesTable.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", true, 0));
        _columnsSitePagesTable.put("dateLastEdited", new TableInfo.Column("dateLastEdited", "TEXT", true, 0));
        _columnsSitePagesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSitePagesTable.put("lastEditedByAdminId", new TableInfo.Column("lastEditedByAdminId", "INTEGER", true, 0));
        _columnsSitePagesTable.put("listingOrder", new TableInfo.Column("listingOrder", "INTEGER", true, 0));
        _columnsSitePagesTable.put("navAreaTag", new TableInfo.Column("navAreaTag", "TEXT", true, 0));
        _columnsSitePagesTable.put("navId", new TableInfo.Column("navId", "INTEGER", true, 0));
        _columnsSitePagesTable.put("pageDisabled", new TableInfo.Column("pageDisabled", "INTEGER", true, 0));
        _columnsSitePagesTable.put("pageTag", new TableInfo.Column("pageTag", "TEXT", true, 0));
        _columnsSitePagesTable.put("pageTitle", new TableInfo.Column("pageTitle", "TEXT", true, 0));
        _columnsSitePagesTable.put("pageTitleAdmin", new TableInfo.Column("pageTitleAdmin", "TEXT", true, 0));
        _columnsSitePagesTable.put("pageTypeTag", new TableInfo.Column("pageTypeTag", "TEXT", true, 0));
        _columnsSitePagesTable.put("pageUrl", new TableInfo.Column("pageUrl", "TEXT", true, 0));
        _columnsSitePagesTable.put("parentPageId", new TableInfo.Column("parentPageId", "INTEGER", true, 0));
        _columnsSitePagesTable.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", true, 0));
        _columnsSitePagesTable.put("page", new TableInfo.Column("page", "TEXT", true, 0));
        // Position 2 pairs with id at position 1 above.
        _columnsSitePagesTable.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSitePagesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSitePagesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSitePagesTable = new TableInfo("site_pages_table", _columnsSitePagesTable, _foreignKeysSitePagesTable, _indicesSitePagesTable);
        final TableInfo _existingSitePagesTable = TableInfo.read(_db, "site_pages_table");
        if (! _infoSitePagesTable.equals(_existingSitePagesTable)) {
          throw new IllegalStateException("Migration didn't properly handle site_pages_table(com.privilio.app.room.sitePage.SitePage).\n"
                  + " Expected:\n" + _infoSitePagesTable + "\n"
                  + " Found:\n" + _existingSitePagesTable);
        }
        // Eight columns; dateArrive and dateDepart are expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTripDetailsAccommodationTable = new HashMap<String, TableInfo.Column>(8);
        _columnsTripDetailsAccommodationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTripDetailsAccommodationTable.put("dateArrive", new TableInfo.Column("dateArrive", "INTEGER", true, 0));
        _columnsTripDetailsAccommodationTable.put("dateDepart", new TableInfo.Column("dateDepart", "INTEGER", true, 0));
        _columnsTripDetailsAccommodationTable.put("hotelName", new TableInfo.Column("hotelName", "TEXT", true, 0));
        _columnsTripDetailsAccommodationTable.put("bookingRef", new TableInfo.Column("bookingRef", "TEXT", true, 0));
        _columnsTripDetailsAccommodationTable.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsTripDetailsAccommodationTable.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsTripDetailsAccommodationTable.put("telNo", new TableInfo.Column("telNo", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetailsAccommodationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripDetailsAccommodationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripDetailsAccommodationTable = new TableInfo("trip_details_accommodation_table", _columnsTripDetailsAccommodationTable, _foreignKeysTripDetailsAccommodationTable, _indicesTripDetailsAccommodationTable);
        final TableInfo _existingTripDetailsAccommodationTable = TableInfo.read(_db, "trip_details_accommodation_table");
        if (! _infoTripDetailsAccommodationTable.equals(_existingTripDetailsAccommodationTable)) {
          throw new IllegalStateException("Migration didn't properly handle trip_details_accommodation_table(com.privilio.app.room.tripDetailsAccommodation.TripDetailsAccommodation).\n"
                  + " Expected:\n" + _infoTripDetailsAccommodationTable + "\n"
                  + " Found:\n" + _existingTripDetailsAccommodationTable);
        }
        // Seven columns with the same INTEGER date pair as the accommodation table.
        final HashMap<String, TableInfo.Column> _columnsTripDetailsFlightsTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTripDetailsFlightsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTripDetailsFlightsTable.put("dateDepart", new TableInfo.Column("dateDepart", "INTEGER", true, 0));
        _columnsTripDetailsFlightsTable.put("dateArrive", new TableInfo.Column("dateArrive", "INTEGER", true, 0));
        _columnsTripDetailsFlightsTable.put("fromLocation", new TableInfo.Column("fromLocation", "TEXT", true, 0));
        _columnsTripDetailsFlightsTable.put("toLocation", new TableInfo.Column("toLocation", "TEXT", true, 0));
        _columnsTripDetailsFlightsTable.put("airline", new TableInfo.Column("airline", "TEXT", true, 0));
        _columnsTripDetailsFlightsTable.put("flightNo", new TableInfo.Column("flightNo", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetailsFlightsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripDetailsFlightsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripDetailsFlightsTable = new TableInfo("trip_details_flights_table", _columnsTripDetailsFlightsTable, _foreignKeysTripDetailsFlightsTable, _indicesTripDetailsFlightsTable);
        final TableInfo _existingTripDetailsFlightsTable = TableInfo.read(_db, "trip_details_flights_table");
        if (! _infoTripDetailsFlightsTable.equals(_existingTripDetailsFlightsTable)) {
          throw new IllegalStateException("Migration didn't properly handle trip_details_flights_table(com.privilio.app.room.tripDetailsFlight.TripDetailsFlight).\n"
                  + " Expected:\n" + _infoTripDetailsFlightsTable + "\n"
                  + " Found:\n" + _existingTripDetailsFlightsTable);
        }
        // Four columns; date is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTripDetailsNotesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsTripDetailsNotesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTripDetailsNotesTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsTripDetailsNotesTable.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsTripDetailsNotesTable.put("note", new TableInfo.Column("note", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetailsNotesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripDetailsNotesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripDetailsNotesTable = new TableInfo("trip_details_notes_table", _columnsTripDetailsNotesTable, _foreignKeysTripDetailsNotesTable, _indicesTripDetailsNotesTable);
        final TableInfo _existingTripDetailsNotesTable = TableInfo.read(_db, "trip_details_notes_table");
        if (! _infoTripDetailsNotesTable.equals(_existingTripDetailsNotesTable)) {
          throw new IllegalStateException("Migration didn't properly handle trip_details_notes_table(com.privilio.app.room.tripDetailsNote.TripDetailsNote).\n"
                  + " Expected:\n" + _infoTripDetailsNotesTable + "\n"
                  + " Found:\n" + _existingTripDetailsNotesTable);
        }
        // Seven columns, the last table checked; passing this block means every entity table
        // matched.
        final HashMap<String, TableInfo.Column> _columnsTripDetailsRailTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTripDetailsRailTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTripDetailsRailTable.put("dateDepart", new TableInfo.Column("dateDepart", "INTEGER", true, 0));
        _columnsTripDetailsRailTable.put("dateArrive", new TableInfo.Column("dateArrive", "INTEGER", true, 0));
        _columnsTripDetailsRailTable.put("fromStation", new TableInfo.Column("fromStation", "TEXT", true, 0));
        _columnsTripDetailsRailTable.put("toStation", new TableInfo.Column("toStation", "TEXT", true, 0));
        _columnsTripDetailsRailTable.put("trainCompany", new TableInfo.Column("trainCompany", "TEXT", true, 0));
        _columnsTripDetailsRailTable.put("notes", new TableInfo.Column("notes", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetailsRailTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripDetailsRailTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripDetailsRailTable = new TableInfo("trip_details_rail_table", _columnsTripDetailsRailTable, _foreignKeysTripDetailsRailTable, _indicesTripDetailsRailTable);
        final TableInfo _existingTripDetailsRailTable = TableInfo.read(_db, "trip_details_rail_table");
        if (! _infoTripDetailsRailTable.equals(_existingTripDetailsRailTable)) {
          // The last possible failure point of validateMigration; if no exception is thrown, the
          // migrated file is accepted as matching the expected schema.
          throw new IllegalStateException("Migration didn't properly handle trip_details_rail_table(com.privilio.app.room.tripDetailsRail.TripDetailsRail).\n"
                  + " Expected:\n" + _infoTripDetailsRailTable + "\n"
                  + " Found:\n" + _existingTripDetailsRailTable);
        }
      }
    }, "e0e8aeace4571c5a34c7b9c3cebe4c2a", "94044a9bdde4b490a70df275e0cc5b1d");
    // Builds the open-helper configuration from the context and file name in the Room
    // configuration, with the RoomOpenHelper above as the callback that drives create, open and
    // upgrade.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper; this
    // class only supplies the callback and never opens the file itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers every entity table with the invalidation tracker. A table missing from this list
   * would not be reported to observers after writes. Names must match the CREATE statements
   * exactly; room_master_table is deliberately outside this list.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "attractions_table","attraction_categories_table","budget_items_table","cities_table","customers_table","custom_itineraries_table","custom_itineraries_attractions_table","faq_categories_table","faq_items_table","itineraries_table","nav_items_table","offers_table","passes_table","products_table","schemes_table","settings_table","site_pages_table","trip_details_accommodation_table","trip_details_flights_table","trip_details_notes_table","trip_details_rail_table");
  }

  /**
   * Deletes every row of every entity table in one transaction, keeping the tables themselves,
   * then shrinks the file. If any DELETE throws, the transaction is rolled back so no table is
   * partly cleared, the finally block still checkpoints, and the exception reaches the caller.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built; this bulk wipe and VACUUM can take a long time.
    super.assertNotMainThread();
    // The writable handle is taken before the try block, so if opening fails, endTransaction is
    // never called for a transaction that was never begun.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses this database's own transaction methods rather than the raw connection, so the
      // invalidation tracker learns of the changes when the transaction ends.
      super.beginTransaction();
      // DELETE without WHERE empties the table, but for budget_items_table it does not reset the
      // AUTOINCREMENT counter: if the last id was 12, the first insert after a clear gets 13.
      _db.execSQL("DELETE FROM `attractions_table`");
      _db.execSQL("DELETE FROM `attraction_categories_table`");
      _db.execSQL("DELETE FROM `budget_items_table`");
      _db.execSQL("DELETE FROM `cities_table`");
      _db.execSQL("DELETE FROM `customers_table`");
      _db.execSQL("DELETE FROM `custom_itineraries_table`");
      _db.execSQL("DELETE FROM `custom_itineraries_attractions_table`");
      _db.execSQL("DELETE FROM `faq_categories_table`");
      _db.execSQL("DELETE FROM `faq_items_table`");
      _db.execSQL("DELETE FROM `itineraries_table`");
      _db.execSQL("DELETE FROM `nav_items_table`");
      _db.execSQL("DELETE FROM `offers_table`");
      _db.execSQL("DELETE FROM `passes_table`");
      _db.execSQL("DELETE FROM `products_table`");
      _db.execSQL("DELETE FROM `schemes_table`");
      _db.execSQL("DELETE FROM `settings_table`");
      _db.execSQL("DELETE FROM `site_pages_table`");
      _db.execSQL("DELETE FROM `trip_details_accommodation_table`");
      _db.execSQL("DELETE FROM `trip_details_flights_table`");
      _db.execSQL("DELETE FROM `trip_details_notes_table`");
      _db.execSQL("DELETE FROM `trip_details_rail_table`");
      // Without this call endTransaction rolls everything back, so reaching this line is what
      // makes all twenty-one deletes take effect together.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, committing or rolling back the transaction
      // opened above.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged changes back into the main database file;
      // the returned cursor is unused and closed at once so it does not stay open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above only closed the nested level, this check is false, and the file is
      // not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are returned to the file
        // system instead of staying as free space inside the file.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The first null test runs without a lock for the common case
   * where the DAO already exists. The second test inside synchronized(this) stops two threads that
   * both saw null from each building one; only the first to take the lock constructs, and the
   * other returns that same instance.
   */
  @Override
  public AttractionDao attractionDao() {
    if (_attractionDao != null) {
      return _attractionDao;
    } else {
      synchronized(this) {
        if(_attractionDao == null) {
          // The DAO receives this database, so it works through the same open helper and
          // invalidation tracker as every other DAO. If construction throws, the field stays null
          // and the next call tries again.
          _attractionDao = new AttractionDao_Impl(this);
        }
        // The return is inside the lock, so it reads the value written by whichever thread
        // constructed the DAO.
        return _attractionDao;
      }
    }
  }

  /**
   * Same locked lazy pattern as attractionDao(); after the first call this method never enters the
   * synchronized block again.
   */
  @Override
  public AttractionCategoryDao attractionCategoryDao() {
    if (_attractionCategoryDao != null) {
      return _attractionCategoryDao;
    } else {
      synchronized(this) {
        if(_attractionCategoryDao == null) {
          _attractionCategoryDao = new AttractionCategoryDao_Impl(this);
        }
        return _attractionCategoryDao;
      }
    }
  }

  /**
   * Same lazy pattern. All accessors lock on this same instance, so first-time creation of
   * different DAOs on different threads runs one at a time.
   */
  @Override
  public BudgetItemDao budgetItemDao() {
    if (_budgetItemDao != null) {
      return _budgetItemDao;
    } else {
      synchronized(this) {
        if(_budgetItemDao == null) {
          _budgetItemDao = new BudgetItemDao_Impl(this);
        }
        return _budgetItemDao;
      }
    }
  }

  /**
   * Same lazy pattern; the cached DAO is never replaced, so callers may keep the reference they
   * get back.
   */
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  /**
   * Same lazy pattern as the accessors above; the result is never null unless construction throws.
   */
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _customItineraryDao.
   */
  @Override
  public CustomItineraryDao customItineraryDao() {
    if (_customItineraryDao != null) {
      return _customItineraryDao;
    } else {
      synchronized(this) {
        if(_customItineraryDao == null) {
          _customItineraryDao = new CustomItineraryDao_Impl(this);
        }
        return _customItineraryDao;
      }
    }
  }

  /**
   * Same lazy pattern; the method name is spelled exactly as declared in SspRoomDatabase, since it
   * overrides that declaration.
   */
  @Override
  public CustomItineraryAttractionMinimalDao CustomItineraryAttractionMinimalDao() {
    if (_customItineraryAttractionMinimalDao != null) {
      return _customItineraryAttractionMinimalDao;
    } else {
      synchronized(this) {
        if(_customItineraryAttractionMinimalDao == null) {
          _customItineraryAttractionMinimalDao = new CustomItineraryAttractionMinimalDao_Impl(this);
        }
        return _customItineraryAttractionMinimalDao;
      }
    }
  }

  /**
   * Same lazy pattern for the FAQ category DAO.
   */
  @Override
  public FaqCategoryDao faqCategoryDao() {
    if (_faqCategoryDao != null) {
      return _faqCategoryDao;
    } else {
      synchronized(this) {
        if(_faqCategoryDao == null) {
          _faqCategoryDao = new FaqCategoryDao_Impl(this);
        }
        return _faqCategoryDao;
      }
    }
  }

  /**
   * Same lazy pattern for the FAQ item DAO.
   */
  @Override
  public FaqItemDao faqItemDao() {
    if (_faqItemDao != null) {
      return _faqItemDao;
    } else {
      synchronized(this) {
        if(_faqItemDao == null) {
          _faqItemDao = new FaqItemDao_Impl(this);
        }
        return _faqItemDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _itineraryDao.
   */
  @Override
  public ItineraryDao itineraryDao() {
    if (_itineraryDao != null) {
      return _itineraryDao;
    } else {
      synchronized(this) {
        if(_itineraryDao == null) {
          _itineraryDao = new ItineraryDao_Impl(this);
        }
        return _itineraryDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _navItemDao.
   */
  @Override
  public NavItemDao navItemDao() {
    if (_navItemDao != null) {
      return _navItemDao;
    } else {
      synchronized(this) {
        if(_navItemDao == null) {
          _navItemDao = new NavItemDao_Impl(this);
        }
        return _navItemDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _offerDao.
   */
  @Override
  public OfferDao offerDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _passDao.
   */
  @Override
  public PassDao passDao() {
    if (_passDao != null) {
      return _passDao;
    } else {
      synchronized(this) {
        if(_passDao == null) {
          _passDao = new PassDao_Impl(this);
        }
        return _passDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _productDao.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _schemeDao.
   */
  @Override
  public SchemeDao schemeDao() {
    if (_schemeDao != null) {
      return _schemeDao;
    } else {
      synchronized(this) {
        if(_schemeDao == null) {
          _schemeDao = new SchemeDao_Impl(this);
        }
        return _schemeDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _settingDao.
   */
  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _sitePageDao.
   */
  @Override
  public SitePageDao sitePageDao() {
    if (_sitePageDao != null) {
      return _sitePageDao;
    } else {
      synchronized(this) {
        if(_sitePageDao == null) {
          _sitePageDao = new SitePageDao_Impl(this);
        }
        return _sitePageDao;
      }
    }
  }

  /**
   * Same lazy pattern; the trip detail accessors are not in the same order as their fields, which
   * has no effect.
   */
  @Override
  public TripDetailsFlightDao tripDetailsFlightDao() {
    if (_tripDetailsFlightDao != null) {
      return _tripDetailsFlightDao;
    } else {
      synchronized(this) {
        if(_tripDetailsFlightDao == null) {
          _tripDetailsFlightDao = new TripDetailsFlightDao_Impl(this);
        }
        return _tripDetailsFlightDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _tripDetailsNoteDao.
   */
  @Override
  public TripDetailsNoteDao tripDetailsNoteDao() {
    if (_tripDetailsNoteDao != null) {
      return _tripDetailsNoteDao;
    } else {
      synchronized(this) {
        if(_tripDetailsNoteDao == null) {
          _tripDetailsNoteDao = new TripDetailsNoteDao_Impl(this);
        }
        return _tripDetailsNoteDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _tripDetailsAccommodationDao.
   */
  @Override
  public TripDetailsAccommodationDao tripDetailsAccommodationDao() {
    if (_tripDetailsAccommodationDao != null) {
      return _tripDetailsAccommodationDao;
    } else {
      synchronized(this) {
        if(_tripDetailsAccommodationDao == null) {
          _tripDetailsAccommodationDao = new TripDetailsAccommodationDao_Impl(this);
        }
        return _tripDetailsAccommodationDao;
      }
    }
  }

  /**
   * Last accessor, same pattern; with it, each of the twenty-one cache fields has exactly one
   * method that fills and returns it.
   */
  @Override
  public TripDetailsRailDao tripDetailsRailDao() {
    if (_tripDetailsRailDao != null) {
      return _tripDetailsRailDao;
    } else {
      synchronized(this) {
        if(_tripDetailsRailDao == null) {
          _tripDetailsRailDao = new TripDetailsRailDao_Impl(this);
        }
        return _tripDetailsRailDao;
      }
    }
  }
}
