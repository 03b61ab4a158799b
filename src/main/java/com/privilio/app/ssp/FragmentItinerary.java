/*
 * Shows one saved itinerary as a single-column list of its attractions, with a total of their
 * adult entry fees, and offers menu jumps to add attractions, edit the itinerary or open a map.
 * After the superclass hands over the resolved city, the itinerary id is read from the arguments
 * and the combo city is preferred over the plain city for currency and website. A LiveData of the
 * itinerary's rows is then observed. Each update sorts the rows by visit time, attaches the rows
 * that carry an attraction id to the first row, feeds them to the adapter and recomputes the fee
 * total. Menu jumps pass the same itinerary id on to the next screen.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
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
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.room.city.City;
import com.privilio.app.room.customItinerary.CustomItineraryAttractionListAdapter;
import com.privilio.app.room.customItinerary.CustomItineraryFull;
import com.privilio.app.room.customItinerary.CustomItineraryViewModel;
import com.privilio.app.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FragmentItinerary extends FragmentSingleSuper {

    /**
     * Currency symbol of the combo city when there is one, else of the plain city; it is set
     * before populateItinerary runs, so the fee label built in the observer can use it.
     */
    private String mCityCurrencySymbol;
    private RecyclerView mRecyclerView;
    private AppUtils appu;

    private TextView mTotalEntryFeesText;

    int mCustomerId;
    private int mItineraryLocalId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ssp_content_area, container, false);
        LinearLayout llMainContent = (LinearLayout) rootView.findViewById(R.id.main_content);
        llMainContent.setClipToOutline(true);
        RelativeLayout mBottomContent = (RelativeLayout) rootView.findViewById(R.id.bottom_content);
        mBottomContent.setVisibility(View.VISIBLE);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.content_recycler_view);
        // A grid with a span count of 1 lays the items out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView.setLayoutManager(layoutManager);

        mTotalEntryFeesText = (TextView) rootView.findViewById(R.id.total_entry_fees_text);

        appu = new AppUtils(getActivity());

        // Called only after the recycler view, the fee label and appu are assigned, since
        // populateItinerary and its observer use all three.
        super.initialise(container, rootView, this);
        return rootView;
    }

    @Override
    protected void getCityCallback(String appLang, City city, City combo, boolean isComboCity) {
        super.getCityCallback(appLang, city, combo, isComboCity);

        // Any exception here, such as one from a missing argument bundle, leaves the id at 0,
        // which is also the default when the key is absent.
        try {
            mItineraryLocalId = this.mBundle.getInt("itinerary_local_id", 0);
        } catch (Exception e) {
            mItineraryLocalId = 0;
        }

        mCustomerId = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("logged_in_customer_id", 0);

        // The combo city wins over the plain city; with neither, nothing is loaded and no screen
        // name is reported.
        int mContentCityId;
        String mContentCityWebsiteUrl = "";
        boolean getData = false;
        if (combo != null) {
            mContentCityId = combo.getId();
            mContentCityWebsiteUrl = combo.getWebsiteUrl();
            mCityCurrencySymbol = combo.getCityCurrencySymbol();
            getData = true;
        } else if (city != null) {
            mContentCityId = city.getId();
            mContentCityWebsiteUrl = city.getWebsiteUrl();
            mCityCurrencySymbol = city.getCityCurrencySymbol();
            getData = true;
        } else {
            mContentCityId = 0;
            mContentCityWebsiteUrl = "";
        }

        if (getData) {
            populateItinerary(appLang, mContentCityId, mContentCityWebsiteUrl);

            setFirebaseScreen("itineraries/itinerary", mContentCityWebsiteUrl);
        }
    }

    private void populateItinerary(String appLang, int contentCityId, String contentCityWebsiteUrl) {
        // The adapter is attached to the list at the end of this method, so the list starts empty
        // and is filled each time the observer below fires.
        final CustomItineraryAttractionListAdapter attractionsAdapter = new CustomItineraryAttractionListAdapter(getActivity(), this.mItineraryLocalId, this.mCityId, this.mCityInnerId, contentCityId, contentCityWebsiteUrl, appLang);
        CustomItineraryViewModel customItineraryViewModel = ViewModelProviders.of(getActivity()).get(CustomItineraryViewModel.class);
        // The view lifecycle owner is used, so updates stop once this fragment's view is
        // destroyed.
        customItineraryViewModel.getItineraryFull(this.mItineraryLocalId, appLang).observe(getViewLifecycleOwner(), new Observer<List<CustomItineraryFull>>() {
            @Override
            public void onChanged(@Nullable List<CustomItineraryFull> customItineraryFull) {
                if (customItineraryFull != null) {

                    // Sorting in place puts the earliest visit time first, which decides which row
                    // becomes customItineraryFull1 below.
                    Collections.sort(customItineraryFull, new ListingOrderComparator());
                    float totalEntryFees = 0;
                    CustomItineraryFull customItineraryFull1 = null;
                    List<CustomItineraryFull> suggestedAttractions = new ArrayList<>();
                    // Stays true only for the first pass, so customItineraryFull1 is the first row
                    // after sorting.
                    boolean customItineraryFull1Set = true;
                    for (CustomItineraryFull item : customItineraryFull) {
                        if(customItineraryFull1Set) {
                            customItineraryFull1 = item;
                        }
                        // Rows without an attraction id are left out of the list shown, yet their
                        // adult price still goes into the total.
                        if(item.getCiaAttractionId() != null)
                        suggestedAttractions.add(item);
                        // For example, three rows priced 10, 0 and 5.5 give a total of 15.5,
                        // whether or not each row has an attraction id.
                        totalEntryFees += item.getAttNormalPriceAdult();
                        customItineraryFull1Set = false;
                    }
                    // On an empty list, customItineraryFull1 stays null and the adapter is given
                    // the empty list, so it matches the total of 0 shown below.
                    try {
                        if (customItineraryFull1 == null) {
                            attractionsAdapter.setItems(suggestedAttractions);
                        } else {
                            // The list to show is stored on the first row and read back from it
                            // for the adapter.
                            customItineraryFull1.setAllAttractions(suggestedAttractions);

                            attractionsAdapter.setItems(customItineraryFull1.getAllAttractions());
                        }

                    } catch (Exception ex) {
                        // A failure while handing items to the adapter is only logged, and the fee
                        // label below is still updated.
                        ex.printStackTrace();
                    }

                    // The localised label and the amount, formatted with the city's currency
                    // symbol, are joined by a single space.
                    String totalEntryFeesStr = getResources().getString(R.string.total_entry_fees) + " " + appu.formatPrice(totalEntryFees, mCityCurrencySymbol);
                    mTotalEntryFeesText.setText(totalEntryFeesStr);
                }
            }
        });

        mRecyclerView.setAdapter(attractionsAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
        MenuInflater menuInflater = inflater;
        menuInflater.inflate(R.menu.ssp_menu_itinerary, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // Only the three itinerary actions are handled here; any other item falls through to the
        // superclass.
        switch(itemId) {
            case R.id.miAdd:
                fragmentJump(new FragmentAttractionList());
                return true;
            case R.id.miEditItinerary:
                fragmentJump(new FragmentItineraryEdit());
                return true;
            case R.id.miMap:
                fragmentJump(new FragmentMapNew());
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void fragmentJump(Fragment fragment) {
        // The superclass bundle is extended with the current itinerary id under the same key that
        // getCityCallback reads, so the next screen opens on the same itinerary.
        Bundle args = super.buildBundle();
        args.putInt("itinerary_local_id", this.mItineraryLocalId);
        fragment.setArguments(args);

        switchContent(R.id.content_frame_content, fragment);
    }

    public void switchContent(int resId, Fragment fragment) {
        // With no context, or with a context that isn't MainActivity, the jump is dropped without
        // an error.
        if(mContext == null)
            return;

        if (mContext instanceof MainActivity){
            MainActivity main = (MainActivity)mContext;
            main.switchContent(resId, fragment, "who_knows_fragment");
        }

    }

    /**
     * Orders entries by visit time in the "dd/MM/yyyy HH:mm:ss" form written by
     * FragmentItineraryEdit, read in the default time zone. A null or unparseable value counts as
     * the moment the comparator was created.
     */
    class ListingOrderComparator implements Comparator<CustomItineraryFull>
    {
        /**
         * Created once per comparator, so within one sort every unparseable value maps to the same
         * instant and those rows compare equal to each other.
         */
        private final Date mFallbackDate = new Date();
        @Override
        public int compare(CustomItineraryFull left, CustomItineraryFull right) {
            // Built on each call, using the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date leftDate, rightDate;
            try {
                leftDate = sdf.parse(left.getVisitDateTime());
            } catch (Exception ex) { leftDate = mFallbackDate; }

            try {
                rightDate = sdf.parse(right.getVisitDateTime());
            } catch (Exception ex) { rightDate = mFallbackDate; }

            // Collections.sort is stable, so rows whose times compare equal keep their incoming
            // order.
            if(leftDate.getTime() < rightDate.getTime()) {
                return -1;
            } else if(leftDate.getTime() == rightDate.getTime()) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
