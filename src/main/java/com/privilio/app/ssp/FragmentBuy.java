/*
 * Runs the pass purchase screen: it loads a city's schemes, site offer and products through a
 * chain of network calls, lets the user pick a scheme, duration, quantities and insurance, and
 * shows running totals. Each network callback starts the next call (schemes, then siteOffer, then
 * products), and only the products step binds the view models' LiveData, which fills the scheme
 * buttons and the per-scheme product pairs. Choosing a duration stores product ids in the
 * "MyPrefsFile" preferences, loads the child discount and insurance percentages into the same
 * preferences, and recomputes totals, which read those keys back. Continue writes quantities and
 * totals to the preferences and opens registration in billing mode; an accepted offer code fetches
 * the offer and products again so prices and banner update.
 */
package com.privilio.app.ssp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.network.Result;
import com.privilio.app.room.city.City;
import com.privilio.app.room.offer.Offer;
import com.privilio.app.room.offer.OfferViewModel;
import com.privilio.app.room.product.Product;
import com.privilio.app.room.product.ProductPair;
import com.privilio.app.room.product.ProductViewModel;
import com.privilio.app.room.scheme.Scheme;
import com.privilio.app.room.scheme.SchemeViewModel;
import com.privilio.app.room.setting.Setting;
import com.privilio.app.room.setting.SettingViewModel;
import com.privilio.app.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public class FragmentBuy extends FragmentSingleSuper implements View.OnClickListener
{
    private View mRootView;
    /**
     * Kept so the retry path can rerun initialise with the same container.
     */
    private ViewGroup mContainer;
    private String mCityCurrency;
    private String mCityCurrencySymbol;
    private String mCityUrl;
    /**
     * Request code given to the picker when this fragment becomes its target.
     */
    public static final int DIALOG_FRAGMENT = 1;
    protected TextView itemTitleSelect;
    private List<ProductPair> mPairs;
    private LinearLayout mSchemesLin;
    private Spinner vAdultSpinner;
    private Spinner vChildSpinner;
    private Spinner vInsuranceSpinner;
    private TextView vDiscountTotal;
    private TextView vInsuranceTotal;
    private TextView vOrderTotal;
    private LinearLayout vInsuranceTotalLin;
    private LinearLayout vDiscountTotalLin;
    private LinearLayout vOrderTotalLin;
    private Button vContinueButton;
    private View mItemView;
    private ImageView vChildPassesInfo;
    private ImageView vInsuranceInfo;
    private TextView mOfferMessage;
    private TextView mOfferEnds;
    /**
     * Sorted product pairs for each scheme, keyed by scheme id; filled by populatePassDurations
     * and read when a scheme button is tapped.
     */
    private Hashtable<Integer, List<ProductPair>> schemeProductPairs;
    private EditText vOfferCodeEditText;
    private Button vOfferCodeSubmitButton;
    private TextView mExclusiveOffer;
    private String mAppLang;
    /**
     * One picker instance is reused for every opening; setPassDuration hands it the current
     * scheme's pairs before it is shown.
     */
    private ProductPickerFragment mProductPickerFragment = ProductPickerFragment.newInstance(123);
    /**
     * Last computed totals, kept by calculateTotals so the continue tap can store them without
     * computing again.
     */
    private float mAdultTotal;
    private float mChildTotal;
    private float mInsuranceTotal;
    private float mDiscountTotal;
    private float mOrderTotal;
    /**
     * Shared by the initial loading chain and the offer code flow; each flow replaces it, and the
     * later callbacks dismiss whichever instance is current.
     */
    private ProgressDialog progDailog = null;
    /**
     * Pairs of the product list being built, cleared at the start of each product update.
     */
    private Hashtable<Integer, ProductPair> pairs = new Hashtable<>();
    private Hashtable<Integer, ProductPair> allPairs = new Hashtable<>();
    /**
     * Current scheme and site offer LiveData, kept so the next binding can remove their observers
     * first.
     */
    private LiveData<List<Scheme>> mSchemesLive;
    private LiveData<Offer> mSiteOfferLive;
    private AppUtils appu;
    /**
     * Set once getCityCallback has begun loading, so later city callbacks do not start the chain
     * again.
     */
    private boolean mInitialised = false;

    /**
     * Inflates the buy layout into the shared content area and resets mInitialised so the next
     * city callback loads data for this new view. Before returning it checks the ava_* preference
     * keys: a denyAccess action in the payment or general category shows a dialog that cannot be
     * cancelled, an alert action shows a long toast, and other types or categories show nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         Slog.d("SSP_LC", "FragmentBuy2 onCreateView()");
        mRootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);
        mContainer = container;
        LinearLayout lay = (LinearLayout) mRootView.findViewById(R.id.main_content_outer);
        lay.setClipToOutline( true );
        mItemView = inflater.inflate(R.layout.ssp_buy, (LinearLayout) mRootView.findViewById(R.id.main_content), true);
        mInitialised = false;
        super.initialise(container, mRootView, this);
        appu = new AppUtils(mContext);
        mToolbarTitle.setText(R.string.select_passes);
        itemTitleSelect = (TextView) mRootView.findViewById(R.id.duration_text);
        itemTitleSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductPickerDialog(itemTitleSelect);
            }
        });
        SharedPreferences settings = getActivity().getSharedPreferences("MyPrefsFile", 0);
        String type = settings.getString("ava_action_type", "");
        String category = settings.getString("ava_category", "");
        String text = settings.getString("ava_string_value", "");

        if(!type.isEmpty()) {
            if ("denyAccess".equals(type)) {
                if("payment".equals(category) || "general".equals(category)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(text).setCancelable(false).show();
                }
            }
            else if("alert".equals(type)) {
                if("payment".equals(category) || "general".equals(category)) {
                    Toast toast = Toast.makeText(mContext.getApplicationContext(),
                            text, Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        }
        setFirebaseScreen("buy/select-passes");
        return mRootView;
    }

    /**
     * Runs the first step of the loading chain only for a non-null city and only once per view;
     * the flag is set before the call, so a repeated callback cannot start a second chain.
     * Currency, symbol and website url are kept for prices, later calls and the settings key.
     */
    @Override
    protected void getCityCallback(String appLang, City city, City previousCity, boolean favourites) {
        super.getCityCallback(appLang, city, previousCity, favourites);
         Slog.d("SSP", "Buy.getCityCallback()");
        if(city == null || mInitialised){
            return;
        }
        mInitialised = true;
        mAppLang = appLang;
        mCityCurrency = city.getCityCurrency();
        mCityCurrencySymbol = city.getCityCurrencySymbol();
        mCityUrl = city.getWebsiteUrl();

        // Views are looked up here rather than in onCreateView, so every field they fill stays
        // null until a city has arrived.
        captureViews(mRootView);

        ApiCalls3 apiCalls3 = new ApiCalls3(getActivity(), mCityId, mAppLang, city.getCityCurrency());
        boolean result = apiCalls3.startApiCall(getActivity(), "schemes", this);
        // A false return means the schemes call could not be started; the user gets a toast and
        // the retry path.
        if(!result){
            Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
            onUnsuccessful(R.string.no_network);
        }
        else{
            vContinueButton.setOnClickListener(this);
            // The progress dialog stays up across the chain until the products step or a failure
            // dismisses it.
            try {
                progDailog = new ProgressDialog(mContext);
            } catch (Exception ex) {
                ex.printStackTrace();
                Crashlytics.logException(ex);
            }
            progDailog.setMessage(getResources().getString(R.string.loading));
            progDailog.setIndeterminate(false);
            progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDailog.setCancelable(false);
            progDailog.show();
        }
    }

    /**
     * Receives the picker's result as its target fragment and recomputes totals from whatever
     * product id is stored, whatever the request and result codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
         Slog.d("SSP", "onActivityResult()");
        calculateTotals();
    }

    /**
     * Makes this fragment the picker's target with DIALOG_FRAGMENT as the request code, so the
     * picker can report back through onActivityResult, and gives it the title view to update.
     */
    public void showProductPickerDialog(TextView itemTitle) {
        mProductPickerFragment.setTargetFragment(this, DIALOG_FRAGMENT);
        mProductPickerFragment.setTextView(itemTitle);
        mProductPickerFragment.show(getFragmentManager(), "itemTitlePicker");
    }

    /**
     * Shared failure path for every loading step. It rewires continue to restart initialisation
     * instead of moving on, then still binds the schemes and site offer from the view models, so
     * any data they already hold can show.
     */
    private void onUnsuccessful(int messageRes){
        Toast.makeText(mContext, messageRes, Toast.LENGTH_SHORT).show();
        final FragmentSingleSuper me = this;
        // Tapping continue retries the initial loading
        vContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInitialised = false;
                initialise(mContainer, mRootView, me);
            }
        });
        getCitySchemesAndSiteOffer();
    }

    /**
     * Second link of the chain: on success it starts the siteOffer call. A null result, a failed
     * result or a call that cannot start all end in the failure path with the progress dialog
     * dismissed.
     */
    public void onSchemesGetSuccess(Result result) {
         Slog.d("SSP", "onSchemesGetSuccess()");
        boolean success = false;
        String message = null;
        if(result!=null){
            success = result.isSuccess();
            if(result.getMessage()!=null && result.getMessage().length()>0){
                message = result.getMessage();
            }
        }
        if(success){
            ApiCalls3 apiCalls3 = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);
            success = apiCalls3.startApiCall(getActivity(), "siteOffer", this);
        }
        if(!success){
            onUnsuccessful(R.string.unknown_error);
             Slog.d("SSP", "onSchemesGetSuccess() unsuccessful");
            try {
                if (null != progDailog  &&  progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
        }
    }

    /**
     * Third link: on success it starts the products call and leaves the progress dialog up; on
     * failure it takes the failure path and dismisses the dialog.
     */
    public void onSiteOfferGetSuccess(Result result) {
         Slog.d("SSP", "onSiteOfferGetSuccess()");
        boolean success = false;
        String message = null;
        if(result!=null){
            success = result.isSuccess();
            if(result.getMessage()!=null && result.getMessage().length()>0){
                message = result.getMessage();
            }
        }
        if(success){
            ApiCalls3 apiCalls3 = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);
            apiCalls3.startApiCall(getActivity(), "products", this);
        }
        else{
            onUnsuccessful(R.string.unknown_error);
             Slog.d("SSP", "onSiteOfferGetSuccess() unsuccessful");
            try {
                if (null != progDailog  &&  progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
        }
    }

    /**
     * Last link of the chain. Success reveals the buy form and binds the scheme and offer
     * observers again; the progress dialog is dismissed in both outcomes.
     */
    public void onProductsGetSuccess(Result result) {
         Slog.d("SSP", "onProductsGetSuccess()");
        boolean success = false;
        String message = null;
        if(result!=null){
            success = result.isSuccess();
            if(result.getMessage()!=null && result.getMessage().length()>0){
                message = result.getMessage();
            }
        }
        if(success){
            mItemView.setVisibility(View.VISIBLE);
            getCitySchemesAndSiteOffer();
        }
        else{
            onUnsuccessful(R.string.unknown_error);
             Slog.d("SSP", "onProductsGetSuccess() unsuccessful");
        }
        try {
            if (null != progDailog  &&  progDailog.isShowing()) {
                progDailog.dismiss();
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    /**
     * Binds the scheme list and the site offer for the current city and language. Scheme updates
     * rebuild the scheme buttons, and offer updates fill the exclusive offer banner.
     */
    private void getCitySchemesAndSiteOffer() {
         Slog.d("SSP", "getCitySchemesAndSiteOffer()");
        SchemeViewModel model = ViewModelProviders.of(getActivity()).get(SchemeViewModel.class);
        LiveData<List<Scheme>> items = model.getObjects(mCityId);
        // Each products callback asks again, so the observers of the last call are removed.
        if(mSchemesLive!=null){
            mSchemesLive.removeObservers(this);
        }
        mSchemesLive = items;
        items.observe(this, new Observer<List<Scheme>>() {
            @Override
            public void onChanged(@Nullable List<Scheme> schemes) {
                // A null list leaves the current buttons in place.
                if(schemes!=null){
                    populateSchemes(schemes, mAppLang);
                }
            }
        });
        OfferViewModel offerModel = ViewModelProviders.of(getActivity()).get(OfferViewModel.class);
        LiveData<Offer> offerItems = offerModel.getSiteOffer(mCityId, mAppLang);
        if(mSiteOfferLive!=null){
            mSiteOfferLive.removeObservers(this);
        }
        mSiteOfferLive = offerItems;
        offerItems.observe(this, new Observer<Offer>() {
            @Override
            public void onChanged(@Nullable Offer offer) {
                // Shown only while its prices apply: an accepted code's offer keeps the banner.
                if(offer!=null && offer.getOfferId() == getActivity().getSharedPreferences("MyPrefsFile", 0).getInt("offer_id", 0)){
                    // The offer's valid-until text is parsed in this fixed pattern; if parsing
                    // fails, the current time is shown as the end date instead.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date d = null;
                    try {
                        d = sdf.parse(offer.getValidUntil());
                    } catch (Exception e){
                        d = new Date();
                    }
                    // The date uses the device locale's best pattern for weekday, day, short month
                    // and year, so the order of the fields follows the locale.
                    SimpleDateFormat fmt = new SimpleDateFormat(
                            DateFormat.getBestDateTimePattern(Locale.getDefault(),
                                    "EEEdMMMyyyy"),
                            Locale.getDefault());
                    mExclusiveOffer.setVisibility(View.VISIBLE);
                    mOfferEnds.setVisibility(View.VISIBLE);
                    mOfferMessage.setText(offer.getOfferDescription());
                    String ends = getResources().getString(R.string.offer_ends)+" "+fmt.format(d);
                    mOfferEnds.setText(ends);
                }
            }
        });
    }

    /**
     * Any origin other than "prices" leads to account registration with is_billing set, which is
     * how continue enters billing; both targets get the base bundle from buildBundle.
     */
    private void fragmentJump(int hasProducts, String from) {
        Fragment newFragment;
        if("prices".equals(from)) {
            newFragment = new FragmentPrices();
            newFragment.setArguments(super.buildBundle());
        }
        else{
            newFragment = new FragmentAccountRegister();
            Bundle bundle = super.buildBundle();
            bundle.putBoolean("is_billing", true);
            newFragment.setArguments(bundle);
        }
        switchContent(R.id.content_frame_content, newFragment);
    }

    /**
     * Does nothing when the context is missing or is not a MainActivity, so the screen stays put;
     * otherwise the activity swaps the fragment in under the tag webview_fragment.
     */
    public void switchContent(int id, Fragment fragment) {
        if(mContext == null){
            return;
        }
        if(mContext instanceof MainActivity){
            MainActivity me = (MainActivity) mContext;
            me.switchContent(id, fragment, "webview_fragment");
        }
    }

    /**
     * Looks up every view the screen updates and wires clicks, which onClick routes by view tag.
     * It also resets schemeProductPairs, so it must run before any product observer stores into
     * it.
     */
    private void captureViews(View root) {
        mExclusiveOffer = (TextView) root.findViewById(R.id.exclusive_offer);
        mOfferMessage = (TextView) root.findViewById(R.id.offer_message);
        mOfferEnds = (TextView) root.findViewById(R.id.offer_ends);
        mSchemesLin = (LinearLayout) root.findViewById(R.id.schemes_lin);
        schemeProductPairs = new Hashtable<>();
        vAdultSpinner = (Spinner) root.findViewById(R.id.adult_spinner);
        vChildSpinner = (Spinner) root.findViewById(R.id.child_spinner);
        vInsuranceSpinner = (Spinner) root.findViewById(R.id.insurance_spinner);
        vInsuranceTotalLin = (LinearLayout) root.findViewById(R.id.insurance_total_lin);
        vDiscountTotalLin = (LinearLayout) root.findViewById(R.id.discount_total_lin);
        vOrderTotalLin = (LinearLayout) root.findViewById(R.id.order_total_lin);
        vInsuranceTotal = (TextView) root.findViewById(R.id.insurance_total);
        vOrderTotal = (TextView) root.findViewById(R.id.order_total);
        vDiscountTotal = (TextView) root.findViewById(R.id.discount_total);
        vContinueButton = (Button) root.findViewById(R.id.continue_button);
        vContinueButton.setOnClickListener(this);
        vChildPassesInfo = (ImageView) root.findViewById(R.id.child_passes_info);
        vInsuranceInfo = (ImageView) root.findViewById(R.id.insurance_info);
        vChildPassesInfo.setOnClickListener(this);
        vInsuranceInfo.setOnClickListener(this);
        vOfferCodeEditText = (EditText) root.findViewById(R.id.offer_code_edittext);
        vOfferCodeSubmitButton = (Button) root.findViewById(R.id.offer_code_submit);
        vOfferCodeSubmitButton.setOnClickListener(this);

        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                calculateTotals();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        vAdultSpinner.setOnItemSelectedListener(listener);
        vChildSpinner.setOnItemSelectedListener(listener);
        vInsuranceSpinner.setOnItemSelectedListener(listener);
    }

    /**
     * Enabling the options menu is what makes onCreateOptionsMenu and onOptionsItemSelected get
     * called for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ssp_menu_buy, menu);
    }

    /**
     * Only the prices item is handled here; it opens the prices screen and consumes the event.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id){
            case R.id.miPrices:{
                fragmentJump(0, "prices");
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clicks are told apart by each view's tag: the two info icons show toasts, the offer code
     * button validates the code, and continue saves the order.
     */
    @Override
    public void onClick(View v) {
        SharedPreferences settings = getActivity().getSharedPreferences("MyPrefsFile", 0);
        if("child_passes_info".equals(v.getTag())){
            float childPercentage = settings.getFloat("child_discount_percentage", 0.0f);
            String msg = (getResources().getString(R.string.child_pass_offer)+"\n\n");
            msg += getResources().getString(R.string.child_pass_offer_line_1);
            msg += "\n";
            msg += getResources().getString(R.string.child_pass_offer_line_2);
            msg += "\n";
            msg += getResources().getString(R.string.child_pass_offer_line_3);
            // The placeholder is replaced with the stored float as Java prints it, e.g. 50.0, or
            // 0.0 when no percentage was saved.
            msg = msg.replace("#child_percentage#", childPercentage+"");
            Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
            toast.show();
        }
        else if("insurance_info".equals(v.getTag())){
            float insurancePercentage = settings.getFloat("insurance_percentage", 0.0f);
            String msg = (getResources().getString(R.string.insurance)+"\n\n");
            msg += getResources().getString(R.string.insurance_msg_line_1);
            msg += "\n\n";
            msg += getResources().getString(R.string.insurance_msg_line_2);
            msg = msg.replace("#insurance_percentage#", insurancePercentage+"");
            Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
            toast.show();
        }
        else if("offer_code_submit".equals(v.getTag())){
            // The dialog stays up through validation and, for an accepted code, until
            // offerGetReponse dismisses it.
            try {
                progDailog = new ProgressDialog(mContext);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            progDailog.setMessage(getResources().getString(R.string.loading));
            progDailog.setIndeterminate(false);
            progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDailog.setCancelable(false);
            progDailog.show();
            // The code is trimmed and sent as the offer_code query value on this call only.
            String offerCode = vOfferCodeEditText.getText().toString().trim();
            Hashtable<String, String> query = new Hashtable<>();
            query.put("offer_code", offerCode);

            ApiCalls3 apiCalls3 = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);
            apiCalls3.mQueryData = query;
            if(!apiCalls3.startApiCall(getActivity(), "offerValidGet", this)){
                progDailog.dismiss();
                Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        }
        else if("continue".equals(v.getTag())){
            // Position 0 and no selection both count as no insurance, matching calculateTotals.
            boolean isInsuranceSelected = true;
             Slog.d("SSP", "vInsuranceSpinner.getSelectedItemPosition() : "+vInsuranceSpinner.getSelectedItemPosition());
            if(vInsuranceSpinner.getSelectedItemPosition()<=0){
                isInsuranceSelected = false;
            }
            String adultQuantityStr = vAdultSpinner.getSelectedItem().toString();
            String childQuantityStr = vChildSpinner.getSelectedItem().toString();
            int adultQuantity = 0, childQuantity = 0;
            // A spinner item that is not a whole number leaves the quantity at 0.
            try {
                adultQuantity = Integer.parseInt(adultQuantityStr);
            } catch (Exception e){};
            try {
                childQuantity = Integer.parseInt(childQuantityStr);
            } catch (Exception e){};
            // The totals written here are those cached by the last calculateTotals run, not
            // computed anew from the quantities just read.
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("quantity_adult", adultQuantity);
            editor.putInt("quantity_child", childQuantity);
            editor.putBoolean("insurance", isInsuranceSelected);
            editor.putFloat("product_total_adult", mAdultTotal);
            editor.putFloat("product_total_child", mChildTotal);
            editor.putFloat("insurance_total", mInsuranceTotal);
            editor.putFloat("discount_total", mDiscountTotal);
            editor.putFloat("order_total", mOrderTotal);
            editor.commit();
            // commit finishes writing before the next screen is opened.
            fragmentJump(0, "billing_details");
        }
    }

    /**
     * Rebuilds the scheme buttons from scratch on every schemes update. Each button gets first and
     * last flags for its position, so with a single scheme both are true. The first scheme is
     * preselected and selects its first duration once its products arrive.
     */
    private void populateSchemes(List<Scheme> items, String reqLang) {
         Slog.d("SSP", "populateSchemes() "+items.size());
        mSchemesLin.removeAllViews();
        boolean isFirst = true;
        boolean isLast = false;
        int i = 1;
        final List<Button> buttons = new ArrayList<>();
        for (final Scheme scheme : items) {
            // i counts from 1, so it equals the list size on the last item.
            if(i==items.size()){
                isLast = true;
            }
            i++;
            SchemeButton schemeButton = new SchemeButton(mContext, scheme.getSchemeTitle(), scheme.getSchemeTag(), isFirst, isLast);
            schemeButton.getButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The buttons act as a single choice group: the tapped one is selected and all
                    // others are cleared, and the duration list switches only when that scheme's
                    // pairs have arrived.
                    for(Button button : buttons){
                        if(button!=v){
                            button.setSelected(false);
                        }
                    }
                    v.setSelected(true);
                    if(schemeProductPairs.get(scheme.getId())!=null){
                        setPassDuration(schemeProductPairs.get(scheme.getId()));
                    }
                }
            });
            buttons.add(schemeButton.getButton());
            mSchemesLin.addView(schemeButton);
            populatePassDurations(scheme.getId(), isFirst, reqLang);
            if(isFirst){
                schemeButton.getButton().setSelected(true);
            }
            isFirst = false;
        }
    }

    /**
     * Passes the scheme's pairs and currency symbol to the picker, then takes the first pair, the
     * lowest listing order after sorting, as the default duration. Its adult and child ids and
     * titles go to preferences for calculateTotals, and loading the percentages then ends in a
     * totals recompute. An empty list changes nothing stored.
     */
    private void setPassDuration(final List<ProductPair> mPairs) {
         Slog.d("SSP", "setPassDuration() "+mPairs.size());
        mProductPickerFragment.setProducts(mPairs, mCityCurrencySymbol);
        if(mPairs.size()>0){
            SharedPreferences settings = getActivity().getSharedPreferences("MyPrefsFile", 0);
            String durationTitle = mPairs.get(0).getProductAdult().getProductDescription();
            mProductPickerFragment.mItemTitleText.setText(durationTitle);
            SharedPreferences.Editor editor = settings.edit();
            try {
                editor.putInt("product_id_adult", mPairs.get(0).getProductAdult().getId());
                editor.putInt("product_id_child", mPairs.get(0).getProductChild().getId());
                editor.putString("product_title_adult", mPairs.get(0).getProductAdult().getProductTitle());
                editor.putString("product_title_child", mPairs.get(0).getProductChild().getProductTitle());
                editor.commit();
            } catch (Exception ex) {
                ex.printStackTrace();
                settings.edit().remove("product_id_adult").remove("product_id_child")
                        .remove("product_title_adult").remove("product_title_child").commit();
            }
            getChildDiscountPercentage();
        }
    }

    /**
     * Binds the products of one scheme for this city and language and turns each update into that
     * scheme's sorted pair list. Only the first scheme's list is applied to the picker
     * automatically; the others wait for a button tap.
     */
    private void populatePassDurations(final int mPassTypeId, final boolean selectFirst, String reqLang) {
         Slog.d("SSP", "populatePassDurations() "+mPassTypeId);
        ProductViewModel model = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
        LiveData<List<Product>> items = model.getObjects(mPassTypeId, mCityId, reqLang);
        items.observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(@Nullable List<Product> products) {
                 Slog.d("SSP items size", ""+products.size());
                List<ProductPair> newList = new ArrayList<>();
                pairs.clear();
                // Adult products have no parent; child products are attached to their parent's pair
                for(Product p : products){
                    if(p.getParentProductId()==0){
                        ProductPair pair = new ProductPair(p, null);
                        pairs.put(p.getId(), pair);
                        // allPairs keeps the latest pair for each adult id across all schemes.
                        // calculateTotals looks prices up here, so products fetched again for an
                        // offer code replace the stored pair.
                        allPairs.put(p.getId(), pair);
                    }
                    else{
                        // Children are matched only through pairs, so a child listed before its
                        // parent in the same update is skipped.
                        if(pairs.containsKey(p.getParentProductId())){
                            ProductPair pair = pairs.get(p.getParentProductId());
                            pair.cp = p;
                            pairs.put(p.getParentProductId(), pair);
                            if(!allPairs.containsKey(p.getParentProductId())) {
                                allPairs.put(p.getParentProductId(), pair);
                            }
                        }
                    }
                }
                // Only pairs from this update are listed, sorted ascending by listing order.
                newList.addAll(pairs.values());
                Collections.sort(newList, new ListingOrderComparator());
                schemeProductPairs.put(mPassTypeId, newList);
                if(selectFirst){
                    setPassDuration(schemeProductPairs.get(mPassTypeId));
                }
            }
        });

        mProductPickerFragment.setTextView(itemTitleSelect);
    }

    /**
     * Recomputes the price breakdown from the stored adult product id, the spinners and the stored
     * percentages, updates the total rows and caches the results for continue. Prices come from
     * allPairs, and an id with no pair gives all-zero totals. Example: adult 20 (normal 25), child
     * 12 (normal 15), 1 adult, 3 children, child discount 50, insurance 10: offer discount 20,
     * average child discount 30, children 31.5, subtotal 51.5, discount 18.5, insurance 5.15,
     * order 56.65.
     */
    private void calculateTotals() {
         Slog.d("SSP", "calculateTotals()");
        SharedPreferences settings = getActivity().getSharedPreferences("MyPrefsFile", 0);
        float insurancePercentage = settings.getFloat("insurance_percentage", 0.0f);
        float discountPercentage = settings.getFloat("child_discount_percentage", 0.0f);
        int selectedAdultProduct = settings.getInt("product_id_adult", 0);
        settings.getInt("product_id_child", 0);
        String adultQuantityStr = vAdultSpinner.getSelectedItem().toString();
        String childQuantityStr = vChildSpinner.getSelectedItem().toString();
        boolean isInsuranceSelected = false;
        if(vInsuranceSpinner.getSelectedItemPosition()>0){
            isInsuranceSelected = true;
        }
         Slog.d("SSP", "vInsuranceSpinner.getSelectedItemPosition() : "+vInsuranceSpinner.getSelectedItemPosition());
        int adultQuantity = 0, childQuantity = 0;
        try {
            adultQuantity = Integer.parseInt(adultQuantityStr);
        } catch (Exception e){};
        try {
            childQuantity = Integer.parseInt(childQuantityStr);
        } catch (Exception e){};

        // The child product is not looked up by its own stored id; it comes from the adult's pair.
        ProductPair pair = allPairs.get(selectedAdultProduct);

        float productTotalAdult;
        float productTotalChild;
        float originalPriceTotalAdult;
        float originalPriceTotalChild;

        if(pair!=null){
            productTotalAdult = (adultQuantity*pair.getProductAdult().getPrice());
            productTotalChild = (childQuantity*pair.getProductChild().getPrice());

            originalPriceTotalAdult = adultQuantity*pair.getProductAdult().getPriceNormal();
            originalPriceTotalChild = childQuantity*pair.getProductChild().getPriceNormal();
        }
        else{
            productTotalAdult = 0.0f;
            productTotalChild = 0.0f;
            originalPriceTotalAdult = 0.0f;
            originalPriceTotalChild = 0.0f;
        }

        // The offer's own child discount in percent, from the current child price against the
        // normal one: 12 against 15 gives 20. With no child units it stays 0, so there is no
        // division by zero.
        float offerDiscountPercentage = 0;
        if(originalPriceTotalChild > 0) {
            offerDiscountPercentage = (1 - (productTotalChild / originalPriceTotalChild)) * 100;
        }

        float averageDiscount = 0;

        // Children paired with an adult get the child discount, the rest get the offer discount
        int monlywOfferPairs = childQuantity<=adultQuantity?childQuantity:adultQuantity;
        // With no children the average stays 0. Example: 0 adults, 2 children charges the children
        // the offer price.
        if(childQuantity>0) {
            // Weighted mean of the two discounts over all children: with 3 children and 1 adult,
            // (50/3)*1 + (20/3)*2 = 30.
            averageDiscount = (discountPercentage / childQuantity) * monlywOfferPairs +
                    (offerDiscountPercentage / childQuantity) * (childQuantity - monlywOfferPairs);
        }
        else{
            averageDiscount = 0;
        }

        // The child total is rebuilt from the normal price and replaces the offer price computed
        // above.
        productTotalChild = originalPriceTotalChild - ((averageDiscount/100)*originalPriceTotalChild);

        float productByQuantity = productTotalAdult+productTotalChild;

        // Savings count both the offer savings on adults and the blended saving on children.
        float discountTotal = (originalPriceTotalAdult - productTotalAdult) + (originalPriceTotalChild - productTotalChild);

        float insuranceTotal = 0.0f;
        float orderTotal = productByQuantity;
        if(isInsuranceSelected){
            // Insurance is a percentage of the discounted subtotal only.
            insuranceTotal = productByQuantity*(insurancePercentage/100);
            orderTotal += insuranceTotal;
        }
        // Rows are hidden when their amount is zero, so unselected insurance or a zero discount
        // disappears.
        if(insuranceTotal>0.0f){
            vInsuranceTotalLin.setVisibility(View.VISIBLE);
        }
        else{
            vInsuranceTotalLin.setVisibility(View.GONE);
        }
        if(discountTotal>0.0f){
            vDiscountTotalLin.setVisibility(View.VISIBLE);
        }
        else{
            vDiscountTotalLin.setVisibility(View.GONE);
        }
        vInsuranceTotal.setText(appu.formatPrice(insuranceTotal, mCityCurrencySymbol)+"");
        vDiscountTotal.setText(appu.formatPrice(discountTotal, mCityCurrencySymbol)+"");
        vOrderTotal.setText(appu.formatPrice(orderTotal, mCityCurrencySymbol)+"");
        // The child info icon appears only when a positive child discount has been stored.
        if(discountPercentage>0){
            vChildPassesInfo.setVisibility(View.VISIBLE);
        }
        else{
            vChildPassesInfo.setVisibility(View.GONE);
        }

        mAdultTotal = productTotalAdult;
        mChildTotal = productTotalChild;
        mInsuranceTotal = insuranceTotal;
        mDiscountTotal = discountTotal;
        mOrderTotal = orderTotal;
    }

    /**
     * Loads the settings for the key childDiscPcType1-<city url>, stores both percentages in
     * preferences and recomputes totals on every update. An entry keyed insurancePercentage sets
     * insurance, and any other entry is taken as the child discount, with the last one winning.
     * Missing or unparseable values are stored as 0.0.
     */
    private void getChildDiscountPercentage() {
         Slog.d("SSP", "getChildDiscountPercentage()");
        String settingsKey = "childDiscPcType1"+"-"+mCityUrl;
        SettingViewModel model = ViewModelProviders.of(getActivity()).get(SettingViewModel.class);
        LiveData<List<Setting>> items = model.getSetting(settingsKey);
        items.observe(this, new Observer<List<Setting>>() {
            @Override
            public void onChanged(@Nullable List<Setting> settings) {
                String childDiscountPercentageStr = "";
                String insurancePercentageStr = "";
                for(Setting setting : settings){
                    if("insurancePercentage".equals(setting.getSettingKey())){
                        insurancePercentageStr = setting.getSettingValue();
                    }
                    else{
                        childDiscountPercentageStr = setting.getSettingValue();
                    }
                }

                float childDiscountPercentage = 0.0f;
                try {
                    childDiscountPercentage = Float.parseFloat(childDiscountPercentageStr);
                } catch (Exception ex) {
                }
                float insurancePercentage = 0.0f;
                try {
                    insurancePercentage = Float.parseFloat(insurancePercentageStr);
                } catch (Exception ex) {
                }
                SharedPreferences settings2 = getActivity().getSharedPreferences("MyPrefsFile", 0);
                SharedPreferences.Editor editor = settings2.edit();
                editor.putFloat("child_discount_percentage", childDiscountPercentage);
                editor.putFloat("insurance_percentage", insurancePercentage);
                editor.commit();
                calculateTotals();
            }
        });

    }

    /**
     * Handles the validation result: 0 rejects the code and closes the dialog, and 1 accepts it
     * and requests the offer and products again, leaving the dialog up for offerGetReponse. Any
     * other value does nothing.
     */
    public void onOfferValidGetResponse(int result) {
        if(result==0) {
            progDailog.dismiss();
            Toast toast = Toast.makeText(mContext.getApplicationContext(),
                    R.string.offer_code_invalid, Toast.LENGTH_SHORT);
            toast.show();
        }
        else if(result==1){
            Toast toast = Toast.makeText(mContext.getApplicationContext(),
                    R.string.offer_code_accepted, Toast.LENGTH_SHORT);
            toast.show();
            ApiCalls3 apiCalls3 = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);
            apiCalls3.startApiCall(getActivity(), "offerGet", this);
            // Fetching the products again lets the new prices replace the pairs held in allPairs.
            apiCalls3.startApiCall(getActivity(), "products", this);
        }
    }

    /**
     * Closes the dialog left up by an accepted code; only result 1 swaps the banner to the special
     * offer text.
     */
    public void offerGetReponse(int result) {
        progDailog.dismiss();
        if(result==1){
            SharedPreferences settings = getActivity().getSharedPreferences("MyPrefsFile", 0);
            // The offer text shown is the code's description that offerGet stored. The end date is
            // hidden for a code offer.
            String offerMessage = settings.getString("offer_description", "");
            mExclusiveOffer.setText(R.string.special_offer);
            mOfferMessage.setText(offerMessage);
            mOfferEnds.setVisibility(View.GONE);
        }
    }

    /**
     * Orders pairs ascending by listing order. Equal orders compare as 0, and Collections.sort is
     * stable, so such pairs keep their incoming order.
     */
    class ListingOrderComparator implements Comparator<ProductPair> {
        @Override
        public int compare(ProductPair a, ProductPair b) {
            return a.getListingOrder()<b.getListingOrder() ? -1 : a.getListingOrder()==b.getListingOrder() ? 0 : 1;
        }
    }

}
