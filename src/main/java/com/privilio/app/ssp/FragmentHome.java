/*
 * Runs the home screen. Once the base class reports a city, it shows a two-column grid under a
 * full-width header that holds a card image and a city-specific slogan. The grid is filled either
 * with the member cities of a combo city or with that city's attractions, top-ten ones first. On
 * creation it asks for privacy consent until the agreed flag is stored. After the city is known,
 * it starts an app-version check and rate-limited settings and cities refreshes, and it saves the
 * city's url, currency, title and app language to shared preferences. mInitialised makes that city
 * setup run once per created view.
 */
package com.privilio.app.ssp;

import android.app.AlertDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privilio.app.R;
import com.privilio.app.images.ImageUtils;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.recyclerview.HomeAttractionsAdapter;
import com.privilio.app.recyclerview.HomeCitiesAdapter;
import com.privilio.app.recyclerview.MarginDecoration;
import com.privilio.app.room.appVersion.AppVersion;
import com.privilio.app.room.attraction.AttractionMinimal;
import com.privilio.app.room.attraction.AttractionViewModel;
import com.privilio.app.room.city.City;
import com.privilio.app.room.city.CityViewModel;
import com.privilio.app.room.siteLanguage.SiteLanguage;
import com.privilio.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FragmentHome extends FragmentSingleSuper {

    /**
     * Two-span grid manager shared by populateGrid and populateGridAttractions, each of which
     * installs its own span lookup on it.
     */
    private GridLayoutManager mManager;
    private RecyclerView mRecyclerView;
    /**
     * Guards getCityCallback so the grid, API calls and preference writes happen once per view.
     */
    private boolean mInitialised = false;
    private AttractionViewModel mAttractionViewModel;
    private AppUtils appu;
    private String mCityCurrencySymbol;
    private CityViewModel mCityViewModel;
    private ImageView mCard;
    /**
     * Header row inflated once per view and handed to whichever adapter is set. Each adapter
     * reports its position through isHeader.
     */
    private View mHeader;
    private TextView mSaveBigTextview;

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Create the view for the fragment.
        View view = inflater.inflate(R.layout.ssp_fragment_home, container, false);

        // Reset on every view creation so a recreated view runs the city setup again.
        mInitialised = false;

        // Initialise base classes.
        super.initialise(container, view, this);
        appu = new AppUtils(mContext);

        FrameLayout fl = (FrameLayout) getActivity().findViewById(R.id.tool);
        fl.setBackground(null);

        // Lets the navigation drawer be opened on this screen.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // The consent dialog appears on every creation of this view until the positive button
        // stores privacy_policy_agreed_new. It cannot be cancelled, so one of its two buttons must
        // be pressed to dismiss it.
        if (!mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getBoolean("privacy_policy_agreed_new", false)) {

            String message = getResources().getString(R.string.privacy_policy) + " and Sensitive Data" + "\n\n";
            message += getResources().getString(R.string.privacy_policy_msg_line_1) + "\n\n";
            message += getResources().getString(R.string.privacy_policy_msg_line_2) + "\n\n";
            message += "When submitted at the checkout, your payment details are sent to a secure, third-party payment system in order to take payment for your order. This data includes phone number and installed application information.";

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            // Both buttons share dialogClickListener, which tells them apart by the which
            // argument.
            builder.setMessage(message).setPositiveButton(getResources().getString(R.string.agree), dialogClickListener)
                    .setNegativeButton(getResources().getString(R.string.view_privacy_policy), dialogClickListener).setCancelable(false).show();
        }

        // Initialise the recycler view.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.content_recycler_view);
        mRecyclerView.addItemDecoration(new MarginDecoration(mContext));
        mRecyclerView.setHasFixedSize(true);
        // Two columns. The full-width header comes from the span lookup installed later in
        // populateGrid or populateGridAttractions.
        mManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(mManager);

        // Inflated against the recycler without attaching, so its layout params suit the recycler
        // while the adapter decides where it is shown.
        mHeader = LayoutInflater.from(mContext).inflate(R.layout.header, mRecyclerView, false);
        mCard = (ImageView) mHeader.findViewById(R.id.card_image);
        mSaveBigTextview = (TextView) mHeader.findViewById(R.id.save_big_textview);

        setFirebaseScreen("home");

        return view;
    }

    // Callback after base classes are initialised for the city.
    protected void getCityCallback(String appLanguage, City mCityInnerTemp, City mCityOuterTemp, boolean linkInvalid) {
        super.getCityCallback(appLanguage, mCityInnerTemp, mCityOuterTemp, linkInvalid);
        Slog.d("SSP", "sub.getCityCallback()");

        // A null inner city leaves mInitialised false, so a later callback that does carry a city
        // still runs the setup.
        if (mCityInnerTemp != null && !mInitialised) {
            Slog.d("SSP", "(city != null && !mInitialised)");

            mInitialised = true;

            mCityCurrencySymbol = mCityInnerTemp.getCityCurrencySymbol();
            // The image file name is built from the city's website url. For example, a url of
            // "london" gives card_london_angle.png, which is appended to a fixed image base
            // address and also passed to setAngleCard with the card view.
            String angleTabToLoad = "card_" + mCityInnerTemp.getWebsiteUrl() + "_angle.png";
            final String mImageUrl = "https://cdn.tourcards.example/images/cards/" + angleTabToLoad;
            ImageUtils iutils = new ImageUtils(mContext);
            iutils.setAngleCard(mImageUrl, angleTabToLoad, mCard);

            populateGrid(mCityInnerTemp, appLanguage);
            executeApiCalls(mCityId, appLanguage);

            // The save_big string carries a #city_name# placeholder that is replaced with the city
            // title.
            String txt = getResources().getString(R.string.save_big).replace("#city_name#", mCityInnerTemp.getCityTitle());
            mSaveBigTextview.setText(txt);

            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("city_url", mCityInnerTemp.getWebsiteUrl());
            editor.putString("city_currency", mCityInnerTemp.getCityCurrency());
            editor.putString("city_currency_symbol", mCityInnerTemp.getCityCurrencySymbol());
            editor.putString("city_title", mCityInnerTemp.getCityTitle());
            editor.putString("app_language", appLanguage);
            // commit writes synchronously, so the values are stored before this callback returns.
            editor.commit();
        }
    }

    /**
     * Positive stores the consent flag, so the dialog is no longer shown. Negative opens the
     * privacy-policy page without storing it, so the dialog returns the next time the view is
     * created. Any other button value does nothing.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    final SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("privacy_policy_agreed_new", true);
                    editor.commit();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    fragmentJump(0, "privacy-policy");
                    break;
            }
        }
    };

    /**
     * Starts up to three requests for the given city and language. The version check always
     * starts. Settings and cities start only when their stored timestamps are more than 7200
     * seconds, two hours, old.
     */
    private void executeApiCalls(final int cityId, final String appLanguage) {
        Slog.d("SSP", "executeApiCalls()");

        ApiCalls3 apiCalls = new ApiCalls3(getActivity(), cityId, appLanguage);

        // When startApiCall reports false, the values saved from the last version response are
        // applied at once through the null branch of onAppVersionCheckResponse.
        if (!apiCalls.startApiCall(mContext, "checkAppVersion", this)) {
            onAppVersionCheckResponse(null);
        }

        long timeNowMillis = new java.util.Date().getTime();
        long timeNowSeconds = timeNowMillis / 1000;
        final SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = settings.edit();
        // A missing timestamp reads as 0, so the first run always refreshes. For example, now at
        // 1,000,000 s and a stored 995,000 s gives 5,000, which is under 7200, so no call is made.
        // Neither timestamp is written here.
        long apiCallTimestamp = settings.getLong("api_called_settings", 0);
        long timeDiff = timeNowSeconds - apiCallTimestamp;

        if (timeDiff > 7200) {
            apiCalls.startApiCall(mContext, "settings");
        }

        long apiCallTimestamp2 = settings.getLong("api_called_cities", 0);
        long timeDiff2 = timeNowSeconds - apiCallTimestamp2;

        if (timeDiff2 > 7200) {
            apiCalls.startApiCall(mContext, "cities");
        }
    }

    /**
     * Applies an app-version directive. Only category "general" has an effect: "denyAccess" shows
     * a non-cancelable dialog without buttons, "alert" shows a long toast, and any other action
     * does nothing. A null argument falls back to the stored ava_ values, whose empty defaults
     * match no category, so nothing is shown.
     */
    public void onAppVersionCheckResponse(AppVersion appVersion) {
        String actionType = "";
        String category = "";
        String stringValue = "";

        if (appVersion != null) { // Response received.
            actionType = appVersion.getActionType();
            category = appVersion.getCategory();
            stringValue = appVersion.getStringValue();
        } else { // Use the stored values.
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            actionType = settings.getString("ava_action_type", "");
            category = settings.getString("ava_category", "");
            stringValue = settings.getString("ava_string_value", "");
        }

        // Calling equals on the literal makes a null category or action simply fail the match.
        if ("general".equals(category)) {
            if ("denyAccess".equals(actionType)) {
                // With no buttons and cancel disabled, this dialog stays over the screen and
                // blocks use of the app.
                new AlertDialog.Builder(mContext).setMessage(stringValue).setCancelable(false).show();
            } else if ("alert".equals(actionType)) {
                Toast.makeText(mContext.getApplicationContext(), stringValue, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sets the city adapter with the header first, so the header shows even when the city is
     * neither a combo nor has a positive id. For a combo city (getComboCity() == 1), it observes
     * the member cities and keeps this adapter. Otherwise, a positive id replaces the adapter with
     * the attraction grid.
     */
    private void populateGrid(City cityInnerTemp, String appLanguage) {
        Slog.d("SSP", "populateGrid");
        final GridLayoutManager manager = mManager;
        final HomeCitiesAdapter adapter = new HomeCitiesAdapter(mHeader, mContext, mCityId);
        mRecyclerView.setAdapter(adapter);

        if (cityInnerTemp != null) {
            if (cityInnerTemp.getComboCity() == 1) {
                // Copies the Integer list into the int array that getCities takes. For example,
                // combo cities [3, 7] give {3, 7}.
                int[] citiesIds = new int[cityInnerTemp.getComboCities().size()];
                for (int i = 0; i < citiesIds.length; i++) {
                    citiesIds[i] = cityInnerTemp.getComboCities().get(i);
                }
                CityViewModel cityViewModel = ViewModelProviders.of(this).get(CityViewModel.class);
                LiveData<List<City>> liveData = cityViewModel.getCities(citiesIds);
                // Observing with the view's lifecycle owner stops updates when the view is
                // destroyed, even if the fragment instance lives on.
                liveData.observe(getViewLifecycleOwner(), new Observer<List<City>>() {
                    @Override
                    public void onChanged(@Nullable final List<City> cities) {
                        if (cities != null) {
                            adapter.setCities(cities);
                        }
                    }
                });

                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The header takes every span (2) and other cells take one, giving two
                        // cities per row under a full-width header.
                        return (adapter.isHeader(position) ? manager.getSpanCount() : 1);
                    }
                });
            } else if (cityInnerTemp.getId() > 0) {
                populateGridAttractions(cityInnerTemp.getId(), appLanguage);
            }
        }
    }

    /**
     * Installs the attraction adapter in place of whatever adapter is set, then observes the
     * attraction grid for the city and language. Each emission is reordered before being handed to
     * the adapter.
     */
    private void populateGridAttractions(final int cityId, final String appLanguage) {
        final GridLayoutManager manager = mManager;

        final HomeAttractionsAdapter adapter = new HomeAttractionsAdapter(mHeader, mContext, mCityId, mCityInnerId, mCityCurrencySymbol);
        mRecyclerView.setAdapter(adapter);
        mAttractionViewModel = ViewModelProviders.of(this).get(AttractionViewModel.class);

        LiveData<List<AttractionMinimal>> liveData = mAttractionViewModel.getAttractionGrid(cityId, appLanguage);
        liveData.observe(getViewLifecycleOwner(), new Observer<List<AttractionMinimal>>() {
            @Override
            public void onChanged(@Nullable final List<AttractionMinimal> attractions) {
                // Splits attractions into those with a positive top-ten order and the rest, then
                // shuffles each group separately. The top-ten order only selects the group and
                // does not sort it. For example, A(3), B(0), C(1) gives A and C in random order,
                // then B.
                List<AttractionMinimal> top10 = new ArrayList<AttractionMinimal>();
                List<AttractionMinimal> not10 = new ArrayList<AttractionMinimal>();
                for (AttractionMinimal att : attractions) {
                    if (att.getAttTop10Order() > 0) {
                        top10.add(att);
                    } else {
                        not10.add(att);
                    }
                }
                Collections.shuffle(top10);
                Collections.shuffle(not10);
                // The list delivered by LiveData is rewritten in place and then passed to the
                // adapter.
                attractions.clear();
                attractions.addAll(top10);
                attractions.addAll(not10);

                adapter.setAttractions(attractions);
            }
        });

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Same layout rule as the city grid: a full-width header, then two attractions per
                // row.
                return (adapter.isHeader(position) ? manager.getSpanCount() : 1);
            }
        });
    }

    /**
     * Chooses the device's language when the city lists it and "en" otherwise, then repeats the
     * city setup from getCityCallback without the mInitialised guard. Because the observer is tied
     * to the fragment, each emission of the city runs the setup again.
     */
    private void setAppLanguage() {
        Slog.d("SSP", "setAppLanguage");
        String deviceLang = Locale.getDefault().getLanguage();
        mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        final String deviceLang2 = deviceLang;

        if (mCityId > 0) {
            final int cityId = mCityId;

            CityViewModel cityViewModel = ViewModelProviders.of(this).get(CityViewModel.class);
            LiveData<City> liveData = cityViewModel.getCity(cityId);

            liveData.observe(this, new Observer<City>() {
                @Override
                public void onChanged(@Nullable final City mCityInnerTemp) {
                    if (mCityInnerTemp != null) {
                        String appLanguage = "en";
                        for (SiteLanguage lang : mCityInnerTemp.getLanguages()) {
                            // Requires an exact code match. For example, a device language "fr"
                            // matches only a city language coded "fr".
                            if (lang.getLanguageCode().equals(deviceLang2)) {
                                appLanguage = deviceLang2;
                            }
                        }

                        mCityCurrencySymbol = mCityInnerTemp.getCityCurrencySymbol();

                        populateGrid(mCityInnerTemp, appLanguage);
                        executeApiCalls(cityId, appLanguage);

                        String angleTabToLoad = "card_" + mCityInnerTemp.getWebsiteUrl() + "_angle.png";
                        final String mImageUrl = "https://cdn.tourcards.example/images/cards/" + angleTabToLoad;
                        ImageUtils iutils = new ImageUtils(mContext);
                        iutils.setAngleCard(mImageUrl, angleTabToLoad, mCard);

                        String txt = getResources().getString(R.string.save_big).replace("#city_name#", mCityInnerTemp.getCityTitle());
                        mSaveBigTextview.setText(txt);

                        SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("city_url", mCityInnerTemp.getWebsiteUrl());
                        editor.putString("city_currency", mCityInnerTemp.getCityCurrency());
                        editor.putString("city_currency_symbol", mCityInnerTemp.getCityCurrencySymbol());
                        editor.putString("city_title", mCityInnerTemp.getCityTitle());
                        editor.putString("app_language", appLanguage);
                        editor.commit();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the web view fragment for the given site page, using the base bundle plus the page
     * name.
     */
    private void fragmentJump(final int id, final String templateTitle) {
        final Fragment frag = new FragmentWebView();

        final Bundle bundle = buildBundle();
        bundle.putString("site_page_url", templateTitle);
        frag.setArguments(bundle);

        switchContent(R.id.content_frame_content, frag);
    }

    /**
     * Delegates to MainActivity.switchContent with the tag "web_view_fragment". With a null
     * context or any other context type, nothing happens.
     */
    public void switchContent(final int id, final Fragment fragment) {
        if (mContext == null) {
            return;
        }

        if (mContext instanceof MainActivity) {
            final MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "web_view_fragment");
        }
    }
}
