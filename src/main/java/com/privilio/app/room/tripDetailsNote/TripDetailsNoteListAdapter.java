package com.privilio.app.room.tripDetailsNote;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentTripDetailsNote;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * RecyclerView adapter that lists notes by title and date. Tapping a row opens the note form for
 * that item.
 */
public class TripDetailsNoteListAdapter extends RecyclerView.Adapter<TripDetailsNoteListAdapter.TripDetailsNoteViewHolder> {
    private final LayoutInflater mInflater;
    private List<TripDetailsNote> mItems;
    private Context mContext;
    private int mCityId;
    private int mCityInnerId;

    /**
     * cityId and cityInnerId are only passed on in the note fragment's arguments.
     */
    public TripDetailsNoteListAdapter(Context context, int cityId, int cityInnerId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCityId = cityId;
        mCityInnerId = cityInnerId;
    }

    class TripDetailsNoteViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRow;
        private final TextView mTitle;
        private final TextView mDate;
        private TripDetailsNoteViewHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.row);
            mTitle = itemView.findViewById(R.id.tv_title);
            mDate = itemView.findViewById(R.id.tv_date);
        }
    }

    @NonNull
    @Override
    public TripDetailsNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_trip_details_note, parent, false);
        return new TripDetailsNoteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TripDetailsNoteViewHolder holder, int position) {
        // mItems stays null until setItems is first called.
        if (mItems != null) {
            TripDetailsNote current = mItems.get(position);
            holder.mTitle.setText(current.getTitle());

            // The stored date is epoch milliseconds, shown in the default locale's order.
            String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMMyyyy");
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            holder.mDate.setText(sdf.format(new Date(current.getDate())));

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

    /**
     * Replaces the whole list and redraws every row, with no diffing. Passing null shows an empty
     * list.
     */
    public void setItems(List<TripDetailsNote> items){
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }

    private void fragmentJump(int itemId) {
        Fragment fragment = new FragmentTripDetailsNote();

        Bundle args = new Bundle();
        args.putInt("city_id", mCityId);
        args.putInt("city_inner_id", mCityInnerId);
        args.putInt("item_id", itemId);
        fragment.setArguments(args);
        switchContent(R.id.content_frame_content, fragment);
    }

    /**
     * Does nothing unless the context is a MainActivity. The fragment is passed on under the tag
     * "note_fragment".
     */
    public void switchContent(int id, Fragment fragment) {
        if (mContext == null) return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "note_fragment");
        }
    }
}
