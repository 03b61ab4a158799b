/*
 * Shows each CustomItineraryFull as a RecyclerView row holding its title, a locale-formatted date
 * and its attraction count. setItems replaces the list and redraws every row; tapping a row builds
 * a FragmentItinerary with the city ids and the itinerary's local id and asks MainActivity to show
 * it.
 */
package com.privilio.app.room.customItinerary;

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
import com.privilio.app.ssp.FragmentItinerary;
import com.privilio.app.ssp.MainActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CustomItineraryListAdapter extends RecyclerView.Adapter<CustomItineraryListAdapter.CustomItineraryViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Used for string resources and, when it is a MainActivity, for switching fragments.
     */
    private Context mContext;
    /**
     * setItems keeps the caller's list reference, so later outside changes appear only after
     * another notify.
     */
    private List<CustomItineraryFull> mItems; // Cached copy of itineraries
    private int mCityId;
    private int mCityInnerId;

    public CustomItineraryListAdapter(final Context context, int cityId, int cityInnerId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCityId = cityId;
        mCityInnerId = cityInnerId;
    }

    @NonNull
    @Override
    public CustomItineraryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View itemView = mInflater.inflate(R.layout.ssp_row_custom_itinerary, parent, false);
        return new CustomItineraryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomItineraryViewHolder holder, int position) {
        if (mItems != null) {

            final CustomItineraryFull item = mItems.get(position);

            holder.mTitleView.setText(item.getItineraryTitle());
            String format = "dd/MM/yyyy HH:mm:ss";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            java.util.Date theDate;
            try {
                // Parsing null or a malformed value throws, and the catch then shows the current
                // time.
                theDate = simpleDateFormat.parse(item.getDateUse());
            } catch (Exception e) {
                theDate = new java.util.Date();
            }

            String bestFormat = "EEEdMMMyyyy";
            // Gives the locale's own order and separators for weekday, day, month and year.
            bestFormat = android.text.format.DateFormat.getBestDateTimePattern(java.util.Locale.getDefault(), bestFormat);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat((bestFormat), Locale.getDefault());
            String formattedDate = simpleDateFormat2.format(theDate);
            holder.mDateView.setText(formattedDate);

            // Captured as a final int for the click listener; unboxing a null ciLocalId would
            // throw here.
            final int itineraryLocalId = item.getCiLocalId();
            String t = mContext.getResources().getString(R.string.total_attractions);
            holder.mTotalAttractionsView.setText(t + " " + item.getAllAttractions().size());

            holder.mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragmentJump(itineraryLocalId);
                }
            });
        }
    }

    public void setItems(List<CustomItineraryFull> items) {
        mItems = items;
        // Redraws all rows, as no finer change is known.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        return 0;
    }

    class CustomItineraryViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTitleView;
        private final TextView mDateView;
        private final TextView mTotalAttractionsView;
        private final RelativeLayout mRow;

        private CustomItineraryViewHolder(View itemView) {
            super(itemView);
            // Lookups run once per inflated row, not on every bind.
            mRow = (RelativeLayout) itemView.findViewById(R.id.itinerary_row);
            mTitleView = (TextView) itemView.findViewById(R.id.itinerary_title);
            mTotalAttractionsView = (TextView) itemView.findViewById(R.id.itinerary_total_attractions);
            mDateView = (TextView) itemView.findViewById(R.id.itinerary_date);
        }
    }


    private void fragmentJump(int itineraryLocalId) {
        Fragment fragment = new FragmentItinerary();
        Bundle args = new Bundle();
        args.putInt("city_id", this.mCityId);
        args.putInt("city_inner_id", this.mCityInnerId);
        args.putInt("itinerary_local_id", itineraryLocalId);
        fragment.setArguments(args);
        // Shown under the tag custom_itinerary_fragment.
        this.switchContent(R.id.content_frame_content, fragment);
    }

    public void switchContent(int id, Fragment fragment) {
        if (mContext == null)

            return;

        // Any other context type makes taps do nothing.
        if (mContext instanceof MainActivity) {
            MainActivity ma = (MainActivity) mContext;
            ma.switchContent(id, fragment, "custom_itinerary_fragment");
        }

    }


}
