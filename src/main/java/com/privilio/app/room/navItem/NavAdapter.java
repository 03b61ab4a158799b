/*
 * Shows the navigation menu as a RecyclerView list: one row per NavItem plus a trailing footer
 * row. setup must supply the context and footer before rows are created, and setItems supplies the
 * list and refreshes the view. Tapping a row reads the current city ids from shared preferences
 * and looks that city up once through CityViewModel. It then passes the row position and the
 * city's combo flag to fragmentJump, which builds the target fragment with its arguments and hands
 * it to MainActivity through switchContent.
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
import com.privilio.app.ssp.FragmentBuy;
import com.privilio.app.ssp.FragmentChangeCity;
import com.privilio.app.ssp.FragmentItineraries;
import com.privilio.app.ssp.FragmentTripDetails;
import com.privilio.app.ssp.FragmentUsefulInfo;
import com.privilio.app.ssp.MainActivity;

import java.util.List;

public class NavAdapter extends RecyclerView.Adapter<NavItemHolder> {
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    private static final int ITEM_VIEW_TYPE_FOOTER = 0;

    private Context mContext;

    private View footer;
    /**
     * Set from shared preferences on each tap and read by fragmentJump when it fills the fragment
     * arguments; both default to 0 when the preference is absent.
     */
    private int mCityId;
    private int mCityInnerId;

    private List<NavItem> mItems; // Cached copy of NavItems

    /**
     * The context is assigned first, so it is stored even when the null-footer check then throws.
     */
    public void setup(Context context, View footerView) {
        mContext = context;
        if (footerView == null) {
            throw new IllegalArgumentException("footer may not be null");
        }
        footer = footerView;
    }

    /**
     * The footer sits just past the last item: with 8 items, positions 0 to 7 are items and 8 is
     * the footer. Reads mItems.size(), so mItems must be set first.
     */
    public boolean isFooter(int position) {
        return position == mItems.size();
    }

    @Override
    public NavItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_VIEW_TYPE_FOOTER) {
            return new NavItemHolder(footer);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_nav_item, parent, false);
        return new NavItemHolder(view);
    }

    @Override
    public void onBindViewHolder(NavItemHolder holder, final int position) {
        // With no list yet, getItemCount is 0 and nothing is bound. The footer position returns
        // early because mItems.get(size) would be out of range.
        if (mItems != null) {
            if (isFooter(position)) {
                return;
            }

            int titleResourceId = mItems.get(position).getTitleResourceId();
            String title = "";
            // An unknown tag gives resource id 0, so getString throws; the exception is logged and
            // the row shows an empty title.
            try {
                title = mContext.getResources().getString(titleResourceId);
            } catch (Exception ve) {
                Crashlytics.logException(ve);
            }
            holder.textViewTitle.setText(title);
            // Draws the item's image on the left only; a null image id fails on unboxing and is
            // caught here.
            try {
                holder.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(mItems.get(position).getImageResourceId(), 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.textViewTitle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Ids are read at tap time, not bind time, so a city change made after binding
                    // is picked up.
                    SharedPreferences sharedpreferences = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                    mCityId = sharedpreferences.getInt("city_id", 0);
                    mCityInnerId = sharedpreferences.getInt("city_inner_id", 0);
                    // The cast needs mContext to be a FragmentActivity; a ClassCastException here
                    // is not caught.
                    CityViewModel model = ViewModelProviders.of((FragmentActivity) mContext).get(CityViewModel.class);
                    // One answer per tap: a later change to the city row must not open the
                    // screen again.
                    final LiveData<City> cityData = model.getCity(mCityId);
                    cityData.observe((FragmentActivity) mContext, new Observer<City>() {
                        @Override
                        public void onChanged(@Nullable City city) {
                            cityData.removeObserver(this);
                            // A missing city opens nothing. Position is the index captured when
                            // this row was bound, so the list's order, not each item's tag,
                            // decides the screen.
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
     * Maps the tapped position to a screen. Every built fragment gets city_id and city_inner_id.
     * For combo cities, positions 0 and 1 open FragmentChangeCity with a flag naming the section
     * instead. Example: position 1 with comboCity true gives FragmentChangeCity with
     * is_itineraries set to true.
     */
    private void fragmentJump(int position, boolean comboCity) {
        // Default target, kept without arguments for position 6 and for any position outside 0 to
        // 7.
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
            case 2: //buy
                mFragmentChildClass = new FragmentBuy();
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
                // Only branch that sets a tag; the fragment stays the default FragmentAttraction
                // with no arguments.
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
     * Does nothing unless mContext is a non-null MainActivity, so a plain FragmentActivity context
     * drops the navigation without notice.
     */
    public void switchContent(int res_id, Fragment c_fragment, String tag, String no_title) {
        if (mContext == null) return;
        if ((mContext instanceof MainActivity)) {
            ((MainActivity) mContext).switchContent(res_id, c_fragment, tag, no_title);
        }
    }

}
