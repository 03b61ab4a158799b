/*
 * Shows ticket prices for the current city, grouped into scheme tabs, with an optional site offer
 * banner at the top of the list. After initialise resolves the city, getCityCallback inflates a
 * header view, asks the server for schemes, the site offer and products, and observes the stored
 * schemes and offer. Each schemes update rebuilds the tab buttons through populateSchemes, which
 * selects the first tab and calls populatePassDurations. That method chains a child discount
 * setting observer into a products observer and installs a fresh adapter holding the header. The
 * progress dialog opened for the network calls is closed in onProductsGetSuccess.
 */
package com.privilio.app.ssp;

import android.app.ProgressDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.privilio.app.room.product.ProductListAdapterPrices;
import com.privilio.app.room.product.ProductViewModel;
import com.privilio.app.room.scheme.Scheme;
import com.privilio.app.room.scheme.SchemeViewModel;
import com.privilio.app.room.setting.Setting;
import com.privilio.app.room.setting.SettingViewModel;
import com.privilio.app.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentPrices extends FragmentSingleSuper {

    /**
     * Currency symbol of the city, read when the city arrives and passed to every price adapter;
     * it stays null until then, or when the city is missing.
     */
    private String mCityCurrencySymbol;
    /**
     * Header row shown above the product list; it is rebuilt on each getCityCallback and handed to
     * every adapter that populatePassDurations creates.
     */
    private View mHeader;
    private TextView mExclusiveOffer, mOfferMessage, mOfferEnds;
    private RecyclerView mRecyclerView;
    private LinearLayout mSchemesLin;
    private TextView mSchemeTitle;
    private AppUtils appu;

    private ProgressDialog progDailog = null;

    /**
     * The setting and products LiveData currently observed, with their observers, kept so the
     * previous pair can be detached when another scheme tab is chosen; otherwise an earlier
     * scheme's products would keep overwriting the current adapter.
     */
    private LiveData<List<Setting>> mSettingData;
    private Observer<List<Setting>> mSettingObserver;
    private LiveData<List<Product>> mProductsData;
    private Observer<List<Product>> mProductsObserver;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle data) {

        View rootView = inflater.inflate(R.layout.ssp_content_area, container, false);

        LinearLayout mainContent = rootView.findViewById(R.id.main_content);
        mainContent.setClipToOutline(true);

        LinearLayout contentLayout = rootView.findViewById(R.id.main_content);
        // The single-content layout is added into main_content and attached straight away.
        inflater.inflate(R.layout.ssp_content_area_single, contentLayout, true);

        mRecyclerView = rootView.findViewById(R.id.content_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Passing this starts the city lookup that drives getCityCallback, and the list stays
        // empty until then.
        super.initialise(container, rootView, this);

        mToolbarTitle.setText(R.string.prices);

        appu = new AppUtils(mContext);

        super.setFirebaseScreen("useful-info/prices");
        return rootView;
    }

    @Override
    protected void getCityCallback(final String appLanguage, final City city, City innerCity, boolean isCombo) {
        super.getCityCallback(appLanguage, city, innerCity, isCombo);

        if (city != null) {
            mCityCurrencySymbol = city.getCityCurrencySymbol();
        }

        // The header views are looked up before the null check, so the fields refer to this header
        // even when the method returns early.
        mHeader = LayoutInflater.from(mContext).inflate(R.layout.fragment_prices_header, mRecyclerView, false);

        mExclusiveOffer = mHeader.findViewById(R.id.exclusive_offer);
        mOfferMessage = mHeader.findViewById(R.id.offer_message);
        mOfferEnds = mHeader.findViewById(R.id.offer_ends);
        mSchemesLin = mHeader.findViewById(R.id.schemes_lin);
        mSchemeTitle = mHeader.findViewById(R.id.scheme_title);

        // With no city there is no currency to request products in, so no network calls are made
        // and no observers are set up.
        if (city == null)
            return;

        // Get items
        ApiCalls3 s = new ApiCalls3(getActivity(), mCityId, appLanguage, city.getCityCurrency());
        // A false return from startApiCall is treated as no network: only a toast is shown, and
        // the stored schemes and offer below are still observed.
        if (!s.startApiCall(getActivity(), "schemes")) {
            Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
        } else {
            // Get specific siteOffer, if there is one
            s.startApiCall(getActivity(), "siteOffer");
            // Get products
            s.startApiCall(getActivity(), "products", this);


            // The dialog cannot be cancelled, so it stays up until onProductsGetSuccess dismisses
            // it; the fragment itself is passed along with the products call.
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

        SchemeViewModel schemeViewModel = ViewModelProviders.of(getActivity()).get(SchemeViewModel.class);
        LiveData<List<Scheme>> schemes = schemeViewModel.getObjects(mCityId);
        schemes.observe(this, new Observer<List<Scheme>>() {

            @Override
            public void onChanged(@Nullable List<Scheme> schemes) {
                // Passing scheme id 0 makes populateSchemes select the first scheme.
                populateSchemes(schemes, mRecyclerView, 0, appLanguage, city.getWebsiteUrl());
            }
        });

        OfferViewModel siteModel = ViewModelProviders.of(getActivity()).get(OfferViewModel.class);
        LiveData<Offer> offer = siteModel.getSiteOffer(mCityId, appLanguage);
        offer.observe(this, new Observer<Offer>() {

            @Override
            public void onChanged(@Nullable Offer offer) {

                // A null offer hides all three banner views; otherwise they are shown with the
                // offer description and its end date.
                if (offer != null) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss");

                    Date convertedDate;
                    try {
                        // validUntil is parsed as day/month/year with a 24-hour time; if it cannot
                        // be parsed, the current time is shown as the end date.
                        convertedDate = dateFormat.parse(offer.getValidUntil());
                    } catch (Exception e) {
                        convertedDate = new Date();
                    }

                    // The skeleton asks for weekday, day, abbreviated month and year, ordered as
                    // the device locale prefers.
                    String myFormatString = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMMyyyy");

                    SimpleDateFormat sdf = new SimpleDateFormat(myFormatString, Locale.getDefault());

                    mExclusiveOffer.setVisibility(View.VISIBLE);
                    mOfferMessage.setVisibility(View.VISIBLE);
                    mOfferEnds.setVisibility(View.VISIBLE);

                    mOfferMessage.setText(offer.getOfferDescription());
                    String ends = getResources().getString(R.string.offer_ends);

                    String date = sdf.format(convertedDate);
                    ends = ends + " " + date;

                    mOfferEnds.setText(ends);
                } else {
                    mExclusiveOffer.setVisibility(View.GONE);
                    mOfferMessage.setVisibility(View.GONE);
                    mOfferEnds.setVisibility(View.GONE);
                }
            }
        });
    }

    public void onProductsGetSuccess(Result result) {
        // The failure message is shown, but the dialog is still dismissed below, so a failed load
        // does not leave the screen blocked.
        if (!result.isSuccess()) {
            Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
        }

        try {
            if (progDailog != null)
                if (progDailog.isShowing())
                    progDailog.dismiss();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Rebuilds the tab buttons from the schemes in order, marking the first and last ones for
     * SchemeButton, then loads the products of the selected scheme. A schemeId of 0 means the
     * first scheme's id and title are used; any other value is kept, and the title then stays
     * empty.
     */
    private void populateSchemes(List<Scheme> schemes,
                                 RecyclerView recyclerView,
                                 int schemeId,
                                 String appLanguage,
                                 String cityUrl) {

        Slog.d("SSP", "populateSchemes " + schemes.size());

        mSchemesLin.removeAllViews();

        // Populate tab titles
        final List<Button> buttons = new ArrayList<>();
        boolean firstIteration = true;
        boolean last = false;
        // i is compared before it is incremented, so last becomes true on the final scheme: with
        // three schemes the checks see 1, 2 and 3, and only the third matches.
        int i = 1;
        String schemeTitle = "";

        for (final Scheme scheme : schemes) {
            if (i == schemes.size()) {
                last = true;
            }

            i++;

            SchemeButton sb = new SchemeButton(mContext, scheme.getSchemeTitle(),
                    scheme.getSchemeTag(), firstIteration, last);

            sb.getButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only one button stays selected, because every other button is cleared before
                    // the tapped one is set.
                    for (Button b : buttons) {
                        if (b != v) {
                            b.setSelected(false);
                        }
                    }
                    v.setSelected(true);
                    populatePassDurations(scheme.getId(), false, recyclerView, mHeader, scheme.getSchemeTitle(), appLanguage, cityUrl);
                }
            });

            buttons.add(sb.getButton());

            mSchemesLin.addView(sb);

            if (firstIteration) {
                sb.getButton().setSelected(true);

                if (schemeId == 0) {
                    schemeId = scheme.getId();
                    schemeTitle = scheme.getSchemeTitle();
                }
            }

            firstIteration = false;
        }
        // firstIteration is still true here only when the list was empty, and then schemeId keeps
        // the value passed in.
        populatePassDurations(schemeId, firstIteration, recyclerView, mHeader, schemeTitle, appLanguage, cityUrl);
    }


    private void populatePassDurations(final int schemeId,
                                       boolean first,
                                       final RecyclerView recyclerView,
                                       final View header,
                                       String tabDesc,
                                       final String appLanguage,
                                       String cityUrl) {
        // The shown title is the fixed word "Explorer" followed by the scheme title.
        mSchemeTitle.setText("Explorer " + tabDesc);

        final FragmentSingleSuper self = this;

        // The child discount setting is stored per city, under a key that ends in the city's
        // website URL.
        final String childDiscountKey = "childDiscPcType1-" + cityUrl;

        SettingViewModel settingViewModel = ViewModelProviders.of(getActivity()).get(SettingViewModel.class);
        LiveData<List<Setting>> setting = settingViewModel.getSetting(childDiscountKey);

        // Old observers are detached before new ones are attached, so only the latest chosen
        // scheme's data reaches the list.
        if (mSettingData != null)
            mSettingData.removeObserver(mSettingObserver);
        if (mProductsData != null)
            mProductsData.removeObserver(mProductsObserver);
        mSettingData = setting;
        setting.observe(this, mSettingObserver = new Observer<List<Setting>>() {

            @Override
            public void onChanged(@Nullable List<Setting> settings) {
                if (settings != null) {
                    float childDiscount = 0;
                    // If several settings share the key, the last one wins; a value of "10"
                    // becomes 10f.
                    for (Setting setting : settings) {
                        if (childDiscountKey.equals(setting.getSettingKey())) {
                            String value = setting.getSettingValue();
                            try {
                                childDiscount = Float.parseFloat(value);
                            } catch (Exception e) {
                                // An unparsable value resets the discount
                                childDiscount = 0;
                            }
                        }
                    }

                    // A new adapter is built on every setting change, carrying the header, the
                    // discount and the currency symbol.
                    final ProductListAdapterPrices adapter = new ProductListAdapterPrices(getActivity(), header, childDiscount, mCityCurrencySymbol);

                    ProductViewModel productViewModel = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
                    LiveData<List<Product>> products = productViewModel.getObjects(schemeId, mCityId, appLanguage);
                    // The setting can emit more than once, so a products observer left from an
                    // earlier emission is detached here too.
                    if (mProductsData != null)
                        mProductsData.removeObserver(mProductsObserver);
                    mProductsData = products;
                    products.observe(self, mProductsObserver = new Observer<List<Product>>() {

                        @Override
                        public void onChanged(@Nullable List<Product> products) {
                            Slog.d("SSP items size", "" + (products == null ? 0 : products.size()));
                            if (products != null) {
                                adapter.setProducts(products);
                            }
                        }
                    });

                    try {
                        // Setting the adapter replaces the list content, header included, with
                        // this scheme's products.
                        recyclerView.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Reads the child discount and insurance percentage settings for the stored city URL and saves
     * both to preferences as floats. Any setting whose key is not insurancePercentage is taken as
     * the child discount, and an empty or unparsable value is saved as 0.
     */
    private void getChildDiscountPercentage() {
        final SharedPreferences settings =
                getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        String cityUrl = settings.getString("city_url", "");

        final String key = "childDiscPcType1-" + cityUrl;

        SettingViewModel settingViewModel = ViewModelProviders.of(getActivity()).get(SettingViewModel.class);
        LiveData<List<Setting>> setting = settingViewModel.getSetting(key);

        setting.observe(this, new Observer<List<Setting>>() {

            @Override
            public void onChanged(@Nullable List<Setting> settingList) {

                String childDiscount = "";
                String insurancePercentage = "";
                for (Setting setting : settingList) {
                    if ("insurancePercentage".equals(setting.getSettingKey())) {
                        insurancePercentage = setting.getSettingValue();
                    } else {
                        childDiscount = setting.getSettingValue();
                    }
                }

                float cdf = 0;
                float ipf = 0;

                try {
                    cdf = Float.parseFloat(childDiscount);
                } catch (Exception e) {
                }

                try {
                    ipf = Float.parseFloat(insurancePercentage);
                } catch (Exception e) {
                }

                SharedPreferences.Editor editor = settings.edit();
                editor.putFloat("child_discount_percentage", cdf);
                editor.putFloat("insurance_percentage", ipf);
                // commit writes synchronously, so both values are stored before the observer
                // returns.
                editor.commit();
            }
        });
    }
}
