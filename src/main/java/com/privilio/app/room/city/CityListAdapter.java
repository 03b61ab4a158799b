/*
 * RecyclerView adapter that lists cities by title, puts a check mark on the row whose id matches
 * the current city, and opens a fragment for the tapped city. The constructor's two flags pick the
 * target fragment: itineraries, attractions, or the home screen when both are false. A tap stores
 * the chosen id in the "MyPrefsFile" preferences and passes city ids to the new fragment as
 * arguments. It then asks MainActivity to update the logo and swap the content frame. Rows come
 * from setCities, which replaces the list and redraws every row.
 */
package com.privilio.app.room.city;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAttractionList;
import com.privilio.app.ssp.FragmentHome;
import com.privilio.app.ssp.FragmentItineraries;
import com.privilio.app.ssp.MainActivity;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {

    class CityViewHolder extends RecyclerView.ViewHolder {
        private final TextView cityItemView;

        private CityViewHolder(View itemView) {
            super(itemView);
            cityItemView = itemView.findViewById(R.id.textView);
        }
    }

    private List<City> mCities; // Cached copy of cities
    private final LayoutInflater mInflater;
    private Context mContext;
    private boolean mIsItineraries;
    private boolean mIsAttractions;
    /**
     * Id of the currently selected city. The row with this id gets the check mark, and in
     * itineraries or attractions mode it is passed on unchanged as city_id.
     */
    private int mCityId;
    /**
     * Used only in home mode, where it is passed on as city_inner_id.
     */
    private int mCityInnerId;

    public CityListAdapter(Context context, boolean itineraries, boolean attractions, int cityId, int cityInnerId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mIsItineraries = itineraries;
        mIsAttractions = attractions;
        mCityId = cityId;
        mCityInnerId = cityInnerId;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_city_row, parent, false);
        return new CityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        if (mCities != null) {
            final City current = mCities.get(position);
            final int cityId = current.getId();
            final String cityUrl = current.getWebsiteUrl();
            holder.cityItemView.setText(current.getCityTitle());
            // The else branch clears the drawable because holders are reused; without it, a
            // recycled row could keep the check mark of another city.
            if (mCityId == cityId)
                holder.cityItemView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_sm, 0);
            else
                holder.cityItemView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            holder.cityItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cityId and cityUrl are captured at bind time, so the listener acts on the
                    // city this row showed when it was bound.
                    fragmentJump(cityId, cityUrl);
                }
            });

        } else {
            // Covers the case of data not being ready yet.
            holder.cityItemView.setText("No Word");
        }
    }

    public void setCities(List<City> cities) {
        mCities = cities;
        notifyDataSetChanged();
    }

    // mCities is null until setCities() has been called.
    @Override
    public int getItemCount() {
        if (mCities != null)
            return mCities.size();
        else return 0;
    }

    private void fragmentJump(int itemId, String cityUrl) {
        SharedPreferences prefs = this.mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String tag;
        Fragment fragment = null;
        Bundle bundle = new Bundle();

        // In itineraries or attractions mode, the tapped city becomes the inner city and the outer
        // city stays fixed; in home mode, the tapped city becomes the outer city. Example: with
        // mCityId 5 and mCityInnerId 9, tapping city 7 gives city_id 5 and city_inner_id 7 in
        // itineraries mode, but city_id 7 and city_inner_id 9 in home mode. If both flags are
        // true, itineraries wins.
        if (mIsItineraries || mIsAttractions) {

            if (mIsItineraries) {
                fragment = new FragmentItineraries();
                tag = "itineraries";
            } else {
                fragment = new FragmentAttractionList();
                tag = "attractions";
            }

            bundle.putInt("city_id", mCityId);
            bundle.putInt("city_inner_id", itemId);
            editor.putInt("city_inner_id", itemId);

        } else {
            fragment = new FragmentHome();
            tag = "home";

            bundle.putInt("city_id", itemId);
            bundle.putInt("city_inner_id", mCityInnerId);
            editor.putInt("city_id", itemId);
        }

        // commit writes synchronously, so the preference is stored before the content switch below
        // runs.
        editor.commit();

        fragment.setArguments(bundle);
        switchContent(R.id.content_frame_content, fragment, tag, cityUrl);
    }

    public void switchContent(int id, Fragment fragment, String tag, String cityUrl) {
        // Without a MainActivity context nothing happens here: no logo update and no fragment
        // switch, although the preference has already been saved.
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.updateCityLogo(cityUrl);
            mainActivity.switchContent(id, fragment, tag);
        }
    }

}
