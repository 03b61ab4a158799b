/*
 * Lists every stored rail and metro journey and opens a blank journey editor from the toolbar's
 * add action. The list is fed by observing getAllItems on the activity-scoped
 * TripDetailsRailViewModel, and navigation goes through MainActivity.switchContent.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privilio.app.R;
import com.privilio.app.room.tripDetailsRail.TripDetailsRail;
import com.privilio.app.room.tripDetailsRail.TripDetailsRailListAdapter;
import com.privilio.app.room.tripDetailsRail.TripDetailsRailViewModel;

import java.util.List;

public class FragmentTripDetailsRails extends FragmentSingleSuper {

    public FragmentTripDetailsRails() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.ssp_content_area, container, false);
        super.initialise(container, rootView);
        LinearLayout mainLayout = (LinearLayout) rootView.findViewById(R.id.main_content);
        mainLayout.setClipToOutline(true);
        mToolbarTitle.setText(R.string.rail_and_metro);

        RecyclerView recyclerView = rootView.findViewById(R.id.content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built with the superclass's city ids and starts empty; the observer below
        // fills it.
        final TripDetailsRailListAdapter adapter = new TripDetailsRailListAdapter(getActivity(), mCityId, mCityInnerId);
        TripDetailsRailViewModel mTripDetailsRailViewModel = ViewModelProviders.of(getActivity()).get(TripDetailsRailViewModel.class);

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not duplicated when the view is recreated. Each emission replaces the adapter's whole
        // list.
        mTripDetailsRailViewModel.getAllItems().observe(getViewLifecycleOwner(), new Observer<List<TripDetailsRail>>() {
            @Override
            public void onChanged(@Nullable final List<TripDetailsRail> obj) {
                adapter.setItems(obj);
            }
        });
        recyclerView.setAdapter(adapter);
        setFirebaseScreen("trip-details/rail-and-metro");
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ssp_menu_trip_details, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.miAdd:
                // The editor treats 0 as a new journey.
                int itemId = 0;
                fragmentJump(itemId);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * The editor takes the bundle from buildBundle as its arguments and replaces this fragment
     * inside content_frame_content.
     */
    private void fragmentJump(int itemIdSightseeingSpot) {
        Fragment newContent = new FragmentTripDetailsRail();
        Bundle bundle = super.buildBundle();
        newContent.setArguments(bundle);
        switchContent(R.id.content_frame_content , newContent);
    }
    /**
     * Does nothing when the fragment has no context or its context is not MainActivity; otherwise
     * MainActivity swaps in the fragment under a fixed tag.
     */
    public void switchContent(int contentId, Fragment fragment) {
        if (mContext == null){
            return;
        }
        if (mContext instanceof MainActivity) {
            MainActivity mca = (MainActivity) mContext;
            String tag = "trip_details_rail_fragment";
            mca.switchContent(contentId, fragment, tag);
        }
    }
}
