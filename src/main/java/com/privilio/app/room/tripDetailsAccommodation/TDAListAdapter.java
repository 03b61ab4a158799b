/*
 * Shows accommodation rows in a RecyclerView, each with a hotel name and a locale-formatted
 * arrival date, and opens a detail fragment when a row is tapped. The list arrives through
 * setItems, which replaces the whole list and redraws; until then the adapter reports zero rows. A
 * tap passes the row's id, together with the two ints given to the constructor, to a new
 * FragmentTripDetailsAccommodation. That fragment is shown only when the adapter's context is a
 * MainActivity.
 */
package com.privilio.app.room.tripDetailsAccommodation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentTripDetailsAccommodation;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TDAListAdapter extends RecyclerView.Adapter<TDAListAdapter.TripDetailsAccommodationViewHolder> {

    private Context mContext;
    private final LayoutInflater mInflater;
    private List<TripDetailsAccommodation> mItems;
    /**
     * Copied into every detail fragment's arguments under "city_id"; mCityInnerId goes in under
     * "city_inner_id".
     */
    private int mCityId;
    private int mCityInnerId;

    public TDAListAdapter(Context c, int pageId, int pageInnerId) {
        mContext = c;
        mInflater = LayoutInflater.from(c);
        mCityId = pageId;
        mCityInnerId = pageInnerId;
    }

    @Override
    public TripDetailsAccommodationViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_trip_details_accommodation, parent, false);
        return new TripDetailsAccommodationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TripDetailsAccommodationViewHolder holder, int position) {
        // Nothing is bound while no list has been set; getItemCount reports 0 in that case.
        if (mItems != null) {
            TripDetailsAccommodation current = mItems.get(position);
            holder.mHotelName.setText(current.getHotelName());
            // dateArrive holds epoch milliseconds, the unit Date(long) expects.
            Date dateArrive = new Date(current.getDateArrive());

            String skeleton = "EEEdMMMyyyy";
            // The skeleton asks for weekday, day, abbreviated month and four-digit year, and
            // getBestDateTimePattern orders and punctuates those fields for the default locale, so
            // the same row reads differently depending on the device language.
            String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

            holder.mDateArrive.setText(sdf.format(dateArrive));


            // Copied into a final local so the anonymous listener can capture it; a recycled
            // holder gets a new listener on each bind, so a tap opens the item currently shown in
            // that row.
            final int id = current.getId();

            holder.mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Slog.d("SSP", "id: " + id);
                    fragmentJump(id);
                }
            });

        }

    }

    public void setItems(List<TripDetailsAccommodation> items) {
        mItems = items;
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }

    class TripDetailsAccommodationViewHolder extends RecyclerView.ViewHolder {
        private final TextView mHotelName;
        private final TextView mDateArrive;
        private final RelativeLayout mRow;

        private TripDetailsAccommodationViewHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.row);
            mHotelName = itemView.findViewById(R.id.tv_hotel_name);
            mDateArrive = itemView.findViewById(R.id.tv_date_arrive);
        }
    }

    /**
     * Builds the argument Bundle for the detail fragment: the two ints from the constructor plus
     * the tapped item's id, each under its own fixed string key.
     */
    private void fragmentJump(int itemId) {
        Fragment fragment = new FragmentTripDetailsAccommodation();
        Bundle args = new Bundle();
        args.putInt("city_id", mCityId);
        args.putInt("city_inner_id", mCityInnerId);
        args.putInt("item_id", itemId);

        fragment.setArguments(args);
        switchContent(R.id.content_frame_content, fragment);
    }

    public void switchContent(int id, Fragment fragment) {
        // Returns without doing anything when there is no context or the context is not a
        // MainActivity, so taps from an adapter built with another context are dropped silently.
        if (mContext == null)
            return;

        if (mContext instanceof MainActivity) {
            MainActivity fca = (MainActivity) mContext;
            // MainActivity receives the container id, the fragment and the tag
            // "accommodation_fragment".
            fca.switchContent(id, fragment, "accommodation_fragment");
        }
    }
}
