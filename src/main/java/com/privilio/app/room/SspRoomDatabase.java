/*
 * Defines the app's Room database, hands out one shared instance of it, and seeds or reseeds its
 * reference tables from bundled JSON assets. getDatabase builds the instance once, with a creation
 * callback and the chain of schema migrations. A brand-new file triggers PopulateDbAsync. An
 * upgrade runs the migrations in version order; most of them drop and recreate tables, and several
 * then queue one or more populate tasks. Each populate task is an AsyncTask whose doInBackground
 * reads files named json/table-slug-language.xml, parses them with Gson into entity arrays, stamps
 * a city id or language where the table key needs it, and inserts them through the DAOs. The tasks
 * share the static mContext and INSTANCE set by getDatabase, so getDatabase must have run before
 * any of them starts.
 */
package com.privilio.app.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.privilio.app.R;
import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.attraction.AttractionDao;
import com.privilio.app.room.attractionCategory.AttractionCategory;
import com.privilio.app.room.attractionCategory.AttractionCategoryDao;
import com.privilio.app.room.budget.BudgetItem;
import com.privilio.app.room.budget.BudgetItemDao;
import com.privilio.app.room.city.City;
import com.privilio.app.room.city.CityDao;
import com.privilio.app.room.customItinerary.CustomItinerary;
import com.privilio.app.room.customItinerary.CustomItineraryDao;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimalDao;
import com.privilio.app.room.customer.Customer;
import com.privilio.app.room.customer.CustomerDao;
import com.privilio.app.room.faqCategory.FaqCategory;
import com.privilio.app.room.faqCategory.FaqCategoryDao;
import com.privilio.app.room.faqItem.FaqItem;
import com.privilio.app.room.faqItem.FaqItemDao;
import com.privilio.app.room.itinerary.Itinerary;
import com.privilio.app.room.itinerary.ItineraryDao;
import com.privilio.app.room.navItem.NavItem;
import com.privilio.app.room.navItem.NavItemDao;
import com.privilio.app.room.offer.Offer;
import com.privilio.app.room.offer.OfferDao;
import com.privilio.app.room.pass.Pass;
import com.privilio.app.room.pass.PassDao;
import com.privilio.app.room.product.Product;
import com.privilio.app.room.product.ProductDao;
import com.privilio.app.room.scheme.Scheme;
import com.privilio.app.room.scheme.SchemeDao;
import com.privilio.app.room.setting.Setting;
import com.privilio.app.room.setting.SettingDao;
import com.privilio.app.room.sitePage.SitePage;
import com.privilio.app.room.sitePage.SitePageDao;
import com.privilio.app.room.tripDetailsAccommodation.TripDetailsAccommodation;
import com.privilio.app.room.tripDetailsAccommodation.TripDetailsAccommodationDao;
import com.privilio.app.room.tripDetailsFlight.TripDetailsFlight;
import com.privilio.app.room.tripDetailsFlight.TripDetailsFlightDao;
import com.privilio.app.room.tripDetailsNote.TripDetailsNote;
import com.privilio.app.room.tripDetailsNote.TripDetailsNoteDao;
import com.privilio.app.room.tripDetailsRail.TripDetailsRail;
import com.privilio.app.room.tripDetailsRail.TripDetailsRailDao;
import com.privilio.app.ssp.Slog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The entity list and version number must stay in step with the migrations below. Raising the
 * version to 14 needs a MIGRATION_13_14 registered in getDatabase, because no destructive fallback
 * is set on the builder, so Room cannot open an existing version-13 file without it. After the
 * last migration runs, every table these entities name must also exist with matching columns,
 * because Room checks the schema when it opens the file.
 */
@Database(entities = {Attraction.class, AttractionCategory.class, BudgetItem.class, City.class, Customer.class, CustomItinerary.class, CustomItineraryAttractionMinimal.class, FaqCategory.class, FaqItem.class, Itinerary.class, NavItem.class, Offer.class, Pass.class, Product.class, Scheme.class, Setting.class, SitePage.class, TripDetailsAccommodation.class, TripDetailsFlight.class, TripDetailsNote.class, TripDetailsRail.class}, version = 13, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class SspRoomDatabase extends RoomDatabase {

    // Room generates the bodies of these accessors. Each one returns the DAO for one entity table,
    // and the populate tasks fetch the ones they need in their constructors.
    public abstract AttractionDao attractionDao();
    public abstract AttractionCategoryDao attractionCategoryDao();
    public abstract BudgetItemDao budgetItemDao();
    public abstract CityDao cityDao();
    public abstract CustomerDao customerDao();
    public abstract CustomItineraryDao customItineraryDao();
    public abstract CustomItineraryAttractionMinimalDao CustomItineraryAttractionMinimalDao();
    public abstract FaqCategoryDao faqCategoryDao();
    public abstract FaqItemDao faqItemDao();
    public abstract ItineraryDao itineraryDao();
    public abstract NavItemDao navItemDao();
    public abstract OfferDao offerDao();
    public abstract PassDao passDao();
    public abstract ProductDao productDao();
    public abstract SchemeDao schemeDao();
    public abstract SettingDao settingDao();
    public abstract SitePageDao sitePageDao();
    public abstract TripDetailsAccommodationDao tripDetailsAccommodationDao();
    public abstract TripDetailsFlightDao tripDetailsFlightDao();
    public abstract TripDetailsNoteDao tripDetailsNoteDao();
    public abstract TripDetailsRailDao tripDetailsRailDao();

    // The single shared database, assigned once inside getDatabase under the class lock. The
    // creation callback and every migration pass it to the populate tasks, which read their DAOs
    // from it.
    private static SspRoomDatabase INSTANCE;
    // Context used by the populate tasks for asset and resource access. It is replaced with the
    // caller's context on every getDatabase call, not only the first, so tasks use whichever
    // context was passed last.
    private static Context mContext;

    // Table keys for the asset parsers. Each value is both the first part of an asset file name
    // (site-pages can give json/site-pages-en.xml) and the string that parse compares to pick the
    // entity type and DAO.
    private static final String SITE_PAGES = "site-pages";
    private static final String PRODUCTS = "products";
    private static final String SETTINGS = "settings";
    private static final String SCHEMES = "schemes";
    private static final String CITIES = "cities";
    private static final String NAV_ITEMS = "nav-items";
    private static final String ATTRACTIONS = "attractions";
    private static final String BUDGET_ITEMS = "budget-items";
    private static final String ATTRACTION_CATEGORIES = "attraction-categories";

    // Returns the shared database and builds it on the first call. The Room builder is given the
    // application context rather than the passed one, while mContext keeps the passed one.
    public static SspRoomDatabase getDatabase(final Context context) {
        mContext = context;
        // Checked once without the lock for the common case where the instance is already built,
        // and again inside the lock so that two threads arriving together build only one instance.
        if (INSTANCE == null) {
            synchronized (SspRoomDatabase.class) {
                if (INSTANCE == null) {
                    // Room opens the file lazily, on first use after build returns. It then runs
                    // the creation callback for a new file, or chains the registered migrations
                    // for an old one; a version-9 file runs 9_10, 10_11, 11_12 and 12_13 in that
                    // order. Because opening happens after this assignment, INSTANCE is already
                    // set when the callback and the migrations read it.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            SspRoomDatabase.class, "ssp_database")
                            .addCallback(sRoomDatabaseCallback)
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .addMigrations(MIGRATION_5_6)
                            .addMigrations(MIGRATION_6_7)
                            .addMigrations(MIGRATION_7_8)
                            .addMigrations(MIGRATION_8_9)
                            .addMigrations(MIGRATION_9_10)
                            .addMigrations(MIGRATION_10_11)
                            .addMigrations(MIGRATION_11_12)
                            .addMigrations(MIGRATION_12_13)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Creation hook, run only for a brand-new database file. A fresh install goes straight to
    // version 13 and never runs the migrations, so all seeding on that path happens in
    // PopulateDbAsync.
    private static RoomDatabase.Callback sRoomDatabaseCallback =
            new RoomDatabase.Callback(){

                @Override
                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                    super.onOpen(db);
                    // Seeding is queued on a background thread instead of running inline, so the
                    // inserts go through the DAOs of the fully built INSTANCE after this callback
                    // returns.
                    new PopulateDbAsync(INSTANCE).execute();
                }
            };

    // Full seed of the reference tables: the budget total row, cities, navigation items, site
    // pages, settings, and every listed city's attractions and categories in the device language,
    // then extra languages for flagged cities. It runs on first creation and again after the
    // 5-to-6 and 8-to-9 migrations, which drop tables it fills.
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final NavItemDao mNavItemDao;
        private final BudgetItemDao mBudgetItemDao;
        private final SchemeDao mSchemeDao;
        private final SettingDao mSettingDao;
        private final CityDao mCityDao;
        private final ProductDao mProductDao;
        private final SitePageDao mSitePageDao;
        private final AttractionDao mAttractionDao;
        private final AttractionCategoryDao mAttractionCategoryDao;

        /**
         * Fetches every DAO up front, so doInBackground works from the database passed in here.
         */
        PopulateDbAsync(SspRoomDatabase db) {
            mNavItemDao = db.navItemDao();
            mBudgetItemDao = db.budgetItemDao();
            mSchemeDao = db.schemeDao();
            mSettingDao = db.settingDao();
            mCityDao = db.cityDao();
            mProductDao = db.productDao();
            mSitePageDao = db.sitePageDao();
            mAttractionDao  = db.attractionDao();
            mAttractionCategoryDao = db.attractionCategoryDao();
        }

        /**
         * Runs off the main thread. Order matters for the language passes: each city's
         * device-language load comes before its other languages. New York is loaded by explicit
         * calls before the loops and appended to the city list only after the first two loops, so
         * its first-pass files are read once and it still joins the extra-language loop.
         */
        @Override
        protected Void doInBackground(final Void... params) {
            //Populate budget items
            BudgetItem item = new BudgetItem(-1, "Total Budget", 0L, 0L);
            // A single budget row with id -1, titled Total Budget, with both amounts 0. It is
            // written before anything else and is the only budget row this task seeds.
            mBudgetItemDao.insert(item);

            //GET DATA FROM XML ASSETS
            parse(CITIES, "", 0, false);

            // Eight fixed navigation entries with ids 1 to 8, where the last argument equals the
            // id in every entry. The same eight rows are written by PopulateCitiesDbAsync,
            // PopulateNewCityDbAsync and PopulateNavItemsDbAsync, so a change here belongs in all
            // four places.
            NavItem navItem1 = new NavItem(1, R.string.attractions, "attractions", R.drawable.nav_attractions_white, 1);
            mNavItemDao.insert(navItem1);
            NavItem navItem2 = new NavItem(2, R.string.itineraries, "itineraries", R.drawable.nav_itineraries_white, 2);
            mNavItemDao.insert(navItem2);
            NavItem navItem3 = new NavItem(3, R.string.buy, "buy", R.drawable.nav_buy_white, 3);
            mNavItemDao.insert(navItem3);
            NavItem navItem4 = new NavItem(4, R.string.budget, "budget", R.drawable.nav_budget_white, 4);
            mNavItemDao.insert(navItem4);
            NavItem navItem5 = new NavItem(5, R.string.trip_details, "tripDetails", R.drawable.nav_trip_details_white, 5);
            mNavItemDao.insert(navItem5);
            NavItem navItem6 = new NavItem(6, R.string.useful_info, "usefulInfo", R.drawable.nav_useful_info_white, 6);
            mNavItemDao.insert(navItem6);
            NavItem navItem7 = new NavItem(7, R.string.website, "website", R.drawable.nav_website_white, 7);
            mNavItemDao.insert(navItem7);
            NavItem navItem8 = new NavItem(8, R.string.change_city, "changeCity", R.drawable.nav_change_city_white, 8);
            mNavItemDao.insert(navItem8);

            //CITIES
            List<MyCity> cities = new ArrayList<>();
            // Each entry pairs a city id with the slug used in asset file names. The flag marks
            // cities whose attractions and categories are also loaded in every other listed
            // language. Ids and slugs must match those passed to PopulateSchemesDbAsync and the
            // branches in getLanguage. New York, id 1, is loaded separately and is added to this
            // list only for the extra-language pass.
            cities.add(new MyCity(7, "key-west", false));
            cities.add(new MyCity(9, "las-vegas", false));
            cities.add(new MyCity(15, "los-angeles", false));
            cities.add(new MyCity(5, "miami", true));
            cities.add(new MyCity(10, "nashville", false));
            cities.add(new MyCity(11, "new-orleans", false));
            cities.add(new MyCity(16, "orlando", false));
            cities.add(new MyCity(3, "philadelphia", false));
            cities.add(new MyCity(2, "puerto-rico", false));
            cities.add(new MyCity(4, "san-francisco", true));
            cities.add(new MyCity(6, "washington-dc", false));
            cities.add(new MyCity(12, "usa", false));
            cities.add(new MyCity(20, "smoky-mountains", false));
            cities.add(new MyCity(18, "malaga", true));
            cities.add(new MyCity(17, "london", true));
            cities.add(new MyCity(19, "fort-lauderdale", true));

            //SITE PAGES
            parse(SITE_PAGES, "", 0, true);

            //SETTINGS
            parse(SETTINGS, "", 0, false);

            //NEW YORK
            parse(ATTRACTIONS, "new-york", 1, true);
            // New York, id 1, gets its device-language attractions and categories here because it
            // is not yet in the list that the loops below walk.
            parse(ATTRACTION_CATEGORIES, "new-york", 1, true);

            //ALL CITIES
            for(MyCity city : cities){
                // Id 12 stays in the list, so it is skipped by id here and again in the category
                // loop. Its flag is false, so the extra-language pass skips it too, and no
                // attractions or categories are read for it at all.
                if(city.cityId != 12) {  //not USA
                    parse(ATTRACTIONS, city.cityUrl, city.cityId, true);
                }
            }

            // Categories are loaded in a second pass over the same cities, not inside the
            // attractions loop. Each category gets this call's city id stamped on it before
            // insert.
            for(MyCity city : cities){
                if(city.cityId != 12) {  //not USA
                    parse(ATTRACTION_CATEGORIES, city.cityUrl, city.cityId, true);
                }
            }

            // Appended only now, so the extra-language pass below covers New York, whose
            // device-language rows were already loaded above.
            cities.add(new MyCity(1, "new-york", true));
            for(MyCity city : cities){
                // Only flagged cities get more languages: Miami, San Francisco, Malaga, London,
                // Fort Lauderdale and New York. Each of them needs a branch in
                // getAllLanguagesExceptCurrent, or it falls through to a list holding only en.
                if(city.mutiLanguage){
                    // With device language fr and a city array of en, fr and es, this returns en
                    // and es, the two files not read in the first pass. If the device language is
                    // not in the array, nothing is removed from the list.
                    List<String> langs = getAllLanguagesExceptCurrent(city.cityId);
                    for(String lang : langs) {
                        parse(ATTRACTIONS, city.cityUrl, city.cityId, lang);
                        parse(ATTRACTION_CATEGORIES, city.cityUrl, city.cityId, lang);
                        // Site pages have languages of their own but no city, so their extra
                        // languages are loaded once, inside New York's pass, using New York's
                        // language list.
                        if(city.cityId == 1){
                            parse(SITE_PAGES, "", 0, lang);
                        }
                    }
                }
            }

            return null;
        }

        /**
         * Chooses the one language for a city's first-pass load: the device language code when the
         * city's array contains it, otherwise en. Id 0, passed for site pages, shares New York's
         * array. Ids without a branch get only en, so Key West (id 7) reads only its -en files.
         */
        private String getLanguage(int cityId){
            String systemLang = Locale.getDefault().getLanguage();
            String siteLanguage = "en";
            String[] languages = null;

            // Id 0 is the city id passed for site pages, so they use New York's languages.
            if(cityId == 1 || cityId == 0){
                languages = mContext.getResources().getStringArray(R.array.languages_new_york);
            }else if(cityId == 4) {
                languages = mContext.getResources().getStringArray(R.array.languages_san_francisco);
            }else if(cityId == 5) {
                languages = mContext.getResources().getStringArray(R.array.languages_miami);
            }else if(cityId == 18) {
                languages = mContext.getResources().getStringArray(R.array.languages_malaga);
            }else if(cityId == 19) {
                languages = mContext.getResources().getStringArray(R.array.languages_fort_lauderdale);
            }else if(cityId == 17) {
                languages = mContext.getResources().getStringArray(R.array.languages_london);
            }else{
                languages = new String[]{"en"};
            }

            // The loop does not stop at a match, but only an equal entry sets siteLanguage, so the
            // result is the same either way. An empty array leaves en.
            for(String lang : languages){
                if (lang.equals(systemLang)) {
                    siteLanguage = systemLang;
                }
            }

            return siteLanguage;
        }

        /**
         * Lists a city's languages other than the device language, for the extra-language pass.
         * Unlike getLanguage, id 0 has no branch here and falls to the en-only array; this task
         * calls it only with ids from its city list.
         */
        private List<String> getAllLanguagesExceptCurrent(int cityId){
            String systemLang = Locale.getDefault().getLanguage();
            String[] languages = null;
            List<String> languagesToReturn = new ArrayList<>();

            if(cityId == 1){
                languages = mContext.getResources().getStringArray(R.array.languages_new_york);
            }else if(cityId == 4) {
                languages = mContext.getResources().getStringArray(R.array.languages_san_francisco);
            }else if(cityId == 5) {
                languages = mContext.getResources().getStringArray(R.array.languages_miami);
            }else if(cityId == 18) {
                languages = mContext.getResources().getStringArray(R.array.languages_malaga);
            }else if(cityId == 19) {
                languages = mContext.getResources().getStringArray(R.array.languages_fort_lauderdale);
            }else if(cityId == 17) {
                languages = mContext.getResources().getStringArray(R.array.languages_london);
            }else{
                languages = new String[]{"en"};
            }

            // The comparison is exact and case-sensitive, so an array entry is filtered out only
            // if it is written the way Locale reports the code, such as fr.
            for(String lang : languages){
                if (lang.equals(systemLang)) {
                    //do nothing
                }else{
                    languagesToReturn.add(lang);
                }
            }

            return languagesToReturn;
        }

        /**
         * With multilingual false the language stays empty and the file name gets no language
         * suffix, as in json/cities.xml. With true, the suffix comes from getLanguage for the
         * given city id.
         */
        private void parse(String tableName, String cityUrl, int cityId, boolean multilingual){
            String language = "";
            if(multilingual){
                language = getLanguage(cityId);
            }

            parse(tableName, cityUrl, cityId, language);
        }

        /**
         * Reads one asset, parses it as a JSON array for the table named by tableName, stamps this
         * call's language and, for some tables, the city id, then inserts the whole array. A file
         * that cannot be read or bad JSON is logged and the table is left as it was. Nothing is
         * thrown back to doInBackground, so one failed file does not stop the later loads.
         */
        private void parse(String tableName, String cityUrl, int cityId, String language){
            Slog.d("SSP_Parse", "type: " + tableName + " city: " + cityUrl + " cityId: " + cityId + " lang: " + language);
            String data = "";
            String fileName = "";
            // The name is built as table, slug, language: parse(ATTRACTIONS, miami, 5, es) reads
            // json/attractions-miami-es.xml. An empty slug and empty language give only the table
            // name, as in json/settings.xml.
            if(!cityUrl.isEmpty()){
                fileName = tableName + "-" + cityUrl;
            }else{
                fileName = tableName;
            }

            if(!language.isEmpty()){
                fileName += "-" + language;
            }

            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = null;

            try {
                // Assets are read from the json folder as UTF-8 despite their .xml extension, and
                // the content is handed to Gson as JSON.
                bufferedReader = new BufferedReader(
                        new InputStreamReader(mContext.getAssets().open("json/" + fileName+".xml"), "UTF-8"));

                String line;
                // readLine strips line breaks and the lines are joined with nothing between them,
                // which JSON tolerates because its strings cannot hold raw line breaks.
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

            } catch (IOException e) {
                // After a read error the builder keeps whatever was read before it, often nothing,
                // and the method still goes on to parse that text.
                e.printStackTrace();
                Crashlytics.logException(e);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            }

            // Gson returns null for an empty string instead of throwing, so an unreadable asset
            // ends at the null checks below without any insert.
            data = sb.toString();
            Gson gson = new Gson();

            //SETTINGS
            if(SETTINGS.equals(tableName)){
                try{
                    // Settings and cities are inserted exactly as parsed, with no city id or
                    // language stamped on them.
                    Setting[] settings = gson.fromJson(data, Setting[].class);
                    if (settings != null) {
                        mSettingDao.insertAll(settings);
                        Slog.i("SSP", "insertAll Setting");
                    }
                }catch(Exception e){
                    Crashlytics.logException(e);
                }
            }else if(CITIES.equals(tableName)) {
                //CITIES
                try {
                    // The one cities file holds every city. cityUrl is empty for this call and
                    // only shows up in the log line.
                    City[] cities = gson.fromJson(data, City[].class);
                    if (cities != null) {
                        mCityDao.insertAll(cities);
                        Slog.i("SSP", "insert City all " + cityUrl);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }else if(SCHEMES.equals(tableName)) {
                //SCHEMES
                try {
                    // Since the 2-to-3 migration, schemes are keyed by id and city id, so the same
                    // scheme id can be stored once per city. This call's city id is written into
                    // each row before insert, replacing any value from the file.
                    Scheme[] schemes = gson.fromJson(data, Scheme[].class);
                    if (schemes != null) {
                        for(Scheme s : schemes){
                            s.setCityId(cityId);
                        }
                        mSchemeDao.insertAll(schemes);
                        Slog.i("SSP", "insertAll Scheme " + cityUrl);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }else if(PRODUCTS.equals(tableName)) {
                //PRODUCTS
                try {
                    // Products get this call's language. Since the 5-to-6 migration their key is
                    // id plus language, so each language's copy is a separate row.
                    Product[] products = gson.fromJson(data, Product[].class);
                    if (products != null) {
                        for(Product p : products){
                            p.setSiteLanguage(language);
                        }
                        mProductDao.insertAll(products);
                        Slog.i("SSP", "insertAll Product " + cityUrl);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }else if(SITE_PAGES.equals(tableName)) {
                //SITE PAGES
                try {
                    // Site pages are also keyed by id and language, so the device-language load
                    // and each extra-language load add their own rows.
                    SitePage[] sitePages = gson.fromJson(data, SitePage[].class);
                    if (sitePages != null) {
                        for(SitePage p : sitePages){
                            p.setSiteLanguage(language);
                        }
                        mSitePageDao.insertAll(sitePages);
                        Slog.i("SSP", "insertAll SitePage " + language);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }else if(ATTRACTIONS.equals(tableName)){
                //ATTRACTIONS
                try{
                    // Attractions keep the city id from the asset and only get the language
                    // stamped on them, which is the second half of their id-plus-language key.
                    Attraction[] atts = gson.fromJson(data, Attraction[].class);
                    if(atts != null) {
                        for (Attraction a : atts) {
                            a.setSiteLanguage(language);
                        }
                        mAttractionDao.insertAll(atts);
                        Slog.i("SSP", "insertAll Attraction " + cityUrl + " : " + language);
                    }
                }catch(Exception e){
                    Crashlytics.logException(e);
                }
            }else if(ATTRACTION_CATEGORIES.equals(tableName)){
                //ATTRACTION CATEGORIES
                try{
                    // Categories get both this call's city id and its language. Together with id
                    // these make up the key of the version-13 table, so the same category id can
                    // be stored for several cities and languages.
                    AttractionCategory[] categories = gson.fromJson(data, AttractionCategory[].class);
                    if(categories != null) {
                        for (AttractionCategory cat : categories) {
                            cat.setCityId(cityId);
                            cat.setSiteLanguage(language);
                        }
                        mAttractionCategoryDao.insertAll(categories);
                        Slog.i("SSP", "insertAll AttractionCategory " + cityUrl + " : " + language);
                    }
                }catch(Exception e){
                    Crashlytics.logException(e);
                }
            }
        }
    }

    // Refills the scheme table for every listed city after the 6-to-7 migration has recreated it
    // with the isPremium column. Each city has one asset, with no language suffix.
    private static class PopulateSchemesDbAsync extends AsyncTask<Void, Void, Void> {

        private final SchemeDao mSchemeDao;

        PopulateSchemesDbAsync(SspRoomDatabase db) {
            mSchemeDao = db.schemeDao();
        }

        @Override
        protected Void doInBackground(final Void... params) {

            //GET DATA FROM XML ASSETS
            parse(SCHEMES, "new-york", 1);
            // These slug and id pairs must match the populate tasks' city lists, because each row
            // is stamped with the id given here, not with one from the file.
            parse(SCHEMES, "key-west", 7);
            parse(SCHEMES, "las-vegas", 9);
            parse(SCHEMES, "los-angeles", 15);
            parse(SCHEMES, "miami", 5);
            parse(SCHEMES, "nashville", 10);
            parse(SCHEMES, "new-orleans", 11);
            parse(SCHEMES, "orlando", 16);
            parse(SCHEMES, "philadelphia", 3);
            parse(SCHEMES, "puerto-rico", 2);
            parse(SCHEMES, "san-francisco", 4);
            parse(SCHEMES, "washington-dc", 6);
            parse(SCHEMES, "usa", 12);
            parse(SCHEMES, "malaga", 18);
            parse(SCHEMES, "fort-lauderdale", 19);
            parse(SCHEMES, "london", 17);

            return null;
        }

        /**
         * Uses the same file naming and reading as PopulateDbAsync.parse, without the language
         * part, as in json/schemes-london.xml. A read error here goes only to printStackTrace, and
         * a Gson or insert error is not caught in this method.
         */
        private void parse(String tableName, String cityUrl, int cityId){
            String data = "";
            String fileName = "";
            if(!cityUrl.isEmpty()){
                fileName = tableName + "-" + cityUrl;
            }else{
                fileName = tableName;
            }

            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = null;

            try {
                bufferedReader = new BufferedReader(
                        new InputStreamReader(mContext.getAssets().open("json/" + fileName+".xml"), "UTF-8"));

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            }

            data = sb.toString();
            Gson gson = new Gson();

            //SCHEMES
            if(SCHEMES.equals(tableName)) {
                // Unlike the schemes branch in PopulateDbAsync, rows are inserted one at a time,
                // each right after its city id is set. An insert that throws part-way therefore
                // leaves that city's earlier rows in the table.
                Scheme[] schemes = gson.fromJson(data, Scheme[].class);
                if (schemes != null) {
                    for(int i = 0; i < schemes.length; i++){
                        Scheme s = schemes[i];
                        s.setCityId(cityId);
                        mSchemeDao.insert(s);
                        Slog.i("SSP", "insert Scheme " + cityUrl);
                    }
                }
            }
        }
    }

    // Refills the navigation items and the cities table after the 6-to-7 migration has recreated
    // cities with the combo-city columns. Other tables are left as they are.
    private static class PopulateCitiesDbAsync extends AsyncTask<Void, Void, Void> {

        private final NavItemDao mNavItemDao;
        private final CityDao mCityDao;

        PopulateCitiesDbAsync(SspRoomDatabase db) {
            mNavItemDao = db.navItemDao();
            mCityDao = db.cityDao();
        }

        /**
         * Nav items are written before cities. They are the same eight rows as in PopulateDbAsync.
         */
        @Override
        protected Void doInBackground(final Void... params) {

            NavItem navItem1 = new NavItem(1, R.string.attractions, "attractions", R.drawable.nav_attractions_white, 1);
            mNavItemDao.insert(navItem1);
            NavItem navItem2 = new NavItem(2, R.string.itineraries, "itineraries", R.drawable.nav_itineraries_white, 2);
            mNavItemDao.insert(navItem2);
            NavItem navItem3 = new NavItem(3, R.string.buy, "buy", R.drawable.nav_buy_white, 3);
            mNavItemDao.insert(navItem3);
            NavItem navItem4 = new NavItem(4, R.string.budget, "budget", R.drawable.nav_budget_white, 4);
            mNavItemDao.insert(navItem4);
            NavItem navItem5 = new NavItem(5, R.string.trip_details, "tripDetails", R.drawable.nav_trip_details_white, 5);
            mNavItemDao.insert(navItem5);
            NavItem navItem6 = new NavItem(6, R.string.useful_info, "usefulInfo", R.drawable.nav_useful_info_white, 6);
            mNavItemDao.insert(navItem6);
            NavItem navItem7 = new NavItem(7, R.string.website, "website", R.drawable.nav_website_white, 7);
            mNavItemDao.insert(navItem7);
            NavItem navItem8 = new NavItem(8, R.string.change_city, "changeCity", R.drawable.nav_change_city_white, 8);
            mNavItemDao.insert(navItem8);

            //GET DATA FROM XML ASSETS
            parse(CITIES, "", 0);

            return null;
        }

        /**
         * Only the cities branch is handled here; any other tableName reads its file and then
         * inserts nothing. Gson and insert errors are not caught in this method.
         */
        private void parse(String tableName, String cityUrl, int cityId){
            String data = "";
            String fileName = "";
            if(!cityUrl.isEmpty()){
                fileName = tableName + "-" + cityUrl;
            }else{
                fileName = tableName;
            }

            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = null;

            try {
                bufferedReader = new BufferedReader(
                        new InputStreamReader(mContext.getAssets().open("json/" + fileName+".xml"), "UTF-8"));

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

            } catch (IOException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            }

            data = sb.toString();
            Gson gson = new Gson();

            //CITIES
            if(CITIES.equals(tableName)) {
                City[] cities = gson.fromJson(data, City[].class);
                if (cities != null) {
                    mCityDao.insertAll(cities);
                    Slog.i("SSP", "PopulateCitiesDbAsync insert City all " + cityUrl);
                }
            }
        }
    }

    // Reloads attractions and categories for every city after the 12-to-13 migration has recreated
    // both tables. It follows PopulateDbAsync's order: New York in the device language, then the
    // other cities except id 12, then extra languages for flagged cities. Each load also resets
    // two per-city, per-language preference values before reading its file.
    private static class PopulateAttractionsAndCategoriesDbAsync extends AsyncTask<Void, Void, Void> {

        private final AttractionDao mAttractionDao;
        private final AttractionCategoryDao mAttractionCategoryDao;

        PopulateAttractionsAndCategoriesDbAsync(SspRoomDatabase db) {
            mAttractionDao = db.attractionDao();
            mAttractionCategoryDao = db.attractionCategoryDao();
        }

        /**
         * The city list must stay in step with the one in PopulateDbAsync. A city added there also
         * has to be added here for this reload to cover it.
         */
        @Override
        protected Void doInBackground(final Void... params) {

            //CITIES
            List<MyCity> cities = new ArrayList<>();
            cities.add(new MyCity(7, "key-west", false));
            cities.add(new MyCity(9, "las-vegas", false));
            cities.add(new MyCity(15, "los-angeles", false));
            cities.add(new MyCity(5, "miami", true));
            cities.add(new MyCity(10, "nashville", false));
            cities.add(new MyCity(11, "new-orleans", false));
            cities.add(new MyCity(16, "orlando", false));
            cities.add(new MyCity(3, "philadelphia", false));
            cities.add(new MyCity(2, "puerto-rico", false));
            cities.add(new MyCity(4, "san-francisco", true));
            cities.add(new MyCity(6, "washington-dc", false));
            cities.add(new MyCity(12, "usa", false));
            cities.add(new MyCity(20, "smoky-mountains", false));
            cities.add(new MyCity(18, "malaga", true));
            cities.add(new MyCity(17, "london", true));
            cities.add(new MyCity(19, "fort-lauderdale", true));


            //NEW YORK
            parse(ATTRACTIONS, "new-york", 1, true);
            // New York's first-pass categories load before other cities' attractions, as in
            // PopulateDbAsync. Site pages are not reloaded by this task.
            parse(ATTRACTION_CATEGORIES, "new-york", 1, true);

            //ALL CITIES
            for(MyCity city : cities){
                if(city.cityId != 12) {  //not USA
                    parse(ATTRACTIONS, city.cityUrl, city.cityId, true);
                }
            }

            for(MyCity city : cities){
                if(city.cityId != 12) {  //not USA
                    parse(ATTRACTION_CATEGORIES, city.cityUrl, city.cityId, true);
                }
            }

            // Added after the first two loops, so New York's device-language files are not read
            // twice, but New York still gets its extra languages.
            cities.add(new MyCity(1, "new-york", true));
            for(MyCity city : cities){
                if(city.mutiLanguage){
                    List<String> langs = getAllLanguagesExceptCurrent(city.cityId);
                    for(String lang : langs) {
                        parse(ATTRACTIONS, city.cityUrl, city.cityId, lang);
                        parse(ATTRACTION_CATEGORIES, city.cityUrl, city.cityId, lang);
                    }
                }
            }

            return null;
        }

        /**
         * Same rule as PopulateDbAsync.getLanguage.
         */
        private String getLanguage(int cityId){

            String systemLang = Locale.getDefault().getLanguage();
            String siteLanguage = "en";
            String[] languages = null;

            // The ids are all distinct, so testing London first gives the same result as
            // PopulateDbAsync's order.
            if(cityId == 17){
                languages = mContext.getResources().getStringArray(R.array.languages_london);
            }else if(cityId == 1 || cityId == 0){
                languages = mContext.getResources().getStringArray(R.array.languages_new_york);
            }else if(cityId == 4) {
                languages = mContext.getResources().getStringArray(R.array.languages_san_francisco);
            }else if(cityId == 5) {
                languages = mContext.getResources().getStringArray(R.array.languages_miami);
            }else if(cityId == 18) {
                languages = mContext.getResources().getStringArray(R.array.languages_malaga);
            }else if(cityId == 19) {
                languages = mContext.getResources().getStringArray(R.array.languages_fort_lauderdale);
            }else{
                languages = new String[]{"en"};
            }

            for(String lang : languages){
                if (lang.equals(systemLang)) {
                    siteLanguage = systemLang;
                }
            }

            return siteLanguage;
        }

        /**
         * Same rule as PopulateDbAsync.getAllLanguagesExceptCurrent, London included.
         */
        private List<String> getAllLanguagesExceptCurrent(int cityId){
            String systemLang = Locale.getDefault().getLanguage();
            String[] languages = null;
            List<String> languagesToReturn = new ArrayList<>();

            if(cityId == 17){
                languages = mContext.getResources().getStringArray(R.array.languages_london);
            }else if(cityId == 1){
                languages = mContext.getResources().getStringArray(R.array.languages_new_york);
            }else if(cityId == 4) {
                languages = mContext.getResources().getStringArray(R.array.languages_san_francisco);
            }else if(cityId == 5) {
                languages = mContext.getResources().getStringArray(R.array.languages_miami);
            }else if(cityId == 18) {
                languages = mContext.getResources().getStringArray(R.array.languages_malaga);
            }else if(cityId == 19) {
                languages = mContext.getResources().getStringArray(R.array.languages_fort_lauderdale);
            }else{
                languages = new String[]{"en"};
            }

            for(String lang : languages){
                if (lang.equals(systemLang)) {
                    //do nothing
                }else{
                    languagesToReturn.add(lang);
                }
            }

            return languagesToReturn;
        }

        /**
         * Every call in this task passes true, so the language is always resolved through
         * getLanguage and the file name always carries a language suffix.
         */
        private void parse(String tableName, String cityUrl, int cityId, boolean multilingual){
            String language = "";
            if(multilingual){
                language = getLanguage(cityId);
            }

            parse(tableName, cityUrl, cityId, language);
        }

        private void parse(String tableName, String cityUrl, int cityId, String language){

            //CLEAR "API CALLED" RECORDS
            SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            // Runs before the file is read, so both values are reset even when the asset turns out
            // to be unreadable. Both keys are written on every call, whatever tableName is. apply
            // writes asynchronously, so nothing here waits for the disk.
            SharedPreferences.Editor editor = prefs.edit();
            // Each key is a prefix, the language, an underscore and the city id: language en with
            // city 5 gives api_called_attractions_en_5 and api_called_attraction_categories_en_5,
            // and both are set to 0.
            editor.putLong("api_called_attractions_" + language + "_" + cityId, 0L);
            editor.apply();
            editor.putLong("api_called_attraction_categories_" + language + "_" + cityId, 0L);
            editor.apply();

            String data = "";
            String fileName = "";
            if(!cityUrl.isEmpty()){
                fileName = tableName + "-" + cityUrl;
            }else{
                fileName = tableName;
            }

            if(!language.isEmpty()){
                fileName += "-" + language;
            }

            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = null;

            try {
                bufferedReader = new BufferedReader(
                        new InputStreamReader(mContext.getAssets().open("json/" + fileName+".xml"), "UTF-8"));

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

            } catch (IOException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            }

            data = sb.toString();
            Gson gson = new Gson();

            // The same two branches as in PopulateDbAsync.parse; no other table key is handled
            // here.
            if(ATTRACTIONS.equals(tableName)){
                //ATTRACTIONS
                try{
                    Attraction[] atts = gson.fromJson(data, Attraction[].class);
                    if(atts != null) {
                        for (Attraction a : atts) {
                            a.setSiteLanguage(language);
                        }
                        mAttractionDao.insertAll(atts);
                        Slog.i("SSP", "insertAll Attraction " + cityUrl + " : " + language);
                    }
                }catch(Exception e){
                    Crashlytics.logException(e);
                }
            }else if(ATTRACTION_CATEGORIES.equals(tableName)){
                //ATTRACTION CATEGORIES
                try{
                    AttractionCategory[] categories = gson.fromJson(data, AttractionCategory[].class);
                    if(categories != null) {
                        for (AttractionCategory cat : categories) {
                            cat.setCityId(cityId);
                            cat.setSiteLanguage(language);
                        }
                        mAttractionCategoryDao.insertAll(categories);
                        Slog.i("SSP", "insertAll AttractionCategory " + cityUrl + " : " + language);
                    }
                }catch(Exception e){
                    Crashlytics.logException(e);
                }
            }
        }
    }

    // Seeds what one newly added city needs: nav items, the full cities list, settings, and that
    // city's attractions and categories in every language of its array, the device language
    // included. The 7-to-8 migration starts one of these for Malaga and one for Smoky Mountains.
    private static class PopulateNewCityDbAsync extends AsyncTask<Void, Void, Void> {

        private final NavItemDao mNavItemDao;
        private final BudgetItemDao mBudgetItemDao;
        private final SchemeDao mSchemeDao;
        private final SettingDao mSettingDao;
        private final CityDao mCityDao;
        private final ProductDao mProductDao;
        private final SitePageDao mSitePageDao;
        private final AttractionDao mAttractionDao;
        private final AttractionCategoryDao mAttractionCategoryDao;

        /**
         * The city whose attraction assets are loaded. Its mutiLanguage flag is not read by this
         * task; the language list comes from the id alone.
         */
        private final MyCity city;

        /**
         * Takes the city to load along with the database. The constructor only reads DAOs and does
         * no I/O.
         */
        PopulateNewCityDbAsync(SspRoomDatabase db, MyCity city) {
            mNavItemDao = db.navItemDao();
            mBudgetItemDao = db.budgetItemDao();
            mSchemeDao = db.schemeDao();
            mSettingDao = db.settingDao();
            mCityDao = db.cityDao();
            mProductDao = db.productDao();
            mAttractionDao  = db.attractionDao();
            mAttractionCategoryDao = db.attractionCategoryDao();
            mSitePageDao = db.sitePageDao();
            this.city = city;
        }

        /**
         * Loads the city with no split into a first pass and extra languages. Every language in
         * the city's array is read, so the device language need not be in that array.
         */
        @Override
        protected Void doInBackground(final Void... params) {
            NavItem navItem1 = new NavItem(1, R.string.attractions, "attractions", R.drawable.nav_attractions_white, 1);
            mNavItemDao.insert(navItem1);
            NavItem navItem2 = new NavItem(2, R.string.itineraries, "itineraries", R.drawable.nav_itineraries_white, 2);
            mNavItemDao.insert(navItem2);
            NavItem navItem3 = new NavItem(3, R.string.buy, "buy", R.drawable.nav_buy_white, 3);
            mNavItemDao.insert(navItem3);
            NavItem navItem4 = new NavItem(4, R.string.budget, "budget", R.drawable.nav_budget_white, 4);
            mNavItemDao.insert(navItem4);
            NavItem navItem5 = new NavItem(5, R.string.trip_details, "tripDetails", R.drawable.nav_trip_details_white, 5);
            mNavItemDao.insert(navItem5);
            NavItem navItem6 = new NavItem(6, R.string.useful_info, "usefulInfo", R.drawable.nav_useful_info_white, 6);
            mNavItemDao.insert(navItem6);
            NavItem navItem7 = new NavItem(7, R.string.website, "website", R.drawable.nav_website_white, 7);
            mNavItemDao.insert(navItem7);
            NavItem navItem8 = new NavItem(8, R.string.change_city, "changeCity", R.drawable.nav_change_city_white, 8);
            mNavItemDao.insert(navItem8);

            //GET DATA FROM XML ASSETS
            //ALL CITIES
            parse(CITIES, "", 0, false);

            // Settings are reloaded whole, from the same single file as on first creation.
            parse(SETTINGS, "", 0, false);

            // Uses the same city-to-array mapping as getLanguage, except that London (id 17) has
            // no branch and gets only en. For Malaga (id 18) every entry of its array is loaded;
            // for Smoky Mountains (id 20), only en.
            String[] languages = null;
            if(city.cityId == 1 || city.cityId == 0){
                languages = mContext.getResources().getStringArray(R.array.languages_new_york);
            }else if(city.cityId == 4) {
                languages = mContext.getResources().getStringArray(R.array.languages_san_francisco);
            }else if(city.cityId == 5) {
                languages = mContext.getResources().getStringArray(R.array.languages_miami);
            }else if(city.cityId == 18) {
                languages = mContext.getResources().getStringArray(R.array.languages_malaga);
            }else if(city.cityId == 19) {
                languages = mContext.getResources().getStringArray(R.array.languages_fort_lauderdale);
            }else{
                languages = new String[]{"en"};
            }

            // Each language reads two files; for Malaga and es these are
            // json/attractions-malaga-es.xml and json/attraction-categories-malaga-es.xml.
            for(String lang : languages) {
                parse(ATTRACTIONS, city.cityUrl, city.cityId, lang);
                parse(ATTRACTION_CATEGORIES, city.cityUrl, city.cityId, lang);
            }

            return null;
        }

        /**
         * Applies the device-language rule of PopulateDbAsync.getLanguage, including id 0 sharing
         * New York's array. It runs only when the boolean parse overload is given true.
         */
        private String getLanguage(int cityId){
            String systemLang = Locale.getDefault().getLanguage();
            String siteLanguage = "en";
            String[] languages = null;

            if(cityId == 1 || cityId == 0){
                languages = mContext.getResources().getStringArray(R.array.languages_new_york);
            }else if(cityId == 4) {
                languages = mContext.getResources().getStringArray(R.array.languages_san_francisco);
            }else if(cityId == 5) {
                languages = mContext.getResources().getStringArray(R.array.languages_miami);
            }else if(cityId == 18) {
                languages = mContext.getResources().getStringArray(R.array.languages_malaga);
            }else if(cityId == 19) {
                languages = mContext.getResources().getStringArray(R.array.languages_fort_lauderdale);
            }else{
                languages = new String[]{"en"};
            }

            for(String lang : languages){
                if (lang.equals(systemLang)) {
                    siteLanguage = systemLang;
                }
            }

            return siteLanguage;
        }

        /**
         * Both calls in doInBackground pass false, so the language stays empty and the cities and
         * settings files are read without a suffix.
         */
        private void parse(String tableName, String cityUrl, int cityId, boolean multilingual){
            String language = "";
            if(multilingual){
                language = getLanguage(cityId);
            }

            parse(tableName, cityUrl, cityId, language);
        }

        /**
         * Reads and dispatches the same way as PopulateDbAsync.parse and handles every table key,
         * though this task calls it only for cities, settings, attractions and categories.
         */
        private void parse(String tableName, String cityUrl, int cityId, String language){

            String data = "";
            String fileName = "";
            if(!cityUrl.isEmpty()){
                fileName = tableName + "-" + cityUrl;
            }else{
                fileName = tableName;
            }

            if(!language.isEmpty()){
                fileName += "-" + language;
            }

            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = null;

            try {
                bufferedReader = new BufferedReader(
                        new InputStreamReader(mContext.getAssets().open("json/" + fileName+".xml"), "UTF-8"));

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

            } catch (IOException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            }

            data = sb.toString();
            Gson gson = new Gson();

            //SETTINGS
            if(SETTINGS.equals(tableName)){
                try{
                    Setting[] settings = gson.fromJson(data, Setting[].class);
                    if (settings != null) {
                        mSettingDao.insertAll(settings);
                        Slog.i("SSP", "insertAll Setting");
                    }
                }catch(Exception e){
                    Crashlytics.logException(e);
                }
            }else if(CITIES.equals(tableName)) {
                //CITIES
                try {
                    City[] cities = gson.fromJson(data, City[].class);
                    if (cities != null) {
                        mCityDao.insertAll(cities);
                        Slog.i("SSP", "insert City all " + cityUrl);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }else if(SCHEMES.equals(tableName)) {
                //SCHEMES
                try {
                    Scheme[] schemes = gson.fromJson(data, Scheme[].class);
                    if (schemes != null) {
                        for(Scheme s : schemes){
                            s.setCityId(cityId);
                        }
                        mSchemeDao.insertAll(schemes);
                        Slog.i("SSP", "insertAll Scheme " + cityUrl);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }else if(PRODUCTS.equals(tableName)) {
                //PRODUCTS
                try {
                    Product[] products = gson.fromJson(data, Product[].class);
                    if (products != null) {
                        for(Product p : products){
                            p.setSiteLanguage(language);
                        }
                        mProductDao.insertAll(products);
                        Slog.i("SSP", "insertAll Product " + cityUrl);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }else if(SITE_PAGES.equals(tableName)) {
                //SITE PAGES
                try {
                    SitePage[] sitePages = gson.fromJson(data, SitePage[].class);
                    if (sitePages != null) {
                        for(SitePage p : sitePages){
                            p.setSiteLanguage(language);
                        }
                        mSitePageDao.insertAll(sitePages);
                        Slog.i("SSP", "insertAll SitePage " + language);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }else if(ATTRACTIONS.equals(tableName)){
                //ATTRACTIONS
                try{
                    Attraction[] atts = gson.fromJson(data, Attraction[].class);
                    if(atts != null) {
                        for (Attraction a : atts) {
                            a.setSiteLanguage(language);
                        }
                        mAttractionDao.insertAll(atts);
                        Slog.i("SSP", "insertAll Attraction " + cityUrl + " : " + language);
                    }
                }catch(Exception e){
                    Crashlytics.logException(e);
                }
            }else if(ATTRACTION_CATEGORIES.equals(tableName)){
                //ATTRACTION CATEGORIES
                try{
                    AttractionCategory[] categories = gson.fromJson(data, AttractionCategory[].class);
                    if(categories != null) {
                        for (AttractionCategory cat : categories) {
                            cat.setCityId(cityId);
                            cat.setSiteLanguage(language);
                        }
                        mAttractionCategoryDao.insertAll(categories);
                        Slog.i("SSP", "insertAll AttractionCategory " + cityUrl + " : " + language);
                    }
                }catch(Exception e){
                    Crashlytics.logException(e);
                }
            }
        }
    }

    // Rebuilds the custom itineraries table and adds the custom itinerary attractions table, each
    // with localId as its only primary key. The drop discards custom itinerary rows stored at
    // version 1, and this step inserts none.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_1_2");
            database.execSQL("DROP TABLE custom_itineraries_table");
            database.execSQL("CREATE TABLE custom_itineraries_table (localId INTEGER NOT NULL PRIMARY KEY, id INTEGER NOT NULL, cityId INTEGER NOT NULL, customerId INTEGER NOT NULL, dated TEXT NOT NULL, datedUnix INTEGER NOT NULL, dateUse TEXT NOT NULL, itineraryTitle TEXT NOT NULL, siteLanguage TEXT NOT NULL, discontinued INTEGER NOT NULL )");
            database.execSQL("CREATE TABLE custom_itineraries_attractions_table (localId INTEGER NOT NULL PRIMARY KEY, id INTEGER NOT NULL, itineraryId INTEGER NOT NULL, visitDateTime TEXT NOT NULL, visitNote TEXT NOT NULL, customItLastChangeDate TEXT NOT NULL, customItLastChangeDateUnix INTEGER NOT NULL, discontinued INTEGER NOT NULL )");
        }
    };

    // Recreates schemes with a composite key of id and city id, so the same scheme id can be
    // stored once per city. This step inserts no rows.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_2_3");
            database.execSQL("DROP TABLE schemes_table");
            database.execSQL("CREATE TABLE schemes_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, schemeTag TEXT NOT NULL, schemeTitle TEXT NOT NULL, listingOrder INTEGER NOT NULL, cityPermitted INTEGER NOT NULL, discontinued INTEGER NOT NULL, PRIMARY KEY (id, cityId))");
        }
    };

    // Recreates cities with the currency, map and permission columns listed, and inserts no rows.
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_3_4");
            database.execSQL("DROP TABLE cities_table");
            database.execSQL("CREATE TABLE cities_table (id INTEGER NOT NULL PRIMARY KEY, cityTitle TEXT NOT NULL, cityTag TEXT NOT NULL, cityCurrency TEXT NOT NULL, cityCountry TEXT NOT NULL, cityTimeZone TEXT NOT NULL, cityProductTitle TEXT NOT NULL, cityOrderPrefix TEXT NOT NULL, cityPassPrefix TEXT NOT NULL, cityDisabled INTEGER NOT NULL, websiteUrl TEXT NOT NULL, cityStockCode TEXT NOT NULL, listingOrder INTEGER NOT NULL, defaultLatitude TEXT NOT NULL, defaultLongitude TEXT NOT NULL, defaultZoom INTEGER NOT NULL, userPermitted INTEGER NOT NULL, cityCurrencySymbol TEXT NOT NULL, currencies TEXT NOT NULL )");
        }
    };

    // Adds the languages column to cities and recreates nav items with the resource-id columns
    // that the NavItem rows fill. Both tables are empty after this step.
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_4_5");
            database.execSQL("DROP TABLE cities_table");
            database.execSQL("CREATE TABLE cities_table (id INTEGER NOT NULL PRIMARY KEY, cityTitle TEXT NOT NULL, cityTag TEXT NOT NULL, cityCurrency TEXT NOT NULL, cityCountry TEXT NOT NULL, cityTimeZone TEXT NOT NULL, cityProductTitle TEXT NOT NULL, cityOrderPrefix TEXT NOT NULL, cityPassPrefix TEXT NOT NULL, cityDisabled INTEGER NOT NULL, websiteUrl TEXT NOT NULL, cityStockCode TEXT NOT NULL, listingOrder INTEGER NOT NULL, defaultLatitude TEXT NOT NULL, defaultLongitude TEXT NOT NULL, defaultZoom INTEGER NOT NULL, userPermitted INTEGER NOT NULL, cityCurrencySymbol TEXT NOT NULL, currencies TEXT NOT NULL, languages TEXT NOT NULL )");
            database.execSQL("DROP TABLE nav_items_table");
            database.execSQL("CREATE TABLE nav_items_table (id INTEGER NOT NULL PRIMARY KEY, titleResourceId INTEGER NOT NULL, tag TEXT NOT NULL, imageResourceId INTEGER NOT NULL, listingOrder INTEGER NOT NULL )");
        }
    };

    // Changes attraction categories, offers, FAQ items, products, site pages and attractions to
    // keys that include siteLanguage, so one id can hold a row per language; FAQ items also
    // include city id. All six tables are dropped first, so their rows are lost, and
    // PopulateDbAsync is queued to reload the ones it seeds.
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_5_6");
            database.execSQL("DROP TABLE attraction_categories_table");
            database.execSQL("CREATE TABLE attraction_categories_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, catTag TEXT NOT NULL, categoryTitle TEXT NOT NULL, catColour TEXT NOT NULL, listingOrder INTEGER NOT NULL, isSpecialOfferCategory INTEGER NOT NULL, catDisabled INTEGER NOT NULL, attractionAssociated INTEGER NOT NULL, siteLanguage TEXT NOT NULL, catTitle TEXT NOT NULL, catPageUrl TEXT NOT NULL, catPageUrlFull TEXT NOT NULL, catPageTitle TEXT NOT NULL, catDescriptionShort TEXT NOT NULL, catDescription TEXT NOT NULL, catCustomerComments TEXT NOT NULL, catMetaKeywords TEXT NOT NULL, catMetaDescription TEXT NOT NULL, mapMarkerSpriteOriginX INTEGER NOT NULL, mapMarkerSpriteOriginY INTEGER NOT NULL, PRIMARY KEY (id, siteLanguage))");
            database.execSQL("DROP TABLE offers_table");
            database.execSQL("CREATE TABLE offers_table (offerId INTEGER NOT NULL, affiliateOffer INTEGER NOT NULL, bannerCenterId INTEGER NOT NULL, bannerRightId INTEGER NOT NULL, cityId INTEGER NOT NULL, dated TEXT NOT NULL, discCatIdIndividual INTEGER NOT NULL, discCatIdPercent INTEGER NOT NULL, discontinued INTEGER NOT NULL, minItems INTEGER NOT NULL, minValue INTEGER NOT NULL, offerCode TEXT NOT NULL, offerDescription TEXT NOT NULL, offerDescriptionEn TEXT NOT NULL, offerDisabled INTEGER NOT NULL, offerExpiredFlag INTEGER NOT NULL, offerValid TEXT NOT NULL, showValidUntilDate INTEGER NOT NULL, siteAutoOffer INTEGER NOT NULL, textColour TEXT NOT NULL, usedByAffiliate INTEGER NOT NULL, validFrom TEXT NOT NULL, validUntil TEXT NOT NULL, validUntilDisplay TEXT NOT NULL, siteLanguage TEXT NOT NULL, PRIMARY KEY (offerId, siteLanguage))");
            database.execSQL("DROP TABLE faq_items_table");
            database.execSQL("CREATE TABLE faq_items_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, faqCategoryId INTEGER NOT NULL, categoryTitleEn TEXT NOT NULL, categoryTitleFr TEXT NOT NULL, categoryTitleDe TEXT NOT NULL, categoryTitleIt TEXT NOT NULL, categoryTitleEs TEXT NOT NULL, categoryTitlePt TEXT NOT NULL, categoryTitleCn TEXT NOT NULL, faqItemTitle TEXT NOT NULL, question TEXT NOT NULL, answer TEXT NOT NULL, keywords TEXT NOT NULL, listingOrder INTEGER NOT NULL, disabled INTEGER NOT NULL, siteLanguage TEXT NOT NULL, PRIMARY KEY (id, cityId, siteLanguage))");
            database.execSQL("DROP TABLE products_table");
            database.execSQL("CREATE TABLE products_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, parentProductId INTEGER NOT NULL, productCode TEXT NOT NULL, productTitleEn TEXT NOT NULL, productTitle TEXT NOT NULL, productDescription TEXT NOT NULL, parentProductTitleEn TEXT NOT NULL, hasSubProduct INTEGER NOT NULL, passTypeId INTEGER NOT NULL, typeTitle TEXT NOT NULL, passDurationId INTEGER NOT NULL, passDuration INTEGER NOT NULL, passDurationTitle TEXT NOT NULL, passSchemeId INTEGER NOT NULL, schemeTitle TEXT NOT NULL, maxQtySelectable INTEGER NOT NULL, startDateRequired INTEGER NOT NULL, hasGuideBook INTEGER NOT NULL, listingOrder INTEGER NOT NULL, excludeFromDiscount INTEGER NOT NULL, dated TEXT NOT NULL, productDisabled INTEGER NOT NULL, productPriceId INTEGER NOT NULL, priceNormal REAL NOT NULL, price REAL NOT NULL, discountValue REAL NOT NULL, discountValuePC REAL NOT NULL, discountTotal REAL NOT NULL, currency TEXT NOT NULL, siteLanguage TEXT NOT NULL, PRIMARY KEY (id, siteLanguage))");
            database.execSQL("DROP TABLE site_pages_table");
            database.execSQL("CREATE TABLE site_pages_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, dateCreated TEXT NOT NULL, dateLastEdited TEXT NOT NULL, lastEditedByAdminId INTEGER NOT NULL, listingOrder INTEGER NOT NULL, navAreaTag TEXT NOT NULL, navId INTEGER NOT NULL, pageDisabled INTEGER NOT NULL, pageTag TEXT NOT NULL, pageTitle TEXT NOT NULL, pageTitleAdmin TEXT NOT NULL, pageTypeTag TEXT NOT NULL, pageUrl TEXT NOT NULL, parentPageId INTEGER NOT NULL, siteUrl TEXT NOT NULL, page TEXT NOT NULL, siteLanguage TEXT NOT NULL, PRIMARY KEY (id, siteLanguage))");
            database.execSQL("DROP TABLE attractions_table");
            // This column list must match the Attraction entity at this version. The 8-to-9 and
            // 12-to-13 migrations repeat it with added columns.
            database.execSQL("CREATE TABLE attractions_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, attTitle TEXT NOT NULL, attTitleEn TEXT NOT NULL, attTitleShort TEXT NOT NULL, attTag TEXT NOT NULL, att4thJulyClosed INTEGER NOT NULL, attAccess TEXT NOT NULL, attAddress TEXT NOT NULL, attAddressStrip TEXT NOT NULL, attBookAhead INTEGER NOT NULL, attClosed INTEGER NOT NULL, attClosestSubwayStation TEXT NOT NULL, attClosestTouristBusStop TEXT NOT NULL, attDateAdded TEXT NOT NULL, attDateLastUpdated TEXT NOT NULL, attDescription TEXT NOT NULL, attDescriptionAdvantages TEXT NOT NULL, attDescriptionShort TEXT NOT NULL, attDisabled INTEGER NOT NULL, attFastTrack INTEGER NOT NULL, attMapLat TEXT NOT NULL, attMapLon TEXT NOT NULL, attMapMessage TEXT NOT NULL, attMessageHeadline TEXT NOT NULL, attNormalPriceAdult REAL NOT NULL, attNormalPriceChild REAL NOT NULL, attNyeClosed INTEGER NOT NULL, attOfferMessage TEXT NOT NULL, attOfferMessageStrip TEXT NOT NULL, attOpeningTimes TEXT NOT NULL, attOpeningTimesStrip TEXT NOT NULL, attPageUrl TEXT NOT NULL, attPageUrlFull TEXT NOT NULL, attShowInHeader INTEGER NOT NULL, attSpecialOfferDesc TEXT NOT NULL, attSpecialOfferId INTEGER NOT NULL, attTelNo TEXT NOT NULL, attThanksClosed INTEGER NOT NULL, attTop10Order INTEGER NOT NULL, attXmasClosed INTEGER NOT NULL, categoryId INTEGER NOT NULL, catTag TEXT NOT NULL, cityUrl TEXT NOT NULL, dated TEXT NOT NULL, defaultLrgImgName TEXT NOT NULL, isSpecialOfferCategory INTEGER NOT NULL, mapMarkerSpriteOriginX INTEGER NOT NULL, mapMarkerSpriteOriginY INTEGER NOT NULL, schemesAvailable TEXT NOT NULL, attImages TEXT NOT NULL, siteLanguage TEXT NOT NULL, PRIMARY KEY (id, siteLanguage))");

            //ADD DATA AGAIN
            new PopulateDbAsync(INSTANCE).execute();
        }
    };

    // Adds combo-city columns to cities and isPremium to schemes, dropping both tables, then
    // queues three reloads. AsyncTask.execute queues tasks on one shared background thread, so
    // cities and nav items are written first, then schemes, then New York's categories.
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_6_7");
            database.execSQL("DROP TABLE cities_table");
            database.execSQL("CREATE TABLE cities_table (id INTEGER NOT NULL PRIMARY KEY, cityTitle TEXT NOT NULL, cityTag TEXT NOT NULL, cityCurrency TEXT NOT NULL, cityCountry TEXT NOT NULL, cityTimeZone TEXT NOT NULL, cityProductTitle TEXT NOT NULL, cityOrderPrefix TEXT NOT NULL, cityPassPrefix TEXT NOT NULL, cityDisabled INTEGER NOT NULL, websiteUrl TEXT NOT NULL, cityStockCode TEXT NOT NULL, listingOrder INTEGER NOT NULL, defaultLatitude TEXT NOT NULL, defaultLongitude TEXT NOT NULL, defaultZoom INTEGER NOT NULL, userPermitted INTEGER NOT NULL, cityCurrencySymbol TEXT NOT NULL, currencies TEXT NOT NULL, languages TEXT NOT NULL, comboCity INTEGER NOT NULL, comboCities TEXT NOT NULL )");
            database.execSQL("DROP TABLE schemes_table");
            database.execSQL("CREATE TABLE schemes_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, schemeTag TEXT NOT NULL, schemeTitle TEXT NOT NULL, listingOrder INTEGER NOT NULL, cityPermitted INTEGER NOT NULL, discontinued INTEGER NOT NULL, isPremium INTEGER NOT NULL, PRIMARY KEY (id, cityId))");

            //UPDATE
            new PopulateCitiesDbAsync(INSTANCE).execute();
            new PopulateSchemesDbAsync(INSTANCE).execute();
            // Only New York's categories are reloaded, in the device language or in en; no other
            // table emptied here is touched by this task.
            new PopulateNycAttCatsDbAsync(INSTANCE).execute();
        }
    };

    // Adds the payment key column to cities and loads two new cities. Each PopulateNewCityDbAsync
    // also reloads nav items, all cities and settings, so the second task writes those rows again
    // after the first.
    static final Migration MIGRATION_7_8 = new Migration(7, 8) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_7_8");
            database.execSQL("DROP TABLE cities_table");
            database.execSQL("CREATE TABLE cities_table (id INTEGER NOT NULL PRIMARY KEY, cityTitle TEXT NOT NULL, cityTag TEXT NOT NULL, cityCurrency TEXT NOT NULL, cityCountry TEXT NOT NULL, cityTimeZone TEXT NOT NULL, cityProductTitle TEXT NOT NULL, cityOrderPrefix TEXT NOT NULL, cityPassPrefix TEXT NOT NULL, cityDisabled INTEGER NOT NULL, websiteUrl TEXT NOT NULL, cityStockCode TEXT NOT NULL, listingOrder INTEGER NOT NULL, defaultLatitude TEXT NOT NULL, defaultLongitude TEXT NOT NULL, defaultZoom INTEGER NOT NULL, userPermitted INTEGER NOT NULL, cityCurrencySymbol TEXT NOT NULL, currencies TEXT NOT NULL, languages TEXT NOT NULL, comboCity INTEGER NOT NULL, comboCities TEXT NOT NULL, paymentPublicKey TEXT NOT NULL )");
            //NEW CITY MALAGA
            MyCity city = new MyCity(18, "malaga", true);
            // Malaga's flag is true, but this task ignores it and loads every language in Malaga's
            // array.
            new PopulateNewCityDbAsync(INSTANCE, city).execute();

            //NEW CITY SMOKY MOUNTAINS
            MyCity city1 = new MyCity(20, "smoky-mountains", false);
            // Smoky Mountains (id 20) has no language array of its own, so only its -en files are
            // read.
            new PopulateNewCityDbAsync(INSTANCE, city1).execute();
        }
    };

    // Adds the price string columns to attractions. The drop empties attractions, so the full
    // PopulateDbAsync seed is queued again, and that rewrites the other seeded tables as well.
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_8_9");
            database.execSQL("DROP TABLE attractions_table");
            database.execSQL("CREATE TABLE attractions_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, attTitle TEXT NOT NULL, attTitleEn TEXT NOT NULL, attTitleShort TEXT NOT NULL, attTag TEXT NOT NULL, att4thJulyClosed INTEGER NOT NULL, attAccess TEXT NOT NULL, attAddress TEXT NOT NULL, attAddressStrip TEXT NOT NULL, attBookAhead INTEGER NOT NULL, attClosed INTEGER NOT NULL, attClosestSubwayStation TEXT NOT NULL, attClosestTouristBusStop TEXT NOT NULL, attDateAdded TEXT NOT NULL, attDateLastUpdated TEXT NOT NULL, attDescription TEXT NOT NULL, attDescriptionAdvantages TEXT NOT NULL, attDescriptionShort TEXT NOT NULL, attDisabled INTEGER NOT NULL, attFastTrack INTEGER NOT NULL, attMapLat TEXT NOT NULL, attMapLon TEXT NOT NULL, attMapMessage TEXT NOT NULL, attMessageHeadline TEXT NOT NULL, attNormalPriceAdult REAL NOT NULL, attNormalPriceChild REAL NOT NULL, attNyeClosed INTEGER NOT NULL, attOfferMessage TEXT NOT NULL, attOfferMessageStrip TEXT NOT NULL, attOpeningTimes TEXT NOT NULL, attOpeningTimesStrip TEXT NOT NULL, attPageUrl TEXT NOT NULL, attPageUrlFull TEXT NOT NULL, attShowInHeader INTEGER NOT NULL, attSpecialOfferDesc TEXT NOT NULL, attSpecialOfferId INTEGER NOT NULL, attTelNo TEXT NOT NULL, attThanksClosed INTEGER NOT NULL, attTop10Order INTEGER NOT NULL, attXmasClosed INTEGER NOT NULL, categoryId INTEGER NOT NULL, catTag TEXT NOT NULL, cityUrl TEXT NOT NULL, dated TEXT NOT NULL, defaultLrgImgName TEXT NOT NULL, isSpecialOfferCategory INTEGER NOT NULL, mapMarkerSpriteOriginX INTEGER NOT NULL, mapMarkerSpriteOriginY INTEGER NOT NULL, schemesAvailable TEXT NOT NULL, attImages TEXT NOT NULL, siteLanguage TEXT NOT NULL, attPriceStringKey TEXT NOT NULL, attPriceString TEXT NOT NULL, PRIMARY KEY (id, siteLanguage))");
            new PopulateDbAsync(INSTANCE).execute();
        }
    };

    // UPDATE NAV ITEMS
    static final Migration MIGRATION_9_10 = new Migration(9, 10) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema change here. The version step only triggers a rewrite of the eight nav
            // item rows, and every table keeps its data.
            Slog.d("SSP", "MIGRATION_9_10");
            new PopulateNavItemsDbAsync(INSTANCE).execute();
        }
    };

    // UPDATE NAV ITEMS
    static final Migration MIGRATION_10_11 = new Migration(10, 11) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_10_11");
            // Same as the 9-to-10 step. A device several versions behind runs each of these steps
            // and writes the same rows once per step.
            new PopulateNavItemsDbAsync(INSTANCE).execute();
        }
    };

    // UPDATE NAV ITEMS
    static final Migration MIGRATION_11_12 = new Migration(11, 12) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_11_12");
            // Same nav item rewrite as the two steps before it.
            new PopulateNavItemsDbAsync(INSTANCE).execute();
        }
    };

    // RECREATE ATTRACTION TABLES AND UPDATE NAV ITEMS
    static final Migration MIGRATION_12_13 = new Migration(12, 13) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Slog.d("SSP", "MIGRATION_11_12");
            // Adds attPageHeadline to attractions; the drop removes every attraction row, in all
            // languages.
            database.execSQL("DROP TABLE attractions_table");
            database.execSQL("CREATE TABLE attractions_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, attTitle TEXT NOT NULL, attTitleEn TEXT NOT NULL, attTitleShort TEXT NOT NULL, attTag TEXT NOT NULL, att4thJulyClosed INTEGER NOT NULL, attAccess TEXT NOT NULL, attAddress TEXT NOT NULL, attAddressStrip TEXT NOT NULL, attBookAhead INTEGER NOT NULL, attClosed INTEGER NOT NULL, attClosestSubwayStation TEXT NOT NULL, attClosestTouristBusStop TEXT NOT NULL, attDateAdded TEXT NOT NULL, attDateLastUpdated TEXT NOT NULL, attDescription TEXT NOT NULL, attDescriptionAdvantages TEXT NOT NULL, attDescriptionShort TEXT NOT NULL, attDisabled INTEGER NOT NULL, attFastTrack INTEGER NOT NULL, attMapLat TEXT NOT NULL, attMapLon TEXT NOT NULL, attMapMessage TEXT NOT NULL, attMessageHeadline TEXT NOT NULL, attNormalPriceAdult REAL NOT NULL, attNormalPriceChild REAL NOT NULL, attNyeClosed INTEGER NOT NULL, attOfferMessage TEXT NOT NULL, attOfferMessageStrip TEXT NOT NULL, attOpeningTimes TEXT NOT NULL, attOpeningTimesStrip TEXT NOT NULL, attPageUrl TEXT NOT NULL, attPageUrlFull TEXT NOT NULL, attShowInHeader INTEGER NOT NULL, attSpecialOfferDesc TEXT NOT NULL, attSpecialOfferId INTEGER NOT NULL, attTelNo TEXT NOT NULL, attThanksClosed INTEGER NOT NULL, attTop10Order INTEGER NOT NULL, attXmasClosed INTEGER NOT NULL, categoryId INTEGER NOT NULL, catTag TEXT NOT NULL, cityUrl TEXT NOT NULL, dated TEXT NOT NULL, defaultLrgImgName TEXT NOT NULL, isSpecialOfferCategory INTEGER NOT NULL, mapMarkerSpriteOriginX INTEGER NOT NULL, mapMarkerSpriteOriginY INTEGER NOT NULL, schemesAvailable TEXT NOT NULL, attImages TEXT NOT NULL, siteLanguage TEXT NOT NULL, attPriceStringKey TEXT NOT NULL, attPriceString TEXT NOT NULL, attPageHeadline TEXT NOT NULL, PRIMARY KEY (id, siteLanguage))");
            database.execSQL("DROP TABLE attraction_categories_table");
            // Categories gain cityId in their key, so the same category id and language can hold a
            // row per city. PopulateAttractionsAndCategoriesDbAsync stamps the city id on each
            // category, so rows from different cities stay distinct.
            database.execSQL("CREATE TABLE attraction_categories_table (id INTEGER NOT NULL, cityId INTEGER NOT NULL, catTag TEXT NOT NULL, categoryTitle TEXT NOT NULL, catColour TEXT NOT NULL, listingOrder INTEGER NOT NULL, isSpecialOfferCategory INTEGER NOT NULL, catDisabled INTEGER NOT NULL, attractionAssociated INTEGER NOT NULL, siteLanguage TEXT NOT NULL, catTitle TEXT NOT NULL, catPageUrl TEXT NOT NULL, catPageUrlFull TEXT NOT NULL, catPageTitle TEXT NOT NULL, catDescriptionShort TEXT NOT NULL, catDescription TEXT NOT NULL, catCustomerComments TEXT NOT NULL, catMetaKeywords TEXT NOT NULL, catMetaDescription TEXT NOT NULL, mapMarkerSpriteOriginX INTEGER NOT NULL, mapMarkerSpriteOriginY INTEGER NOT NULL, PRIMARY KEY (id, cityId, siteLanguage))");
            // Attractions and categories are reloaded first, then nav items, in queue order on the
            // AsyncTask background thread.
            new PopulateAttractionsAndCategoriesDbAsync(INSTANCE).execute();
            new PopulateNavItemsDbAsync(INSTANCE).execute();
        }
    };

    // Writes only the eight fixed nav items. It is shared by the migrations from 9-to-10 through
    // 12-to-13.
    private static class PopulateNavItemsDbAsync extends AsyncTask<Void, Void, Void> {

        private final NavItemDao mNavItemDao;

        PopulateNavItemsDbAsync(SspRoomDatabase db) {
            mNavItemDao = db.navItemDao();
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // Ids 1 to 8, with the same values as in PopulateDbAsync. Rewriting them relies on the
            // DAO's insert to handle ids that are already present.
            NavItem navItem1 = new NavItem(1, R.string.attractions, "attractions", R.drawable.nav_attractions_white, 1);
            mNavItemDao.insert(navItem1);
            NavItem navItem2 = new NavItem(2, R.string.itineraries, "itineraries", R.drawable.nav_itineraries_white, 2);
            mNavItemDao.insert(navItem2);
            NavItem navItem3 = new NavItem(3, R.string.buy, "buy", R.drawable.nav_buy_white, 3);
            mNavItemDao.insert(navItem3);
            NavItem navItem4 = new NavItem(4, R.string.budget, "budget", R.drawable.nav_budget_white, 4);
            mNavItemDao.insert(navItem4);
            NavItem navItem5 = new NavItem(5, R.string.trip_details, "tripDetails", R.drawable.nav_trip_details_white, 5);
            mNavItemDao.insert(navItem5);
            NavItem navItem6 = new NavItem(6, R.string.useful_info, "usefulInfo", R.drawable.nav_useful_info_white, 6);
            mNavItemDao.insert(navItem6);
            NavItem navItem7 = new NavItem(7, R.string.website, "website", R.drawable.nav_website_white, 7);
            mNavItemDao.insert(navItem7);
            NavItem navItem8 = new NavItem(8, R.string.change_city, "changeCity", R.drawable.nav_change_city_white, 8);
            mNavItemDao.insert(navItem8);

            return null;
        }

    }

    // Reloads only New York's attraction categories, in one language, after the 6-to-7 migration.
    private static class PopulateNycAttCatsDbAsync extends AsyncTask<Void, Void, Void> {

        private final AttractionCategoryDao mAttractionCategoryDao;

        PopulateNycAttCatsDbAsync(SspRoomDatabase db) {
            mAttractionCategoryDao = db.attractionCategoryDao();
        }

        @Override
        protected Void doInBackground(final Void... params) {

            //NEW YORK
            parse(ATTRACTION_CATEGORIES, "new-york", 1, true);

            return null;
        }

        /**
         * Narrower than the other getLanguage methods: only ids 0, 1, 4 and 5 have arrays here, so
         * Malaga, London and Fort Lauderdale would get en. This task calls it only with id 1.
         */
        private String getLanguage(int cityId){
            String systemLang = Locale.getDefault().getLanguage();
            String siteLanguage = "en";
            String[] languages = null;

            if(cityId == 1 || cityId == 0){
                languages = mContext.getResources().getStringArray(R.array.languages_new_york);
            }else if(cityId == 4) {
                languages = mContext.getResources().getStringArray(R.array.languages_san_francisco);
            }else if(cityId == 5) {
                languages = mContext.getResources().getStringArray(R.array.languages_miami);
            }else{
                languages = new String[]{"en"};
            }

            for(String lang : languages){
                if (lang.equals(systemLang)) {
                    siteLanguage = systemLang;
                }
            }

            return siteLanguage;
        }

        private void parse(String tableName, String cityUrl, int cityId, boolean multilingual){
            String language = "";
            if(multilingual){
                language = getLanguage(cityId);
            }

            parse(tableName, cityUrl, cityId, language);
        }

        /**
         * For the one call this task makes, reads
         * json/attraction-categories-new-york-language.xml, stamps city id 1 and the language on
         * each category, and inserts them. Any other table key reads its file and inserts nothing.
         */
        private void parse(String tableName, String cityUrl, int cityId, String language){

            String data = "";
            String fileName = "";
            if(!cityUrl.isEmpty()){
                fileName = tableName + "-" + cityUrl;
            }else{
                fileName = tableName;
            }

            if(!language.isEmpty()){
                fileName += "-" + language;
            }

            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = null;

            try {
                bufferedReader = new BufferedReader(
                        new InputStreamReader(mContext.getAssets().open("json/" + fileName+".xml"), "UTF-8"));

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

            } catch (IOException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            }

            data = sb.toString();
            Gson gson = new Gson();

            //ATTRACTION CATEGORIES
            if(ATTRACTION_CATEGORIES.equals(tableName)){
                try{
                    AttractionCategory[] categories = gson.fromJson(data, AttractionCategory[].class);
                    if(categories != null) {
                        for (AttractionCategory cat : categories) {
                            cat.setCityId(cityId);
                            cat.setSiteLanguage(language);
                        }
                        mAttractionCategoryDao.insertAll(categories);
                        Slog.i("SSP", "insertAll AttractionCategory " + cityUrl + " : " + language);
                    }
                }catch(Exception e){
                    Crashlytics.logException(e);
                }
            }
        }
    }

    // Pairs a city id with the slug used in asset names and a flag for whether its attractions and
    // categories have extra languages to load.
    private static class MyCity {
        /**
         * Stamped on categories and schemes, and used to pick the city's language array.
         */
        int cityId;
        /**
         * The slug in asset file names, such as fort-lauderdale in
         * json/attractions-fort-lauderdale-en.xml.
         */
        String cityUrl;
        /**
         * Read only by the extra-language loops of PopulateDbAsync and
         * PopulateAttractionsAndCategoriesDbAsync.
         */
        boolean mutiLanguage;

        /**
         * A plain holder with no validation, so an id with no language branch maps to the en-only
         * array.
         */
        protected MyCity(int cityId, String cityUrl, boolean mutiLanguage) {
            this.cityId = cityId;
            this.cityUrl = cityUrl;
            this.mutiLanguage = mutiLanguage;
        }
    }
}
