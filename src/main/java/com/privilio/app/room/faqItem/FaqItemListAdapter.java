package com.privilio.app.room.faqItem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privilio.app.R;

import java.util.List;

/**
 * Shows a list of FaqItem objects in a RecyclerView, with one inflated recyclerview_item row per
 * item showing that item's getDetails() text in its textView. The list is empty until setCities
 * supplies data; each call swaps in the new list and redraws every row.
 */
public class FaqItemListAdapter extends RecyclerView.Adapter<FaqItemListAdapter.FaqItemViewHolder> {
    class FaqItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView mItemView;

        private FaqItemViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row reuses this TextView without
            // searching the layout again.
            mItemView = itemView.findViewById(R.id.textView);
        }
    }

    private final LayoutInflater mInflater;
    private List<FaqItem> mObjects;

    public FaqItemListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public FaqItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.recyclerview_item, parent, false);
        return new FaqItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FaqItemViewHolder holder, int position) {
        if (mObjects != null) {
            FaqItem current = mObjects.get(position);
            holder.mItemView.setText(current.getDetails());
        } else {
            // Covers the case of data not being ready yet.
            holder.mItemView.setText("No Word");
        }
    }

    /**
     * Keeps the caller's list by reference, not as a copy, so later changes to that list show up
     * only when rows are rebound. notifyDataSetChanged rebinds every visible row.
     */
    public void setCities(List<FaqItem> objects){
        mObjects = objects;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A list that is still null reports 0 rows.
        if (mObjects != null)
            return mObjects.size();
        else return 0;
    }
}
