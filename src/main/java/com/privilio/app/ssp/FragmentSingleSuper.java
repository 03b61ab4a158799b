/*
 * Base for the single-content screens: sets up the toolbar and drawer, records the city ids from
 * the fragment arguments and reports screen views to Firebase Analytics. initialise stores the ids
 * and, when given a fragment, calls getCity. getCity observes that city and, for a combo city, its
 * inner city, picks an app language and calls the fragment's getCityCallback override. Subclasses
 * must call initialise before using mToolbarTitle, mCityId or mCityInnerId, since those fields are
 * set there.
 */
package com.privilio.app.ssp;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privilio.app.R;
import com.privilio.app.room.city.City;
import com.privilio.app.room.city.CityViewModel;
import com.privilio.app.room.siteLanguage.SiteLanguage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragmentSingleSuper extends Fragment {

    /**
     * Set in onAttach and again in initialise to the host activity.
     */
    protected Context mContext;
    protected TextView mToolbarTitle;
    protected DrawerLayout mDrawerLayout;
    protected Bundle mBundle;
    /**
     * Ids of the current city and, for combo cities, of its inner city; 0 when the arguments do
     * not provide them.
     */
    protected int mCityId, mCityInnerId;
    /**
     * The inner-city LiveData observed last, kept so its observers can be removed before another
     * one is attached.
     */
    private LiveData<City> mInnerCities;

    protected void setFirebaseScreen(String title) {
        setFirebaseScreen(title, true, "");
    }

    protected void setFirebaseScreen(String title, boolean city) {
        setFirebaseScreen(title, city, "");
    }

    protected void setFirebaseScreen(String title, String cityUrl) {
        setFirebaseScreen(title, true, cityUrl);
    }

    /**
     * Builds the screen path from the stored language, optionally the city URL, and the title:
     * language "en", stored city "rome" and title "trip-details" give "en/rome/trip-details", or
     * "en/trip-details" when city is false. An empty cityUrl means the stored city URL is used.
     */
    protected void setFirebaseScreen(String title, boolean city, String cityUrl) {
        SharedPreferences settings =
                getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        int city_id = settings.getInt("city_id", 0);
        String current_city = settings.getString("city_url", "");
        String lang = settings.getString("app_language", "en");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        String path = lang + "/";
        if (city) {
            String firebaseCity = "".equals(cityUrl) ? current_city : cityUrl;
            path += firebaseCity + "/";
        }
        path += title;

        mFirebaseAnalytics.setCurrentScreen(getActivity(), path, this.getClass().getSimpleName());
    }

    protected void getCity(final FragmentSingleSuper f) {
        CityViewModel cvm = ViewModelProviders.of(f).get(CityViewModel.class);
        LiveData<City> cities = cvm.getCity(mCityId);
        // The observer fires on every change of the city, so getCityCallback can run more than
        // once for a screen.
        cities.observe(f, new Observer<City>() {

            @Override
            public void onChanged(@Nullable final City city) {
                if (city != null) {
                    if (mContext instanceof MainActivity) {
                        MainActivity m = (MainActivity) mContext;
                        m.updateCityLogo(city.getWebsiteUrl());
                    }

                    // Combo cities report through their inner city: the language comes from the
                    // inner city's languages, and isCombo is true only when that inner city
                    // exists.
                    if (city.getComboCity() == 1) {
                        CityViewModel cvm = ViewModelProviders.of(f).get(CityViewModel.class);
                        if (mInnerCities != null) {
                            // Removing the previous inner-city observers stops each outer update
                            // from stacking another callback.
                            mInnerCities.removeObservers(f);
                        }
                        LiveData<City> cities = cvm.getCity(mCityInnerId);
                        mInnerCities = cities;
                        cities.observe(f, new Observer<City>() {

                            @Override
                            public void onChanged(@Nullable City inner_city) {
                                if (inner_city != null) {
                                    String lang = setAppLanguage(inner_city.getLanguages());
                                    f.getCityCallback(lang, city, inner_city, true);
                                } else {
                                    String lang = setAppLanguage(new ArrayList<SiteLanguage>());
                                    f.getCityCallback(lang, city, inner_city, false);
                                }
                            }
                        });
                    } else {
                        String lang = setAppLanguage(city.getLanguages());
                        f.getCityCallback(lang, city, null, false);
                    }

                } else {
                    // With no city, the empty language list makes setAppLanguage return "en", and
                    // the callback still runs with a null city.
                    String lang = setAppLanguage(new ArrayList<SiteLanguage>());
                    f.getCityCallback(lang, city, null, false);
                }
            }
        });
    }

    /**
     * Uses the device language when the city lists it and "en" otherwise, then stores the result
     * as app_language. For a device set to "fr", languages en and fr give "fr", while en and de
     * give "en".
     */
    private String setAppLanguage(List<SiteLanguage> languages) {
        String standard_app_language = Locale.getDefault().getLanguage();
        String app_language = "en";

        for (SiteLanguage l : languages) {
            if (l.getLanguageCode().equals(standard_app_language)) {
                app_language = standard_app_language;
            }
        }

        SharedPreferences settings =
                getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("app_language", app_language);
        // Commit the edits!
        editor.commit();

        return app_language;
    }

    /**
     * Only logs here; subclasses override it to load their data once the city and language are
     * known.
     */
    protected void getCityCallback(String appLanguage, City city, City innerCity, boolean isCombo) {
        Slog.d("SSP", "super.getCityCallback()");
    }

    protected void initialise(ViewGroup container, View rootView, FragmentSingleSuper f) {

        mContext = getActivity();

        InputMethodManager imm =
            (InputMethodManager) getActivity().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
        // Hides any open soft keyboard when the screen is built.
        imm.hideSoftInputFromWindow(container.getApplicationWindowToken(), 0);

        Toolbar myToolbar = rootView.findViewById(R.id.my_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(myToolbar);
        // Show menu icon
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.nav_nav);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");

        // Locate Views in action bar
        mToolbarTitle = rootView.findViewById(R.id.toolbar_title);

        myToolbar.setTitleTextColor(Color.WHITE);
        myToolbar.setSubtitleTextColor(Color.WHITE);

        // Locate DrawerLayout
        mDrawerLayout = (DrawerLayout) getActivity().findViewById(
                R.id.drawer_layout);

        // Create a toggle listener
        new ActionBarDrawerToggle(
                getActivity(),
                mDrawerLayout,
                myToolbar,
                R.string.drawer_open,
                R.string.drawer_close);

        // With no arguments, getInt below throws, the id falls back to 0 and the stored preference
        // is left unchanged.
        mBundle = getArguments();

        // Store city ids
        SharedPreferences settings =
                mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        try {
            mCityId = mBundle.getInt("city_id", 0);
            editor.putInt("city_id", mCityId);
        } catch (Exception e) {
            mCityId = 0;
        }

        try {
            mCityInnerId = mBundle.getInt("city_inner_id", 0);
            editor.putInt("city_inner_id", mCityInnerId);
        } catch (Exception e) {
            mCityInnerId = 0;
        }


        // commit writes synchronously, so the ids are stored before this method returns.
        editor.commit(); // Commit the edits!


        // A null fragment skips the city lookup, so getCityCallback is not called for that screen.
        if (f != null) {
            getCity(f);
        }
    }

    protected void initialise(ViewGroup container, View rootView) {
        initialise(container, rootView, null);
    }

    /**
     * Used when opening another screen so that it keeps the same city and inner city.
     */
    protected Bundle buildBundle() {
        Bundle b = new Bundle();
        b.putInt("city_id", mCityId);
        b.putInt("city_inner_id", mCityInnerId);
        return b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the fragment instance, and so its fields, across configuration changes such as
        // rotation.
        this.setRetainInstance(true);

        Slog.d("SSP_LC", "onCreate()");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;

        Slog.d("SSP_LC", "onAttach()");
    }
}
