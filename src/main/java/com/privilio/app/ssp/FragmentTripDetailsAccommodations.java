/*
 * Lists all accommodation records. onCreateView observes getAllItems on the activity-scoped
 * TDAViewModel and passes each new list to a TDAListAdapter built with the superclass city ids.
 * The options menu's add item opens FragmentTripDetailsAccommodation with the bundle from
 * buildBundle; the editor treats a missing or zero item_id as a new record. The fragment swap is
 * delegated to MainActivity.switchContent.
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
import com.privilio.app.room.tripDetailsAccommodation.TDAListAdapter;
import com.privilio.app.room.tripDetailsAccommodation.TDAViewModel;
import com.privilio.app.room.tripDetailsAccommodation.TripDetailsAccommodation;

import java.util.List;

public class FragmentTripDetailsAccommodations extends FragmentSingleSuper{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.ssp_content_area, container, false);
        super.initialise(container, v);

        LinearLayout mainContent = v.findViewById(R.id.main_content);
        mainContent.setClipToOutline(true);
        mToolbarTitle.setText(R.string.accommodation);

        RecyclerView recyclerView = v.findViewById(R.id.content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Declared final so the observer below can reach it. It is attached to the view after the
        // observer is registered.
        final TDAListAdapter adapter = new TDAListAdapter(getActivity(), super.mCityId, super.mCityInnerId);

        // creating instance of view model class
        TDAViewModel viewModel = ViewModelProviders.of(getActivity()).get(TDAViewModel.class);
        // Using the view's lifecycle owner ends this observer when the view is destroyed, so a
        // rebuilt view does not pile up observers. A null list is passed to the adapter as is.
        viewModel.getAllItems().observe(getViewLifecycleOwner(), new Observer<List<TripDetailsAccommodation>>() {
            @Override
            public void onChanged(@Nullable List<TripDetailsAccommodation> list) {
                adapter.setItems(list);
            }
        });

        recyclerView.setAdapter(adapter);

        setFirebaseScreen("trip-details/accommodation");
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
    }

    // Inflate the menu items for use in the action bar
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.ssp_menu_trip_details, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    // Handle presses on the action bar items
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()){
            // The add item always opens the editor for a new record. Any other item falls through
            // to the superclass.
            case R.id.miAdd:
                fragmentJump(0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void fragmentJump(int accId){
        Fragment newFragment = new FragmentTripDetailsAccommodation();
        newFragment.setArguments(super.buildBundle());

        switchContent(R.id.content_frame_content, newFragment);
    }

    public void switchContent(int id, Fragment fragment) {
        // If mContext is null or is not a MainActivity, the method returns without switching, and
        // the add action has no visible effect.
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            // The tag names the editor fragment inside the activity's switchContent.
            mainActivity.switchContent(id, fragment, "trip_details_accommodation_fragment");

        }
    }
}
