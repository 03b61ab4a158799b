/*
 * Lists trip detail sections (flights, accommodation, rail, notes) as rows with a title and an
 * icon, and opens the matching detail screen on tap. The icon is looked up by the item's tag in a
 * table filled in the constructor, and the same tag decides which fragment fragmentJump builds.
 * The chosen fragment receives the city ids as arguments and is handed to the hosting
 * MainActivity, which puts it in the content frame.
 */
package com.privilio.app.room.tripDetails;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentTripDetailsAccommodations;
import com.privilio.app.ssp.FragmentTripDetailsFlights;
import com.privilio.app.ssp.FragmentTripDetailsNotes;
import com.privilio.app.ssp.FragmentTripDetailsRails;
import com.privilio.app.ssp.MainActivity;

import java.util.Hashtable;
import java.util.List;

public class TripDetailsListAdapter extends RecyclerView.Adapter<TripDetailsListAdapter.TripDetailsViewHolder> {

    private Context mContext;

    private final LayoutInflater mInflater;
    /**
     * Holds the caller's list itself, not a copy; null until setItems, when no rows are shown.
     */
    private List<TripDetailsType> mItems; // Cached copy of items
    private int mCityId;
    private int mCityInnerId;
    /**
     * Maps each known tag to its drawable; these four tags are the only ones onBindViewHolder and
     * fragmentJump can handle.
     */
    private Hashtable<String, Integer> icons = new java.util.Hashtable();

    class TripDetailsViewHolder extends RecyclerView.ViewHolder {
        private final TextView mItemView;
        private final ImageView mIcon;
        private final RelativeLayout mRow;

        private TripDetailsViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView.findViewById(R.id.textView);
            mRow = itemView.findViewById(R.id.attraction_row);
            mIcon = itemView.findViewById(R.id.icon);
        }
    }

    public TripDetailsListAdapter(@NonNull Context context, int cityId, int cityInnerId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCityId = cityId;
        mCityInnerId = cityInnerId;
        icons.put("flights", R.drawable.ffff);
        icons.put("accommodation", R.drawable.ic_trip_details_accommodation);
        icons.put("rail", R.drawable.r);
        icons.put("notes", R.drawable.n);
    }

    @Override
    public TripDetailsViewHolder onCreateViewHolder(ViewGroup parent,
                                                                         int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_attraction, parent, false);
        return new TripDetailsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TripDetailsViewHolder holder, int position) {
        if (mItems != null) {
            final TripDetailsType current = mItems.get(position);
            holder.mItemView.setText(current.getTitle());
            // Final local so the anonymous listener can capture this row's tag.
            final String tag = current.getTag();
            holder.mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentJump(tag);
                }
            });
            // The lookup is exact and case-sensitive and must hit a key put in the constructor,
            // since intValue is called on the result; for example tag rail resolves to
            // R.drawable.r.
            holder.mIcon.setImageResource(icons.get(current.getTag()).intValue());
        }
    }

    public void setItems(List<TripDetailsType> items){
        // Later changes to the caller's list show up only after another setItems or notify call.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }

    private void fragmentJump(String tag){
        // Starts null and is set by at most one of the exact tag checks below; they are separate
        // ifs, but the tags are distinct, so only one can match.
        Fragment fragment = null;
        if ("flights".equals(tag)){
            fragment = new FragmentTripDetailsFlights();
        }
        if ("accommodation".equals(tag)){
            fragment = new FragmentTripDetailsAccommodations();
        }
        if ("rail".equals(tag)){
            fragment = new FragmentTripDetailsRails();
        }
        if ("notes".equals(tag)){
            fragment = new FragmentTripDetailsNotes();
        }
        // Unlike the site page adapter, no page id is passed, only the two city ids.
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", mCityId);
        bundle.putInt("city_inner_id", mCityInnerId);
        fragment.setArguments(bundle);
        switchContent(R.id.content_frame_content, fragment);
    }

    public void switchContent(int id, Fragment fragment) {
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            // The fragment is passed on under the fixed tag whatever; a context that is not a
            // MainActivity drops the navigation without notice.
            mainActivity.switchContent(id, fragment, "whatever");
        }
    }
}
