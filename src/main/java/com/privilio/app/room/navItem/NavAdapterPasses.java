/*
 * Shows the navigation menu as a RecyclerView list with a footer row after the items, where the
 * third row is labelled and routed as a passes screen. Callers run setup with a context and footer
 * view, then setItems with the list. A tap reads the city ids from shared preferences, fetches
 * that city once from CityViewModel and logs a debug line. fragmentJump then turns the tapped
 * position and the city's combo flag into a fragment with city arguments, which switchContent
 * hands to MainActivity.
 */
package com.privilio.app.room.navItem;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.privilio.app.R;
import com.privilio.app.room.city.City;
import com.privilio.app.room.city.CityViewModel;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.FragmentAttractionList;
import com.privilio.app.ssp.FragmentBudget;
import com.privilio.app.ssp.FragmentChangeCity;
import com.privilio.app.ssp.FragmentItineraries;
import com.privilio.app.ssp.FragmentPasses;
import com.privilio.app.ssp.FragmentTripDetails;
import com.privilio.app.ssp.FragmentUsefulInfo;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class NavAdapterPasses extends RecyclerView.Adapter<NavItemHolder> {
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    private static final int ITEM_VIEW_TYPE_FOOTER = 0;

    private Context mContext;

    private View footer;
    /**
     * Refreshed from shared preferences on every tap, 0 if the key is absent, and copied into the
     * fragment arguments by fragmentJump.
     */
    private int mCityInnerId;
    private int mCityId;

    private List<NavItem> mItems; // Cached copy of NavItems

    /**
     * The context is stored even when the null-footer check then throws.
     */
    public void setup(Context context, View footerView) {
        mContext = context;
        if (footerView == null) {
            throw new IllegalArgumentException("footer may not be null");
        }
        footer = footerView;
    }

    /**
     * The footer index equals the item count: 5 items put the footer at position 5. Needs mItems
     * to be non-null.
     */
    public boolean isFooter(int position) {
        return position == mItems.size();
    }

    @Override
    public NavItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Footer rows reuse the one view from setup instead of inflating a row layout.
        if (viewType == ITEM_VIEW_TYPE_FOOTER) {
            return new NavItemHolder(footer);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_nav_item, parent, false);
        return new NavItemHolder(view);
    }

    @Override
    public void onBindViewHolder(NavItemHolder holder, final int position) {
        // Nothing is bound until setItems supplies a list; the footer is skipped because it has no
        // entry in mItems.
        if (mItems != null) {
            if (isFooter(position)) {
                return;
            }

            int titleResourceId = mItems.get(position).getTitleResourceId();
            String title = "";
            // A tag missing from NavItem's table yields id 0; getString then throws, which is
            // logged, leaving an empty title.
            try {
                 title = mContext.getResources().getString(titleResourceId);
            } catch (Exception ve) {
                Crashlytics.logException(ve);
            }
            holder.textViewTitle.setText(title);
            // Row 2 always shows the my_passes label, overriding whatever its tag mapped to,
            // matching case 2 of fragmentJump.
            if (position == 2) {
                holder.textViewTitle.setText(R.string.my_passes);

            }
            // Left-side icon only; if the image id is null, unboxing throws and the stack trace is
            // printed.
            try {
                holder.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(mItems.get(position).getImageResourceId(), 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.textViewTitle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Read on each tap, so the current saved city is used even if it changed after
                    // the row was bound.
                    SharedPreferences sharedpreferences = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                    mCityId = sharedpreferences.getInt("city_id",0);
                    mCityInnerId = sharedpreferences.getInt("city_inner_id",0);
                    // mContext must be a FragmentActivity for this cast and for the observe call
                    // below.
                    CityViewModel model = ViewModelProviders.of((FragmentActivity) mContext).get(CityViewModel.class);
                    // One answer per tap: a later change to the city row must not open the
                    // screen again.
                    final LiveData<City> cityData = model.getCity(mCityId);
                    cityData.observe((FragmentActivity) mContext, new Observer<City>() {
                        @Override
                        public void onChanged(@Nullable City city) {
                            cityData.removeObserver(this);
                            Slog.d("SSP", "NAV_ADAPTER_PASSES");
                            // A null city leaves the screen unchanged. The screen is chosen from
                            // the bound position, so reordering the list changes what each row
                            // opens.
                            if (city != null) {
                                try {
                                    boolean comboCity = city.getComboCity() == 1;
                                    fragmentJump(position, comboCity);
                                } catch (Exception e) {
                                    Crashlytics.logException(e);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? ITEM_VIEW_TYPE_FOOTER : ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size() + 1;
        else return 0;
    }

    public void setItems(List<NavItem> navItems) {
        mItems = navItems;
        notifyDataSetChanged();
    }


    /**
     * Builds the fragment for a row index and passes it on. Non-default fragments get city_id and
     * city_inner_id. For a combo city, rows 0 and 1 open FragmentChangeCity with is_attractions or
     * is_itineraries set. Example: position 2 gives FragmentPasses with isAtts 0 plus both city
     * ids.
     */
    private void fragmentJump(int position, boolean comboCity) {
        // Used as is, with no arguments, for position 6 and for any index not matched below.
        Fragment mFragmentChildClass = new FragmentAttraction();
        Bundle data = new Bundle();
        data.putInt("city_id", mCityId);
        data.putInt("city_inner_id", mCityInnerId);
        String mFragmentTag = "";
        String mFragmentNoTitle = "";

        switch (position) {
            case 0: //attraction
                if (comboCity) {
                    mFragmentChildClass = new FragmentChangeCity();
                    data.putBoolean("is_attractions", true);

                } else {
                    mFragmentChildClass = new FragmentAttractionList();
                    data.putInt("isAtts", 0);
                    mFragmentNoTitle = "AttractionsCategories";
                }
                mFragmentChildClass.setArguments(data);
                break;
            case 1: //itineraries
                if (comboCity) {
                    mFragmentChildClass = new FragmentChangeCity();
                    data.putBoolean("is_itineraries", true);
                } else {
                    mFragmentChildClass = new FragmentItineraries();
                    data.putInt("isAtts", 0);
                }
                mFragmentChildClass.setArguments(data);
                break;
            case 2: //passes
                mFragmentChildClass = new FragmentPasses();
                data.putInt("isAtts", 0);
                mFragmentChildClass.setArguments(data);
                break;
            case 3: //budget
                mFragmentChildClass = new FragmentBudget();
                mFragmentChildClass.setArguments(data);
                break;
            case 4: //trip_details
                mFragmentChildClass = new FragmentTripDetails();
                mFragmentChildClass.setArguments(data);
                break;
            case 5: //useful info
                mFragmentChildClass = new FragmentUsefulInfo();
                mFragmentChildClass.setArguments(data);
                break;
            case 6: //website
                // The website row sends only this tag; the fragment argument is the default set
                // above.
                mFragmentTag = "website";
                break;
            case 7: //change city
                mFragmentChildClass = new FragmentChangeCity();
                mFragmentChildClass.setArguments(data);
                break;
        }
        switchContent(R.id.content_frame_content, mFragmentChildClass, mFragmentTag, mFragmentNoTitle);

    }

    /**
     * Ignores the request without notice unless mContext is a MainActivity.
     */
    public void switchContent(int res_id, Fragment c_fragment, String tag, String no_title) {
        if (mContext == null) return;
        if ((mContext instanceof MainActivity)) {
            ((MainActivity) mContext).switchContent(res_id, c_fragment, tag, no_title);
        }
    }

}
