/*
 * Shows passes in a RecyclerView, one row each with product title, voucher number and localised
 * purchase date. setItems supplies the list and onBindViewHolder fills the rows. A click flows
 * through fragmentJump and createPass to switchContent, which hands a new FragmentPass to
 * MainActivity. The city ids given to the constructor are copied into every fragment opened.
 */
package com.privilio.app.room.pass;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentPass;
import com.privilio.app.ssp.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PassListAdapter extends RecyclerView.Adapter<PassListAdapter.PassViewHolder> {

    private Context mContext;
    private List<Pass> mItems; //cached copy of passes
    private final LayoutInflater mInflater;
    /**
     * Passed unchanged to FragmentPass as city_id, while mCityInnerId goes as city_inner_id.
     */
    private int mCityId;
    private int mCityInnerId;

    class PassViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRow;
        private final TextView mProductTitle;
        private final TextView mPassId;
        private final TextView mDatePurchased;

        private PassViewHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.pass_row);
            mProductTitle = itemView.findViewById(R.id.product_title);
            mPassId = itemView.findViewById(R.id.pass_id);
            mDatePurchased = itemView.findViewById(R.id.date_purchased);
        }
    }

    public PassListAdapter(Context context, int cityId, int cityInnerId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCityId = cityId;
        mCityInnerId = cityInnerId;
    }

    @Override
    public PassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_row_pass, parent, false);
        return new PassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PassViewHolder holder, int position) {
        // Skips binding while no list is set; getItemCount returns 0 in that state.
        if (mItems != null) {
            Pass current = mItems.get(position);
            // Captured as final so the click listener opens the pass that this row showed when it
            // was bound.
            final String voucherId = current.getVoucherId();
            holder.mProductTitle.setText(current.getProduct().getProductTitle());
            String passId = mContext.getResources().getString(R.string.pass_no) + " " + voucherId;
            holder.mPassId.setText(passId);

            // Order dates are read as day/month/year with a 24-hour time. Any parse failure,
            // including a null date, falls back to the current time.
            SimpleDateFormat pchFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date purchaseDate;
            try {
                purchaseDate = pchFormat.parse(current.getOrderDate());
            } catch (Exception e) {
                purchaseDate = new Date();
            }

            // Lets the platform order weekday, day, short month and year for the device locale, so
            // the same date prints differently per region.
            String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMMyyyy");
            java.text.DateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

            String dateDue = mContext.getResources().getString(R.string.date_purchased) + " ";
            dateDue += sdf.format(purchaseDate);
            holder.mDatePurchased.setText(dateDue);

            holder.mRow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    fragmentJump(voucherId);
                }
            });
        }
    }

    /**
     * Replaces the whole list and redraws every row, since no diffing is done.
     */
    public void setItems(List<Pass> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mItems != null) {
            return mItems.size();
        } else {
            return 0;
        }
    }

    private void fragmentJump(String voucherId) {
        switchContent(R.id.content_frame_content, createPass(voucherId));
    }

    /**
     * The bundle keys are city_id, city_inner_id and voucher_id, built from the city prefix, and
     * FragmentPass must read the same keys.
     */
    private Fragment createPass(String voucherId) {
        String prefix = "city";
        Fragment fragment = null;
        fragment = new FragmentPass();

        Bundle bundle = new Bundle();

        bundle.putInt(prefix + "_id", mCityId);
        bundle.putInt(prefix + "_inner_id", mCityInnerId);
        bundle.putString("voucher_id", voucherId);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing when the context is null or not a MainActivity, so the click has no effect
     * there. Otherwise the fragment goes to MainActivity with the tag pass_fragment.
     */
    public void switchContent(int id, Fragment fragment) {
        if (mContext == null)
            return;

        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "pass_fragment");
        }
    }
}
