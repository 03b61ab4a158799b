package com.privilio.app.room.scheme;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privilio.app.R;

import java.util.List;

/**
 * Shows one TextView per scheme, using the scheme's details text. Rows come only from setSchemes.
 */
public class SchemeListAdapter
        extends RecyclerView.Adapter<SchemeListAdapter.SchemeViewHolder> {

    class SchemeViewHolder extends RecyclerView.ViewHolder {
        private final TextView mItemView;

        private SchemeViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView.findViewById(R.id.textView);
        }
    }

    private final LayoutInflater mInflater;
    /**
     * Holds the very list passed to setSchemes, not a copy. It stays null until the first call.
     */
    private List<Scheme> mObjects; // Cached copy of schemes

    public SchemeListAdapter(Context context) { mInflater = LayoutInflater.from(context); }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.recyclerview_item, parent, false);
        return new SchemeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SchemeViewHolder holder, int position) {
        if (mObjects != null) {
            Scheme current = mObjects.get(position);
            holder.mItemView.setText(current.getDetails());
        } else {
            // Covers the case of data not being ready yet.
            holder.mItemView.setText("No Word");
        }
    }

    public void setSchemes(List<Scheme> objects){
        mObjects = objects;
        // Rebinds every row; there are no per-item change notifications.
        notifyDataSetChanged();
    }

// getItemCount() is called many times, and when it is first called,
// mObjects has not been updated (means initially, it's null, and we can't return null).
    @Override
    public int getItemCount() {
        if (mObjects != null)
            return mObjects.size();
        else return 0;
    }
}
