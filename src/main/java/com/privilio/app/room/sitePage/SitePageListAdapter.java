/*
 * Shows site pages as tappable title rows in a RecyclerView and opens the matching screen when one
 * is tapped. setItems filters the list it receives, either down to the terms, refund and privacy
 * pages or to everything but the prices page, then redraws, and binding reads from that filtered
 * copy. A tap builds a fragment chosen by the page tag, attaches city and page ids as arguments,
 * and asks the hosting MainActivity to show it in the content frame.
 */
package com.privilio.app.room.sitePage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentFaqCategories;
import com.privilio.app.ssp.FragmentPrices;
import com.privilio.app.ssp.FragmentWebView;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;

import java.util.ArrayList;
import java.util.List;

public class SitePageListAdapter extends RecyclerView.Adapter<SitePageListAdapter.SitePageViewHolder> {

    private Context mContext;

    private final LayoutInflater mInflater;
    /**
     * Null until setItems runs; until then getItemCount reports 0 and onBindViewHolder draws
     * nothing.
     */
    private List<SitePage> mItems; // Cached copy of items
    private int mCityId;
    private int mCityInnerId;
    /**
     * Chooses which of the two filters setItems applies; fixed at construction.
     */
    private boolean mTermsPrivacyRefundOnly;

    class SitePageViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTitleView;
        private final RelativeLayout mRow;

        private SitePageViewHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.attraction_row);
            mTitleView = itemView.findViewById(R.id.textView);
        }
    }

    public SitePageListAdapter(@NonNull Context context, int cityId, int cityInnerId, boolean termsPrivacyRefundOnly) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCityId = cityId;
        mCityInnerId = cityInnerId;
        mTermsPrivacyRefundOnly = termsPrivacyRefundOnly;
    }

    @Override
    public SitePageViewHolder onCreateViewHolder(ViewGroup parent,
                                                                         int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_city_row, parent, false);
        return new SitePageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SitePageViewHolder holder, int position) {
        if (mItems != null) {
            final SitePage currentItem = mItems.get(position);
            holder.mTitleView.setText(currentItem.getPageTitle());
            // Read into locals so the click listener captures this row's id and tag as they were
            // at bind time, not whatever the recycled holder shows later.
            int sitePageId = currentItem.getId();
            String sitePageTag = currentItem.getPageTag();

            holder.mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Slog.d("SSP", "pageTag: " + sitePageTag);
                    fragmentJump(sitePageId, sitePageTag);
                }
            });
        }
    }

    public void setItems(List<SitePage> items){
        List<SitePage> PageList = new ArrayList();

        for (int i = 0; i<items.size();i++){
            SitePage item = items.get(i);
            // These tag matches are exact and case-sensitive, so a tag such as termsconditions is
            // dropped.
            if (mTermsPrivacyRefundOnly) {
                if ("TermsConditions".equals(item.getPageTag())
                        || "RefundPolicy".equals(item.getPageTag())
                        || "PrivacyPolicy".equals(item.getPageTag())) {
                    PageList.add(item);
                }
            } else {
                // Hide the prices
                if (!"prices".equals(item.getPageTag().toLowerCase())) {
                    PageList.add(item);
                }
            }
        }

        // Replaces the cached list wholesale and redraws every row, since no per-item diff is
        // computed.
        mItems = PageList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }

    private void fragmentJump(int sitePageId, String pageTag){
        // The web view fragment is the default for any tag other than faq or prices, compared
        // case-insensitively; for example a tag of FAQ opens the FAQ categories screen.
        Fragment fragment = new FragmentWebView();

        if ( "faq".equals(pageTag.toLowerCase())){
            fragment = new FragmentFaqCategories();
        } else if ("prices".equals(pageTag.toLowerCase())) {
            fragment = new FragmentPrices();
        }

        // Every target fragment gets the same three integer arguments under these keys, whichever
        // type was chosen.
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", mCityId);
        bundle.putInt("city_inner_id", mCityInnerId);
        bundle.putInt("site_page_id", sitePageId);
        fragment.setArguments(bundle);
        switchContent(R.id.content_frame_content, fragment);
    }

    /**
     * Does nothing unless the context is a MainActivity; every fragment is passed on with the same
     * web_view_fragment tag.
     */
    public void switchContent(int id, Fragment fragment ) {
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "web_view_fragment");
        }
    }
}
