/*
 * Lists the logged-in customer's custom itineraries for the current city in a one-column list,
 * with the summed adult entry fees shown in a bottom bar. onCreateView reads the customer id from
 * preferences. getCityCallback prefers the outer city over the inner one, starts a server request
 * for itineraries and observes the local rows. Each emission groups flat rows by itinerary local
 * id into one entry per itinerary holding its attractions, then sorts the entries by date of use.
 * Without a login, a prompt replaces the total and no add menu is offered. With a login, the add
 * item opens the itinerary editor with item id 0.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.LiveData;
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
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.room.city.City;
import com.privilio.app.room.customItinerary.CustomItineraryFull;
import com.privilio.app.room.customItinerary.CustomItineraryListAdapter;
import com.privilio.app.room.customItinerary.CustomItineraryViewModel;
import com.privilio.app.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FragmentItineraries extends FragmentSingleSuper {

    private RecyclerView mRecyclerView;
    private AppUtils appu;
    private int mCustomerId;
    private TextView mTotalEntryFeesText;
    private TextView mIntroText;
    private String mCityCurrencySymbol;
    /**
     * Kept so that a repeated city callback removes the previous observer before observing a new
     * query, leaving this fragment with only one active itinerary observer.
     */
    private LiveData<List<CustomItineraryFull>> mItinerariesLiveData;

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Create the view for the fragment.
        View view = inflater.inflate(R.layout.ssp_content_area, container, false);
        ((LinearLayout) view.findViewById(R.id.main_content)).setClipToOutline(true);

        // The bottom bar holding the total and the intro text is hidden by default in the shared
        // layout, so it is shown here.
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.bottom_content);
        rl.setVisibility(View.VISIBLE);

        // Initialise the recycler view.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.content_recycler_view);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView.setLayoutManager(manager);

        mTotalEntryFeesText = (TextView) view.findViewById(R.id.total_entry_fees_text);
        mIntroText = (TextView) view.findViewById(R.id.intro_text);

        appu = new AppUtils(getActivity());

        final SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // 0 means nobody is logged in. The id is read before the base class is initialised, so it
        // is already set whenever getCityCallback or the options menu reads it.
        mCustomerId = settings.getInt("logged_in_customer_id", 0);

        // INITIALISE BASE CLASSES.
        super.initialise(container, view, this);

        return view;
    }

    // Callback after base classes are initialised for the city.
    protected void getCityCallback(String appLanguage, City mCityInnerTemp, City mCityOuterTemp, boolean linkInvalid) {
        super.getCityCallback(appLanguage, mCityInnerTemp, mCityOuterTemp, linkInvalid);

        boolean processDetail = false;
        int cityIdTemp = 0;
        String cityNameTemp = "";
        String cityUrlTemp = "";

        // The outer city wins when both are present. Only when both are null is nothing loaded and
        // the title left unchanged.
        if (mCityOuterTemp != null) {
            cityIdTemp = mCityOuterTemp.getId();
            cityNameTemp = mCityOuterTemp.getCityTitle();
            cityUrlTemp = mCityOuterTemp.getWebsiteUrl();
            mCityCurrencySymbol = mCityOuterTemp.getCityCurrencySymbol();
            processDetail = true;
        } else if (mCityInnerTemp != null) {
            cityIdTemp = mCityInnerTemp.getId();
            cityNameTemp = mCityInnerTemp.getCityTitle();
            cityUrlTemp = mCityInnerTemp.getWebsiteUrl();
            mCityCurrencySymbol = mCityInnerTemp.getCityCurrencySymbol();
            processDetail = true;
        }

        if (processDetail) {
            ApiCalls3 apiCalls = new ApiCalls3(getActivity(), cityIdTemp, appLanguage);
            // The request's result is not awaited. The list shows whatever the observed local
            // query emits.
            apiCalls.startApiCall(getActivity(), "customItinerariesGet");

            populateItineraries(mCustomerId, cityIdTemp, appLanguage);

            String myTitle = getResources().getString(R.string.itineraries) + " - " + cityNameTemp;
            mToolbarTitle.setText(myTitle);

            setFirebaseScreen("itineraries", cityUrlTemp);
        }
    }

    private void populateItineraries(final int customerId, final int cityId, final String appLanguage) {
        // Created and set on the recycler in both branches, so a logged-out user sees an empty
        // list under the login prompt.
        final CustomItineraryListAdapter adapter = new CustomItineraryListAdapter(getActivity(), mCityId, mCityInnerId);
        final CustomItineraryViewModel viewModel = ViewModelProviders.of(getActivity()).get(CustomItineraryViewModel.class);

        if (customerId > 0) {
            if (mItinerariesLiveData != null) {
                mItinerariesLiveData.removeObservers(this);
            }
            final LiveData<List<CustomItineraryFull>> liveData = viewModel.getCustomItinerariesFull(cityId, customerId, appLanguage);
            mItinerariesLiveData = liveData;

            liveData.observe(this, new Observer<List<CustomItineraryFull>>() {
                @Override
                public void onChanged(@Nullable final List<CustomItineraryFull> items) {

                    // Rows arrive flat, one per itinerary and attraction. A new entry starts
                    // whenever the local id differs from the previous row's, so rows of one
                    // itinerary must be adjacent. For example, local ids 5, 5, 9 give two entries,
                    // the first with two attractions. The first row of each group becomes the
                    // entry.
                    List<CustomItineraryFull> newItems = new ArrayList<CustomItineraryFull>();
                    if (items != null) {
                        List<CustomItineraryFull> singleListing = new ArrayList<CustomItineraryFull>();
                        CustomItineraryFull tempCilTopListing = null;
                        // Starts at 0, so a first row with a nonzero local id opens the first
                        // group.
                        int lastLocalId = 0;
                        float totalPrice = 0;
                        for (CustomItineraryFull item : items) {
                            if (lastLocalId != item.getCiLocalId()) {
                                if (tempCilTopListing != null) {
                                    tempCilTopListing.setAllAttractions(singleListing);
                                    newItems.add(tempCilTopListing);
                                }
                                singleListing = new ArrayList<CustomItineraryFull>();
                                tempCilTopListing = item;
                            }

                            // A row with a null attraction id still opens or continues its
                            // itinerary but adds nothing to its attraction list, which keeps
                            // itineraries without attractions in the output.
                            if (item.getCiaAttractionId() != null) {
                                singleListing.add(item);
                            }

                            // increment totals
                            totalPrice += item.getAttNormalPriceAdult();
                            lastLocalId = item.getCiLocalId();
                        }
                        // The loop closes a group only when a different id follows, so the last
                        // group is closed here.
                        if (tempCilTopListing != null) {
                            tempCilTopListing.setAllAttractions(singleListing);
                            newItems.add(tempCilTopListing);
                        }
                        // The total text changes only when a non-null list arrives.
                        String newTotalText = getResources().getString(R.string.total_entry_fees) + " " + appu.formatPrice(totalPrice, mCityCurrencySymbol);
                        mTotalEntryFeesText.setText(newTotalText);
                    }
                    // The sort also runs for a null emission, in which case the adapter receives
                    // an empty list.
                    Collections.sort(newItems, new ListingOrderComparator());
                    adapter.setItems(newItems);
                }
            });
        } else {
            mTotalEntryFeesText.setText(R.string.please_login_itineraries);
            mIntroText.setVisibility(View.GONE);
        }
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * Orders entries by date of use, earliest first. A date that fails to parse counts as the
     * moment this comparator was created, so such entries sit among dated ones at that instant.
     * For example, dates of yesterday, unparseable and tomorrow sort in that order.
     */
    class ListingOrderComparator implements Comparator<CustomItineraryFull> {
        private final Date now = new Date();

        public int compare(CustomItineraryFull left, CustomItineraryFull right) {
            // Parse the strings from dd/MM/yyyy HH:mm:ss format
            Date leftDate;
            Date rightDate;
            // Dates are expected as day/month/year with a 24-hour time. A new formatter is built
            // on each comparison.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            try {
                leftDate = format.parse(left.getDateUse());
            } catch (Exception e) {
                leftDate = now;
            }
            try {
                rightDate = format.parse(right.getDateUse());
            } catch (Exception e) {
                rightDate = now;
            }
            // Compares the millisecond values directly and returns -1, 0 or 1.
            return leftDate.getTime() < rightDate.getTime() ? -1 : leftDate.getTime() == rightDate.getTime() ? 0 : 1;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    // Menu.
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The add menu is inflated only for a logged-in customer, so logged-out users cannot reach
        // the editor from here.
        if (mCustomerId > 0) {
            inflater.inflate(R.menu.ssp_menu_budget, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.miAdd:
                // Opens the editor with item_id 0.
                fragmentJump(0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void fragmentJump(final int id) {
        Fragment frag = new FragmentItineraryEdit();

        final Bundle bundle = buildBundle();
        bundle.putInt("item_id", id);
        frag.setArguments(bundle);

        switchContent(R.id.content_frame_content, frag);
    }

    /**
     * Delegates to MainActivity.switchContent with the tag "itinerary_edit_fragment". With a null
     * context or any other context type, nothing happens.
     */
    public void switchContent(final int id, final Fragment fragment) {
        if (mContext == null) {
            return;
        }

        if (mContext instanceof MainActivity) {

            final MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "itinerary_edit_fragment");
        }
    }
}
