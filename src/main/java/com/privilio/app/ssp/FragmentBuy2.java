/*
 * Drives a pass-purchase screen. Once the base class reports the city, it starts network fetches
 * for schemes, a site offer and products, then observes local LiveData to build one button per
 * scheme and a sorted list of product pairs for each scheme. The chosen pair's ids are written to
 * the "MyPrefsFile" preferences. calculateTotals reads them back, together with the quantity and
 * insurance spinners and the stored child-discount and insurance percentages, to show the totals.
 * Those preferences are the state shared between steps, and captureViews must run before any total
 * is computed because calculateTotals reads the spinners.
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

/**
 * Also serves as the click listener that captureViews registers on the two info icons, the
 * offer-code button and the continue button.
 */
public class FragmentBuy2 extends FragmentSingleSuper implements View.OnClickListener {
    /**
     * Request code given to setTargetFragment for the product picker; onActivityResult
     * recalculates without checking it.
     */
    public final static int DIALOG_FRAGMENT = 1;

    protected TextView itemTitleSelect;
    /**
     * A single picker instance is reused by showProductPickerDialog, setPassDuration and
     * populatePassDurations, so the product list and title view it receives persist between
     * openings.
     */
    private ProductPickerFragment mProductPickerFragment = ProductPickerFragment.newInstance(123);

    private AppUtils appu;
    private Spinner vAdultSpinner, vChildSpinner, vInsuranceSpinner;
    private Button vContinueButton, vOfferCodeSubmitButton;
    private EditText vOfferCodeEditText;
    private ImageView vChildPassesInfo, vInsuranceInfo;
    private LinearLayout vInsuranceTotalLin, vDiscountTotalLin, vOrderTotalLin;
    private TextView vInsuranceTotal, vDiscountTotal, vOrderTotal;


    /**
     * Results of the most recent calculateTotals run; the continue button stores them as they are,
     * without recomputing.
     */
    private float mAdultTotal, mChildTotal, mInsuranceTotal, mDiscountTotal, mOrderTotal;
    private List<ProductPair> mPairs;

    private TextView mExclusiveOffer, mOfferMessage, mOfferEnds;
    private LinearLayout mSchemesLin;

    private View mRootView;

    private ProgressDialog progDailog = null;

    private String mAppLang, mCityCurrency, mCityCurrencySymbol;

    /**
     * Maps a scheme id to its pair list sorted by listing order. It is recreated in captureViews,
     * filled by the product observers and read when a scheme button is clicked.
     */
    private Hashtable<Integer, List<ProductPair>> schemeProductPairs;

    /**
     * Scratch map from adult product id to pair for the product emission being processed; every
     * scheme's observer shares it and clears it first.
     */
    private Hashtable<Integer, ProductPair> pairs = new Hashtable<>();
    private Hashtable<Integer, ProductPair> allPairs = new Hashtable<>();
    /**
     * One product LiveData per scheme id, so that re-observing a scheme removes only that scheme's
     * earlier observer.
     */
    private Hashtable<Integer, LiveData<List<Product>>> mProductLives = new Hashtable<>();
    /**
     * Kept between calls so that getCitySchemesAndSiteOffer can detach the observers of its
     * previous call.
     */
    private LiveData<List<Scheme>> mSchemesLive;
    private LiveData<Offer> mSiteOfferLive;

    /**
     * Only builds views and wires the title tap here; the data work waits for getCityCallback,
     * which also looks the views up again through captureViews.
     */
    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        mRootView = paramLayoutInflater.inflate(R.layout.ssp_content_area_single, paramViewGroup, false);

        LinearLayout llMainContentOuter = (LinearLayout) mRootView.findViewById(R.id.main_content_outer);
        llMainContentOuter.setClipToOutline(true);

        LinearLayout llContent = (LinearLayout) mRootView.findViewById(R.id.main_content);
        // The buy form is inflated into main_content of the single-content shell, so all later
        // findViewById calls on mRootView reach both layouts.
        paramLayoutInflater.inflate(R.layout.ssp_buy, llContent, true);

        super.initialise(paramViewGroup, mRootView, this);

        appu = new AppUtils(mContext);

        mToolbarTitle.setText(R.string.select_passes);

        itemTitleSelect = (TextView) mRootView.findViewById(R.id.duration_text);
        // Tapping the selected duration title opens the product picker, which updates this same
        // TextView.
        itemTitleSelect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showProductPickerDialog(itemTitleSelect);
            }
        });

        // Show any stored ava message for the payment or general category
        SharedPreferences mSP = getActivity().getSharedPreferences("MyPrefsFile", 0);
        String avActionType = mSP.getString("ava_action_type", "");
        String avCategory = mSP.getString("ava_category", "");
        String avMessage = mSP.getString("ava_string_value", "");
        if (!avActionType.isEmpty()) {
            // A denyAccess message shows a dialog that cannot be cancelled and has no buttons, so
            // it stays over the screen; an alert shows only a long toast. Other action types, and
            // categories other than payment or general, show nothing.
            if ("denyAccess".equals(avActionType)) {
                if ("payment".equals(avCategory) || "general".equals(avCategory)) {
                    new AlertDialog.Builder(mContext).setMessage(avMessage).setCancelable(false).show();
                }
            } else if ("alert".equals(avActionType)) {
                if ("payment".equals(avCategory) || "general".equals(avCategory)) {
                    Toast.makeText(mContext.getApplicationContext(), avMessage, Toast.LENGTH_LONG).show();
                }
            }
        }

        setFirebaseScreen("buy/select-passes");




        return mRootView;
    }


    /**
     * Runs when the base class has resolved the city. With a null city nothing here happens, so no
     * fetch, observer or totals are set up.
     */
    @Override
    protected void getCityCallback(String pAppLang, City pCity, City pDefaultCity, boolean pForCitiesPage) {
        super.getCityCallback(pAppLang, pCity, pDefaultCity, pForCitiesPage);

        if (pCity != null) {
            mAppLang = pAppLang;

            mCityCurrency = pCity.getCityCurrency();
            mCityCurrencySymbol = pCity.getCityCurrencySymbol();

            // The views are captured before any call starts because the callbacks, observers and
            // calculateTotals all write to them.
            captureViews(mRootView);
            ApiCalls3 apiCalls3 = new ApiCalls3(getActivity(), mCityId, pAppLang, pCity.getCityCurrency());
            // Only the schemes call's return value is checked. When it is false, the fragment
            // shows a no-network toast and starts neither the other calls nor the progress dialog.
            if (!apiCalls3.startApiCall(getActivity(), "schemes")) {
                Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
            } else {
                apiCalls3.startApiCall(getActivity(), "siteOffer");
                // This fragment is passed in to receive the products result; the dialog shown
                // below stays up until onProductsGetSuccess dismisses it.
                apiCalls3.startApiCall(getActivity(), "products", this);

                try {
                    progDailog = new ProgressDialog(mContext);
                } catch (Exception e) {
                    e.printStackTrace();

                    Crashlytics.logException(e);
                }

                progDailog.setMessage(getResources().getString(R.string.loading));
                progDailog.setIndeterminate(false);
                progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progDailog.setCancelable(false);
                progDailog.show();
            }

            // Runs whether or not the network calls started, so the percentages can still come
            // from stored settings.
            getChildDiscountPercentage(pCity.getWebsiteUrl());
        }

    }

    /**
     * Fires after the picker closes with this fragment as its target; the picker may have changed
     * the stored product ids, so the totals are recomputed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        calculateTotals();
    }

    /**
     * The picker is given the TextView to update and this fragment as its result target before it
     * is shown.
     */
    public void showProductPickerDialog(TextView tv) {
        mProductPickerFragment.setTargetFragment(this, DIALOG_FRAGMENT);
        mProductPickerFragment.setTextView(tv);
        mProductPickerFragment.show(this.getFragmentManager(), "itemTitlePicker");
    }


    /**
     * A failed result only adds a toast; the dialog is still dismissed and the local schemes and
     * offer are still observed, so rows stored earlier can fill the screen.
     */
    public void onProductsGetSuccess(Result pResult) {

        if (!pResult.isSuccess()) {
            Toast.makeText(mContext, pResult.getMessage(), Toast.LENGTH_SHORT).show();
        }

        try {
            if (null != progDailog && progDailog.isShowing()) {
                progDailog.dismiss();
            }

            getCitySchemesAndSiteOffer();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    private void getCitySchemesAndSiteOffer() {

        // The ViewModels are scoped to the activity, so they outlive this fragment's views.
        SchemeViewModel schemeViewModel = ViewModelProviders.of(getActivity()).get(SchemeViewModel.class);
        LiveData<List<Scheme>> live = schemeViewModel.getObjects(mCityId);
        // Each products callback asks again, so the observers of the last call are removed.
        if (mSchemesLive != null) mSchemesLive.removeObservers(this);
        mSchemesLive = live;
        live.observe(this, new Observer<List<Scheme>>() {
            @Override
            public void onChanged(@Nullable final List<Scheme> items) {
                populateSchemes(items, mAppLang);
            }
        });

        OfferViewModel offerViewModel = ViewModelProviders.of(getActivity()).get(OfferViewModel.class);
        LiveData<Offer> live2 = offerViewModel.getSiteOffer(mCityId, mAppLang);
        if (mSiteOfferLive != null) mSiteOfferLive.removeObservers(this);
        mSiteOfferLive = live2;
        live2.observe(this, new Observer<Offer>() {
            @Override
            public void onChanged(@Nullable final Offer item) {

                if (null != item) {

                    // The validUntil text must look like "dd/MM/yyyy HH:mm:ss". If it is missing
                    // or cannot be parsed, the current time is shown as the end.
                    SimpleDateFormat parserSDF = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date dExpiryDate = null;
                    try { dExpiryDate = parserSDF.parse(item.getValidUntil());
                    } catch (Exception e) { dExpiryDate = new Date(); }

                    // Picks the locale's own ordering for weekday, day, abbreviated month and
                    // year, rather than a fixed layout.
                    String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMMyyyy");
                    SimpleDateFormat sdf1 = new SimpleDateFormat(pattern, Locale.getDefault());
                    mExclusiveOffer.setVisibility(View.VISIBLE);
                    mOfferEnds.setVisibility(View.VISIBLE);

                    mOfferMessage.setText(item.getOfferDescription());
                    String sOfferEnds = getResources().getString(R.string.offer_ends) + " " + sdf1.format(dExpiryDate);
                    mOfferEnds.setText(sOfferEnds);

                }


            }
        });

    }


    /**
     * pViewType "prices" opens the price list; any other value opens account registration with
     * is_billing set. Both get the base bundle from buildBundle.
     */
    private void fragmentJump(int pActionId, String pViewType) {
        Fragment fragment;

        if ("prices".equals(pViewType)) {
            fragment = new FragmentPrices();

            Bundle bundle = super.buildBundle();
            fragment.setArguments(bundle);

        } else {
            fragment = new FragmentAccountRegister();
            Bundle bundle = super.buildBundle();
            bundle.putBoolean("is_billing", true);

            fragment.setArguments(bundle);
        }

        switchContent(R.id.content_frame_content, fragment);
    }

    /**
     * Does nothing unless the context is a MainActivity, which performs the swap under the tag
     * "webview_fragment".
     */
    public void switchContent(int viewId, Fragment fragment) {
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;

            mainActivity.switchContent(viewId, fragment, "webview_fragment");
        }
    }

    /**
     * Called on every city callback, so schemeProductPairs is reset and any lists from an earlier
     * city are dropped before new emissions arrive.
     */
    private void captureViews(View v) {
        mExclusiveOffer = (TextView) v.findViewById(R.id.exclusive_offer);
        mOfferMessage = (TextView) v.findViewById(R.id.offer_message);
        mOfferEnds = (TextView) v.findViewById(R.id.offer_ends);
        mSchemesLin = (LinearLayout) v.findViewById(R.id.schemes_lin);

        schemeProductPairs = new Hashtable<>();

        vAdultSpinner = (Spinner) v.findViewById(R.id.adult_spinner);
        vChildSpinner = (Spinner) v.findViewById(R.id.child_spinner);
        vInsuranceSpinner = (Spinner) v.findViewById(R.id.insurance_spinner);

        vInsuranceTotalLin = (LinearLayout) v.findViewById(R.id.insurance_total_lin);
        vDiscountTotalLin = (LinearLayout) v.findViewById(R.id.discount_total_lin);
        vOrderTotalLin = (LinearLayout) v.findViewById(R.id.order_total_lin);

        vInsuranceTotal = (TextView) v.findViewById(R.id.insurance_total);
        vOrderTotal = (TextView) v.findViewById(R.id.order_total);
        vDiscountTotal = (TextView) v.findViewById(R.id.discount_total);

        vContinueButton = (Button) v.findViewById(R.id.continue_button);
        vContinueButton.setOnClickListener(this);

        vChildPassesInfo = (ImageView) v.findViewById(R.id.child_passes_info);
        vInsuranceInfo = (ImageView) v.findViewById(R.id.insurance_info);

        vChildPassesInfo.setOnClickListener(this);
        vInsuranceInfo.setOnClickListener(this);

        vOfferCodeEditText = (EditText) v.findViewById(R.id.offer_code_edittext);
        vOfferCodeSubmitButton = (Button) v.findViewById(R.id.offer_code_submit);
        vOfferCodeSubmitButton.setOnClickListener(this);

        // Any change to adult, child or insurance selection reprices at once through
        // calculateTotals.
        AdapterView.OnItemSelectedListener quantityListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateTotals();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        vAdultSpinner.setOnItemSelectedListener(quantityListener);
        vChildSpinner.setOnItemSelectedListener(quantityListener);
        vInsuranceSpinner.setOnItemSelectedListener(quantityListener);
    }


    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Without this, onCreateOptionsMenu is not called and the prices menu item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater) {
        paramMenuInflater.inflate(R.menu.ssp_menu_buy, paramMenu);
        super.onCreateOptionsMenu(paramMenu, paramMenuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        switch (paramMenuItem.getItemId()) {
            // The prices item is handled here; every other item falls through to the superclass.
            case R.id.miPrices: {
                fragmentJump(0, "prices");
                return true;
            }
        }

        return super.onOptionsItemSelected(paramMenuItem);
    }


    /**
     * The branch is chosen by the clicked view's tag string, not its id, so the layout's tags must
     * match these literals exactly.
     */
    public void onClick(View v) {
        SharedPreferences sp = getActivity().getSharedPreferences("MyPrefsFile", 0);

        if ("child_passes_info".equals(v.getTag())) {
            float fChildDiscPcType1 = sp.getFloat("child_discount_percentage", 0);

            String sMessage = getResources().getString(R.string.child_pass_offer) + "\n\n";
            sMessage += getResources().getString(R.string.child_pass_offer_line_1) + "\n";
            sMessage += getResources().getString(R.string.child_pass_offer_line_2) + "\n";
            sMessage += getResources().getString(R.string.child_pass_offer_line_3);
            // The stored float replaces the placeholder as Java prints it, so a stored 50 appears
            // as "50.0".
            sMessage = sMessage.replace("#child_percentage#", "" + fChildDiscPcType1);

            Toast toast = Toast.makeText(mContext, sMessage, Toast.LENGTH_LONG);
            toast.show();

        } else if ("insurance_info".equals(v.getTag())) {
            float fInsurancePercentage = sp.getFloat("insurance_percentage", 0);

            String sMessage = getResources().getString(R.string.insurance) + "\n\n";
            sMessage += getResources().getString(R.string.insurance_msg_line_1) + "\n\n";
            sMessage += getResources().getString(R.string.insurance_msg_line_2);
            sMessage = sMessage.replace("#insurance_percentage#", "" + fInsurancePercentage);

            Toast toast = Toast.makeText(mContext, sMessage, Toast.LENGTH_LONG);
            toast.show();

        } else if ("offer_code_submit".equals(v.getTag())) {

            // This dialog replaces the field's reference; onOfferValidGetResponse or
            // offerGetReponse dismisses it.
            try {
                progDailog = new ProgressDialog(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }

            progDailog.setMessage(getResources().getString(R.string.loading));
            progDailog.setIndeterminate(false);
            progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDailog.setCancelable(false);
            progDailog.show();


            String sOfferCode = vOfferCodeEditText.getText().toString().trim();
            Hashtable<String, String> ht = new Hashtable<String, String>();
            ht.put("offer_code", sOfferCode);

            ApiCalls3 apiCalls3 = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);

            // The trimmed code travels as query data under offer_code, which must be set before
            // startApiCall.
            apiCalls3.mQueryData = ht;
            apiCalls3.startApiCall(getActivity(), "offerValidGet", this);

        } else if ("continue".equals(v.getTag())) {


            Slog.d("SSP", "vInsuranceSpinner.getSelectedItemPosition() : " + vInsuranceSpinner.getSelectedItemPosition());
            // Position 0 of the insurance spinner means no insurance; any later position means
            // insurance is included.
            boolean bInsurance = (vInsuranceSpinner.getSelectedItemPosition() > 0);
            String sAdultQty = vAdultSpinner.getSelectedItem().toString();
            String sChildQty = vChildSpinner.getSelectedItem().toString();

            int iAdultQty = 0, iChildQty = 0;

            // Spinner text that is not an integer counts as 0.
            try {  iAdultQty = Integer.parseInt(sAdultQty);  }  catch (Exception e) {}
            try {  iChildQty = Integer.parseInt(sChildQty); } catch (Exception e) {}

            SharedPreferences.Editor e = sp.edit();

            e.putInt("quantity_adult", iAdultQty);
            e.putInt("quantity_child", iChildQty);
            e.putBoolean("insurance", bInsurance);
            e.putFloat("product_total_adult", mAdultTotal);
            e.putFloat("product_total_child", mChildTotal);
            e.putFloat("insurance_total", mInsuranceTotal);
            e.putFloat("discount_total", mDiscountTotal);
            e.putFloat("order_total", mOrderTotal);

            // commit writes synchronously, so the next fragment reads the new values.
            e.commit();

            fragmentJump(0, "billing_details");
        }
    }


    /**
     * Rebuilds the scheme buttons from scratch on each emission, and each call starts a fresh
     * product observation for every scheme. Only the first scheme is selected, and only its
     * products fill the picker.
     */
    private void populateSchemes(List<Scheme> pSchemes, String pAppLang) {
        Slog.d("SSP", "populateSchemes " + pSchemes.size());
        mSchemesLin.removeAllViews();

        List<Button> buttons = new ArrayList<Button>();
        boolean first1 = true;
        boolean last1 = false;

        // _ci counts from 1 so that last1 turns true on the final scheme. With three schemes the
        // first gets first=true and the third gets last=true; a single scheme gets both.
        int _ci = 1;
        for (final Scheme scheme : pSchemes) {
            if (_ci == pSchemes.size()) last1 = true;
            _ci++;

            SchemeButton schemeButton = new SchemeButton(mContext, scheme.getSchemeTitle(), scheme.getSchemeTag(), first1, last1);
            schemeButton.getButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (Button button : buttons) {
                        if (button != view) button.setSelected(false);
                    }
                    view.setSelected(true);
                    // Does nothing until populatePassDurations has stored this scheme's list.
                    if (null != schemeProductPairs.get(scheme.getId())) setPassDuration(schemeProductPairs.get(scheme.getId()));
                }
            });
            buttons.add(schemeButton.getButton());
            mSchemesLin.addView(schemeButton);

            // forcePopulate is true only for the first scheme, so only its product list is pushed
            // into the picker and totals when it arrives.
            populatePassDurations(scheme.getId(), first1, pAppLang);

            if (first1) {
                schemeButton.getButton().setSelected(true);
            }
            first1 = false;
        }

    }

    /**
     * Makes the first pair in the list the current selection. The list is already sorted, so this
     * is the lowest listing order.
     */
    private void setPassDuration(final List<ProductPair> pPairs) {

        mProductPickerFragment.setProducts(pPairs, mCityCurrencySymbol);

        // With an empty list the picker gets no products, and the stored ids and totals stay as
        // they were.
        if (pPairs.size() > 0) {
            Product defaultProduct = pPairs.get(0).getProductAdult();

            SharedPreferences mSP = getActivity().getSharedPreferences("MyPrefsFile", 0);

            // Uses the TextView held by the picker, which populatePassDurations and
            // showProductPickerDialog set to itemTitleSelect.
            TextView itemTitle = mProductPickerFragment.mItemTitleText;
            itemTitle.setText(defaultProduct.getProductDescription());

            // calculateTotals reads product_id_adult from here. A pair with no child product
            // clears the stored child id and title.
            SharedPreferences.Editor e = mSP.edit();
            try {
                Product childProduct = pPairs.get(0).getProductChild();
                e.putInt("product_id_adult", pPairs.get(0).getProductAdult().getId());
                e.putString("product_title_adult", pPairs.get(0).getProductAdult().getProductTitle());
                if (null != childProduct) {
                    e.putInt("product_id_child", childProduct.getId());
                    e.putString("product_title_child", childProduct.getProductTitle());
                } else {
                    e.remove("product_id_child");
                    e.remove("product_title_child");
                }

                e.commit();
            } catch (Exception ee) {
                ee.printStackTrace();
            }

            calculateTotals();
        }
    }

    /**
     * Builds the pair list for one scheme on each emission. Adult rows are keyed by id in the
     * shared pairs map, and child rows are attached to an adult seen earlier in the same list.
     */
    private void populatePassDurations(final int schemeId, final boolean forcePopulate, final String pAppLang) {

        ProductViewModel productViewModel = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
        LiveData<List<Product>> live = productViewModel.getObjects(schemeId, mCityId, pAppLang);
        // put returns the LiveData stored earlier for this scheme; that LiveData loses its
        // observers so older emissions stop rebuilding the list.
        LiveData<List<Product>> previousLive = mProductLives.put(schemeId, live);
        if (previousLive != null) previousLive.removeObservers(this);
        live.observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(@Nullable final List<Product> items) {

                Slog.d("SSP items size", items.size()+"");

                List<ProductPair> pairList = new ArrayList<>();
                ProductPair pair;

                // Clearing here is why the shared map holds only this emission's rows. The list is
                // built from it in the same callback, before another observer can run.
                pairs.clear();

                for (Product row : items) {
                    // adult products have no parent, child products point to their adult product
                    if (row.getParentProductId() == 0) {
                        // The new pair starts with a null second product; a later child row in the
                        // same list fills it in.
                        pair = new ProductPair(row, null);
                        pairs.put(row.getId(), pair);

                        // allPairs keeps the latest pair object for each adult id, across all
                        // schemes and emissions, and is never cleared. calculateTotals can
                        // therefore price a product from any scheme, and later emissions
                        // replace an entry.
                        allPairs.put(row.getId(), pair);
                    } else {

                        // A child row is kept only if its parent appeared earlier in the list. A
                        // child that comes before its adult, or whose adult is missing, is
                        // dropped.
                        if (pairs.containsKey(row.getParentProductId())) {
                            pair = pairs.get(row.getParentProductId());
                            // The pair object in pairs is the same one placed in allPairs, so
                            // storing the row in cp also updates the pair that calculateTotals
                            // looks up.
                            pair.cp = row;
                            pairs.put(row.getParentProductId(), pair);

                            if (!allPairs.containsKey(row.getParentProductId())) {
                                allPairs.put(row.getParentProductId(), pair);
                            }
                        }
                    }
                }

                pairList.addAll(pairs.values());

                // Sorted in place ascending by listing order; pairs with equal orders keep the
                // order of pairs.values().
                Collections.sort(pairList, new ListingOrderComparator());

                schemeProductPairs.put(schemeId, pairList);

                // Later emissions for the first scheme also reset the selection to its first pair;
                // other schemes apply their list only on a click.
                if (forcePopulate) {
                    setPassDuration(schemeProductPairs.get(schemeId));
                }
            }
        });

        mProductPickerFragment.setTextView(itemTitleSelect);
    }


    /**
     * Reads the selected adult id from preferences, prices adult and child passes from allPairs,
     * applies the child discount and optional insurance, then shows the totals and keeps them in
     * the m*Total fields. It can be triggered by the spinners, the picker result, setPassDuration
     * and the settings observer.
     */
    private void calculateTotals() {
        SharedPreferences mSP = getActivity().getSharedPreferences("MyPrefsFile", 0);

        float fInsurancePercentage = mSP.getFloat("insurance_percentage", 0);
        float fChildDiscPcType1 = mSP.getFloat("child_discount_percentage", 0);
        // The default 0 applies before any pair has been chosen. If allPairs has no entry for that
        // id, every price below is 0.
        int iProductIdAdult = mSP.getInt("product_id_adult", 0);
        int iProductIdChild = mSP.getInt("product_id_child", 0);

        // captureViews must have run; before it the spinners are null.
        String sAdultQty = vAdultSpinner.getSelectedItem().toString();
        String sChildQty = vChildSpinner.getSelectedItem().toString();

        boolean bInsurance = (vInsuranceSpinner.getSelectedItemPosition() > 0);

        Slog.d("SSP", "vInsuranceSpinner.getSelectedItemPosition() : " + vInsuranceSpinner.getSelectedItemPosition());

        int iAdultQty = 0, iChildQty = 0;

        try {  iAdultQty = Integer.parseInt(sAdultQty); } catch (Exception e) {}
        try {  iChildQty = Integer.parseInt(sChildQty); } catch (Exception e) {}

        float fProductTotalAdult ;
        float fProductTotalChildNet ;
        float fProductTotalInsurance ;
        float fOrderTotal ;

        float fAdultFinalPrice; // price to pay for the adult passes
        float fAdultNetPrice; // normal price of the adult passes
        float fChildFinalPrice;
        float fChildNetPrice;
        float fDiscountPercentage1;

        float fDiscountPercentage;

        float fDiscountTotal;

        // Unit price times quantity. The child price comes from the pair's child product, so a
        // pair with no child product prices children at 0.
        if (null != allPairs.get(iProductIdAdult) ) {
            fAdultFinalPrice = allPairs.get(iProductIdAdult).getProductAdult().getPrice() * iAdultQty;
            Product childProduct = allPairs.get(iProductIdAdult).getProductChild();
            fChildFinalPrice = null != childProduct ? childProduct.getPrice() * iChildQty : 0;
            fProductTotalAdult =  fAdultFinalPrice;

            fAdultNetPrice = allPairs.get(iProductIdAdult).getProductAdult().getPriceNormal() * iAdultQty;
            fChildNetPrice = null != childProduct ? childProduct.getPriceNormal() * iChildQty : 0;
        } else {
            fAdultFinalPrice = 0; fChildFinalPrice= 0; fProductTotalAdult = 0;
            fAdultNetPrice = 0; fChildNetPrice = 0;
        }


        // discount percentage between the child price and its normal price
        fDiscountPercentage1 = fChildNetPrice > 0 ? (1 - (fChildFinalPrice / fChildNetPrice)) * 100 : 0;

        // children accompanied by an adult; only these get the child discount
        if (iChildQty <= iAdultQty) iAdultQty = iChildQty;

        // weighted discount over all children
        if (iChildQty > 0 && iAdultQty > 0) {
            // Accompanied children take the stored child percentage and the rest take the list's
            // own child discount, averaged per child. Example: adult 2 at price 20 with normal
            // price 25, child 3 at price 10 with normal price 12.5, stored 50. This gives child
            // net 37.5 and own discount 20%, so the rate is 50/3×2 + 20/3×1 = 40.
            fDiscountPercentage = fChildDiscPcType1 / iChildQty * iAdultQty
                    + fDiscountPercentage1 / iChildQty * (iChildQty - iAdultQty);
        } else {
            // With no adults, or no children, the rate is 0 and children pay the normal price, not
            // the list price.
            fDiscountPercentage = 0;
        }

        // Continuing the example, the child total is 37.5 − 40% = 22.5, and the order total is 40
        // + 22.5 = 62.5.
        fProductTotalChildNet = fChildNetPrice - fDiscountPercentage / 100 * fChildNetPrice;
        fOrderTotal = fProductTotalAdult + fProductTotalChildNet;
        // The discount is normal minus paid, over both groups. In the example that is (50 − 40) +
        // (37.5 − 22.5) = 25.
        fDiscountTotal = fAdultNetPrice - fProductTotalAdult + (fChildNetPrice - fProductTotalChildNet);

        if (bInsurance) {
            // Insurance is a percentage of the order total after the discount. At 10% the example
            // adds 6.25, giving 68.75.
            fProductTotalInsurance = fInsurancePercentage / 100 * fOrderTotal;
            fOrderTotal += fProductTotalInsurance;
        } else {
            fProductTotalInsurance = 0;
        }


        // The insurance and discount rows are hidden when their amounts are zero or negative; the
        // order total is always shown.
        if (fProductTotalInsurance > 0) {
            vInsuranceTotalLin.setVisibility(View.VISIBLE);
        } else {
            vInsuranceTotalLin.setVisibility(View.GONE);
        }
        if (fDiscountTotal > 0) {
            vDiscountTotalLin.setVisibility(View.VISIBLE);
        } else {
            vDiscountTotalLin.setVisibility(View.GONE);
        }

        vInsuranceTotal.setText(appu.formatPrice(fProductTotalInsurance, mCityCurrencySymbol) + "");
        vDiscountTotal.setText(appu.formatPrice(fDiscountTotal, mCityCurrencySymbol) + "");
        vOrderTotal.setText(appu.formatPrice(fOrderTotal, mCityCurrencySymbol) + "");

        // The child-pass info icon is shown only when a child discount percentage is stored.
        if (fChildDiscPcType1 > 0) {
            vChildPassesInfo.setVisibility(View.VISIBLE);
        } else {
            vChildPassesInfo.setVisibility(View.GONE);
        }

        // These fields are what the continue button saves, so they must be updated on every run.
        mAdultTotal = fProductTotalAdult;
        mChildTotal = fProductTotalChildNet;
        mInsuranceTotal = fProductTotalInsurance;
        mDiscountTotal = fDiscountTotal;
        mOrderTotal = fOrderTotal;

    }

    /**
     * Loads the setting rows for the key built from the city's website URL, stores the child
     * discount and insurance percentages in preferences, then reprices.
     */
    private void getChildDiscountPercentage(String pAppDomain) {
        final String sChildDiscPcOption1Key = "childDiscPcType1-" + pAppDomain;

        SettingViewModel settingViewModel = ViewModelProviders.of(getActivity()).get(SettingViewModel.class);
        LiveData<List<Setting>> live = settingViewModel.getSetting(sChildDiscPcOption1Key);
        live.observe(this, new Observer<List<Setting>>() {
            @Override
            public void onChanged(@Nullable final List<Setting> settings) {

                String sChildDiscPcType1 = "";
                String sInsurancePercentage = "";

                // A row keyed insurancePercentage gives the insurance rate. Every other row is
                // read as the child discount, so when several match, the last one wins.
                for (Setting setting : settings) {
                    if ("insurancePercentage".equals(setting.getSettingKey())) {
                        sInsurancePercentage = setting.getSettingValue();
                    } else {
                        sChildDiscPcType1 = setting.getSettingValue();
                    }
                }

                float fChildDiscPcType1 = 0;
                float fInsurancePercentage = 0;

                // An empty or non-numeric value leaves the percentage at 0, which turns off the
                // discount or insurance in calculateTotals.
                try {
                    fChildDiscPcType1 = Float.parseFloat(sChildDiscPcType1);
                } catch (Exception e) {
                }

                try {
                    fInsurancePercentage = Float.parseFloat(sInsurancePercentage);
                } catch (Exception e) {
                }

                SharedPreferences.Editor e = getActivity().getSharedPreferences("MyPrefsFile", 0).edit();
                e.putFloat("child_discount_percentage", fChildDiscPcType1);
                e.putFloat("insurance_percentage", fInsurancePercentage);
                e.commit();

                // Repricing here picks up the new percentages even when the selection has not
                // changed.
                calculateTotals();
            }
        });

    }

    /**
     * A valid code keeps the dialog up while the offer and products are fetched again.
     * offerGetReponse or onProductsGetSuccess then dismisses it.
     */
    public void onOfferValidGetResponse(int pStatus) {
        //status: 0 = invalid, 1 = valid

        if (pStatus == 0) {
            progDailog.dismiss();
            Toast.makeText(mContext.getApplicationContext(), R.string.offer_code_invalid, Toast.LENGTH_SHORT).show();
        } else if (pStatus == 1) {

            Toast.makeText(mContext.getApplicationContext(), R.string.offer_code_accepted, Toast.LENGTH_SHORT).show();

            // Products are refetched so that prices changed by the accepted code reach the local
            // data and, through the observers, the totals.
            ApiCalls3 apiCalls3 = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);
            apiCalls3.startApiCall(getActivity(), "offerGet",this);
            apiCalls3.startApiCall(getActivity(), "products", this);

        }
    }

    /**
     * On status 1 the offer area shows the special-offer heading, and the offer_code preference
     * appears as the message in place of the site offer. The end date is hidden.
     */
    public void offerGetReponse(int status) {
        progDailog.dismiss();

        if (status == 1) {

            SharedPreferences mSP = getActivity().getSharedPreferences("MyPrefsFile", 0);
            String sOfferCode = mSP.getString("offer_code", "");

            mExclusiveOffer.setText(R.string.special_offer);
            mOfferMessage.setText(sOfferCode);
            mOfferEnds.setVisibility(View.GONE);
        }
    }

    /**
     * Orders pairs ascending by getListingOrder for the lists built in populatePassDurations.
     */
    class ListingOrderComparator implements Comparator<ProductPair> {

        @Override
        public int compare(ProductPair pL, ProductPair pR) {
            // ascending by listing order

            if (pL.getListingOrder() < pR.getListingOrder()) {
                // Returning 0 for equal orders leaves those pairs in the order the stable sort
                // received them.
                return -1;
            } else if (pL.getListingOrder() == pR.getListingOrder()) {
                return 0;
            } else {
                return 1;
            }
        }

    }


}
