/*
 * Shows the FAQ categories for the current city in a RecyclerView. onCreateView only sets up the
 * list, toolbar title and analytics screen. The adapter is built in getCityCallback, once the
 * language is known, and filled by observing FaqCategoryViewModel for mCityId.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privilio.app.R;
import com.privilio.app.room.city.City;
import com.privilio.app.room.faqCategory.FaqCategory;
import com.privilio.app.room.faqCategory.FaqCategoryListAdapter;
import com.privilio.app.room.faqCategory.FaqCategoryViewModel;

import java.util.List;

public class FragmentFaqCategories extends FragmentSingleSuper
{
    /**
     * Kept as a field because the adapter is attached later, in getCityCallback; onCreateView must
     * have run by then.
     */
    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ssp_content_area, container, false);

        LinearLayout vMainContent = (LinearLayout)view.findViewById(R.id.main_content);
        // clip the content to the rounded outline
        vMainContent.setClipToOutline(true);

        mRecyclerView = (RecyclerView)view.findViewById(R.id.content_recycler_view);
        // Use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Passes this fragment to the base class, unlike the destination picker; the adapter setup
        // waits for getCityCallback.
        super.initialise(container, view, this);

        // set toolbar title
        mToolbarTitle.setText(R.string.faq);

        setFirebaseScreen("useful-info/faqs");

        return view;
    }

    @Override
    protected void getCityCallback(String mAppLang, City city, City combo, boolean getActivity)
    {
        super.getCityCallback(mAppLang, city, combo, getActivity);
        //create the adapter
        final FaqCategoryListAdapter adapter = new FaqCategoryListAdapter(this.getActivity(), mCityId, mCityInnerId, mAppLang);
        // get the view model
        FaqCategoryViewModel mViewModel = ViewModelProviders.of(getActivity()).get(FaqCategoryViewModel.class);
        // observe the categories of this city
        mViewModel.getCategories(mCityId).observe(this, new Observer<List<FaqCategory>>() {
            @Override
            public void onChanged(@Nullable final List<FaqCategory> items) {
                // Update the cached copy of the items in the adapter.
                adapter.setItems(items);
            }
        });

        // Attached after the observer is registered; rows appear when the live data emits.
        mRecyclerView.setAdapter(adapter);
    }
}
