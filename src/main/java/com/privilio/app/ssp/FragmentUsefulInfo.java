/*
 * Shows the useful-information pages for a city in a list and asks the network for fresh copies
 * when the stored request times are older than two hours. The adapter, the observer and the
 * refresh requests are all set up in getCityCallback rather than in onCreateView.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.room.city.City;
import com.privilio.app.room.sitePage.SitePage;
import com.privilio.app.room.sitePage.SitePageListAdapter;
import com.privilio.app.room.sitePage.SitePageViewModel;

import java.util.Date;
import java.util.List;

public class FragmentUsefulInfo extends FragmentSingleSuper {

    private RecyclerView mRecyclerView;
    private boolean mTermsPrivacyRefundOnly;

    public FragmentUsefulInfo() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.ssp_content_area, container, false);
        LinearLayout mainLayout = (LinearLayout) rootView.findViewById(R.id.main_content);
        mainLayout.setClipToOutline(true);
        mRecyclerView = rootView.findViewById(R.id.content_recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        super.initialise(container, rootView, this);
        mToolbarTitle.setText(R.string.useful_info);
        setFirebaseScreen("useful-info");
        return rootView;
    }
    @Override
    protected void getCityCallback(String cityName, City city, City innerCity, boolean hasDualPasses){
        super.getCityCallback(cityName, city, innerCity, hasDualPasses);
        apiCalls(cityName);
        try{
            // Defaults to false when the key is missing or reading the arguments throws; the flag
            // is passed on to the adapter.
            mTermsPrivacyRefundOnly = mBundle.getBoolean("terms_privacy_refund_only",false);
        }catch (Exception e) {
            mTermsPrivacyRefundOnly = false;
        }

        final SitePageListAdapter adapter = new SitePageListAdapter(getActivity(), mCityId, mCityInnerId, mTermsPrivacyRefundOnly);
        SitePageViewModel mSitePageViewModel = ViewModelProviders.of(getActivity()).get(SitePageViewModel.class);

        // Pages are requested by both city id and city name, and each emission replaces the
        // adapter's list.
        mSitePageViewModel.getAllItems(mCityId, cityName).observe(this, new Observer<List<SitePage>>() {
            @Override
            public void onChanged(@Nullable final List<SitePage> obj) {
                adapter.setItems(obj);
            }
        });

        mRecyclerView.setAdapter(adapter);

    }
    /**
     * Times are compared in seconds against 7200, which is two hours. A missing key reads as 0, so
     * the first visit always triggers a request. For example, with a stored value of 1000, a
     * current time of 8201 gives 7201 and a request, while 8200 gives exactly 7200 and no request.
     * This method only reads the stored times.
     */
    private void apiCalls(String cityName){

        ApiCalls3 call_api = new ApiCalls3(getActivity(), mCityId, cityName);
        SharedPreferences sharedPref = mContext.getSharedPreferences(
                "MyPrefsFile", Context.MODE_PRIVATE);
        long currentTime = (new Date().getTime()) / 1000;
        long newTime = sharedPref.getLong("api_called_site_pages_" + cityName+"_"+mCityId, 0);
        // 60 secs * 120 = 2 hours
        if (currentTime - newTime > 60 * 120) {
            call_api.startApiCall(mContext, "sitePagesGet");
        }
        // 60 secs * 120 = 2 hours
        newTime = sharedPref.getLong("api_called_faq_categories_", 0);
        if (currentTime - newTime > 60 * 120) {
            call_api.startApiCall(mContext, "faqCategories");
        }
        // 60 secs * 120 = 2 hours
        newTime = sharedPref.getLong("api_called_faq_items_" + cityName + "_"+mCityId, 0);
        if (currentTime - newTime > 60 * 120) {
            call_api.startApiCall(mContext, "faqItems");
        }
    }
}
