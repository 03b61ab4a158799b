/*
 * Lists stored flights in a RecyclerView and opens the flight form from the options menu.
 * onCreateView gets the activity-scoped TripDetailsFlightViewModel, observes getAllItems with the
 * view's lifecycle and hands every new list to the adapter. The miAdd menu item builds a
 * FragmentTripDetailsFlight with buildBundle arguments and asks MainActivity to show it in
 * content_frame_content.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.LiveData;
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
import com.privilio.app.room.tripDetailsFlight.TripDetailsFlight;
import com.privilio.app.room.tripDetailsFlight.TripDetailsFlightListAdapter;
import com.privilio.app.room.tripDetailsFlight.TripDetailsFlightViewModel;

import java.util.List;

public class FragmentTripDetailsFlights extends FragmentSingleSuper {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ssp_content_area, container,false);
        super.initialise( container, view );

        LinearLayout content    = view.findViewById( R.id.main_content );
        content.setClipToOutline(true);
        mToolbarTitle.setText( R.string.flights );

        final RecyclerView recyclerView = view.findViewById(R.id.content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Besides the activity, the adapter receives mCityId and mCityInnerId from the superclass.
        final TripDetailsFlightListAdapter adapter = new TripDetailsFlightListAdapter(getActivity(),mCityId,mCityInnerId);
        TripDetailsFlightViewModel viewModel = ViewModelProviders.of(getActivity()).get(TripDetailsFlightViewModel.class);

        LiveData<List<TripDetailsFlight>> itemList = viewModel.getAllItems();

        // Tied to the view lifecycle, so updates stop when the view is destroyed and a new
        // observer is added each time the view is recreated. Each change replaces the adapter's
        // items, a null list included.
        itemList.observe(getViewLifecycleOwner(), new Observer<List<TripDetailsFlight>>() {
            @Override
            public void onChanged(@Nullable List<TripDetailsFlight> flightEntities) {
                adapter.setItems(flightEntities);
            }
        });
        recyclerView.setAdapter(adapter);

        setFirebaseScreen( "trip-details/flights" );
        return view;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState  );
        // Without this the framework never calls onCreateOptionsMenu for this fragment, and the
        // add item would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.ssp_menu_trip_details, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.miAdd:
                fragmentJump( 0 );
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void fragmentJump( int iFragment ) {
        Fragment newContent = new FragmentTripDetailsFlight();
        // The edit form treats a missing or zero item_id as a new flight.
        newContent.setArguments(super.buildBundle());
        switchContent(R.id.content_frame_content, newContent);
    }

    /**
     * Does nothing until mContext is set, and hands off only when the context is MainActivity,
     * passing a tag for the new fragment.
     */
    public void switchContent(int frameId, Fragment fragment) {

        if( FragmentTripDetailsFlights.this.mContext == null )
            return;

        if (FragmentTripDetailsFlights.this.mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) FragmentTripDetailsFlights.this.mContext;
            mainActivity.switchContent(frameId, fragment, "trip_details_flight_fragment" );
        }
    }
}
