/*
 * Fills a RecyclerView with one header view followed by a title row per member city taken from
 * setCities. Tapping a title saves that city's id as "city_inner_id" in the "MyPrefsFile"
 * preferences, then opens FragmentAttractionList with the combo city id from the constructor and
 * the tapped city's id. Before switching content it asks MainActivity to update the city logo from
 * the tapped city's website URL.
 */
package com.privilio.app.recyclerview;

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
import com.privilio.app.room.city.City;
import com.privilio.app.ssp.FragmentAttractionList;
import com.privilio.app.ssp.MainActivity;

import java.util.List;

/**
 * Home grid of a combo city: the header at position 0, then one tile per member city. A tap opens
 * the attraction list of the tapped member city, as the city list does in attractions mode.
 */
public class HomeCitiesAdapter extends RecyclerView.Adapter<HomeCitiesAdapter.CityViewHolder> {

    /**
     * Position 0 maps to HEADER and every other position to ITEM; onCreateViewHolder uses the type
     * to decide whether to reuse mHeader.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    /**
     * Also wraps the header, whose title lookup is never used because onBindViewHolder returns
     * before reading it for position 0.
     */
    class CityViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTitle;

        private CityViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.textView);
        }
    }

    private final LayoutInflater mInflater;
    private Context mContext;
    private View mHeader;
    private int mCityId;
    /**
     * Null until setCities runs, and replaced as a whole on each call.
     */
    private List<City> mCities;

    public HomeCitiesAdapter(View header, Context context, int cityId) {
        mHeader = header;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCityId = cityId;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            return new CityViewHolder(mHeader);
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = mInflater.inflate(R.layout.ssp_city_row, parent, false);
        return new CityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        if (isHeader(position)) {
            return;
        }
        // Positions are list indexes shifted by one because of the header.
        City current = mCities.get(position - 1);
        // The id and URL are copied into finals so that the listener captures this row's city.
        final int cityId = current.getId();
        final String cityUrl = current.getWebsiteUrl();
        holder.mTitle.setText(current.getCityTitle());
        // Only the title text is clickable, not the whole row. The listener is replaced on every
        // bind, so recycled rows open the city they now show.
        holder.mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentJump(cityId, cityUrl);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    public void setCities(List<City> cities) {
        mCities = cities;
        notifyDataSetChanged();
    }

    // The header is shown even before the cities arrive.
    @Override
    public int getItemCount() {
        return mCities != null ? mCities.size() + 1 : 1;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    private void fragmentJump(int cityInnerId, String cityUrl) {
        // commit writes synchronously and returns once the value is stored, unlike apply.
        SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("city_inner_id", cityInnerId);
        editor.commit();

        Fragment fragment = new FragmentAttractionList();
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", mCityId);
        bundle.putInt("city_inner_id", cityInnerId);
        fragment.setArguments(bundle);

        // The logo is updated before the content switch. With any other context the preference is
        // still saved, but the screen does not change.
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.updateCityLogo(cityUrl);
            mainActivity.switchContent(R.id.content_frame_content, fragment, "attractions");
        }
    }
}
