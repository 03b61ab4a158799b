/*
 * Fills RecyclerView rows from ssp_row_attraction with each category's decoded title and an icon
 * chosen from a fixed table keyed by category tag. The list arrives through setItems and can be
 * replaced whole at any time. Tapping a row builds a FragmentAttractionList whose arguments carry
 * that row's category id plus the city, inner city and itinerary ids given to the constructor. The
 * adapter then asks the hosting MainActivity to show it in content_frame_content.
 */
package com.privilio.app.room.attractionCategory;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAttractionList;
import com.privilio.app.ssp.MainActivity;

import java.util.Hashtable;
import java.util.List;

public class AttractionCategoryListAdapter extends RecyclerView.Adapter<AttractionCategoryListAdapter.AttractionCategoryViewHolder> {

    /**
     * Looks up the title text, the clickable row container and the icon once per inflated row, so
     * rebinding a recycled row skips findViewById.
     */
    class AttractionCategoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView mItemView;
        private final RelativeLayout mRow;
        private final ImageView mIcon;

        private AttractionCategoryViewHolder(View itemView) {
            super(itemView);
            mItemView = (TextView) itemView.findViewById(R.id.textView);
            mRow = (RelativeLayout) itemView.findViewById(R.id.attraction_row);
            mIcon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    private final LayoutInflater mInflater;
    private List<AttractionCategory> mItems;
    private Context mContext;
    private int mItineraryId;

    /**
     * Keys are catTag values, for example "Museums" maps to ic_museums. Tags outside this table
     * get no icon.
     */
    private Hashtable<String, Integer> icons = new Hashtable<>();

    /**
     * iid, cid and cti are stored unchanged and copied into every fragment this adapter opens, so
     * all rows lead to the same city and itinerary and differ only by category.
     */
    public AttractionCategoryListAdapter(Context context, int iid, int cid, int cti) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItineraryId = iid;
        mCityId = cid;
        mCityInnerId = cti;

        icons.put("top", R.drawable.ic_topattractions);
        icons.put("allFree", R.drawable.ic_allfreeentryattractions);
        icons.put("Attractions", R.drawable.ic_attractions);
        icons.put("DiscountsSpecialOffers", R.drawable.ic_discountsandspecialoffers);
        icons.put("ParksGardens", R.drawable.ic_parksandgardens);
        icons.put("Museums", R.drawable.ic_museums);
        icons.put("BusTours", R.drawable.ic_bustours);
        icons.put("RestaurantsEntertainment", R.drawable.ic_restaurantsandentertainment);
        icons.put("SightseeingCruises", R.drawable.ic_sightseeingcruises);
        icons.put("WalkingTours", R.drawable.ic_walkingtours);
        icons.put("BikeToursMore", R.drawable.ic_biketoursandmore);
        icons.put("SeaSand", R.drawable.ic_seasand);
        icons.put("ShuttleServices", R.drawable.ic_shuttleservices);
        icons.put("CulinaryWalkingTours", R.drawable.ic_culinairywalkingtours);
    }
    private int mCityId;
    private int mCityInnerId;

    @Override
    public AttractionCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_attraction, parent, false);
        return new AttractionCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttractionCategoryViewHolder holder, int position) {
        if (mItems != null) {
            AttractionCategory current = mItems.get(position);
            holder.mItemView.setText(current.getCatTitle());

            // Copied into a final local so the anonymous listener captures this row's id. The
            // listener is replaced on every bind, so a recycled holder never opens the category it
            // showed before.
            final int catId=current.getId();
            holder.mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentJump(catId);
                }
            });

            // Only tags present in icons set an image. The ImageView is cleared for other
            // tags.
            if (icons.containsKey(current.getCatTag())) {
                holder.mIcon.setImageResource(icons.get(current.getCatTag()));
            } else {
                holder.mIcon.setImageDrawable(null);
            }

        } else {
            // Covers the case of data not being ready yet.
            holder.mItemView.setText("");
        }
    }

    /**
     * Swaps in the new list reference and redraws every row. Passing null empties the view, since
     * getItemCount then reports 0.
     */
    public void setItems(List<AttractionCategory> categories){
        mItems = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }

    /**
     * The argument keys must match the ones FragmentAttractionList reads. Only att_cat_id varies
     * between rows.
     */
    private void fragmentJump(int catid) {

        Fragment newFragment = new FragmentAttractionList();
        Bundle args = new Bundle();
        args.putInt("city_id", mCityId);
        args.putInt("city_inner_id", mCityInnerId);
        args.putInt("att_cat_id", catid );
        args.putInt("itinerary_local_id", mItineraryId );
        newFragment.setArguments(args);
        switchContent(R.id.content_frame_content, newFragment);
    }

    /**
     * Does nothing unless the context is a MainActivity; with any other context, or null, a tap
     * has no effect.
     */
    public void switchContent(int id, Fragment fragment) {
        if(mContext==null) return;

        if (mContext instanceof MainActivity) {
            MainActivity mainAct = (MainActivity) mContext;
            mainAct.switchContent(id, fragment, "whatever");
        }
    }
}
