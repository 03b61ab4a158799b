/*
 * Shows a city's attraction categories, or the attractions in one category, in a RecyclerView fed
 * by Room LiveData. onCreateView reads the category and itinerary ids from the arguments. Nothing
 * loads until the superclass delivers the city through getCityCallback, which hands off to
 * populateList. The sign and value of mCatId choose the mode. The map menu item opens a map
 * fragment that carries the same ids forward.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.room.attraction.AttractionListAdapter;
import com.privilio.app.room.attraction.AttractionMinimal;
import com.privilio.app.room.attraction.AttractionViewModel;
import com.privilio.app.room.attractionCategory.AttractionCategory;
import com.privilio.app.room.attractionCategory.AttractionCategoryListAdapter;
import com.privilio.app.room.attractionCategory.AttractionCategoryViewModel;
import com.privilio.app.room.city.City;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentAttractionList extends FragmentSingleSuper {
    private RecyclerView mRecyclerView;
    /**
     * Read from "att_cat_id": 0 lists all categories, -2 lists top attractions, -1 lists
     * free-entry attractions, and any other value is queried as a category id.
     */
    private int mCatId;
    /**
     * Read from "itinerary_local_id"; passed to both adapters and forwarded to the map fragment,
     * and 0 when the argument is absent.
     */
    private int mItineraryLocalId;

    public FragmentAttractionList() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ssp_content_area, container, false);
        LinearLayout mainContent = rootView.findViewById(R.id.main_content);

        // Clips the children to the outline of the main content view, so they follow the shape of
        // its background, such as rounded corners.
        mainContent.setClipToOutline(true);

        mRecyclerView = rootView.findViewById(R.id.content_recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        super.initialise(container, rootView, this);

        // Any exception while reading, for example from a null mBundle, falls back to 0; for
        // mCatId that means the all-categories view.
        try {
            mItineraryLocalId = mBundle.getInt("itinerary_local_id", 0);
        } catch (Exception e) {
            mItineraryLocalId = 0;
        }

        try {
            mCatId = mBundle.getInt("att_cat_id", 0);
        } catch (Exception e) {
            mCatId = 0;
        }

        return rootView;

    }

    @Override
    protected void getCityCallback(String cityWebsiteUrl, City c, City ci, boolean usePassesOnly) {
        super.getCityCallback(cityWebsiteUrl, c, ci, usePassesOnly);
        int cityIdToUse = 0;
        String cityTitleToUse = "";
        String cityTitlePrimaryLanguage = "";
        boolean dataExists = false;
        if (ci != null) {
            cityIdToUse = ci.getId();
            cityTitleToUse = ci.getCityTitle();
            cityTitlePrimaryLanguage = ci.getWebsiteUrl();
            dataExists = true;
        } else {
            if (c != null) {
                cityIdToUse = c.getId();
                cityTitleToUse = c.getCityTitle();
                cityTitlePrimaryLanguage = c.getWebsiteUrl();
                dataExists = true;
            }
        }

        if (dataExists) {
            populateList(cityWebsiteUrl, cityIdToUse, usePassesOnly, cityTitleToUse, cityTitlePrimaryLanguage);
        }

    }

    /**
     * Builds an adapter, observes the matching LiveData so each change pushes items into the
     * adapter, and sets the toolbar title and screen name for the chosen mode.
     */
    private void populateList(String cityWebsiteUrl, final int cityId, boolean usePassesOnly, String cityTitleToUse, String cityTitlePrimaryLanguage) {
        final TextView toolbarTitle;
        toolbarTitle = mToolbarTitle;
        if (mCatId != 0) {

            AttractionCategoryViewModel mAttractionCategoryViewModel = ViewModelProviders.of(getActivity()).get(AttractionCategoryViewModel.class);
            // Only positive ids fetch a stored category for the title; -2 and -1 get fixed string
            // titles below instead.
            if (mCatId > 0) {
                mAttractionCategoryViewModel.getItem(mCatId, cityWebsiteUrl).observe(this, new Observer<AttractionCategory>() {
                    @Override
                    public void onChanged(@Nullable AttractionCategory attractionCategory) {
                        if (attractionCategory != null) {
                            toolbarTitle.setText(attractionCategory.getCatTitle());
                            setFirebaseScreen("attraction-categories/" + attractionCategory.getCatTag(), cityTitlePrimaryLanguage);
                        }
                    }
                });
            }
            // cityId is used only for the queries; the adapter receives the superclass's mCityId
            // and mCityInnerId.
            final AttractionListAdapter adapter = new AttractionListAdapter(getActivity(), mItineraryLocalId, cityTitlePrimaryLanguage, mCityId, mCityInnerId);
            AttractionViewModel mAttractionViewModel = ViewModelProviders.of(getActivity()).get(AttractionViewModel.class);

            if (mCatId == -2) {
                //the Top 10 Attractions
                toolbarTitle.setText(R.string.top_attractions);
                mAttractionViewModel.getTopAttractions(cityId, cityWebsiteUrl).observe(this, new Observer<List<AttractionMinimal>>() {
                    @Override
                    public void onChanged(@Nullable List<AttractionMinimal> attractions) {
                        adapter.setItems(attractions);
                    }
                });
                setFirebaseScreen("attraction-categories/" + "Top10Attractions", cityTitlePrimaryLanguage);
            } else if (mCatId == -1) {
                //all free attractions
                toolbarTitle.setText(R.string.all_free_entry_attractions);
                mAttractionViewModel.getFreeAttractions(cityId, cityWebsiteUrl).observe(this, new Observer<List<AttractionMinimal>>() {
                    @Override
                    public void onChanged(@Nullable List<AttractionMinimal> attractions) {
                        adapter.setItems(attractions);
                    }
                });
                setFirebaseScreen("attraction-categories/" + "AllAttractions", cityTitlePrimaryLanguage);
            } else {
                //a normal category of attraction
                mAttractionViewModel.getAttractionList(cityId, 0, mCatId, cityWebsiteUrl).observe(this, new Observer<List<AttractionMinimal>>() {
                    @Override
                    public void onChanged(@Nullable List<AttractionMinimal> attractions) {
                        adapter.setItems(attractions);
                    }
                });
            }
            // The adapter is attached after the observers are registered; its items arrive later
            // through setItems whenever the LiveData emits.
            mRecyclerView.setAdapter(adapter);
        } else {
            //we need to get all the categories
            mToolbarTitle.setText(getResources().getString(R.string.categories) + " - " + cityTitleToUse);
            final AttractionCategoryListAdapter adapter = new AttractionCategoryListAdapter(getActivity(), mItineraryLocalId, mCityId, mCityInnerId);
            AttractionCategoryViewModel mAttractionCategoryViewModel = ViewModelProviders.of(getActivity()).get(AttractionCategoryViewModel.class);
            mAttractionCategoryViewModel.getAllItems(cityId, cityWebsiteUrl).observe(this, new Observer<List<AttractionCategory>>() {
                @Override
                public void onChanged(@Nullable List<AttractionCategory> attractionCategories) {
                    // Rebuilt on every emission: the synthetic entries with ids -2 (top) and -1
                    // (all free) always come first, followed by the stored categories in their
                    // query order.
                    List<AttractionCategory> acList = new ArrayList<AttractionCategory>();
                    AttractionCategory ac = new AttractionCategory(-2, cityId, "top", getResources().getString(R.string.top_attractions), -2, getResources().getString(R.string.top_attractions), "en");
                    acList.add(ac);
                    ac = new AttractionCategory(-1, cityId, "allFree", getResources().getString(R.string.all_free_entry_attractions), -1, getResources().getString(R.string.all_free_entry_attractions), "en");
                    acList.add(ac);
                    acList.addAll(attractionCategories);
                    adapter.setItems(acList);
                }
            });
            mRecyclerView.setAdapter(adapter);

            /** see if the API should be called **/
            setFirebaseScreen("attraction-categories", cityTitlePrimaryLanguage);
            // The remote refresh is started only in the all-categories mode, never from a
            // single-category list.
            executeApiCalls(cityId, cityWebsiteUrl);
        }
    }

    /**
     * Decides separately for attractions and for categories whether to start a remote call, using
     * a last-called timestamp in seconds stored per website URL and city id. A missing key reads
     * as 0, so the first visit always calls. Example: stored 1,000,000 and now 1,007,201 gives
     * 7,201, which is above 7,200, so the call starts; a difference of exactly 7,200 does not.
     * This method only reads the timestamps.
     */
    private void executeApiCalls(int cityId, String cityWebsiteUrl) {
        ApiCalls3 apiCalls = new ApiCalls3(getActivity(), cityId, cityWebsiteUrl);
        // Milliseconds are divided down to whole seconds so the difference can be compared against
        // the 7,200-second window.
        long timestampInSec = new Date().getTime() / 1000;
        SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        long slt = prefs.getLong("api_called_attractions_" + cityWebsiteUrl + "_" + cityId, 0);
        long slt2 = timestampInSec - slt;
        Slog.d("SSP_BELLO_20241023", "lastUpdated: " + slt);
        Slog.d("SSP_BELLO_20241023", "difference: " + slt2);
        if (slt2 > (3600 * 2)) {
            /** 2 hours **/
            apiCalls.startApiCall(mContext, "attractions");
        }

        slt = prefs.getLong("api_called_attraction_categories_" + cityWebsiteUrl + "_" + cityId, 0);
        slt2 = timestampInSec - slt;
        if (slt2 > (3600 * 2)) {
            /** 2 hours **/
            apiCalls.startApiCall(mContext, "attractionCategories");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this flag the framework does not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ssp_menu_attraction_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.miMap:
                fragmentJump(new FragmentMapNew());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Starts from the superclass bundle and adds the current category and itinerary ids, with
     * use_itinerary_local_id set to false.
     */
    private void fragmentJump(Fragment fragment) {
        Bundle args = super.buildBundle();

        args.putInt("att_cat_id", mCatId);
        args.putInt("itinerary_local_id", mItineraryLocalId);
        args.putBoolean("use_itinerary_local_id", false);
        fragment.setArguments(args);
        switchContent(R.id.content_frame_content, fragment);
    }

    /**
     * Does nothing when mContext is null or is not a MainActivity; otherwise the swap is delegated
     * with the "map_fragment" tag.
     */
    public void switchContent(int id, Fragment fragment) {
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainAct = (MainActivity) mContext;
            mainAct.switchContent(id, fragment, "map_fragment");
        }
    }

}
