/*
 * Shows NavItem rows in a RecyclerView and opens a fragment in the hosting MainActivity when a row
 * is tapped. The list arrives through setNavItems, which replaces the held list and redraws every
 * row; until then the adapter reports zero rows. Each bound row gets a click listener that passes
 * its position to fragmentJump, which picks the fragment and hands it to switchContent.
 */
package com.privilio.app.room.navItem;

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
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.FragmentAttractionList;
import com.privilio.app.ssp.MainActivity;

import java.util.List;

public class NavItemListAdapter extends RecyclerView.Adapter<NavItemListAdapter.NavItemViewHolder> {

    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Held by reference and set only through setNavItems.
     */
    private List<NavItem> mNavItems;


    public NavItemListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public NavItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = mInflater.inflate(R.layout.recyclerview_item, parent, false);
        return new NavItemViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(NavItemViewHolder holder, final int position) {
        if (mNavItems != null) {
            NavItem current = mNavItems.get(position);
            holder.itemView.setText(current.getDetails());
            // The listener captures the position given at bind time, so a tap reports the position
            // the row had when it was last bound.
            holder.mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragmentJump(position);
                }
            });
        } else {
            holder.itemView.setText("No Word");
        }
    }

    public void setNavItems(List<NavItem> words){
        mNavItems = words;
        notifyDataSetChanged();
    }

    // mNavItems is null until setNavItems() has been called.
    @Override
    public int getItemCount() {
        if (mNavItems != null)
            return mNavItems.size();
        else return 0;
    }

    class NavItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemView;
        private final RelativeLayout mRow;

        private NavItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView.findViewById(R.id.textView);
            mRow = itemView.findViewById(R.id.attraction_row);
        }
    }

    private void fragmentJump(int position){
        Fragment fragment = new FragmentAttraction();
        Bundle args = new Bundle();
        // Only position 1 opens the list fragment and receives an attraction_id argument of 1. Any
        // other position, such as 0 or 2, opens FragmentAttraction with no arguments, because args
        // is attached only inside this branch.
        if(position==1) {
            fragment = new FragmentAttractionList();
            args.putInt("attraction_id", position);
            fragment.setArguments(args);
        }

        switchContent(R.id.content_frame_content, fragment);
    }

    public void switchContent(int id, Fragment fragment) {

        // Nothing happens when the context is null or is not a MainActivity; otherwise the swap
        // goes to MainActivity.switchContent with a fixed tag.
        if(mContext == null)
            return;

        if(mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)mContext;
            mainActivity.switchContent(id, fragment, "whatever");
        }

    }
}
