/*
 * RecyclerView adapter that lists one custom itinerary's attractions, each row showing a title, a
 * visit time and an icon. Items arrive through setItems, and the constructor's ids and city data
 * feed the navigation bundle, the icon URL and the delete call. Tapping a row opens
 * FragmentAttraction through MainActivity. Tapping the delete icon stores that row's id in
 * mDeleteAttractionId and shows a yes/no dialog whose shared listener passes it to
 * discontinueAttraction. Deletion needs a FragmentActivity context and navigation needs a
 * MainActivity.
 */
package com.privilio.app.room.customItinerary;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.privilio.app.R;
import com.privilio.app.images.ImageUtils;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomItineraryAttractionListAdapter extends RecyclerView.Adapter<CustomItineraryAttractionListAdapter.CustomItineraryViewHolder> {

    private Context mContext;
    private final LayoutInflater mInflater;
    private List<CustomItineraryFull> mItems; // Cached copy of items
    private int mCityId;
    private int mCityInnerId;
    private int mItineraryLocalId;
    private String mCityUrl;
    /**
     * Used only in the discontinueAttraction call, while mCityId goes into the attraction
     * fragment's arguments.
     */
    private int mCityIdToUse;
    private String mAppLang;
    /**
     * Written by a row's delete click just before its dialog opens and read later by
     * dialogClickListener, so it holds the most recently tapped row.
     */
    private int mDeleteAttractionId;

    public CustomItineraryAttractionListAdapter(Context context, int itineraryLocalId, int cityId,
                                                int cityInnerId, int cityIdToUse, String cityUrl,
                                                String appLang) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItineraryLocalId = itineraryLocalId;
        mCityId = cityId;
        mCityInnerId = cityInnerId;
        mCityUrl = cityUrl;
        mCityIdToUse = cityIdToUse;
        mAppLang = appLang;
    }

    @Override
    public CustomItineraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_custom_itinerary_attraction, parent, false);
        return new CustomItineraryViewHolder(itemView);
    }

    /**
     * One listener serves both buttons of every delete dialog, and only the positive button does
     * anything. The ViewModel is fetched from the activity scope on each confirm, so the cast
     * fails unless mContext is a FragmentActivity.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                CustomItineraryViewModel ciViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(CustomItineraryViewModel.class);
                Slog.d("SSP", "deleteAttractionId: " + mDeleteAttractionId);
                ciViewModel.discontinueAttraction(mItineraryLocalId, mDeleteAttractionId, mCityIdToUse, mAppLang);
            }
        }
    };

    @Override
    public void onBindViewHolder(CustomItineraryViewHolder holder, int position) {
        // Retrieve the data for that position.
        if (mItems != null) {
            try {
                // Any exception while binding a row is caught below and logged to Crashlytics
                // rather than thrown.
                final CustomItineraryFull current = mItems.get(position);
                holder.mAttractionTitle.setText(current.getAttTitle());

                String dateTimeStr = current.getVisitDateTime();
                // Expects day/month/year with 24-hour time; a null or unparseable string falls
                // back to the current time, so the row shows now instead of failing.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date date;
                try {
                     date = sdf.parse(dateTimeStr);
                } catch (Exception e) {
                    date = new Date();
                }

                // The skeleton asks for hour, minutes and AM/PM, and the locale chooses the order
                // and separators; for example, a time part of 14:05:00 shows as 2:05 PM in US
                // English.
                String skeletonPattern = "hmma";
                String bestPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), skeletonPattern);
                SimpleDateFormat dateFormat = new SimpleDateFormat(bestPattern, Locale.getDefault());
                String timeStr = dateFormat.format(date);

                holder.mAttractionTime.setText(timeStr);
                // Navigation uses getAttractionId, but deletion uses getCiaAttractionId, so the
                // two actions take their ids from different getters.
                final int attId = current.getAttractionId();
                holder.mRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragmentJump(attId);
                    }
                });

                holder.mDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Kept in a field rather than captured because the shared
                        // dialogClickListener cannot see current.
                        mDeleteAttractionId = current.getCiaAttractionId();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage(R.string.delete_item_sure).setPositiveButton(R.string.yes, dialogClickListener)
                                .setNegativeButton(R.string.no, dialogClickListener).show();
                    }
                });

                // Set icon
                String iconBaseUrl = "https://www.images.example/images/attractions/attraction-icons-130x130/" + mCityUrl + "/";
                String attImageUrl = "attImg_" + current.getAttTag() + "_icon@2x.jpg";
                String attImageUrlFull = iconBaseUrl + attImageUrl;
                ImageUtils imageUtils = new ImageUtils(mContext);
                imageUtils.go(attImageUrlFull, attImageUrl, holder.mIcon, "medium");
            } catch (Exception e){
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setItems(List<CustomItineraryFull> items){
        mItems = items;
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
     * Puts both city ids, the itinerary local id and the tapped attraction id into the fragment's
     * arguments, then shows it in content_frame_content.
     */
    private void fragmentJump(int attId) {
        Fragment newContent = new FragmentAttraction();
        Bundle args = new Bundle();
        args.putInt("city_id", mCityId);
        args.putInt("city_inner_id", mCityInnerId);
        args.putInt("itinerary_local_id", mItineraryLocalId);
        args.putInt("attraction_id", attId);
        newContent.setArguments(args);
        switchContent(R.id.content_frame_content, newContent);
    }

    /**
     * Does nothing when the context is null or not a MainActivity; otherwise MainActivity swaps
     * the fragment in under the tag attraction_fragment.
     */
    public void switchContent(int container, Fragment fragment) {
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(container, fragment, "attraction_fragment");
        }
    }

    /**
     * Looks up each row's views once so binding does not repeat findViewById; mRow takes the row
     * click and mDelete the delete click.
     */
    class CustomItineraryViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRow;
        private final ImageView mIcon;
        private final TextView mAttractionTitle;
        private final TextView mAttractionTime;
        private final ImageView mDelete;

        private CustomItineraryViewHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.button_lin);
            mIcon = itemView.findViewById(R.id.icon);
            mAttractionTitle = itemView.findViewById(R.id.attraction_title);
            mAttractionTime = itemView.findViewById(R.id.attraction_time);
            mDelete = itemView.findViewById(R.id.delete);
        }
    }
}
