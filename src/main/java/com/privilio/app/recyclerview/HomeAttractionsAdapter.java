/*
 * Feeds a RecyclerView with one fixed header view followed by a tile per attraction taken from
 * setAttractions. Each bind formats the adult price through AppUtils, loads the attraction's large
 * main image through ImageUtils, and sets a tap that builds FragmentAttraction and hands it to
 * MainActivity.switchContent. The list stays null until setAttractions runs, so until then
 * getItemCount reports only the header and no item position is bound. Both city ids given to the
 * constructor go unchanged into every attraction fragment's arguments.
 */
package com.privilio.app.recyclerview;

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
import com.privilio.app.room.AttractionImage.AttractionImage;
import com.privilio.app.room.attraction.AttractionMinimal;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.utils.AppUtils;

import java.util.List;

/**
 * Home grid of a single city: the header at position 0, then one tile per attraction with its
 * image, title and adult price. A tap opens the attraction.
 */
public class HomeAttractionsAdapter extends RecyclerView.Adapter<HomeAttractionsAdapter.AttractionViewHolder> {

    /**
     * getItemViewType returns HEADER for position 0 and ITEM for every other position, and
     * onCreateViewHolder uses the type to choose between wrapping mHeader and inflating a row.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    /**
     * Wraps the header as well as the tiles; its fields are read only past the header check in
     * onBindViewHolder, so the header view does not need these ids.
     */
    class AttractionViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRow;
        private final ImageView mIcon;
        private final TextView mTitle;

        private AttractionViewHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.attraction_row);
            mIcon = itemView.findViewById(R.id.icon);
            mTitle = itemView.findViewById(R.id.textView);
        }
    }

    private final LayoutInflater mInflater;
    private Context mContext;
    /**
     * The same View instance is wrapped each time a header holder is created; it is never inflated
     * here.
     */
    private View mHeader;
    private int mCityId;
    private int mCityInnerId;
    private String mCurrencySymbol;
    private AppUtils appu;
    /**
     * Null until setAttractions is called, then replaced as a whole on each call.
     */
    private List<AttractionMinimal> mAttractions;

    public HomeAttractionsAdapter(View header, Context context, int cityId, int cityInnerId, String currencySymbol) {
        mHeader = header;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCityId = cityId;
        mCityInnerId = cityInnerId;
        mCurrencySymbol = currencySymbol;
        appu = new AppUtils(context);
    }

    @Override
    public AttractionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header is the caller's ready-made view, so parent is not used for it.
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            return new AttractionViewHolder(mHeader);
        }
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View itemView = mInflater.inflate(R.layout.ssp_row_attraction, parent, false);
        return new AttractionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttractionViewHolder holder, int position) {
        if (isHeader(position)) {
            return;
        }
        // Positions are list indexes shifted by one because of the header.
        AttractionMinimal current = mAttractions.get(position - 1);
        // Copied into a final local so the click listener below can capture it.
        final int attId = current.getId();

        // A positive adult price is formatted with the city's currency symbol; a price of 0 or
        // less falls back to the attraction's own price string, which may be null.
        String price = current.getAttNormalPriceAdult() > 0
                ? appu.formatPrice(current.getAttNormalPriceAdult(), mCurrencySymbol)
                : current.getAttPriceString();
        // With a price, the tile shows the title and the price on two lines; with a null price,
        // only the title.
        holder.mTitle.setText(price != null ? current.getAttTitle() + "\n" + price : current.getAttTitle());

        // Only the first image whose size is "attImgMainLarge" is loaded; the break skips any
        // later match.
        if (current.getAttImages() != null) {
            for (AttractionImage image : current.getAttImages()) {
                if ("attImgMainLarge".equals(image.getImageSize())) {
                    // Every ".." in the stored path is removed before the site host is prefixed,
                    // so "../uploads/a.jpg" becomes "/uploads/a.jpg" after the host.
                    String imageFullPath = "https://www.privilio.com" + image.getImagePath().replace("..", "");
                    new ImageUtils(mContext).go(imageFullPath, image.getImageName(), holder.mIcon, "medium");
                    break;
                }
            }
        }

        // Set again on every bind, so a recycled row opens the attraction it now shows and not the
        // one it showed before.
        holder.mRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentJump(attId);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    /**
     * notifyDataSetChanged rebinds every position, since the whole list may differ.
     */
    public void setAttractions(List<AttractionMinimal> attractions) {
        mAttractions = attractions;
        notifyDataSetChanged();
    }

    // The header is shown even before the attractions arrive.
    @Override
    public int getItemCount() {
        return mAttractions != null ? mAttractions.size() + 1 : 1;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    /**
     * Builds the attraction fragment's arguments under the keys "city_id", "city_inner_id" and
     * "attraction_id". If the context is not a MainActivity, the fragment is built and nothing is
     * shown.
     */
    private void fragmentJump(int attractionId) {
        Fragment fragment = new FragmentAttraction();
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", mCityId);
        bundle.putInt("city_inner_id", mCityInnerId);
        bundle.putInt("attraction_id", attractionId);
        fragment.setArguments(bundle);

        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).switchContent(R.id.content_frame_content, fragment, "attraction_fragment");
        }
    }
}
