/*
 * Shows the logged-in customer's passes in a one-column list and offers a menu action that opens
 * the buy screen. onCreateView sets up the shared toolbar and city ids through initialise, then
 * observes the customer's passes and gives each update to the adapter. Once the city lookup
 * started by initialise reports back, getCityCallback requests the passes from the server. The add
 * menu item builds a bundle with the current city ids and hands a FragmentBuy to MainActivity for
 * display.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.room.city.City;
import com.privilio.app.room.pass.Pass;
import com.privilio.app.room.pass.PassListAdapter;
import com.privilio.app.room.pass.PassViewModel;

import java.util.List;

public class FragmentPasses extends FragmentSingleSuper {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle data) {

        View rootView = inflater.inflate(R.layout.ssp_content_area, container, false);

        final LinearLayout mainContent = rootView.findViewById(R.id.main_content);
        mainContent.setClipToOutline(true);

        RelativeLayout bc = rootView.findViewById(R.id.bottom_content);
        // The bottom area of the shared layout is not used on this screen.
        bc.setVisibility(View.GONE);

        RecyclerView recyclerView = rootView.findViewById(R.id.content_recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);


        // Must run before the toolbar title and the adapter below are touched, since it sets
        // mToolbarTitle, mCityId and mCityInnerId; passing this also starts the city lookup that
        // ends in getCityCallback.
        super.initialise(container, rootView, this);

        // Set UI elements
        mToolbarTitle.setText(R.string.your_passes);

        SharedPreferences settings =
                getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Falls back to 0 when no customer id has been stored, and the passes for id 0 are then
        // observed.
        int customersId = settings.getInt("logged_in_customer_id", 0);

        final PassListAdapter adapter = new PassListAdapter(getActivity(), mCityId, mCityInnerId);

        // The view model is scoped to the activity, so it outlives this fragment being replaced.
        PassViewModel passViewModel = ViewModelProviders.of(getActivity()).get(PassViewModel.class);
        passViewModel.getPasses(customersId).observe(this, new Observer<List<Pass>>() {
            @Override
            public void onChanged(@Nullable final List<Pass> p) {
                // Update the passes shown by the adapter.
                adapter.setItems(p);
            }
        });

        recyclerView.setAdapter(adapter);

        super.setFirebaseScreen("my-passes");

        return rootView;
    }

    @Override
    protected void getCityCallback(String appLanguage, City city, City innerCity, boolean isCombo) {
        super.getCityCallback(appLanguage, city, innerCity, isCombo);
        // The passes are requested only after the city is known, in the language that the city
        // lookup chose.
        new ApiCalls3(getActivity(), mCityId, appLanguage).startApiCall(getActivity(), "passesGet");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ssp_menu_budget, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()) {

            case R.id.miAdd:
                // The buy screen receives 0 as its item_id.
                fragmentJump(0);
                return true;

        default:
           break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fragmentJump(int menuItemId) {

        Fragment newFragment = new FragmentBuy();

        Bundle b = super.buildBundle();
        // buildBundle supplies city_id and city_inner_id, and item_id is added to them.
        b.putInt("item_id", menuItemId);

        newFragment.setArguments(b);

        switchContent(R.id.content_frame_content, newFragment);

    }

    public void switchContent(int id, Fragment fragment) {

        // Does nothing while detached or when hosted by an activity other than MainActivity; the
        // new fragment is tagged "buy_fragment".
        if (mContext == null)
            return;

        if (mContext instanceof MainActivity) {
            MainActivity ma = (MainActivity) mContext;
            ma.switchContent(id, fragment, "buy_fragment");
        }

    }

}
