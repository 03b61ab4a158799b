/*
 * Shows a RecyclerView list of AttractionMinimal rows, each as a title and an icon. Tapping a row
 * opens FragmentAttraction through MainActivity. The constructor's city id, inner city id and
 * itinerary id are passed as fragment arguments, and the city URL segment is used to build icon
 * addresses. Rows appear only after setItems supplies a list.
 */
package com.privilio.app.room.attraction;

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
import com.privilio.app.images.ImageUtils;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.MainActivity;

import java.util.List;

public class AttractionListAdapter extends RecyclerView.Adapter<AttractionListAdapter.AttractionViewHolder> {

    private Context mContext;
    private String mAppLang;
    private int mItineraryLocalId;
    private String mCityUrl;
    private int mCityId;
    private int mCityInnerId;

    class AttractionViewHolder extends RecyclerView.ViewHolder {
        private final TextView mItemView;
        private final RelativeLayout mRow;
        private final ImageView mIcon;

        private AttractionViewHolder (View itemView) {
            super(itemView);
            mItemView = (TextView) itemView.findViewById(R.id.textView);
            mRow = (RelativeLayout) itemView.findViewById(R.id.attraction_row);
            mIcon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    private final LayoutInflater mInflater;
    /**
     * Stores the caller's list reference as given; later changes to it show only after setItems or
     * another notify call.
     */
    private List<AttractionMinimal> mItems; // Cached copy of attractions

    public AttractionListAdapter(Context context,
                                 int itineraryLocalId,
                                 String cityUrl,
                                 int cityId,
                                 int cityInnerId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItineraryLocalId = itineraryLocalId;
        mCityUrl = cityUrl;
        mCityId = cityId;
        mCityInnerId = cityInnerId;
    }

    @Override
    public AttractionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_attraction, parent, false);
        return new AttractionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttractionViewHolder holder, int position) {
        // getItemCount reports zero while mItems is null.
        if (mItems != null) {
            final AttractionMinimal current = mItems.get(position);
            holder.mItemView.setText(current.getAttTitle());

            final String tag = current.getAttTitle();

            // getId returns an Integer that is unboxed here, so a row with a null id would throw
            // NullPointerException.
            final int attId = current.getId();

            holder.mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentJump(attId);
                }
            });

            String imagePath = "https://www.privilio.com/images/attractions/attraction-icons-130x130/" + mCityUrl + "/";
            String imageName = "attImg_" + current.getAttTag() + "_icon@2x.jpg";
            String imageFullUrl = imagePath + imageName;
            // A new ImageUtils is built on every bind, so no image state is shared between rows.
            ImageUtils imageUtils = new ImageUtils(mContext);
            imageUtils.go(imageFullUrl, imageName, holder.mIcon, "medium");
        } else {
            // Covers the case of data not being ready yet.
            holder.mItemView.setText("");
        }
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<AttractionMinimal> attractions){
        mItems = attractions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }

    /**
     * The target fragment receives the two city ids, the tapped attraction id and the itinerary id
     * as ints under these keys.
     */
    private void fragmentJump(int id) {
        Fragment fragment = new FragmentAttraction();
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", mCityId);
        bundle.putInt("city_inner_id", mCityInnerId);
        bundle.putInt("attraction_id", id);
        bundle.putInt("itinerary_local_id", mItineraryLocalId);
        fragment.setArguments(bundle);
        switchContent(R.id.content_frame_content, fragment);
    }

    /**
     * Does nothing when the context is null or is not a MainActivity, so in any other host a tap
     * has no effect. The fragment goes into the given container under the tag
     * "attraction_fragment".
     */
    public void switchContent(int id, Fragment fragment) {
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "attraction_fragment");
        }
    }
}
