package com.privilio.app.room.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privilio.app.R;

import java.util.List;

/**
 * Shows one text line per setting, using Setting.getDetails().
 */
public class SettingListAdapter extends RecyclerView.Adapter<SettingListAdapter.SettingViewHolder> {

    class SettingViewHolder extends RecyclerView.ViewHolder {
        private final TextView settingItemView;

        private SettingViewHolder(View itemView) {
            super(itemView);
            settingItemView = itemView.findViewById(R.id.textView);
        }
    }

    private final LayoutInflater mInflater;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list appear at the next
     * redraw.
     */
    private List<Setting> mSettings; // Cached copy of settings
    public SettingListAdapter(Context context) { mInflater = LayoutInflater.from(context); }
    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.recyclerview_item, parent, false);
        return new SettingViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        if (mSettings != null) {
            Setting current = mSettings.get(position);
            // The position must be below mSettings.size(), which getItemCount guarantees while the
            // list is set.
            holder.settingItemView.setText(current.getDetails());
        } else {
            // Covers the case of data not being ready yet.
            holder.settingItemView.setText("No Word");
        }
    }
    /**
     * Replaces the list and redraws every row. There is no item-level diffing, so no change
     * animations.
     */
    public void setSettings(List<Setting> settings){
        mSettings = settings;
        notifyDataSetChanged();
    }
    // getItemCount() is called many times, and when it is first called,
    // mSettings has not been updated (means initially, it's null, and we can't return null).
    @Override
    public int getItemCount() {
        if (mSettings != null)
            return mSettings.size();
        else return 0;
    }
}
