/*
 * Shows rail legs in a RecyclerView, one row per item with the origin and destination station
 * names. Items arrive through setItems. Each bind attaches a click listener that opens
 * FragmentTripDetailsRail for that row's id and passes the two city values given at construction
 * in the fragment's arguments. The fragment switch goes through the hosting MainActivity, so
 * clicks do nothing when the context is any other type.
 */
package com.privilio.app.room.tripDetailsRail;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentTripDetailsRail;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class TripDetailsRailListAdapter extends RecyclerView.Adapter<TripDetailsRailListAdapter.TripDetailsRailViewHolder>
{
    private final LayoutInflater mInflater;

    private List<TripDetailsRail> mItems;

    private Context mContext;

    /**
     * Not displayed; only forwarded to the detail fragment as city_id and city_inner_id.
     */
    private int mCityId;
    private int mCityInnerId;

    class TripDetailsRailViewHolder extends RecyclerView.ViewHolder
    {
        private final RelativeLayout mRow;

        private final TextView mFrom;
        private final TextView mTo;

        private TripDetailsRailViewHolder(View itemView)
        {
            super(itemView);

            mRow = itemView.findViewById(R.id.row);
            mFrom = itemView.findViewById(R.id.tv_from);
            mTo = itemView.findViewById(R.id.tv_to);
        }
    }

    public TripDetailsRailListAdapter(Context context, int cityId, int cityInnerId)
    {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCityId = cityId;
        mCityInnerId = cityInnerId;
    }

    @Override
    public TripDetailsRailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = mInflater.inflate(R.layout.ssp_row_trip_details_rail, parent, false);
        return new TripDetailsRailViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(TripDetailsRailViewHolder holder, final int position)
    {
        // mItems is null until setItems is first called, and getItemCount then reports 0.
        if (mItems != null)
        {
            TripDetailsRail currentItem = mItems.get(position);

            holder.mFrom.setText(currentItem.getFromStation());
            holder.mTo.setText(currentItem.getToStation());

            // Kept in a final local so each click uses the id of the item this row was last bound
            // with.
            final int id = currentItem.getId();

            holder.mRow.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Slog.d("SSP", "id: " + id);

                    fragmentJump(id);
                }
            });
        }
    }

    public void setItems(List<TripDetailsRail> items)
    {
        mItems = items;

        // Redraws the whole list, because no per-item change information is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mItems != null) return mItems.size();
        return 0;
    }

    private void fragmentJump(int itemId)
    {
        Fragment fragment = new FragmentTripDetailsRail();

        Bundle args = new Bundle();
        // Keys under which the item id and the two city values travel in the fragment's arguments.
        args.putInt("item_id", itemId);
        args.putInt("city_id", mCityId);
        args.putInt("city_inner_id", mCityInnerId);
        fragment.setArguments(args);

        switchContent(R.id.content_frame_content, fragment);
    }

    public void switchContent(int id, Fragment fragment)
    {
        // Only a MainActivity context performs the switch, using the container id passed in and
        // the tag rail_fragment; any other context ignores the click.
        if (mContext == null) return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "rail_fragment");
        }
    }
}
