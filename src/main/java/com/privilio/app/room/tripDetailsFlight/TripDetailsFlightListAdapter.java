/*
 * Shows flight rows in a RecyclerView, each displaying its from and to locations, and opens a
 * detail fragment when a row is tapped. The list arrives through setItems and stays null until
 * then, so both counting and binding guard against null. A tap passes the row's id, together with
 * the two city ids given at construction, as fragment arguments. It then asks the hosting
 * MainActivity to swap that fragment into the content frame.
 */
package com.privilio.app.room.tripDetailsFlight;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentTripDetailsFlight;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class TripDetailsFlightListAdapter extends RecyclerView.Adapter<TripDetailsFlightListAdapter.TripDetailsFlightViewHolder> {
    private final LayoutInflater mInflater;
    private List<TripDetailsFlight> mItems;
    private Context mContext;
    /**
     * These city ids are passed to every detail fragment opened from this list, under the keys
     * city_id and city_inner_id.
     */
    private int mCityId;
    private int mCityInnerId;

    public TripDetailsFlightListAdapter(Context context, int cityId, int cityInnerId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCityId = cityId;
        mCityInnerId = cityInnerId;
    }

    class TripDetailsFlightViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRow;
        private final TextView mFrom;
        private final TextView mTo;
        private TripDetailsFlightViewHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.row);
            mFrom = itemView.findViewById(R.id.tv_from);
            mTo = itemView.findViewById(R.id.tv_to);
        }
    }

    @NonNull
    @Override
    public TripDetailsFlightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_trip_details_flight, parent, false);
        return new TripDetailsFlightViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TripDetailsFlightViewHolder holder, int position) {
        // Binding is skipped while no list has been set; getItemCount returns 0 in that case, so
        // no rows are requested.
        if (mItems != null) {
            TripDetailsFlight current = mItems.get(position);
            holder.mFrom.setText(current.getFromLocation());
            holder.mTo.setText(current.getToLocation());

            // The id is copied into a final local so the listener captures this row's id, not
            // whatever the holder shows after it is recycled.
            final int id = current.getId();
            holder.mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Slog.d("SSP","id: " + id);
                    fragmentJump(id);
                }
            });
        }
    }

    public void setItems(List<TripDetailsFlight> items){
        mItems = items;
        // notifyDataSetChanged rebinds every row, since no diff is computed between the old and
        // new lists.
        notifyDataSetChanged();
    }

    // getItemCount() is called many times, and when it is first called,
    // mItems has not been updated (means initially, it's null, and we can't return null).
    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }

    /**
     * For example, with cityId 3 and cityInnerId 7, tapping the row with id 12 gives the fragment
     * city_id=3, city_inner_id=7 and item_id=12.
     */
    private void fragmentJump(int itemId) {
        Fragment fragment = new FragmentTripDetailsFlight();

        Bundle args = new Bundle();
        args.putInt("city_id", mCityId);
        args.putInt("city_inner_id", mCityInnerId);
        args.putInt("item_id", itemId);
        fragment.setArguments(args);
        switchContent(R.id.content_frame_content, fragment);
    }

    /**
     * Does nothing unless the context is a MainActivity; a null context returns early. Otherwise
     * the fragment goes into the given container under the tag flight_fragment.
     */
    public void switchContent(int id, Fragment fragment) {
        if (mContext == null) return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "flight_fragment");
        }
    }
}
