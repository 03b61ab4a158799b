/*
 * RecyclerView adapter listing CustomItinerary objects, each row showing a title and a use date
 * reformatted for the device locale. setItems swaps in the whole list and redraws.
 * onBindViewHolder parses each item's date, formats it, and sets a row click that opens a
 * FragmentItinerary for that item through MainActivity. Navigation only happens when the context
 * given at construction is a MainActivity.
 */
package com.privilio.app.room.customItineraryRemote;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.privilio.app.room.customItinerary.CustomItinerary;
import com.privilio.app.ssp.FragmentItinerary;
import com.privilio.app.ssp.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomItineraryRemoteListAdapter extends RecyclerView.Adapter<CustomItineraryRemoteListAdapter.CustomItineraryRemoteViewHolder> {

    private final LayoutInflater mInflater;
    private List<CustomItinerary> mItems;
    private Context mContext;

    public CustomItineraryRemoteListAdapter(Context context){
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public CustomItineraryRemoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_custom_itinerary, parent, false);
        return new CustomItineraryRemoteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomItineraryRemoteViewHolder holder, int position) {
        // Before the first setItems the list is null and getItemCount reports 0, so nothing is
        // bound from a null list.
        if (mItems != null) {
            CustomItinerary current = mItems.get(position);
            holder.mTitleView.setText(current.getItineraryTitle());
            // A value without the time-of-day part does not match this pattern and drops into the
            // catch below.
            SimpleDateFormat sdfinput = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date dated;
            try {
                dated = sdfinput.parse(current.getDateUse());
            } catch (Exception e) {
                dated = new Date();
            }
            // The skeleton "EEEdMMMyyyy" asks for weekday, day, abbreviated month and year, and
            // getBestDateTimePattern orders and punctuates them for the locale.
            String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMMyyyy");
            SimpleDateFormat sdr = new SimpleDateFormat(bestDateTimePattern, Locale.getDefault());
            holder.mDateView.setText(sdr.format(dated));

            // Copied into a final local so the anonymous listener can capture it; each bind
            // replaces the listener, so a recycled row opens the right item.
            final int itinerary_local_id = current.getId();
            holder.mRow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    fragmentJump(itinerary_local_id);
                }
            });


            SharedPreferences pref = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            int city_id = pref.getInt("city_id", 0);
            String city_url = pref.getString("city_url", "");
        }
    }

    /**
     * Replaces the whole list by reference and redraws every row.
     */
    public void setItems(List<CustomItinerary> items){
        mItems = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    class CustomItineraryRemoteViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRow;
        private final TextView mTitleView;
        private final TextView mDateView;
        private final TextView mTotalAttractionsView;

        private CustomItineraryRemoteViewHolder(View itemView)  {
            super(itemView);
            mRow = itemView.findViewById(R.id.itinerary_row);
            mTitleView = itemView.findViewById(R.id.itinerary_title);
            mTotalAttractionsView = itemView.findViewById(R.id.itinerary_total_attractions);
            mDateView = itemView.findViewById(R.id.itinerary_date);
        }
    }

    /**
     * The item's id travels to FragmentItinerary under the key "itinerary_id"; that key must match
     * what the fragment reads.
     */
    private void fragmentJump(int itinerary_id){
        Fragment fragment = new FragmentItinerary();
        Bundle args = new Bundle();
        args.putInt("itinerary_id", itinerary_id);
        fragment.setArguments(args);
        switchContent(R.id.content_frame_content, fragment);
    }

    /**
     * Does nothing when the context is null or not a MainActivity; the fragment is switched in
     * under the tag "custom_itinerary_fragment".
     */
    public void switchContent(int id, Fragment fragment) {
        if (mContext ==null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainAc = (MainActivity) mContext;
            mainAc.switchContent(id, fragment, "custom_itinerary_fragment");
        }
    }

}
