/*
 * Shows the destination picker, a RecyclerView of cities that CityListAdapter fills from
 * CityViewModel's live data. When the fragment bundle sets is_itineraries or is_attractions, only
 * non-combo cities are listed and the analytics screen name carries that section. Otherwise all
 * cities are listed. When no city is chosen yet, the action bar's up and home button is turned
 * off.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.privilio.app.R;
import com.privilio.app.room.city.City;
import com.privilio.app.room.city.CityListAdapter;
import com.privilio.app.room.city.CityViewModel;

import java.util.List;

public class FragmentChangeCity extends FragmentSingleSuper
{
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ssp_content_area, container, false);

        // Uses the two-argument initialise, which gets no callback fragment, so this picker does
        // not override getCityCallback.
        super.initialise(container, view);

        LinearLayout vMainContent = (LinearLayout) view.findViewById(R.id.main_content);
        vMainContent.setClipToOutline(true);

        // set toolbar title
        TextView toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.select_a_destination);

        // Get a handle to the RecyclerView.
        RecyclerView vRecyclerView = (RecyclerView) view.findViewById(R.id.content_recycler_view);
        // Use a linear layout manager
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // An mCityId of 0 means no current city, so the picker is shown with no up navigation.
        if(mCityId == 0)
        {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
        }

        boolean is_itineraries = false;
        boolean is_attractions = false;

        // If reading the flags throws, for example on a missing bundle, the error is logged and
        // both flags stay false, so all cities are listed.
        try {
            is_itineraries = mBundle.getBoolean("is_itineraries");
            is_attractions = mBundle.getBoolean("is_attractions");
        } catch(Exception e) {
            Crashlytics.logException(e);
        }

        // this adapter class populates the list
        final CityListAdapter adapter = new CityListAdapter(this.getActivity(), is_itineraries, is_attractions, mCityId, mCityInnerId);

        // get the view model
        CityViewModel mCityViewModel = ViewModelProviders.of(getActivity()).get(CityViewModel.class);

        if(is_itineraries || is_attractions) {
            // The observer is an anonymous class, so it needs final copies of the flags.
            final boolean isItineraries = is_itineraries;
            final boolean isAttractions = is_attractions;

            // get the cities that are not combos
            mCityViewModel.getCitiesNonCombo().observe(getViewLifecycleOwner(), new Observer<List<City>>() {
                @Override
                public void onChanged(@Nullable final List<City> cities) {
                    // Update the cached copy of the cities in the adapter.
                    adapter.setCities(cities);

                    String mAttType = "";
                    if(isItineraries) {
                        mAttType = "itineraries";
                    }
                    else if(isAttractions) {
                        mAttType = "attractions";
                    }

                    // Runs on every list update; with the itineraries flag set the screen is
                    // "select-a-destination/itineraries". If both flags are true, itineraries
                    // takes priority.
                    setFirebaseScreen("select-a-destination/"+mAttType);
                }
            });
        }
        else
        {
            mCityViewModel.getAllCities().observe(getViewLifecycleOwner(), new Observer<List<City>>() {
                @Override
                public void onChanged(@Nullable final List<City> cities) {
                    // Update the cached copy of the cities in the adapter.
                    adapter.setCities(cities);
                }
            });
            // Logged once, not per update; the second argument is true when a city is already
            // chosen.
            setFirebaseScreen("select-a-destination", mCityId > 0);
        }

        // The adapter is attached right away and starts empty until the live data delivers the
        // cities.
        vRecyclerView.setAdapter(adapter);

        return view;
    }
}
