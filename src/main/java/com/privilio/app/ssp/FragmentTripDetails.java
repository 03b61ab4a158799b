/*
 * Lists four fixed trip detail sections (flights, accommodation, rail and metro, and notes), each
 * with a localized label and a fixed identifier, and hands them with the city ids to an adapter.
 * initialise is called without a fragment, so no city lookup or getCityCallback follows.
 */
package com.privilio.app.ssp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privilio.app.R;
import com.privilio.app.room.tripDetails.TripDetailsListAdapter;
import com.privilio.app.room.tripDetails.TripDetailsType;

import java.util.ArrayList;
import java.util.List;

public class FragmentTripDetails extends FragmentSingleSuper {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle data) {

        View rootView = inflater.inflate(R.layout.ssp_content_area, container, false);

        // Called first because it sets mToolbarTitle and the city ids used below.
        super.initialise(container, rootView);

        LinearLayout mainContent = rootView.findViewById(R.id.main_content);
        mainContent.setClipToOutline(true);

        // Set UI elements
        mToolbarTitle.setText(R.string.trip_details);

        // Add recycler
        RecyclerView recyclerView = rootView.findViewById(R.id.content_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The order of adding is the order shown, and each entry pairs the translated label with
        // an identifier that does not change with the language.
        List<TripDetailsType> types = new ArrayList<>();
        String flights = getResources().getString(R.string.flights);
        types.add(new TripDetailsType(flights, "flights"));

        String accommodation = getResources().getString(R.string.accommodation);
        types.add(new TripDetailsType(accommodation, "accommodation"));

        String rail = getResources().getString(R.string.rail_and_metro);
        types.add(new TripDetailsType(rail, "rail"));

        String notes = getResources().getString(R.string.notes);
        types.add(new TripDetailsType(notes, "notes"));

        //RecyclerView
        final TripDetailsListAdapter adapter = new TripDetailsListAdapter(getActivity(), mCityId, mCityInnerId);

        adapter.setItems(types);

        recyclerView.setAdapter(adapter);

        // Reported under the stored language and city, giving a path such as
        // "en/rome/trip-details".
        super.setFirebaseScreen("trip-details");

        return rootView;
    }

}
