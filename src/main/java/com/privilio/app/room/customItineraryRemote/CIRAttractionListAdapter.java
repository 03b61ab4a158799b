/*
 * RecyclerView adapter that shows the attraction entries of one itinerary, each row with a visit
 * time and a delete icon. setItems swaps in the whole list and redraws. onBindViewHolder parses
 * each entry's visit date string, reformats it as a locale-appropriate hour-and-minute time, and
 * wires the row and delete clicks. A row tap builds a FragmentAttraction carrying the adapter's
 * itinerary id and the attraction id, and hands it to MainActivity to replace the content frame.
 * The delete icon opens a yes/no confirmation dialog. The context given at construction is used
 * for inflating, preferences, dialogs and navigation; navigation only happens when it is a
 * MainActivity.
 */
package com.privilio.app.room.customItineraryRemote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.images.ImageUtils;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CIRAttractionListAdapter extends RecyclerView.Adapter<CIRAttractionListAdapter.CustomItineraryRemoteViewHolder> {

    private final LayoutInflater mInflater;
    private List<CustomItineraryAttractionMinimal> mItems;
    private Context mContext;
    /**
     * Handed to the attraction fragment under the key "itinerary_local_id" for every row.
     */
    private int itineraryId;

    public CIRAttractionListAdapter(Context context, int itineraryId){
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.itineraryId = itineraryId;
    }

    @Override
    public CustomItineraryRemoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_custom_itinerary_attraction, parent, false);
        return new CustomItineraryRemoteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomItineraryRemoteViewHolder holder, int position) {
        // Before the first setItems the list is null and getItemCount reports 0, so no row is
        // bound from a null list.
        if (mItems != null) {
            CustomItineraryAttractionMinimal current = mItems.get(position);
            // The input pattern expects day/month/year followed by a 24-hour time with seconds,
            // parsed with the default locale.
            SimpleDateFormat sdfinput = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date dated;
            try {
                dated = sdfinput.parse(current.getVisitDateTime());
            } catch (Exception e) {
                dated = new Date();
            }
            // The skeleton "hmma" asks for hour, minutes and an am/pm marker, which
            // getBestDateTimePattern orders for the locale; in US English a parsed 14:05 shows as
            // "2:05 PM".
            String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "hmma");
            SimpleDateFormat sdr = new SimpleDateFormat(bestDateTimePattern, Locale.getDefault());
            holder.mAttractionTime.setText(sdr.format(dated));

            // Copied into a final local so the anonymous listener can capture it; each bind
            // installs a new listener, so a recycled holder does not keep an earlier row's id.
            final int attId = current.getId();
            holder.mRow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    fragmentJump(attId);
                }
            });

            // Both dialog buttons share dialogClickListener, which tells them apart by the which
            // argument.
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    new AlertDialog.Builder(mContext)
                            .setMessage(R.string.delete_item_sure).setPositiveButton(R.string.yes, dialogClickListener)
                            .setNegativeButton(R.string.no, dialogClickListener).show();
                }
            });

            SharedPreferences pref = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            int city_id = pref.getInt("city_id", 0);
            String city_url = pref.getString("city_url", "");
            String url = "https://www.city-tickets.example/images/attractions/attraction-icons-130x130/" + city_url + "/";
            ImageUtils i = new ImageUtils(mContext);
        }
    }

    /**
     * Replaces the whole list by reference and redraws every row, with no per-item change
     * animation.
     */
    public void setItems(List<CustomItineraryAttractionMinimal> items){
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
        private final ImageView mIcon;
        private final TextView mAttractionTitle;
        private final TextView mAttractionTime;
        private final ImageView mDelete;

        private CustomItineraryRemoteViewHolder(View itemView)  {
            super(itemView);
            mRow = itemView.findViewById(R.id.button_lin);
            mIcon = itemView.findViewById(R.id.icon);
            mAttractionTitle = itemView.findViewById(R.id.attraction_title);
            mAttractionTime = itemView.findViewById(R.id.attraction_time);
            mDelete = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * which is DialogInterface.BUTTON_POSITIVE for the yes button and BUTTON_NEGATIVE for the no
     * button set in the delete dialog.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    //Yes button clicked
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        }
    };

    /**
     * The two bundle keys are the hand-off to the attraction screen; renaming them here must be
     * matched where the fragment reads its arguments.
     */
    private void fragmentJump(int attraction_id){
        Fragment fragment = new FragmentAttraction();
        Bundle args = new Bundle();
        args.putInt("itinerary_local_id", this.itineraryId);
        args.putInt("attraction_id", attraction_id);
        fragment.setArguments(args);
        switchContent(R.id.content_frame_content, fragment);
    }

    /**
     * Does nothing when the context is null or is not a MainActivity, for example an adapter built
     * with an application context; the fragment is switched in under the tag
     * "attraction_fragment".
     */
    public void switchContent(int id, Fragment fragment) {
        if (mContext ==null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainAc = (MainActivity) mContext;
            mainAc.switchContent(id, fragment, "attraction_fragment");
        }
    }

}
