/*
 * Shows the questions and answers of one FAQ category as an expandable list, where each question
 * is a group whose only child is its answer. onCreateView swaps the content area's recycler view
 * for the expandable list and hands off to the base class. Once the base class resolves the city,
 * it calls getCityCallback, which reads the category id from the bundle and starts two LiveData
 * observations. The item observer rebuilds the header list and the question-to-answer map and sets
 * a fresh adapter on each change. The category observer only reports a screen name built from the
 * category's English title.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.privilio.app.R;
import com.privilio.app.room.city.City;
import com.privilio.app.room.faqCategory.FaqCategory;
import com.privilio.app.room.faqCategory.FaqCategoryViewModel;
import com.privilio.app.room.faqItem.FaqItem;
import com.privilio.app.room.faqItem.FaqItemViewModel;
import com.privilio.app.room.faqItem._ExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentFaqItems extends FragmentSingleSuper {

    /**
     * Category whose items are listed; it is 0 when the bundle read fails.
     */
    private int mCategoryId;
    List<String> mListDataHeader; // header titles
    /**
     * Keyed by question text, with a one-element list holding the answer. If two items share a
     * question, the later answer replaces the earlier one, while the header list still holds the
     * question twice.
     */
    HashMap<String, List<String>> mListDataChild;
    ExpandableListView mExpListView;

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Create the view for the fragment.
        View view = inflater.inflate(R.layout.ssp_content_area, container, false);
        ((LinearLayout) view.findViewById(R.id.main_content)).setClipToOutline(true);

        // The shared layout holds both a recycler view and an expandable list. Only the list is
        // used here, so the recycler is hidden.
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.content_recycler_view);
        rv.setVisibility(View.GONE);
        mExpListView = (ExpandableListView) view.findViewById(R.id.content_expandable_list_view);
        mExpListView.setVisibility(View.VISIBLE);

        // INITIALISE BASE CLASSES.
        super.initialise(container, view, this);
        mToolbarTitle.setText(R.string.faq);

        return view;
    }

    // Callback after base classes are initialised for the city.
    protected void getCityCallback(String appLanguage, City mCityInnerTemp, City mCityOuterTemp, boolean linkInvalid) {
        super.getCityCallback(appLanguage, mCityInnerTemp, mCityOuterTemp, linkInvalid);

        try {
            // Bundle.getInt already yields 0 for a missing key. The catch also maps any exception
            // from the read, such as one from a null bundle, to category 0.
            mCategoryId = mBundle.getInt("faq_category_id");
        } catch (Exception e) {
            mCategoryId = 0;
        }

        mListDataHeader = new ArrayList<String>();
        mListDataChild = new HashMap<String, List<String>>();

        FaqItemViewModel faqItemViewModel = ViewModelProviders.of(getActivity()).get(FaqItemViewModel.class);
        // Items are selected by the city id set by the base class, the category id read above and
        // the language passed to this callback.
        LiveData<List<FaqItem>> liveData = faqItemViewModel.getItems(mCityId, mCategoryId, appLanguage);
        liveData.observe(this, new Observer<List<FaqItem>>() {
            @Override
            public void onChanged(@Nullable final List<FaqItem> items) {
                if (items != null) {
                    // Clearing before refilling keeps one row per item when the LiveData emits
                    // again, since the same list and map objects are reused across emissions.
                    mListDataHeader.clear();
                    mListDataChild.clear();
                    for (FaqItem item : items) {

                        // Links and formatting are dropped, so both show as plain text.
                        String question = Html.fromHtml(item.getQuestion()).toString();
                        String answer = Html.fromHtml(item.getAnswer()).toString();

                        List<String> answers = new ArrayList<>();
                        answers.add(answer);

                        mListDataChild.put(question, answers);
                        mListDataHeader.add(question);
                    }

                    // A new adapter wrapping the same header list and map is built and set on
                    // every non-null emission.
                    _ExpandableListAdapter adapter = new _ExpandableListAdapter(mContext, mListDataHeader, mListDataChild, mExpListView);
                    // setting list adapter
                    mExpListView.setAdapter(adapter);
                }
            }
        });

        FaqCategoryViewModel faqCategoryViewModel = ViewModelProviders.of(getActivity()).get(FaqCategoryViewModel.class);
        LiveData<FaqCategory> liveData2 = faqCategoryViewModel.getCategory(mCategoryId);
        liveData2.observe(this, new Observer<FaqCategory>() {
            @Override
            public void onChanged(@Nullable final FaqCategory category) {

                if (category != null) {
                    // The screen name uses the English title whatever the app language, so the
                    // path under useful-info/faqs does not vary with the language.
                    setFirebaseScreen("useful-info/faqs/" + category.getCategoryTitleEn());
                }
            }
        });
    }
}
