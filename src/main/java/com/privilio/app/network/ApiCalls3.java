/*
 * Sends the app's calls to a REST backend and stores the parsed replies on the device. A caller
 * builds an ApiCalls3 from a FragmentActivity with a city, language, currency and public key. It
 * fills mPostData or mQueryData if the call needs them, then calls startApiCall with a call-type
 * name. startApiCall picks the view model and whether to show a spinner, checks the network and
 * starts an ApiAsyncTask. The task routes the name to one call method, which fills a path
 * template, sends it through genericNew, may retry once after a new token, and saves the reply
 * through a view model or the MyPrefsFile preferences. State shared between calls lives in those
 * preferences (token, logged-in customer, offer, order and payment intent), so orderAdd must run
 * before the calls that read order_id, and createPaymentIntent before completePaymentIntent.
 */
package com.privilio.app.network;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.privilio.app.R;
import com.privilio.app.WordViewModel;
import com.privilio.app.room.appVersion.AppVersion;
import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.attraction.AttractionViewModel;
import com.privilio.app.room.attractionCategory.AttractionCategory;
import com.privilio.app.room.attractionCategory.AttractionCategoryViewModel;
import com.privilio.app.room.city.City;
import com.privilio.app.room.city.CityViewModel;
import com.privilio.app.room.customItinerary.CustomItineraryFromApi;
import com.privilio.app.room.customItinerary.CustomItineraryFullPostResponse;
import com.privilio.app.room.customItinerary.CustomItineraryPostResponse;
import com.privilio.app.room.customItinerary.CustomItineraryViewModel;
import com.privilio.app.room.customItineraryRemote.CustomItineraryRemoteViewModel;
import com.privilio.app.room.customer.Customer;
import com.privilio.app.room.customer.CustomerCreated;
import com.privilio.app.room.customer.CustomerViewModel;
import com.privilio.app.room.customer.Login;
import com.privilio.app.room.faqCategory.FaqCategory;
import com.privilio.app.room.faqCategory.FaqCategoryViewModel;
import com.privilio.app.room.faqItem.FaqItem;
import com.privilio.app.room.faqItem.FaqItemViewModel;
import com.privilio.app.room.itinerary.Itinerary;
import com.privilio.app.room.itinerary.ItineraryViewModel;
import com.privilio.app.room.offer.Offer;
import com.privilio.app.room.offer.OfferCode;
import com.privilio.app.room.offer.OfferValidResponse;
import com.privilio.app.room.offer.OfferViewModel;
import com.privilio.app.room.order.CustomerProfile;
import com.privilio.app.room.order.Order;
import com.privilio.app.room.order.PaymentIntent;
import com.privilio.app.room.order.PublishableKey;
import com.privilio.app.room.pass.Pass;
import com.privilio.app.room.pass.PassViewModel;
import com.privilio.app.room.product.Product;
import com.privilio.app.room.product.ProductViewModel;
import com.privilio.app.room.scheme.Scheme;
import com.privilio.app.room.scheme.SchemeViewModel;
import com.privilio.app.room.setting.Setting;
import com.privilio.app.room.setting.SettingViewModel;
import com.privilio.app.room.sitePage.SitePage;
import com.privilio.app.room.sitePage.SitePageViewModel;
import com.privilio.app.ssp.FragmentAccountLogin;
import com.privilio.app.ssp.FragmentAccountRegister;
import com.privilio.app.ssp.FragmentBuy;
import com.privilio.app.ssp.FragmentBuyOrderSummary;
import com.privilio.app.ssp.FragmentPrices;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;
import com.privilio.app.utils.TokenObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Each instance carries one city, language and currency, and one callback fragment. The task reads
 * mPostData, mQueryData and mCallbackFragment from this object while it runs, so they must be set
 * before startApiCall and left alone until onPostExecute has run. Static URL and credential fields
 * are shared by every instance in the process.
 */
public class ApiCalls3 {
    /**
     * Form fields for POST and PUT bodies. The same Hashtable object goes to the task as postData,
     * so anything put here before startApiCall is what myPostNew encodes. orderAdd,
     * createPaymentIntent, completePaymentIntent and chargeTokenCard clear it and write their own
     * fields. Calls that do not clear it send whatever is left over, and onPostExecute reads email
     * and password from it after a register call.
     */
    public Hashtable<String, String> mPostData = new Hashtable<>();
    private Hashtable<String, String> mData = new Hashtable<>();
    /**
     * Values for path markers that are not kept in preferences: itinerary_id, attraction_id,
     * itinerary_local_id, unix_date_updated and offer_code. Call methods read them on the
     * background thread. A missing string key is concatenated as the text null into the path, for
     * example privilio/5/42/itinerary/null?unix_date_updated=null.
     */
    public Hashtable<String, String> mQueryData = new Hashtable<>();
    /**
     * Base URL and the Basic login pair, loaded from string resources by init. Being static, they
     * hold whatever the latest init loaded, for every instance. Every request URL is this base
     * followed by a relative path such as privilio/5/attractions?language=en.
     */
    private static String SSP_API_URL = "";
    private static String SSP_API_USER = "";
    private static String SSP_API_PASS = "";

    private WordViewModel mWordViewModel;

    //Fragment to notify when the call finishes
    private Fragment mCallbackFragment;

    /**
     * Each view model is fetched from ViewModelProviders for the activity, so it is the same
     * object any other code asking that activity for the class receives. startApiCall hands one of
     * them to the task as a plain AndroidViewModel, and the matching call method casts it back to
     * its concrete type.
     */
    private CityViewModel mCityViewModel;
    private SettingViewModel mSettingViewModel;
    private SchemeViewModel mSchemeViewModel;
    private AttractionViewModel mAttractionViewModel;
    private CustomerViewModel mCustomerViewModel;
    private AttractionCategoryViewModel mAttractionCategoryViewModel;
    private ProductViewModel mProductViewModel;
    private OfferViewModel mOfferViewModel;
    private ItineraryViewModel mItineraryViewModel;
    private CustomItineraryViewModel mCustomItineraryViewModel;
    private CustomItineraryRemoteViewModel mCustomItineraryRemoteViewModel;
    private SitePageViewModel mSitePageViewModel;
    private PassViewModel mPassViewModel;
    private FaqCategoryViewModel mFaqCategoryViewModel;
    private FaqItemViewModel mFaqItemViewModel;

    /**
     * Task started by the latest startApiCall; each call replaces it.
     */
    private ApiAsyncTask mApiAsyncTask;
    private Context mContext;

    private String mUrlString;

    /**
     * Value put into every #city_id# marker. Constructors that do not take a city pass 0, and
     * constructors that omit language or currency pass empty strings, which are then replaced into
     * #language# and #currency# as they are.
     */
    private int mCityIdToUse;
    private String mAppLang;
    private String mCityCurrency;
    private String mPaymentPublicKey;

    //control Parameters
    private static String updatePaymentIntentParams = "&token=#token#";

    //API URLs
    private static final String CITIES_GET = "privilio/constant/site/cities?";
    /**
     * Path templates, relative to SSP_API_URL. Markers written as #name# are filled with
     * String.replace, which swaps every occurrence. A template ending in ? gets its query from the
     * matching params constant. For example, COMPLETE_PAYMENT_INTENT_POST with city 5, order 77
     * and intent pi_1 becomes privilio/5/payment/77/intent/pi_1/complete.
     */
    private static final String SETTINGS_GET = "privilio/constant/site/settings";
    private static final String SCHEMES_GET = "privilio/#city_id#/constant/pass/schemes";
    private static final String ATTRACTIONS_GET = "privilio/#city_id#/attractions?";
    private static final String CUSTOMER_GET = "privilio/customer/#customer_id#?";
    private static final String CUSTOMER_PUT = "privilio/customer/#customer_id#?";
    private static final String ATTRACTION_CATEGORIES_GET = "privilio/#city_id#/attractions/categories?";
    private static final String LOGIN_POST = "privilio/customer/login";
    private static final String CUSTOMER_REGISTER_POST = "privilio/customer/register?";
    private static final String PRODUCTS_GET = "privilio/#city_id#/products?";
    private static final String OFFER_GET = "privilio/#city_id#/offer/#offer_id#?";
    private static final String ORDER_FULL_POST = "privilio/#city_id#/order/full?";
    private static final String PUBLISHABLE_KEY_GET = "privilio/payment/#order_id#/pk";
    private static final String CREATE_CUSTOMER_PROFILE_POST = "privilio/payment/#order_id#/customer";
    private static final String CREATE_PAYMENT_INTENT_POST = "privilio/payment/#order_id#/intent";
    private static final String COMPLETE_PAYMENT_INTENT_POST = "privilio/#city_id#/payment/#order_id#/intent/#intent_id#/complete";
    private static final String LINK_SOURCE_TO_PROFILE_POST = "privilio/payment/#order_id#/link/#source_id#";
    private static final String CHARGE_TOKEN_CARD_POST = "privilio/#city_id#/payment/#order_id#";
    private static final String CUSTOM_ITINERARY_FULL_POST = "privilio/#city_id#/#customer_id#/itinerary/full";
    private static final String CUSTOM_ITINERARY_POST = "privilio/#city_id#/#customer_id#/itinerary";
    private static final String CUSTOM_ITINERARY_PUT = "privilio/#city_id#/#customer_id#/itinerary/#itinerary_id#?";
    private static final String CUSTOM_ITINERARY_DELETE = "privilio/#city_id#/#customer_id#/itinerary/#itinerary_id#?";
    private static final String CUSTOM_ITINERARY_ATTRACTION_POST = "privilio/#city_id#/#customer_id#/itinerary/#itinerary_id#/attraction/#attraction_id#";
    private static final String CUSTOM_ITINERARY_ATTRACTION_DELETE = "privilio/#city_id#/#customer_id#/itinerary/#itinerary_id#/item/#attraction_id#";
    private static final String CUSTOM_ITINERARY_ATTRACTION_PUT = "privilio/#city_id#/#customer_id#/itinerary/#itinerary_id#/item/#attraction_id#";
    private static final String CUSTOM_ITINERARY_DUPLICATE = "privilio/#city_id#/#customer_id#/itinerary/duplicate/#suggested_itinerary_id#";
    private static final String ITINERARIES_GET = "privilio/#city_id#/itineraries/v2?";
    private static final String CUSTOM_ITINERARIES_GET = "privilio/#city_id#/#customer_id#/itineraries?";
    private static final String SITE_PAGES_GET = "privilio/#city_id#/constant/site/pages/nav?";
    private static final String CUSTOMER_PASSES_GET = "privilio/#customer_id#/passes?";
    private static final String SITE_OFFER_GET = "privilio/#city_id#/offer/site?";
    private static final String OFFER_VALID_GET = "privilio/#city_id#/offer/valid/#offer_code#?";
    private static final String FAQ_CATEGORIES_GET = "privilio/faq/categories?";
    private static final String FAQ_ITEMS_GET = "privilio/#city_id#/faq/items?";
    private static final String CUSTOM_ITINERARIES_FULL_POST = "privilio/#city_id#/#customer_id#/itineraries/full";
    private static final String AUTHENTICATE_POST = "authenticate";
    private static final String CHECK_APP_VERSION_GET = "privilio/app/android/#major#/#small#/#minor#?";

    //Control Parameters
    private static final String attractionsGetParams = "language=#language#";
    /**
     * Query strings appended to the templates above. Their #language#, #scheme_id#, #offer_id# and
     * #currency# markers are filled by the call method. For example, attractionsGetParams with
     * language en and city 5 turns ATTRACTIONS_GET into privilio/5/attractions?language=en.
     */
    private static final String attractionCategroiesGetParams = "language=#language#&cat_tag&cat_id=0&status&reset_cache=false&stripHtml=false";
    private static final String citiesGetParams = "&reset_cache=false&combo_cities=true";
    private static final String customerGetParams = "date_format=yyyy-MM-dd%20HH:mm:ss.sss";
    private static final String productsGetParams = "scheme_id=#scheme_id#&offer_id=#offer_id#&language=#language#&currency=#currency#&date_format=dd/MM/yyyy%20HH:mm:ss";
    private static final String offerGetParams = "date_format=dd/MM/yyyy%20HH:mm:ss";
    private static final String itinerariesGetParams = "language=#language#&itinerary_id=0&&date_format=dd/MM/yyyy%20HH:mm:ss&stripHtml=false&suggested=1";
    private static final String customItinerariesGetParams = "language=#language#&date_format=dd/MM/yyyy%20HH:mm:ss&stripHtml=false&return_all=true&lite_att_array=false";
    private static final String customItineraryPutParams = "unix_date_updated=#unix_date_updated#";
    private static final String customItineraryDeleteParams = "unix_date_updated=#unix_date_updated#";
    private static final String sitePagesGetParams = "language=#language#&page_id=0&page_url&page_tag&nav_area_tag=appNavMain&display_disabled=false&reset_cache=false&ignore_cache=false&strip_html=false&replace_hash_tags=true";
    private static final String customerPassesGetParams = "get_pass_cancelled=false&date_format=dd/MM/yyyy%20HH:mm:ss&language=#language#";
    private static final String siteOfferGetParams = "date_format=dd/MM/yyyy%20HH:mm:ss&language=#language#";
    private static final String offerValidGetParams = "date_format=dd/MM/yyyy%20HH:mm:ss";
    private static String faqCategoriesGetParams = "category_id=0&reset_cache=false";
    private static final String faqItemsGetParams = "category_id=0&item_id=0&language=#language#&reset_cache=false";
    private static final String checkAppVersionGetParams = "language=#language#";

    //Constants
    private static final String GET = "GET";
    /**
     * HTTP method names. genericNew compares against them to pick a sender, and each sender passes
     * its value to setRequestMethod.
     */
    private static final String POST = "POST";
    private static final String PUT = "PUT";
    private static final String DELETE = "DELETE";
    private static final String TOKEN = "token";
    private static final String TOKEN_EXPIRY = "token_expiry";
    private static final String CUSTOMER_TOKEN = "customer_token";

    /**
     * Spinner built in startApiCall from the caller's context for every call. It is shown in
     * onPreExecute and dismissed in onPostExecute, but only for call types that set
     * showProgressDialog.
     */
    private ProgressDialog progDailog;

    /**
     * Leaves every view model null and loads neither the URL nor the credentials; only the other
     * constructors run init.
     */
    public ApiCalls3() {

    }

    /**
     * The longer constructors each add one more of city id, language, currency and payment public
     * key. Values not given become 0 or empty strings.
     */
    public ApiCalls3(FragmentActivity activity) {
        init(activity, 0, "", "", "");
    }

    public ApiCalls3(FragmentActivity activity, int city_id_to_use) {
        init(activity, city_id_to_use, "", "", "");
    }

    public ApiCalls3(FragmentActivity activity, int city_id_to_use, String appLang) {
        init(activity, city_id_to_use, appLang, "", "");
    }

    public ApiCalls3(FragmentActivity activity, int city_id_to_use, String appLang, String city_currency) {
        init(activity, city_id_to_use, appLang, city_currency, "");
    }

    public ApiCalls3(FragmentActivity activity, int city_id_to_use, String appLang, String city_currency, String paymentPublicKey) { init(activity, city_id_to_use, appLang, city_currency, paymentPublicKey); }

    /**
     * Needs a FragmentActivity because the string resources are read from it and the view models
     * are scoped to it. It stores the per-instance values, then reloads the shared static URL and
     * credentials, then looks up every view model the call types can use.
     */
    private void init(FragmentActivity activity, int city_id_to_use, String appLang, String city_currency, String paymentPublicKey) {
        mCityIdToUse = city_id_to_use;
        mAppLang = appLang;
        mCityCurrency = city_currency;
        mPaymentPublicKey = paymentPublicKey;

        // Runs on every construction, so the static fields always match the resources of the most
        // recently used activity.
        SSP_API_URL = activity.getString(R.string.ssp_api_url);
        SSP_API_USER = activity.getString(R.string.ssp_api_user);
        SSP_API_PASS = activity.getString(R.string.ssp_api_pass);

        mCityViewModel = ViewModelProviders.of(activity).get(CityViewModel.class);
        mSettingViewModel = ViewModelProviders.of(activity).get(SettingViewModel.class);
        mSchemeViewModel = ViewModelProviders.of(activity).get(SchemeViewModel.class);
        mAttractionViewModel = ViewModelProviders.of(activity).get(AttractionViewModel.class);
        mCustomerViewModel = ViewModelProviders.of(activity).get(CustomerViewModel.class);
        mAttractionCategoryViewModel = ViewModelProviders.of(activity).get(AttractionCategoryViewModel.class);
        mProductViewModel = ViewModelProviders.of(activity).get(ProductViewModel.class);
        mOfferViewModel = ViewModelProviders.of(activity).get(OfferViewModel.class);
        mItineraryViewModel = ViewModelProviders.of(activity).get(ItineraryViewModel.class);
        mCustomItineraryViewModel = ViewModelProviders.of(activity).get(CustomItineraryViewModel.class);
        mCustomItineraryRemoteViewModel = ViewModelProviders.of(activity).get(CustomItineraryRemoteViewModel.class);
        mSitePageViewModel = ViewModelProviders.of(activity).get(SitePageViewModel.class);
        mPassViewModel = ViewModelProviders.of(activity).get(PassViewModel.class);
        mFaqCategoryViewModel = ViewModelProviders.of(activity).get(FaqCategoryViewModel.class);
        mFaqItemViewModel = ViewModelProviders.of(activity).get(FaqItemViewModel.class);
    }

    /**
     * Records which fragment onPostExecute should notify, then starts the call. The field stays
     * set, so later calls through the two-argument overload on this instance notify the same
     * fragment.
     */
    public boolean startApiCall(Context context, String callType, Fragment callbackFragment) {
        mCallbackFragment = callbackFragment;
        return startApiCall(context, callType);
    }

    /**
     * Returns true once the task has been started, not when the request succeeds. The real outcome
     * reaches callers only through onPostExecute callbacks, preferences and view models. When no
     * network is active or connecting, it returns false and sends nothing.
     */
    public boolean startApiCall(Context context, String callType){

        try {
            // Built for every call type, whether or not it will be shown. If construction throws,
            // the exception is logged and progDailog keeps whatever it held before.
            progDailog = new ProgressDialog(context);
        }
        catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        // Kept on the outer object because orderFullPostCall, the payment calls and onPostExecute
        // read mContext instead of the task's own context field. Both refer to the same object
        // here.
        mContext = context;
        boolean showProgressDialog = false;
        boolean success = false;
        String token = "";
        AndroidViewModel viewModel = null;

        // The bearer token that authenticateRequest saved under token. Before any authentication
        // it reads as empty, and the first request of a call then goes out with that value; a
        // failed reply leads to authenticate and the retry.
        SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        token = settings.getString("token", "");

        // Maps the call type to the view model its call method will cast and to whether a spinner
        // is shown. Types with no branch, such as checkAppVersion and
        // customItineraryAttractionPut, and empty branches, such as customItineraryPut, get a null
        // view model and no spinner. Their call methods do not touch mViewModel. These names must
        // match the strings in doInBackground and onPostExecute exactly.
        if ("cities".equals(callType)){
            viewModel = mCityViewModel;
        }else if ("settings".equals(callType)){
            viewModel = mSettingViewModel;
        }else if ("schemes".equals(callType)){
            viewModel = mSchemeViewModel;
        }else if ("attractions".equals(callType)){
            viewModel = mAttractionViewModel;
        }else if ("customers".equals(callType)){
            viewModel = mCustomerViewModel;
        }else if ("attractionCategories".equals(callType)){
            viewModel = mAttractionCategoryViewModel;
        }else if ("login".equals(callType) || "loginBilling".equals(callType)){
            // Both login variants cache the returned customer through CustomerViewModel and show
            // the spinner. onPostExecute later tells them apart by name to pick the callback.
            viewModel = mCustomerViewModel;
            showProgressDialog = true;
        }else if ("sessionLogin".equals(callType)){
            viewModel = mCustomerViewModel;
        }else if ("customer_update".equals(callType)){
            viewModel = mCustomerViewModel;
            showProgressDialog = true;
        }else if ("products".equals(callType)){
            viewModel = mProductViewModel;
        }else if ("siteOffer".equals(callType)){
            viewModel = mOfferViewModel;
        }else if ("itinerariesGet".equals(callType)){
            viewModel = mItineraryViewModel;
        }else if ("customItinerariesGet".equals(callType)){
            viewModel = mCustomItineraryViewModel;
        }else if ("sitePagesGet".equals(callType)){
            viewModel = mSitePageViewModel;
        }else if ("passesGet".equals(callType)){
            viewModel = mPassViewModel;
        }else if ("orderAdd".equals(callType)){
            showProgressDialog = true;
        }else if ("createCustomerProfile".equals(callType)){
            showProgressDialog = true;
        }else if ("linkSourceToProfile".equals(callType)){
            showProgressDialog = true;
        }else if ("chargeTokenCard".equals(callType)){
            showProgressDialog = true;
        }else if ("faqCategories".equals(callType)){
            viewModel = mFaqCategoryViewModel;
        }else if ("faqItems".equals(callType)){
            viewModel = mFaqItemViewModel;
        }else if ("customerRegister".equals(callType) || "customerRegisterBilling".equals(callType)){
            showProgressDialog = true;
        }else if ("customItineraryAttractionPost".equals(callType)){
        }else if ("customItineraryFullPost".equals(callType)){
            viewModel = mCustomItineraryViewModel;
        }else if ("customItineraryPost".equals(callType)){
            viewModel = mCustomItineraryViewModel;
        }else if ("customItineraryPut".equals(callType)){
        }else if ("customItineraryDelete".equals(callType)){
        }else if ("customItineraryAttractionDelete".equals(callType)){
        }else if ("offerValidGet".equals(callType)){
        }else if ("offerGet".equals(callType)){
            viewModel = mOfferViewModel;
        }else if ("createPaymentIntent".equals(callType)){
            showProgressDialog = true;
        }else if ("completePaymentIntent".equals(callType)){
            showProgressDialog = true;
        }else if ("publishableKeyGet".equals(callType)){
            showProgressDialog = true;
        }

        boolean isNetworkAvailable = false;
        ConnectivityManager cm =
                (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only the active network is checked, and a network that is still connecting counts as
        // available. The request can still fail later with a timeout or an exception.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        isNetworkAvailable = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        if (isNetworkAvailable){
            // mPostData and mData are passed by reference, so changes made on either side before
            // or during the run are seen by the task. doInBackground does not read the URL
            // argument; each call method builds its own path.
            mApiAsyncTask = new ApiAsyncTask(context, token, callType, viewModel, mPostData, mData, showProgressDialog);
            mApiAsyncTask.execute(mUrlString);
            success = true;
        }

        return success;
    }

    /**
     * Runs one call type off the main thread. One doInBackground run can send up to three HTTP
     * requests: the first try, the POST to authenticate, and the retry. Results reach
     * onPostExecute through the success, resultObject, mAppVersion and mLoggedInCustomerId fields
     * rather than through the Integer result.
     */
    private class ApiAsyncTask extends AsyncTask<String, Integer, Integer> {

        private Context context = null;
        public String token = "";
        public String callType = "";
        /**
         * Outcome of the routed call method. doInBackground writes it and onPostExecute reads it
         * to pick success or failure callbacks. It stays false for call types not listed in
         * doInBackground.
         */
        private boolean success = false;
        AndroidViewModel mViewModel;
        private boolean showProgressDialog;
        private int mRegisteredCustomerId;
        /**
         * Set only by loginPostCall when the reply parses. onPostExecute passes it to
         * MainActivity.updateLogin, and it is still 0 after a failed login.
         */
        private int mLoggedInCustomerId;
        private String mAppVersionMessage = "";
        /**
         * First rule returned by checkAppVersion. When it is non-null, onPostExecute may show a
         * blocking dialog or a toast.
         */
        AppVersion mAppVersion;
        /**
         * Result of the most recent HTTP request. Each sender replaces it and authenticate does
         * not, so after a retry it holds the retry's outcome. onPostExecute passes this object to
         * fragments.
         */
        Result resultObject = null;

        /**
         * Same table as the outer mPostData; myPostNew encodes it as the request body, and
         * onPostExecute reads the register credentials from it.
         */
        Hashtable<String, String> postData;
        Hashtable<String, String> data;


        /**
         * Stores references only; no copy is made of either table.
         */
        ApiAsyncTask(Context context, String token, String callType, AndroidViewModel viewModel, Hashtable<String, String> postData, Hashtable<String, String> data, boolean showProgressDialog) {
            this.context = context;
            this.token = token;
            this.callType = callType;
            this.mViewModel = viewModel;
            this.postData = postData;
            this.data = data;
            this.showProgressDialog = showProgressDialog;
        }

        /**
         * Runs on the main thread before doInBackground, so the spinner stays up for the whole
         * run, including authentication and the retry.
         */
        @Override
        protected void onPreExecute() {
            // This configures and shows the dialog created in startApiCall. Being cancelable means
            // the back key can dismiss it.
            if (showProgressDialog) {
                progDailog.setMessage(context.getResources().getString(R.string.loading));
                progDailog.setIndeterminate(false);
                progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progDailog.setCancelable(true);
                progDailog.show();
            }
        }

        @Override
        protected Integer doInBackground(String... urls) {
            // The call runs inside this log statement, and its boolean is kept in success for
            // onPostExecute. An unknown name runs nothing and gives false. An exception thrown
            // outside genericNew, such as a NumberFormatException from mQueryData, is not caught.
            Slog.d("SSP", "do in background" + (success =
                        ("settings".equals(callType) ? settingsGetCall() :
                                ("cities".equals(callType) ? citiesGetCall() :
                                        ("schemes".equals(callType) ? schemesGetCall() :
                                                ("attractions".equals(callType) ? attractionsGetCall() :
                                                        ("customers".equals(callType) ? customerGetCall() :
                                                                ("attractionCategories".equals(callType) ? attractionCategoriesGetCall() :
                                                                        ("login".equals(callType) || "loginBilling".equals(callType) ? loginPostCall() :
                                                                                ("sessionLogin".equals(callType) ? sessionLoginPostCall() :
                                                                                        ("customer_update".equals(callType) ? customerPutCall() :
                                                                                                ("products".equals(callType) ? productsGetCall() :
                                                                                                        ("siteOffer".equals(callType) ? siteOfferGetCall() :
                                                                                                                ("itinerariesGet".equals(callType) ? itinerariesGetCall() :
                                                                                                                        ("customItinerariesGet".equals(callType) ? customItinerariesGetCall() :
                                                                                                                                ("sitePagesGet".equals(callType) ? sitePagesGetCall() :
                                                                                                                                        ("passesGet".equals(callType) ? passesGetCall() :
                                                                                                                                                ("orderAdd".equals(callType) ? orderFullPostCall() :
                                                                                                                                                        ("createCustomerProfile".equals(callType) ? createCustomProfilePostCall() :
                                                                                                                                                                ("linkSourceToProfile".equals(callType) ? linkSourceToProfilePostCall() :
                                                                                                                                                                        ("chargeTokenCard".equals(callType) ? chargeTokenCardPostCall() :
                                                                                                                                                                                ("faqCategories".equals(callType) ? faqCategoriesGetCall() :
                                                                                                                                                                                        ("faqItems".equals(callType) ? faqItemsGetCall() :
                                                                                                                                                                                                ("checkAppVersion".equals(callType) ? checkAppVersionGetCall() :
                                                                                                                                                                                                        ("customerRegister".equals(callType) || "customerRegisterBilling".equals(callType) ? customerRegisterPostCall() :
                                                                                                                                                                                                                ("customItineraryAttractionPost".equals(callType) ? customItineraryAttractionPostCall() :
                                                                                                                                                                                                                        ("customItineraryFullPost".equals(callType) ? customItineraryFullPostCall() :
                                                                                                                                                                                                                                ("customItineraryPost".equals(callType) ? customItineraryPostCall() :
                                                                                                                                                                                                                                        ("customItineraryPut".equals(callType) ? customItineraryPutCall() :
                                                                                                                                                                                                                                                ("customItineraryDelete".equals(callType) ? customItineraryDeleteCall() :
                                                                                                                                                                                                                                                        ("customItineraryAttractionDelete".equals(callType) ? customItineraryAttractionDeleteCall() :
                                                                                                                                                                                                                                                                ("customItineraryAttractionPut".equals(callType) ? customItineraryAttractionPutCall() :
                                                                                                                                                                                                                                                                    ("offerValidGet".equals(callType) ? offerValidGetCall() :
                                                                                                                                                                                                                                                                            ("offerGet".equals(callType) ? offerGetCall() :
                                                                                                                                                                                                                                                                                    ("createPaymentIntent".equals(callType) ? createPaymentIntentPostCall() :
                                                                                                                                                                                                                                                                                            ("completePaymentIntent".equals(callType) ? completePaymentIntentPostCall() :
                                                                                                                                                                                                                                                                                                    ("publishableKeyGet".equals(callType) ? publishableKeyGetCall() :
                                                                                                                                                                                                                                                                                                            false)))))))))))))))))))))))))))))))))))));

            // Always null; onPostExecute ignores its parameter and reads the success field
            // instead.
            return null;
        }

        /**
         * Logs the relative path only, under the SSP_API tag. Request bodies and tokens are not
         * passed to it.
         */
        private void logRequest(String functionName, String requestString) {
            Slog.d("SSP_API", functionName + " ::: " + requestString);
        }

        /**
         * Fetches prices for the current city with the offer id that siteOffer, offerValidGet or
         * offerGet saved, or 0 if none. The products are stored with mAppLang through
         * ProductViewModel.insertAll keyed by city. With city 5, offer 0, currency EUR and
         * language en, the path becomes
         * privilio/5/products?scheme_id=0&offer_id=0&language=en&currency=EUR&date_format=dd/MM/yyyy%20HH:mm:ss.
         */
        private boolean productsGetCall(){
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            int offer_id = settings.getInt("offer_id", 0);
            boolean success = false;
            // The literal equals PRODUCTS_GET followed by productsGetParams. The scheme marker is
            // always replaced with 0.
            String callPath = "privilio/#city_id#/products?scheme_id=#scheme_id#&offer_id=#offer_id#&language=#language#&currency=#currency#&date_format=dd/MM/yyyy%20HH:mm:ss";
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#scheme_id#", "0");
            callPath = callPath.replace("#offer_id#", ""+offer_id);
            callPath = callPath.replace("#currency#", mCityCurrency);
            callPath = callPath.replace("#language#", mAppLang);
            logRequest("productsGetCall", callPath);
            Result result = genericNew(callPath, GET, "");

            // Retry step used by every call method. Any failed reply, whatever its status,
            // triggers authenticate, which puts a fresh token into the task's token field, and the
            // same request is sent once more. A null result comes from an exception caught in
            // genericNew; it is not retried, and the method then returns false.
            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            // Parse errors are logged and leave obj null, so nothing is stored, but the method
            // still returns the HTTP success.
            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Product[] obj = null;
                    try {
                        obj = gson.fromJson(result.message, Product[].class);
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                    if (obj != null) {
                        for (int i = 0; i < obj.length; i++) {
                            Product product = obj[i];
                            product.setSiteLanguage(mAppLang);
                        }
                        ((ProductViewModel) mViewModel).insertAll(obj, mCityIdToUse);
                    }
                }
            }

            // success is only ever set while result is non-null, so a null result returns false.
            // Otherwise the return is the HTTP outcome, regardless of whether parsing and storing
            // worked. Every call method ends this way.
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Posts the login form the caller left in mPostData. On a parsed reply it tags crash
         * reports with the customer id, caches the customer, and saves logged_in_customer_id and
         * customer_token to preferences. It also keeps the id in mLoggedInCustomerId for
         * MainActivity.updateLogin in onPostExecute.
         */
        private boolean loginPostCall(){
            boolean success = false;
            logRequest("loginPostCall", LOGIN_POST);
            Result result = genericNew(LOGIN_POST, POST, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(LOGIN_POST, POST, "");
                }
            }

            if (result != null){
                if (result.isSuccess()){
                    Gson gson = new Gson();
                    Login login = null;
                    try{
                        login = gson.fromJson(result.message, Login.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (login != null){
                        Crashlytics.setUserIdentifier(login.getCustomer().getId().toString());

                        Slog.i("SSP FirstName", login.getCustomer().getFirstName());
                        ((CustomerViewModel)mViewModel).insert(login.getCustomer());

                        SharedPreferences.Editor editor = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();

                        editor.putInt("logged_in_customer_id", login.getCustomer().getId());
                        editor.putString("customer_token", login.getGUID());
                        // commit writes to storage before returning, unlike the apply used by most
                        // other calls.
                        editor.commit();
                        mLoggedInCustomerId = login.getCustomer().getId();
                        success = true;
                    }
                }
            }

            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches site-wide settings, which take no city or language marker, and inserts them one
         * at a time. The fetch time is recorded under api_called_settings.
         */
        private boolean settingsGetCall(){
            logRequest("settingsGetCall", SETTINGS_GET);
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            Result result = genericNew(SETTINGS_GET, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(SETTINGS_GET, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Setting[] settingsArr = null;
                    try {
                        settingsArr = gson.fromJson(result.message, Setting[].class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (settingsArr != null) {
                        for (Setting setting : settingsArr) {
                            ((SettingViewModel)mViewModel).insert(setting);
                        }
                        // Milliseconds divided by 1000 give whole seconds; for example 12,345 ms
                        // becomes 12. The time is written only when the reply parsed, so a failed
                        // fetch leaves the previous time in place.
                        long unixTime = (new Date().getTime()) / 1000;
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("api_called_settings", unixTime);
                        editor.apply();
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches the city list, passes the whole array to CityViewModel.insertAll and stamps
         * api_called_cities. The path is CITIES_GET followed by citiesGetParams:
         * privilio/constant/site/cities?&reset_cache=false&combo_cities=true.
         */
        private boolean citiesGetCall(){
            logRequest("citiesGetCall", CITIES_GET+citiesGetParams);
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            // The cities tag only reaches myGetNew's log line and an empty branch there; it
            // matches none of the 404 rules.
            Result result = genericNew((CITIES_GET+citiesGetParams), GET, "cities");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew((CITIES_GET+citiesGetParams), GET, "cities");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    City[] cities = null;
                    try{
                        cities = gson.fromJson(result.message, City[].class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (cities != null){
                        ((CityViewModel)mViewModel).insertAll(cities);
                        long unixTime = (new Date().getTime())/1000;
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("api_called_cities", unixTime);
                        editor.apply();
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches pass schemes for the city, sets mCityIdToUse on each record, and passes the
         * array and city to insertAll. When the callback is FragmentBuy, onPostExecute calls
         * onSchemesGetSuccess with the last Result.
         */
        private boolean schemesGetCall(){
            String callPath = SCHEMES_GET;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            logRequest("schemesGetCall", callPath);
            boolean success = false;

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Scheme[] schemes = null;
                    try {
                        schemes = gson.fromJson(result.message, Scheme[].class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (schemes != null) {
                        for (Scheme scheme : schemes) {
                            scheme.setCityId(mCityIdToUse);
                        }
                        ((SchemeViewModel) mViewModel).insertAll(schemes, mCityIdToUse);
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches the city's attractions in mAppLang, sets that language on each record and stores
         * them all. The fetch time goes under a key that includes both language and city.
         */
        private boolean attractionsGetCall(){
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;
            String callPath = ATTRACTIONS_GET+attractionsGetParams;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#language#", mAppLang);
            logRequest("attractionsGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Attraction[] attractions = null;
                    try {
                        attractions = gson.fromJson(result.message, Attraction[].class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (attractions != null){
                        for (int i = 0; i < attractions.length; i++) {
                            Attraction attraction = attractions[i];
                            attraction.setSiteLanguage(mAppLang);
                        }
                        ((AttractionViewModel)mViewModel).insertAll(attractions);
                        long unixTime = (new Date().getTime())/1000;
                        SharedPreferences.Editor editor = settings.edit();
                        // For language en and city 5 the key is api_called_attractions_en_5, so
                        // each language and city pair keeps its own time.
                        editor.putLong("api_called_attractions_"+mAppLang+"_"+mCityIdToUse, unixTime);
                        editor.apply();
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches the record of the customer saved as logged in and caches it. With no saved id
         * the path uses 0, for example privilio/customer/0?date_format=yyyy-MM-dd%20HH:mm:ss.sss.
         */
        private boolean customerGetCall(){
            boolean success = false;
            String callPath = CUSTOMER_GET+customerGetParams;
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            callPath = callPath.replace("#customer_id#", logged_in_customer_id + "");
            logRequest("customerGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Customer customer = null;
                    try {
                        customer = gson.fromJson(result.message, Customer.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (customer != null){
                        ((CustomerViewModel) mViewModel).insert(customer);
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches attraction categories for the city and language. Each category gets the city id
         * and is inserted one at a time, and the fetch time is stamped under a key with language
         * and city, like attractionsGetCall. The language is sent in the query but not set on the
         * records.
         */
        private boolean attractionCategoriesGetCall(){
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;
            String callPath = ATTRACTION_CATEGORIES_GET+attractionCategroiesGetParams;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#language#", mAppLang);
            logRequest("attractionCategoriesGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    AttractionCategory[] categories = null;
                    try {
                        categories = gson.fromJson(result.message, AttractionCategory[].class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (categories != null){
                        for (AttractionCategory category : categories){
                            category.setCityId(mCityIdToUse);
                            ((AttractionCategoryViewModel) mViewModel).insert(category);
                        }
                        long unixTime = (new Date().getTime())/1000;
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("api_called_attraction_categories_"+mAppLang+"_"+mCityIdToUse, unixTime);
                        editor.apply();
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Posts to the login path with the saved customer id appended, for example
         * privilio/customer/login/42, sending whatever mPostData holds. A parsed reply updates
         * logged_in_customer_id and customer_token, then caches the customer. Unlike loginPostCall
         * it leaves mLoggedInCustomerId at 0, and onPostExecute does not call updateLogin for this
         * type.
         */
        private boolean sessionLoginPostCall(){
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;
            String callPath = LOGIN_POST+"/"+settings.getInt("logged_in_customer_id", 0);
            logRequest("sessionLoginPostCall", callPath);

            Result result = genericNew(callPath, POST, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Login login = null;
                    try {
                        login = gson.fromJson(result.message, Login.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (login != null) {
                        Slog.i("SSP FirstName", login.getCustomer().getFirstName());
                        SharedPreferences.Editor editor = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
                        editor.putInt("logged_in_customer_id", login.getCustomer().getId());
                        editor.putString("customer_token", login.getGUID());
                        editor.commit();
                        ((CustomerViewModel) mViewModel).insert(login.getCustomer());
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Sends the caller's mPostData as a PUT form to the saved customer id and stores nothing
         * locally. When the callback is FragmentAccountRegister, onPostExecute passes the Result
         * to onCustomerUpdateSuccess.
         */
        private boolean customerPutCall(){
            boolean success = false;
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

            String callPath = CUSTOMER_PUT;
            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            callPath = callPath.replace("#customer_id#", logged_in_customer_id+"");
            logRequest("customerPutCall", callPath);

            Result result = genericNew(callPath, PUT, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, PUT, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    success = true;
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches the offer currently shown for the city. A parsed offer is saved to preferences
         * and cached. In every other case, including a null result, a failed reply or a body that
         * does not parse, the city's cached offers are deleted and offer_id and offer_code are
         * reset to 0 and an empty string.
         */
        private boolean siteOfferGetCall(){
            Slog.d("SSP", "siteOffer call");
            boolean success = false;

            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

            String callPath = SITE_OFFER_GET+siteOfferGetParams;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#language#", mAppLang);

            logRequest("siteOfferGetCall", callPath);

            // The siteOffer tag makes myGetNew count a 404 as success, so a 404 does not lead to
            // authenticate. In that case the 200 branch is skipped, so no offer body is read.
            Result result = genericNew(callPath, GET, "siteOffer");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "siteOffer");
                }
            }
            // Starts true and is cleared only when an offer parses, so the cleanup below runs by
            // default.
            boolean deleteCityOffers = true;
            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Offer offerObj = null;
                    try {
                        offerObj = gson.fromJson(result.message, Offer.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    Slog.d("SSP", "siteOffer result");
                    if (offerObj != null){
                        Slog.d("SSP", "siteOffer obj not null");
                        deleteCityOffers = false;
                        SharedPreferences.Editor editor = settings.edit();
                        // These saved values are what productsGetCall sends as offer_id and what
                        // orderFullPostCall sends as offer_id and offer_code.
                        editor.putInt("offer_id", offerObj.getOfferId());
                        editor.putString("offer_code", offerObj.getOfferCode());
                        editor.apply();
                        offerObj.setSiteLanguage(mAppLang);
                        ((OfferViewModel)mViewModel).insert(offerObj);
                    }
                }
            }
            if (deleteCityOffers){
                ((OfferViewModel)mViewModel).deleteCityOffers(mCityIdToUse);
                Slog.d("SSP", "siteOffer obj is null so deleteCityOffers()");
                Slog.d("SSP", "siteOffer obj is null so set empty values for offer_id and offer_code");
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("offer_id", 0);
                editor.putString("offer_code", "");
                editor.apply();
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches itineraries for the city and language with suggested=1 in the query and inserts
         * each one. No fetch time is stored for this call.
         */
        private boolean itinerariesGetCall(){
            boolean success = false;
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            String callPath = ITINERARIES_GET+itinerariesGetParams;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#language#", mAppLang);
            logRequest("itinerariesGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Itinerary[] itineraries = null;
                    try {
                        itineraries = gson.fromJson(result.message, Itinerary[].class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (itineraries != null){
                        for (Itinerary itinerary : itineraries){
                            ((ItineraryViewModel)mViewModel).insert(itinerary);
                        }
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches every saved itinerary of the logged-in customer in the city, sets the customer
         * id on each, and passes the array to CustomItineraryViewModel.incomingCis with the city
         * and language.
         */
        private boolean customItinerariesGetCall(){
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            String callPath = CUSTOM_ITINERARIES_GET+customItinerariesGetParams;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#customer_id#", logged_in_customer_id+"");
            callPath = callPath.replace("#language#", mAppLang);
            logRequest("customItinerariesGetCall", callPath);

            // With this tag, myGetNew counts a 404 as success and leaves that 404 out of crash
            // logs.
            Result result = genericNew(callPath, GET, "customItinerariesGet");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "customItinerariesGet");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    CustomItineraryFromApi[] cis = null;

                    // On 404 the body is error text, so it is not parsed and the empty-array
                    // branch below runs.
                    if (result.getHttpResponseCode() != 404) {
                        try {
                            cis = gson.fromJson(result.message, CustomItineraryFromApi[].class);
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                    }
                    if (cis != null){
                        for (int i = 0; i < cis.length; i++) {
                            CustomItineraryFromApi ci = cis[i];
                            ci.setCustomerId(logged_in_customer_id);
                        }
                        ((CustomItineraryViewModel)mViewModel).incomingCis(cis, mCityIdToUse, mAppLang);
                    }else{
                        // A 404 or an unparsable body still calls incomingCis, with an empty
                        // array. After any successful reply, the view model is therefore always
                        // handed an array.
                        cis = new CustomItineraryFromApi[0];
                        ((CustomItineraryViewModel)mViewModel).incomingCis(cis, mCityIdToUse, mAppLang);
                    }

                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches navigation pages for the city and language, sets the language on each, replaces
         * all cached pages, and stamps a time key made of language and city.
         */
        private boolean sitePagesGetCall(){
            boolean success = false;
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            String callPath = SITE_PAGES_GET+sitePagesGetParams;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#language#", mAppLang);
            logRequest("sitePagesGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Slog.d("SSP", "sitePagesGet result "+result);
                    Gson gson = new Gson();
                    SitePage[] sitePages = null;
                    try {
                        sitePages = gson.fromJson(result.message, SitePage[].class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    // The delete runs only after a page array has parsed, so a failed fetch or bad
                    // body keeps the old pages.
                    if (sitePages != null){
                        for (SitePage sitePage : sitePages) {
                            sitePage.setSiteLanguage(mAppLang);
                        }
                        //Clear existing pages
                        ((SitePageViewModel)mViewModel).deleteAll();
                        //insert the new set of pages
                        ((SitePageViewModel)mViewModel).insertAll(sitePages);
                        long unixTime = (new Date().getTime())/1000;
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("api_called_site_pages_"+mAppLang+"_"+mCityIdToUse, unixTime);
                        editor.apply();
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches the logged-in customer's passes in mAppLang, sets the saved customer id on each
         * and inserts them one at a time. onPostExecute then calls MainActivity.updatePasses when
         * the context is MainActivity.
         */
        private boolean passesGetCall(){
            boolean success = false;
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            String callPath = CUSTOMER_PASSES_GET+customerPassesGetParams;
            callPath = callPath.replace("#customer_id#", ""+logged_in_customer_id);
            callPath = callPath.replace("#language#", mAppLang);
            logRequest("passesGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Pass[] passes = null;
                    try {
                        passes = gson.fromJson(result.message, Pass[].class);
                    }catch (Exception e){
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                    if (passes != null){
                        for (Pass pass : passes) {
                            pass.setCustomerId(logged_in_customer_id);
                            ((PassViewModel)mViewModel).insert(pass);
                        }

                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Builds an order from billing, product, quantity, insurance and offer values saved in
         * preferences and posts it as form fields to the city's order/full path. A parsed reply
         * saves order_id, which the publishable-key, customer-profile, payment-intent, link and
         * charge calls read afterwards.
         */
        private boolean orderFullPostCall(){
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            // A two-letter lower-case country code from the SIM or the network, or an empty
            // string.
            String countryDetected = getUserCountry(mContext);
            // Used only as a holder; each billing value is copied into the form below through its
            // getter.
            Customer customer = new Customer();

            customer.setTitle(settings.getInt("billing_title", 0));
            customer.setCustTitleDesc(settings.getString("billing_title_desc", ""));
            customer.setFirstName(settings.getString("billing_first_name", ""));
            customer.setLastName(settings.getString("billing_last_name", ""));
            customer.setEmailAddress(settings.getString("billing_email_address", ""));
            customer.setAddressLine1(settings.getString("billing_address_line_1", ""));
            customer.setAddressLine2(settings.getString("billing_address_line_2", ""));
            customer.setAddressLine3(settings.getString("billing_address_line_3", ""));
            customer.setRegion(settings.getString("billing_region", ""));
            customer.setCompany(settings.getString("billing_company", ""));
            customer.setCountry(settings.getString("billing_country", ""));
            customer.setCountryName(settings.getString("billing_country_name", ""));
            customer.setPostcode(settings.getString("billing_postcode", ""));
            customer.setTelNum(settings.getString("billing_telephone", ""));


            // The saved start time in milliseconds is formatted as dd/MM/yyyy HH:mm:ss in the
            // device time zone. A missing value reads as 0, the start of the epoch, shown in local
            // time.
            long startDateMillis = settings.getLong("billing_start_date", 0);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(startDateMillis);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String startDate = sdf.format(c.getTime());

            Slog.d("SSP", "startDate: "+startDate);

            // Defaults of 0 come through unchanged. Without a login the order carries customer_id
            // 0, and without a saved adult product item 0 has product_id 0.
            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            int product_id_adult = settings.getInt("product_id_adult", 0);
            int product_id_child = settings.getInt("product_id_child", 0);
            int quantity_adult = settings.getInt("quantity_adult", 0);
            int quantity_child = settings.getInt("quantity_child", 0);

            boolean insurance = settings.getBoolean("insurance", false);
            float insurance_total = settings.getFloat("insurance_total", 0);
            float insurance_percentage = settings.getFloat("insurance_percentage", 0);

            int offer_id = settings.getInt("offer_id", 0);
            String offer_code = settings.getString("offer_code", "");



            // Cleared first so fields from an earlier call on this instance are not sent with the
            // order. This is the table myPostNew will encode.
            mPostData.clear();
            mPostData.put("currency", mCityCurrency);
            mPostData.put("country_detected", countryDetected);
            mPostData.put("customer_language", mAppLang);
            mPostData.put("ip_address", "");
            mPostData.put("website_type", "appAndroid");
            // String.valueOf gives true or false; the percentage is written with Java float
            // formatting, so 5 becomes 5.0.
            mPostData.put("insurance_activated", String.valueOf(insurance)); //need true or false
            mPostData.put("insurance_percent", insurance_percentage+"");
            mPostData.put("add_to_adm_db", "false");
            mPostData.put("offer_id", ""+offer_id);
            mPostData.put("offer_code", offer_code);
            mPostData.put("delivery_option_id", "190");
            mPostData.put("admin_user_id", "0");
            mPostData.put("customer_id", logged_in_customer_id+"");
            // Bracketed keys such as addresses[0][country] go out as written; myPostNew
            // URL-encodes only the values.
            mPostData.put("addresses[0][is_billing_address]", "true");
            mPostData.put("addresses[0][country]", customer.getCountry());
            mPostData.put("addresses[0][title]", customer.getTitle()+"");
            mPostData.put("addresses[0][first_name]", customer.getFirstName());
            mPostData.put("addresses[0][last_name]", customer.getLastName());
            mPostData.put("addresses[0][email]", customer.getEmailAddress());
            mPostData.put("addresses[0][company]", customer.getCompany());
            mPostData.put("addresses[0][address_line_1]", customer.getAddressLine1());
            mPostData.put("addresses[0][address_line_2]", customer.getAddressLine2());
            mPostData.put("addresses[0][address_line_3]", customer.getAddressLine3());
            mPostData.put("addresses[0][region]", customer.getRegion());
            mPostData.put("addresses[0][post_code]", customer.getPostcode());
            mPostData.put("addresses[0][tel_num]", customer.getTelNum());
            // Item 0 always holds the adult product, even when its quantity is 0. For 2 adults and
            // 1 child, both items carry the same offer_id.
            mPostData.put("items[0][quantity]", quantity_adult+"");
            mPostData.put("items[0][product_id]", product_id_adult+"");
            mPostData.put("items[0][offer_id]", offer_id+"");
            // Item 1 is added only when quantity_child is above 0, so an adult-only order has a
            // single item.
            if (quantity_child > 0){
                mPostData.put("items[1][quantity]", quantity_child+"");
                mPostData.put("items[1][product_id]", product_id_child+"");
                mPostData.put("items[1][offer_id]", offer_id+"");
            }
            mPostData.put("date_start", startDate);
            try {
                // If the package lookup fails, app_version is left out and the order is still
                // sent.
                String version = context.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
                mPostData.put("app_version", version);
            }catch (Exception e){
                Crashlytics.logException(e);
            }

            String callPath = ORDER_FULL_POST;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);

            logRequest("orderFullPostCall", callPath);

            Result result = genericNew(callPath, POST, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Order order = null;
                    try {
                        order = gson.fromJson(result.message, Order.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (order != null){
                        // commit, not apply, so order_id is written to storage before the task
                        // finishes.
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("order_id", order.orderId);
                        editor.commit();
                        success = true;
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches the payment publishable key for the saved order and stores it as
         * payment_publishable_key. It depends on orderAdd having saved order_id; without one, the
         * path carries 0.
         */
        private boolean publishableKeyGetCall(){
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int order_id = settings.getInt("order_id", 0);

            String callPath = PUBLISHABLE_KEY_GET;
            callPath = callPath.replace("#order_id#", order_id+"");
            logRequest("createPublishableKeyGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null){
                if (result.isSuccess()){
                    Gson gson = new Gson();
                    PublishableKey publishableKey = null;
                    try{
                        publishableKey = gson.fromJson(result.message, PublishableKey.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    // Only a parsed key counts toward the local flag; the return still follows the
                    // HTTP outcome.
                    if (publishableKey != null){
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("payment_publishable_key", publishableKey.getPublishableKey());
                        editor.apply();
                        success = true;
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Creates a payment customer profile for the saved order and stores its token as
         * customer_profile_token. The body is whatever mPostData still holds; after orderAdd on
         * the same instance, that is the order form.
         */
        private boolean createCustomProfilePostCall(){
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int order_id = settings.getInt("order_id", 0);


            String callPath = CREATE_CUSTOMER_PROFILE_POST;
            callPath = callPath.replace("#order_id#", order_id+"");
            logRequest("createCustomProfilePostCall", callPath);

            Result result = genericNew(callPath, POST, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null){
                if (result.isSuccess()){
                    Gson gson = new Gson();
                    CustomerProfile customerProfile = null;
                    try{
                        customerProfile = gson.fromJson(result.message, CustomerProfile.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (customerProfile != null){
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("customer_profile_token", customerProfile.getToken());
                        editor.apply();
                        success = true;
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Creates a payment intent for the saved order and keeps its id, client secret and status
         * in preferences for the completion step. The form holds only use_country_based_pk.
         */
        private boolean createPaymentIntentPostCall(){
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int order_id = settings.getInt("order_id", 0);

            String callPath = CREATE_PAYMENT_INTENT_POST;
            callPath = callPath.replace("#order_id#", order_id+"");

            mPostData.clear();
            mPostData.put("use_country_based_pk", "true");

            logRequest("createPaymentIntentPostCall", callPath);

            Result result = genericNew(callPath, POST, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null){
                if (result.isSuccess()){
                    Gson gson = new Gson();
                    PaymentIntent paymentIntent = null;
                    try{
                        paymentIntent = gson.fromJson(result.message, PaymentIntent.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    // Both the wrapper and its responseObject must be present. Otherwise nothing
                    // is saved, but the method still returns the HTTP success.
                    if (paymentIntent != null){
                        if (paymentIntent.getResponseObject() != null){
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putString("payment_intent_id", paymentIntent.getResponseObject().getId());
                            editor.putString("payment_intent_client_secret", paymentIntent.getResponseObject().getClientSecret());
                            editor.putString("payment_intent_status", paymentIntent.getResponseObject().getStatus());
                            editor.apply();
                            success = true;
                        }
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Completes the intent saved by createPaymentIntentPostCall. The path combines city,
         * order_id and payment_intent_id, and the payment_method_id from preferences goes out as
         * the token field. A parsed reply overwrites the stored intent id, secret and status. When
         * the callback is FragmentBuyOrderSummary, onPostExecute passes it the Result.
         */
        private boolean completePaymentIntentPostCall(){
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int order_id = settings.getInt("order_id", 0);
            String payment_intent_id = settings.getString("payment_intent_id", "");

            String callPath = COMPLETE_PAYMENT_INTENT_POST;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#order_id#", order_id+"");
            // An empty saved intent id leaves the segment blank, as in
            // privilio/5/payment/77/intent//complete.
            callPath = callPath.replace("#intent_id#", payment_intent_id);
            String payment_method_id = settings.getString("payment_method_id", "");

            mPostData.clear();
            mPostData.put("payment_system_type", "Stripe");
            mPostData.put("is_email_confirmation", "true");
            mPostData.put("user_language", mAppLang);
            // The form key is token; it carries the saved payment method id, not the bearer token
            // used in the Authorization header.
            mPostData.put("token", payment_method_id);
            mPostData.put("use_country_based_pk", "true");

            logRequest("completePaymentIntentPostCall", callPath);

            Result result = genericNew(callPath, POST, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null){
                if (result.isSuccess()){
                    Gson gson = new Gson();
                    PaymentIntent paymentIntent = null;
                    try{
                        paymentIntent = gson.fromJson(result.message, PaymentIntent.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (paymentIntent != null){
                        if (paymentIntent.getResponseObject() != null){
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putString("payment_intent_id", paymentIntent.getResponseObject().getId());
                            editor.putString("payment_intent_client_secret", paymentIntent.getResponseObject().getClientSecret());
                            editor.putString("payment_intent_status", paymentIntent.getResponseObject().getStatus());
                            editor.apply();
                            success = true;
                        }
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Links the card source saved as source_id to the saved order, sending mPostData as left.
         * FragmentBuyOrderSummary receives the success or failure callback that matches the
         * success field.
         */
        private boolean linkSourceToProfilePostCall(){
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int order_id = settings.getInt("order_id", 0);
            String source_id = settings.getString("source_id", "");

            String callPath = LINK_SOURCE_TO_PROFILE_POST;
            callPath = callPath.replace("#order_id#", order_id+"");
            // Unlike the charge call, this path has no city segment, for example
            // privilio/payment/77/link/src_1.
            callPath = callPath.replace("#source_id#", source_id);

            logRequest("linkSourceToProfilePostCall", callPath);

            Result result = genericNew(callPath, POST, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    success = true;
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Charges the saved card source against the saved order with a fixed form, including
         * save_card false. The reply body is not parsed; only the HTTP outcome matters.
         */
        private boolean chargeTokenCardPostCall(){
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int order_id = settings.getInt("order_id", 0);
            String source_id = settings.getString("source_id", "");

            String callPath = CHARGE_TOKEN_CARD_POST;

            callPath = callPath.replace("#order_id#", order_id+"");
            callPath = callPath.replace("#city_id#", mCityIdToUse+"");

            logRequest("chargeTokenCardPostCall", callPath);

            // Clearing first keeps fields from any earlier call on this instance out of the charge
            // request.
            mPostData.clear();
            mPostData.put("card_token", source_id);
            mPostData.put("payment_system_type", "Stripe");
            mPostData.put("save_card", "false");
            mPostData.put("is_email_confirmation", "true");
            mPostData.put("user_language", mAppLang);
            mPostData.put("add_to_adm_db", "false");

            Result result = genericNew(callPath, POST, "");

            // Sent again only when the token was refused: any other failure may come after the
            // card was charged.
            if (result != null){
                if (!result.isSuccess() && result.getHttpResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    success = true;
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches FAQ categories, which take no city or language, and inserts each one. The fetch
         * time goes under api_called_faq_categories_, a fixed key with no language or city suffix.
         */
        private boolean faqCategoriesGetCall(){
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            logRequest("faqCategoriesGetCall", FAQ_CATEGORIES_GET);

            Result result = genericNew(FAQ_CATEGORIES_GET, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(FAQ_CATEGORIES_GET, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    FaqCategory[] categories = null;
                    try {
                        categories = gson.fromJson(result.message, FaqCategory[].class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (categories != null){
                        for (FaqCategory category : categories){
                            ((FaqCategoryViewModel)mViewModel).insert(category);
                        }
                        long unixTime = (new Date().getTime())/1000;
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("api_called_faq_categories_", unixTime);
                        editor.apply();
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches FAQ items for the city and language, sets both on each item before inserting it,
         * and stamps a time key made of language and city.
         */
        private boolean faqItemsGetCall(){
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            String callPath = FAQ_ITEMS_GET+ faqItemsGetParams;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#language#", mAppLang);

            logRequest("faqItemsGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    FaqItem[] items = null;
                    try {
                        items = gson.fromJson(result.message, FaqItem[].class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (items != null){
                        for (FaqItem item : items){
                            item.setCityId(mCityIdToUse);
                            item.setSiteLanguage(mAppLang);
                            ((FaqItemViewModel)mViewModel).insert(item);
                        }
                        long unixTime = (new Date().getTime())/1000;
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("api_called_faq_items_"+mAppLang+"_"+mCityIdToUse, unixTime);
                        editor.apply();
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Sends the app's version parts to the version check. The first rule returned is stored as
         * ava_action_type, ava_category and ava_string_value, and also kept in mAppVersion for
         * onPostExecute. On a 404 no token refresh happens and the stored values are cleared.
         */
        private boolean checkAppVersionGetCall(){
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;
            String major = "";
            String small = "";
            String minor = "";

            String versionName = "";
            int versionCode;
            try {
                // If the lookup fails, versionName stays empty, the split below is skipped, and
                // the path has empty segments, as in privilio/app/android///?language=en.
                PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                versionName = pInfo.versionName;
                versionCode = pInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }

            Slog.d("SSP", "version: "+versionName);

            // versionName needs at least three dot-separated parts. For example, 1.2.3 gives major
            // 1, small 2 and minor 3, and the path privilio/app/android/1/2/3?language=en.
            // Fewer parts throw ArrayIndexOutOfBoundsException, which nothing here catches.
            if (!versionName.isEmpty()) {
                String[] versionArr = versionName.split("\\.");
                major = versionArr[0];
                small = versionArr[1];
                minor = versionArr[2];
            }

            String callPath = CHECK_APP_VERSION_GET+checkAppVersionGetParams;
            callPath = callPath.replace("#major#", ""+major);
            callPath = callPath.replace("#small#", ""+small);
            callPath = callPath.replace("#minor#", ""+minor);
            callPath = callPath.replace("#language#", mAppLang);

            logRequest("checkAppVersionGetCall", callPath);

            Result result = genericNew(callPath, GET, "checkAppVersion");

            if (result != null){
                if (!result.isSuccess()) {
                    // A 404 skips the token refresh and retry; any other failure gets them.
                    if (result.getHttpResponseCode() != 404) {
                        token = authenticate();
                        result = genericNew(callPath, GET, "checkAppVersion");
                    }
                }
            }

            AppVersion[] versions = null;
            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    try {
                        versions = gson.fromJson(result.message, AppVersion[].class);
                    }catch (Exception e){
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                    // A body that fails to parse clears the stored rule, while an empty array
                    // leaves the previous values in place.
                    if (versions != null){
                        if (versions.length > 0) {
                            Slog.d("SSP w", versions[0].getActionType());
                            // Only the first element is used; any further rules in the array are
                            // ignored.
                            mAppVersion = versions[0];
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putString("ava_action_type", mAppVersion.getActionType());
                            editor.putString("ava_category", mAppVersion.getCategory());
                            editor.putString("ava_string_value", mAppVersion.getStringValue());
                            editor.apply();
                        }
                    }else{
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("ava_action_type", "");
                        editor.putString("ava_category", "");
                        editor.putString("ava_string_value", "");
                        editor.apply();
                    }
                }else{
                    // Only a 404 clears the stored rule; other failures keep the last values.
                    if (result.getHttpResponseCode() == 404) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("ava_action_type", "");
                        editor.putString("ava_category", "");
                        editor.putString("ava_string_value", "");
                        editor.apply();
                    }
                }
            }
            // Unlike the other call methods, the null case returns false directly.
            return result != null ? result.isSuccess() : false;
        }

        /**
         * Posts the registration form from mPostData and keeps the new customer id from a parsed
         * reply. onPostExecute later reads email and password from the same table for the register
         * callbacks.
         */
        private boolean customerRegisterPostCall(){
            boolean success = false;
            logRequest("customerRegisterPostCall", CUSTOMER_REGISTER_POST);
            Result result = genericNew(CUSTOMER_REGISTER_POST, POST, "");

            if (result != null) {
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(CUSTOMER_REGISTER_POST, POST, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    CustomerCreated customerCreated;
                    try {
                        customerCreated = gson.fromJson(result.message, CustomerCreated.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                        customerCreated = null;
                    }
                    if (customerCreated != null){
                        mRegisteredCustomerId = customerCreated.getCustomerId();
                        success = true;
                    }
                }
            }

            return result != null ? result.isSuccess() : success;
        }

        /**
         * Adds an attraction to a saved itinerary, using itinerary_id and attraction_id from
         * mQueryData. For city 5 and customer 42 the path is like
         * privilio/5/42/itinerary/7/attraction/3. The body is mPostData as left, and nothing is
         * stored locally.
         */
        private boolean customItineraryAttractionPostCall(){
            Slog.d("SSP", "customItineraryAttractionPost execute");
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            String itinerary_id = mQueryData.get("itinerary_id");
            String attraction_id = mQueryData.get("attraction_id");

            String callPath = CUSTOM_ITINERARY_ATTRACTION_POST;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#customer_id#", ""+ logged_in_customer_id);
            callPath = callPath.replace("#itinerary_id#", ""+itinerary_id);

            callPath = callPath.replace("#attraction_id#", ""+attraction_id);

            logRequest("customItineraryAttractionPostCall", callPath);

            Result result = genericNew(callPath, POST, "");

            if (result != null) {
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    success = true;
                }
            }

            return result != null ? result.isSuccess() : success;
        }

        /**
         * Uploads an itinerary created on the device, with the form the caller left in mPostData.
         * Afterwards it gives the local record the id the server assigned.
         */
        private boolean customItineraryFullPostCall(){
            Slog.d("SSP", "customItineraryFullPost execute");
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            // Parsed before any request is sent, so a missing or non-numeric value stops the call
            // before the network is used.
            int itinerary_local_id = Integer.parseInt(mQueryData.get("itinerary_local_id"));

            String callPath = CUSTOM_ITINERARY_FULL_POST;

            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#customer_id#", ""+ logged_in_customer_id);
            logRequest("customItineraryFullPostCall", callPath);

            Result result = genericNew(callPath, POST, "");

            if (result != null) {
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    // success is set before parsing, so an unparsable reply still counts as
                    // success and leaves the local id unchanged.
                    success = true;
                    Gson gson = new Gson();
                    CustomItineraryFullPostResponse cifulls;
                    try {
                        cifulls = gson.fromJson(result.message, CustomItineraryFullPostResponse.class);
                    }catch (Exception e){
                        e.printStackTrace();
                        Crashlytics.logException(e);
                        cifulls = null;
                    }
                    if (cifulls != null){
                        //update the custom itinerary with the results. we use the local id as a reference and set the id to that matching the local id.
                        ((CustomItineraryViewModel)mViewModel).updateItineraryId(itinerary_local_id, cifulls.getItineraryId());
                    }
                }
            }

            return result != null ? result.isSuccess() : success;
        }

        /**
         * Same flow as customItineraryFullPostCall, sent to the shorter itinerary path and parsed
         * into CustomItineraryPostResponse.
         */
        private boolean customItineraryPostCall(){
            Slog.d("SSP", "customItineraryPost execute");
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            int itinerary_local_id = Integer.parseInt(mQueryData.get("itinerary_local_id"));

            String callPath = CUSTOM_ITINERARY_POST;

            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#customer_id#", ""+ logged_in_customer_id);
            logRequest("customItineraryPostCall", callPath);

            Result result = genericNew(callPath, POST, "");

            if (result != null) {
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, POST, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    success = true;
                    Gson gson = new Gson();
                    CustomItineraryPostResponse cipr;
                    try {
                        cipr = gson.fromJson(result.message, CustomItineraryPostResponse.class);
                    }catch (Exception e){
                        e.printStackTrace();
                        Crashlytics.logException(e);
                        cipr = null;
                    }
                    if (cipr != null){
                        //update the custom itinerary with the results. we use the local id as a reference and set the id to that matching the local id.
                        ((CustomItineraryViewModel)mViewModel).updateItineraryId(itinerary_local_id, cipr.getItineraryId());
                    }
                }
            }

            return result != null ? result.isSuccess() : success;
        }

        /**
         * Updates a saved itinerary from the mPostData form. The caller's unix_date_updated goes
         * into the query, for example privilio/5/42/itinerary/7?unix_date_updated=1234.
         */
        private boolean customItineraryPutCall(){
            Slog.d("SSP", "customItineraryPut execute");
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            String itinerary_id = mQueryData.get("itinerary_id");
            String unix_date_updated = mQueryData.get("unix_date_updated");

            String callPath = CUSTOM_ITINERARY_PUT+customItineraryPutParams;

            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#customer_id#", ""+ logged_in_customer_id);
            callPath = callPath.replace("#itinerary_id#", ""+itinerary_id);

            callPath = callPath.replace("#unix_date_updated#", ""+unix_date_updated);

            logRequest("customItineraryPutCall", callPath);

            Result result = genericNew(callPath, PUT, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, PUT, "");
                }
            }

            if (result != null){
                if (result.isSuccess()) {
                    success = true;
                }
            }

            return result != null ? result.isSuccess() : success;
        }

        /**
         * Deletes a saved itinerary, sending unix_date_updated in the query. As with every DELETE
         * here, only status 200 counts as success and no body is read.
         */
        private boolean customItineraryDeleteCall(){
            Slog.d("SSP", "customItineraryDelete execute");
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            String itinerary_id = mQueryData.get("itinerary_id");
            String unix_date_updated = mQueryData.get("unix_date_updated");

            String callPath = CUSTOM_ITINERARY_DELETE+customItineraryDeleteParams;

            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#customer_id#", ""+ logged_in_customer_id);
            callPath = callPath.replace("#itinerary_id#", ""+itinerary_id);

            callPath = callPath.replace("#unix_date_updated#", ""+unix_date_updated);

            logRequest("customItineraryDeleteCall", callPath);

            Result result = genericNew(callPath, DELETE, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, DELETE, "");
                }
            }

            if (result != null){
                if (result.isSuccess()) {
                    success = true;
                }
            }

            return result != null ? result.isSuccess() : success;
        }

        /**
         * Removes one attraction from an itinerary. The last path segment is item, not attraction
         * as in the POST.
         */
        private boolean customItineraryAttractionDeleteCall(){
            Slog.d("SSP", "customItineraryAttractionDelete execute");
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            String itinerary_id = mQueryData.get("itinerary_id");
            String attraction_id = mQueryData.get("attraction_id");

            String callPath = CUSTOM_ITINERARY_ATTRACTION_DELETE;

            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#customer_id#", ""+ logged_in_customer_id);
            callPath = callPath.replace("#itinerary_id#", ""+itinerary_id);

            callPath = callPath.replace("#attraction_id#", ""+attraction_id);

            logRequest("customItineraryAttractionDeleteCall", callPath);

            Result result = genericNew(callPath, DELETE, "");

            if (result != null) {
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, DELETE, "");
                }
            }

            if (result != null){
                if (result.isSuccess()) {
                    success = true;
                }
            }

            return result != null ? result.isSuccess() : success;
        }

        /**
         * Updates one itinerary item with the mPostData form through PUT, on the same item path
         * the delete uses.
         */
        private boolean customItineraryAttractionPutCall(){
            Slog.d("SSP", "customItineraryAttractionPut execute");
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            boolean success = false;

            int logged_in_customer_id = settings.getInt("logged_in_customer_id", 0);
            String itinerary_id = mQueryData.get("itinerary_id");
            String attraction_id = mQueryData.get("attraction_id");

            String callPath = CUSTOM_ITINERARY_ATTRACTION_PUT;

            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#customer_id#", ""+ logged_in_customer_id);
            callPath = callPath.replace("#itinerary_id#", ""+itinerary_id);

            callPath = callPath.replace("#attraction_id#", ""+attraction_id);

            logRequest("customItineraryAttractionPutCall", callPath);

            Result result = genericNew(callPath, PUT, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, PUT, "");
                }
            }

            if (result != null){
                if (result.isSuccess()) {
                    success = true;
                }
            }

            return result != null ? result.isSuccess() : success;
        }

        /**
         * Checks the offer code from mQueryData for the city. When the reply parses, the returned
         * offer id and the code as passed in are saved, so productsGetCall and orderFullPostCall
         * use that offer. When the callback is FragmentBuy, onOfferValidGetResponse gets 1 for
         * success or 0 for failure.
         */
        private boolean offerValidGetCall(){
            boolean success = false;
            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            String offer_code = mQueryData.get("offer_code");

            String callPath = OFFER_VALID_GET+offerValidGetParams;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#offer_code#", ""+offer_code);

            logRequest("offerValidGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    OfferValidResponse ovr;
                    try {
                        ovr = gson.fromJson(result.message, OfferValidResponse.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                        ovr = null;
                    }
                    if (ovr != null){
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("offer_id", ovr.getOfferId());
                        // The stored code is the one sent, not a value read back from the reply.
                        editor.putString("offer_code", offer_code);
                        editor.apply();
                        success = true;
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }

        /**
         * Fetches the offer saved as offer_id for the city, then saves the id, code and English
         * description from the reply. When the callback is FragmentBuy, offerGetReponse gets 1 or
         * 0.
         */
        private boolean offerGetCall(){
            Slog.d("SSP", "offer call");
            boolean success = false;

            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            int offer_id = settings.getInt("offer_id", 0);
            String callPath = OFFER_GET+offerGetParams;
            callPath = callPath.replace("#city_id#", ""+mCityIdToUse);
            callPath = callPath.replace("#offer_id#", ""+offer_id);

            logRequest("offerGetCall", callPath);

            Result result = genericNew(callPath, GET, "");

            if (result != null){
                if (!result.isSuccess()) {
                    token = authenticate();
                    result = genericNew(callPath, GET, "");
                }
            }

            if (result != null) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    OfferCode offerCodeObj;
                    try {
                        offerCodeObj = gson.fromJson(result.message, OfferCode.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                        offerCodeObj = null;
                    }
                    Slog.d("SSP", "offerGet result");
                    if (offerCodeObj != null){
                        Slog.d("SSP", "offer obj not null");
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("offer_id", offerCodeObj.getOfferId());
                        editor.putString("offer_code", offerCodeObj.getOfferCode());
                        editor.putString("offer_description", offerCodeObj.getOfferDescriptionEn());
                        editor.apply();
                        success = true;
                    }
                }
            }
            return result != null ? result.isSuccess() : success;
        }



        /**
         * Runs on the main thread after doInBackground. Login, register and order-summary
         * callbacks sit inside the spinner block, so they fire only for types that set
         * showProgressDialog. The passes, app-version, FragmentBuy and FragmentPrices handling
         * below runs for every type.
         */
        @Override
        protected void onPostExecute(Integer result) {
            if (showProgressDialog) {
                if (progDailog != null && progDailog.isShowing()){
                    progDailog.dismiss();
                }

                // The login fragment gets null when the call succeeded and the last Result
                // otherwise.
                if (mCallbackFragment instanceof FragmentAccountLogin){
                    if (success) {
                        ((FragmentAccountLogin) mCallbackFragment).callback(null);
                    } else {
                        ((FragmentAccountLogin) mCallbackFragment).callback(resultObject);
                    }
                }
                // These callbacks are called whether or not the call succeeded, each with the last
                // Result to inspect. The register variants also get the email and password read
                // back from the form table.
                if (mCallbackFragment instanceof FragmentAccountRegister){
                    if ("orderAdd".equals(callType)) {
                        ((FragmentAccountRegister) mCallbackFragment).onOrderAddSuccess(resultObject);
                    }else if ("createCustomerProfile".equals(callType)){
                        ((FragmentAccountRegister) mCallbackFragment).onCreateCustomerProfileSuccess(resultObject);
                    }else if ("publishableKeyGet".equals(callType)){
                        ((FragmentAccountRegister) mCallbackFragment).onPublishableKeyGetSuccess(resultObject);
                    }else if ("createPaymentIntent".equals(callType)){
                        ((FragmentAccountRegister) mCallbackFragment).onCreatePaymentIntentSuccess(resultObject);
                    }else if ("customerRegister".equals(callType)){
                        String email = postData.get("email");
                        String password = postData.get("password");
                        ((FragmentAccountRegister) mCallbackFragment).onRegisterSuccess(resultObject, email, password);
                    }else if ("customerRegisterBilling".equals(callType)){
                        String email = postData.get("email");
                        String password = postData.get("password");
                        ((FragmentAccountRegister) mCallbackFragment).onRegisterBillingSuccess(resultObject, email, password);
                    }else if ("loginBilling".equals(callType)){
                        ((FragmentAccountRegister) mCallbackFragment).onLoginBillingSuccess(resultObject);
                    }else if ("customer_update".equals(callType)){
                        ((FragmentAccountRegister) mCallbackFragment).onCustomerUpdateSuccess(resultObject);
                    }else if ("login".equals(callType)){
                        ((FragmentAccountRegister) mCallbackFragment).onLoginSuccess(resultObject);
                    }
                }
                // Link and charge branch on success, while completePaymentIntent always passes the
                // Result.
                if (mCallbackFragment instanceof FragmentBuyOrderSummary){
                    Slog.d("SSP", "callType: "+callType+" isInstanceOf FragmentBuyOrderSummary");
                    if ("linkSourceToProfile".equals(callType)){
                        if (success) {
                            ((FragmentBuyOrderSummary) mCallbackFragment).onLinkSourceToProfileSuccess();
                        }else{
                            ((FragmentBuyOrderSummary) mCallbackFragment).onLinkSourceToProfileFailure();
                        }
                    } else if ("chargeTokenCard".equals(callType)){
                        if (success) {
                            Slog.d("SSP", "callType: "+callType+" isInstanceOf FragmentBuyOrderSummary isSuccess");
                            ((FragmentBuyOrderSummary) mCallbackFragment).onChargeTokenCardSuccess();
                        }else{
                            Slog.d("SSP", "callType: "+callType+" isInstanceOf FragmentBuyOrderSummary Failure");
                            ((FragmentBuyOrderSummary) mCallbackFragment).onChargeTokenCardFailure();
                        }
                    }else if ("completePaymentIntent".equals(callType)){
                        ((FragmentBuyOrderSummary) mCallbackFragment).onCompletePaymentIntentSuccess(resultObject);
                    }
                }

                // The id passed on is 0 when the login failed or the reply did not parse.
                if ("login".equals(callType) || "loginBilling".equals(callType)) {
                    if (mContext != null && mContext instanceof MainActivity) {
                        ((MainActivity) mContext).updateLogin(mLoggedInCustomerId, mAppLang);
                    }
                }
            }

            //Update MainActivity Passes overview
            if (mContext != null && "passesGet".equals(callType)) {
                Slog.d("SSP", "apiCalls updatePasses()");
                // Only MainActivity has updatePasses; any other context is skipped.
                if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).updatePasses();
                }
            }
            // mAppVersion is non-null only after checkAppVersion received at least one rule.
            // denyAccess with category general shows a dialog that cannot be cancelled, alert
            // shows a long toast, and any other combination does nothing.
            if (mAppVersion != null) {
                if ("denyAccess".equals(mAppVersion.getActionType())) {
                    if ("general".equals(mAppVersion.getCategory())) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext)
                                .setMessage(mAppVersion.getStringValue())
                                .setCancelable(false);
                        dialog.show();
                    }
                } else if ("alert".equals(mAppVersion.getActionType())) {
                    // Uses the application context, so the toast does not depend on the activity.
                    Toast.makeText(mContext.getApplicationContext(), mAppVersion.getStringValue(), Toast.LENGTH_LONG).show();
                }
            }
            //Update FragmentBuy after its API calls
            if (mCallbackFragment instanceof FragmentBuy){
                // The offer calls report 1 for success and 0 for failure; schemes, siteOffer and
                // products pass the Result.
                if ("offerValidGet".equals(callType)){
                    ((FragmentBuy) mCallbackFragment).onOfferValidGetResponse(success ? 1 : 0);
                }else if ("offerGet".equals(callType)){
                    ((FragmentBuy) mCallbackFragment).offerGetReponse(success ? 1 : 0);
                }else if ("schemes".equals(callType)) {
                    ((FragmentBuy) mCallbackFragment).onSchemesGetSuccess(resultObject);
                } else if ("siteOffer".equals(callType)){
                    ((FragmentBuy) mCallbackFragment).onSiteOfferGetSuccess(resultObject);
                } else if ("products".equals(callType)) {
                    ((FragmentBuy) mCallbackFragment).onProductsGetSuccess(resultObject);
                }
            }
            //Update FragmentPrices after the products API call
            if (mCallbackFragment instanceof FragmentPrices) {
                // FragmentPrices handles only the products call; other call types reach it without
                // any callback.
                if ("products".equals(callType)) {
                    ((FragmentPrices) mCallbackFragment).onProductsGetSuccess(resultObject);
                }
            }
        }

        /**
         * Routes by method name: POST and PUT share myPostNew, GET goes to myGetNew with the tag
         * in callType2, and DELETE goes to myDeleteNew. Any exception is logged and turned into
         * null, which the call methods treat as failure without retry. An unknown method name also
         * returns null.
         */
        private Result genericNew(String urlString, String callType, String callType2){
            Result result = null;
            try {
                if (POST.equals(callType) || PUT.equals(callType)) {
                    result = myPostNew(token, urlString, callType);
                } else if (GET.equals(callType)) {
                    result = myGetNew(token, urlString, callType, callType2);
                } else if (DELETE.equals(callType)) {
                    result = myDeleteNew(token, urlString, callType);
                }
            }catch (Exception e){
                e.printStackTrace();
                Crashlytics.logException(e);
            }

            return result;
        }

        /**
         * Sends a GET to SSP_API_URL plus the path, with the bearer token and 60-second timeouts,
         * and returns a Result with status, success flag and message. On 200 the message is the
         * body; on failure it is the message field of the error JSON, when there is one.
         */
        private Result myGetNew(String token, String urlString, String callType, String callType2) throws IOException, OutOfMemoryError{

            URL url = new URL(SSP_API_URL+urlString);
            // Stored in the task field as well as returned, so onPostExecute sees this request's
            // outcome.
            resultObject = new Result();
            resultObject.setSuccess(false);
            InputStream in = null;
            int response = -1;
            HttpURLConnection connection = null;

            try{
                //Initiate Connection
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(callType);
                String authHeader="bearer "+new String(Base64.encode(token.getBytes(), Base64.NO_WRAP));
                // The raw token follows the word bearer; an empty token gives the header bearer
                // followed by a space.
                connection.setRequestProperty("Authorization", "bearer "+token);
                connection.setReadTimeout(60000);
                connection.setConnectTimeout(60000);

                connection.connect();
                // getResponseCode sends the request and blocks until the status line arrives or
                // the 60-second read timeout fires.
                response = connection.getResponseCode();
                resultObject.setHttpResponseCode(response);
                try {
                    Slog.d("SSP", "callType: " + callType2);
                    if ("cities".equals(callType2)) {

                    }else{

                    }
                    in = connection.getInputStream();
                }catch (Exception e){
                    Slog.d("SSP", "getInputStream() exception. responseCode: "+response);
                    e.printStackTrace();
                    // A 404 for the version check or the itinerary list is left out of crash logs;
                    // any other failure to open the body stream is logged.
                    if (!"checkAppVersion".equals(callType2) && !"customItinerariesGet".equals(callType2) && resultObject.getHttpResponseCode() != 404) {
                        Crashlytics.logException(e);
                    }
                    in = null;
                }
                Slog.d("SSP", "after  stream = connection.getInputStream();");
                InputStream errorStream = null;
                // HttpURLConnection throws from getInputStream for error statuses, so the error
                // stream is read instead.
                if (in == null){
                    try {

                        errorStream = connection.getErrorStream();

                    }catch (Exception e){
                        Slog.d("SSP", "getErrorStream() exception");
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }

                String message = null;

                // The error body is parsed into ErrorResponse to copy its message and custom error
                // code. An unparsable body leaves both unset.
                if (errorStream != null){
                    message = readStream(errorStream, 10000000);
                    Gson gson = new Gson();
                    ErrorResponse errorResponse = null;
                    try {
                        errorResponse = gson.fromJson(message, ErrorResponse.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (errorResponse != null){
                        resultObject.setMessage(errorResponse.message);
                        resultObject.setCustomErrorCode(errorResponse.customErrorCode);
                    }
                }
                //success 200 OK
                //404 counts as success for customItinerariesGet and siteOffer
                if ("customItinerariesGet".equals(callType2) && response == 404){
                    Slog.d("SSP", "customItinerariesGet 404 error");
                    resultObject.setSuccess(true);
                }else if ("checkAppVersion".equals(callType2) && response == 404){
                    Slog.d("SSP", "checkAppVersion 404 error");
                    resultObject.setSuccess(false);
                }else if ("siteOffer".equals(callType2) && response == 404){
                    Slog.d("SSP", "siteOffer 404 error");
                    resultObject.setSuccess(true);
                }else if (response != HttpURLConnection.HTTP_OK) {
                    resultObject.setSuccess(false);
                    //Don't attempt to read stream on error
                }else{
                    // Only a plain 200 reads the body; any other 2xx status counts as failure for
                    // GET.
                    resultObject.setSuccess(true);
                    if (in != null) {
                        message = readStream(in, 10000000);
                        resultObject.setMessage(message);
                    }
                }

            }
            finally{
                // Closes the body stream and disconnects whether or not reading succeeded.
                if (in != null){
                    in.close();
                }
                if (connection != null){
                    connection.disconnect();
                }
            }

            return resultObject;
        }

        /**
         * Sends POST or PUT with the task's postData table as a key=value body joined by &.
         * Success is 200, 201, 202, 204 or 406; for 406 the message is the raw error body.
         * Exceptions inside are logged and the partly filled Result is returned, so genericNew
         * does not turn them into null.
         */
        private Result myPostNew(String token, String urlString, String requestType) throws IOException, OutOfMemoryError {
            URL url = new URL(SSP_API_URL+urlString);
            resultObject = new Result();

            InputStream in = null;
            int response = -1;
            HttpURLConnection connection = null;

            try {

                connection = (HttpURLConnection) url.openConnection();
                connection.setReadTimeout(60000);
                connection.setConnectTimeout(60000);
                connection.setRequestMethod(requestType);
                String authHeader="bearer "+new String(Base64.encode(token.getBytes(), Base64.NO_WRAP));
                connection.setRequestProperty("Authorization", "bearer "+token);
                connection.setDoInput(true);

                // Keys and values are taken as two lists and paired by index, relying on the table
                // listing both in the same order. For fields a=1 and b=x y the body contains a=1
                // and b=x+y, in table order, with only values URL-encoded.
                ArrayList<String> keyList = Collections.list(postData.keys());
                ArrayList<String> valueList = new ArrayList<String>(postData.values());

                StringBuilder postData= new StringBuilder();
                String postDataStr = "";

                for (int i = 0; i < keyList.size(); i++) {
                    String key = keyList.get(i);
                    String value = valueList.get(i);
                    if (postData.length() != 0) {
                        postData.append('&');
                    }
                    postData.append(key);
                    postData.append("=");
                    postData.append(URLEncoder.encode(value, "UTF-8"));
                }
                postDataStr = postData.toString();
                // An empty table sends no body and never opens the output stream.
                if (!postDataStr.isEmpty()) {
                    connection.setDoOutput(true);
                    OutputStreamWriter dataOut = new OutputStreamWriter(connection.getOutputStream());
                    dataOut.write(postDataStr);
                    dataOut.flush();
                }
                // Once getOutputStream has opened the connection, this call has no further effect.
                connection.connect();
                response = connection.getResponseCode();
                resultObject.setHttpResponseCode(response);

                try {
                    in = connection.getInputStream();
                }catch (Exception e){
                    Slog.d("SSP", "getInputStream() exception");
                    e.printStackTrace();
                    Crashlytics.logException(e);
                    in = null;
                }

                InputStream errorStream = null;

                if (in == null){
                    try {

                        errorStream = connection.getErrorStream();

                    }catch (Exception e){
                        Slog.d("SSP", "getErrorStream() exception");
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }

                String message = "";

                // An error body marks failure first; the status checks below can still turn it
                // into success, as they do for 406.
                if (errorStream != null){
                    message = readStream(errorStream, 10000000);
                    Gson gson = new Gson();
                    ErrorResponse errorResponse = null;
                    try {
                        errorResponse = gson.fromJson(message, ErrorResponse.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (errorResponse != null){
                        resultObject.setMessage(errorResponse.message);
                        resultObject.setCustomErrorCode(errorResponse.customErrorCode);
                    }
                    resultObject.setSuccess(false);
                }

                //success 200, 201, 202, 204
                if (response == HttpURLConnection.HTTP_OK || response == HttpURLConnection.HTTP_CREATED || response == 204 || response == 202) {
                    resultObject.setSuccess(true);
                    if (in != null) {
                        message = readStream(in, 10000000);
                        resultObject.setMessage(message);
                    }else{
                        resultObject.setMessage("");
                    }
                } else if (response == 406){
                    // 406 counts as success, and the raw error text replaces the parsed message;
                    // with no error stream the message is empty.
                    resultObject.setSuccess(true);
                    resultObject.setMessage(message);
                }
            }catch (Exception e){
                // Catches the failure so the method returns resultObject instead of throwing.
                // Close and disconnect still run in finally.
                Slog.e("SSP", e.toString());
                Crashlytics.logException(e);
            } finally{
                if (in != null){
                    in.close();
                }
                if (connection != null){
                    connection.disconnect();
                }
            }

            return resultObject;
        }

        /**
         * Sends DELETE with the bearer token and no body. Only 200 is success, and its body is
         * never read, so the message comes only from an error body.
         */
        private Result myDeleteNew(String token, String urlString, String callType) throws IOException, OutOfMemoryError {
            URL url = new URL(SSP_API_URL+urlString);
            resultObject = new Result();
            InputStream in = null;
            int response = -1;
            HttpURLConnection connection = null;
            try {
                //Initiate Connection
                connection = (HttpURLConnection) url.openConnection();
                connection.setReadTimeout(60000);
                connection.setConnectTimeout(60000);
                connection.setRequestMethod(callType);
                String authHeader="bearer "+new String(Base64.encode(token.getBytes(), Base64.NO_WRAP));
                connection.setRequestProperty("Authorization", "bearer "+token);
                connection.setDoInput(true);

                // getInputStream below can throw for error statuses; that is caught and the error
                // stream is tried, as in myGetNew.
                connection.connect();
                response = connection.getResponseCode();
                resultObject.setHttpResponseCode(response);
                try {
                    in = connection.getInputStream();
                }catch (Exception e){
                    Crashlytics.logException(e);
                    in = null;
                }
                InputStream errorStream = null;
                if (in == null){
                    try {

                        errorStream = connection.getErrorStream();

                    }catch (Exception e){
                        Slog.d("SSP", "getErrorStream() exception");
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
                String message = null;
                if (errorStream != null){
                    message = readStream(errorStream, 10000000);
                    Gson gson = new Gson();
                    ErrorResponse errorResponse = null;
                    try {
                        errorResponse = gson.fromJson(message, ErrorResponse.class);
                    }catch (Exception e){
                        Crashlytics.logException(e);
                    }
                    if (errorResponse != null){
                        resultObject.setMessage(errorResponse.message);
                        resultObject.setCustomErrorCode(errorResponse.customErrorCode);
                    }
                }
                //success 200 OK
                if (response == HttpURLConnection.HTTP_OK) {
                    resultObject.setSuccess(true);
                } else {
                    resultObject.setSuccess(false);
                }
            }finally{
                if (in != null){
                    in.close();
                }
                if (connection != null){
                    connection.disconnect();
                }
            }

            return resultObject;
        }

        /**
         * Returns the new token, or an empty string if the request or its parsing throws. The
         * caller assigns it to the task's token, which the retry sends.
         */
        private String authenticate(){
            String token = "";

                try {
                    token = authenticateRequest();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }

            return token;
        }

        /**
         * Posts to authenticate with Basic credentials from SSP_API_USER and SSP_API_PASS,
         * 30-second timeouts and no body. Any status other than 200 throws IOException. A parsed
         * TokenObject's token and expiry are committed to preferences, where startApiCall reads
         * the token for later tasks, and the token is returned. If parsing fails, the raw body is
         * returned instead.
         */
        private String authenticateRequest() throws IOException, OutOfMemoryError {

            URL url = new URL(SSP_API_URL + AUTHENTICATE_POST);
            InputStream is = null;
            String message = null;
            HttpURLConnection conn = null;

            try {
                conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(30000);
                conn.setConnectTimeout(30000);
                conn.setRequestMethod("POST");
                String authInfo = SSP_API_USER + ":" + SSP_API_PASS;
                // Base64 with NO_WRAP keeps the header on one line; user u and password p give
                // Basic dTpw.
                String authHeader = "Basic " + new String(Base64.encode(authInfo.getBytes(), Base64.NO_WRAP));
                conn.setRequestProperty("Authorization", authHeader);
                conn.setDoInput(true);

                // Starts the query
                conn.connect();
                int response = conn.getResponseCode();
                // Thrown before the body is opened, so authenticate turns this into an empty
                // token.
                if (response != HttpURLConnection.HTTP_OK){
                    throw new IOException("HTTP error code: " + response);
                }
                is = conn.getInputStream();

                if (is != null) {
                    // Convert the InputStream into a string
                    message = readStream(is, 10000000);
                    try {
                        Gson gson = new Gson();
                        TokenObject tokenObject = gson.fromJson(message, TokenObject.class);
                        SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("token", tokenObject.getToken());
                        editor.putString("token_expiry", tokenObject.getTokenExpiry());
                        editor.commit();
                        // Replaces the body text, so the caller receives only the token string.
                        message = tokenObject.getToken();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }

                }
            } finally {
                // Makes sure that the InputStream is closed after the app is
                // finished using it.
                if (is != null) {
                    is.close();
                }
                if (conn != null){
                    conn.disconnect();
                }
            }
            return message;
        }

        /**
         * Reads the whole stream line by line with the platform default charset and ends every
         * line, the last one included, with a newline. A body of {} therefore comes back as {}
         * plus a newline, which Gson ignores as whitespace.
         */
        private String readStream(InputStream stream, int maxLength) throws IOException, OutOfMemoryError {
            int len = stream.available();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            String inputline="";
            // readLine drops any line terminator, and the append below replaces it with a single
            // newline.
            while((inputline = bufferedReader.readLine()) != null){
                builder.append(inputline);
                builder.append('\n');
            }
            return builder.toString();
        }
    }

    /**
     * Tries the SIM's ISO country first, then on non-CDMA phones the network's. Only two-letter
     * codes are accepted, lower-cased with Locale.US, so GB becomes gb. Returns an empty string
     * when neither code is usable or the lookup throws.
     */
    public String getUserCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // device is not CDMA
                // Reached only when the SIM code is missing or not two letters and the phone type
                // is not CDMA.
                final String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        }
        catch (Exception e) {
        }
        // Also reached after a caught exception, so orderFullPostCall always gets a string,
        // possibly empty.
        return "";
    }
}
