/*
 * Shows budget items in a RecyclerView with a fixed header view at position 0. Each item row shows
 * its title, its share of the total budget as a percentage, its formatted value, and a progress
 * bar that turns red above 100. setItems replaces the cached list and redraws it. Tapping a row
 * opens the item's detail fragment through MainActivity. The delete button stores the row's id in
 * a shared field, and a Yes in the confirmation dialog passes that id to the view model.
 */
package com.privilio.app.room.budget;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentBudgetItem;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;
import com.privilio.app.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class BudgetItemListAdapter
        extends RecyclerView.Adapter<BudgetItemListAdapter.BudgetItemViewHolder> {

    private Context mContext;
    private final LayoutInflater mInflater;
    private final View header;
    private List<BudgetItem> mObjects; // Cached copy of budget items
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    private AppUtils appu;
    private long totalBudget;
    private int mCityId;
    private int mCityInnerId;
    private String mCityCurrencySymbol;

    /**
     * Carries the id from the delete button that opened the dialog to dialogClickListener. Every
     * delete tap overwrites it, so the dialog acts on the most recent tap.
     */
    private int deleteId = 0;

    class BudgetItemViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRow;
        private final TextView mItemTitle;
        private final TextView mItemValue;
        private final ProgressBar mProgressBar;
        private final ImageView mDeleteButton;

        private BudgetItemViewHolder(View itemView) {
            super(itemView);
            mRow = (RelativeLayout) itemView.findViewById(R.id.row);
            mItemTitle = (TextView) itemView.findViewById(R.id.item_title);
            mItemValue = (TextView) itemView.findViewById(R.id.item_value);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.pb);
            mDeleteButton = (ImageView) itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Throws IllegalArgumentException when headerView is null, because the header holder wraps
     * that view directly. budget is the denominator for every row's percentage.
     */
    public BudgetItemListAdapter(View headerView, Context context, long budget,
                                 int cityId, int cityInnerId, String currencySymbol) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        if (headerView == null) {
            throw new IllegalArgumentException("header may not be null");
        }
        header = headerView;
        this.totalBudget = budget;
        appu = new AppUtils(mContext);
        mCityId = cityId;
        mCityInnerId = cityInnerId;
        mCityCurrencySymbol = currencySymbol;
    }

    @Override
    public BudgetItemListAdapter.BudgetItemViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // The header view passed to the constructor is wrapped as it is, while every other view
        // type inflates a new row layout.
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            return new BudgetItemListAdapter.BudgetItemViewHolder(header);
        }
        View itemView = mInflater.inflate(R.layout.ssp_budget_item_row, parent, false);
        return new BudgetItemListAdapter.BudgetItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BudgetItemListAdapter.BudgetItemViewHolder holder, int position) {
        // Nothing is bound until setItems has supplied a list, and position 0 returns early so the
        // header stays as the caller built it.
        if (mObjects != null) {
            int progress = 0;
            String title;
            BigDecimal bd, tb;
            long val;
            int percent = 0;

            if (isHeader(position)) {
                return;
            }
            Slog.d("SSP position", position + " mObjects.size() " + mObjects.size());
            final BudgetItem item = mObjects.get(position);
            val = item.getItemValue();
            Slog.d("SSP item", item.getTitle());
            bd = appu.longToBigDecimal(val);
            tb = appu.longToBigDecimal(totalBudget);
            // With a positive total, percent is the ratio rounded half-up to two places, times
            // 100. For converted values 25.50 and 100.00, 0.255 becomes 0.26 and then 26.
            if (tb.compareTo(new BigDecimal(0)) > 0) {
                // find percentage
                percent = bd.divide(tb, 2, RoundingMode.HALF_UP)
                        .multiply(new BigDecimal(100)).intValue();
                progress = percent;
            } else {
                // With a zero or negative total, any positive value sets progress to 101, so the
                // red branch below is taken while the label still shows 0%.
                if (bd.compareTo(new BigDecimal(0)) > 0) {
                    progress = 101;
                }
            }
            // This final copy is captured by both click listeners below.
            final int itemId = item.getId();
            title = item.getTitle();
            // determine title of row
            if (itemId == -1) {
                // An id of -1 marks the row that shows the total budget, so the stored title is
                // replaced by the localized label.
                title = mContext.getResources().getString(R.string.total_budget);
            }
            // show title and percentage
            holder.mItemTitle.setText(title + " (" + percent + "%)");
            // show the value
            holder.mItemValue.setText("" + appu.formatPrice(item.getItemValueBd(),
                    mCityCurrencySymbol));
            // set progress on progress bar
            holder.mProgressBar.setProgress(progress);

            // check if we're over 100% of the budget value
            // if so, set the progress bar to red
            if (progress > 100) {
                // Each branch sets both the drawable and the text colour, because a recycled
                // holder keeps whatever its previous binding set.
                holder.mProgressBar.setProgressDrawable(
                        mContext.getDrawable(R.drawable.ssp_progress_bar_red));
                holder.mItemValue.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                // otherwise leave it as blue.
                holder.mProgressBar.setProgressDrawable(
                        mContext.getDrawable(R.drawable.ssp_progress_bar_blue));
                holder.mItemValue.setTextColor(mContext.getResources().getColor(
                        R.color.colorPrimary));
            }
            holder.mRow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragmentJump(itemId);
                    }
                });
            // add an on click listener to the delete button
            holder.mDeleteButton.setTag(itemId);
            // The id is read back from the view's tag as a string when the button is tapped,
            // parsed, and kept in deleteId for the dialog's listener.
            holder.mDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // confirm delete
                    String tag = view.getTag().toString();
                    deleteId = Integer.parseInt(tag);
                    new AlertDialog.Builder(mContext)
                            .setMessage(R.string.delete_item_sure)
                            .setPositiveButton(R.string.yes, dialogClickListener)
                            .setNegativeButton(R.string.no, dialogClickListener).show();
                }
            });
        }
    }

    /**
     * setItems
     *
     * @param things the budget items to show
     */
    public void setItems(List<BudgetItem> things) {
        // The list is stored as given, not copied, and notifyDataSetChanged redraws every row.
        mObjects = things;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return ITEM_VIEW_TYPE_HEADER;
        }
        return ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before the first setItems call, so nothing is shown until data arrives.
        if (mObjects != null) {
            return mObjects.size();
        } else {
            return 0;
        }
    }

    /**
     * Puts the item id and both city ids into the new fragment's arguments, then swaps the
     * fragment into the content frame.
     */
    private void fragmentJump(int itemId) {
        Fragment fragment = new FragmentBudgetItem();
        Bundle args = new Bundle();
        args.putInt("item_id", itemId);
        args.putInt("city_id", mCityId);
        args.putInt("city_inner_id", mCityInnerId);
        fragment.setArguments(args);
        switchContent(R.id.content_frame_content, fragment);
    }

    public void switchContent(int id, Fragment fragment) {
        // Does nothing when the context is null or is not a MainActivity; otherwise MainActivity
        // performs the swap under the budget_item_fragment tag.
        if (mContext == null) {
            return;
        }
        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "budget_item_fragment");
        }

    }

    /**
     * Only the positive button acts. The view model is looked up by casting the context to
     * FragmentActivity, so the adapter needs such an activity, and deleteId is read at click time.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    //Yes button clicked
                    ViewModelProviders.of((FragmentActivity) mContext)
                            .get(BudgetItemViewModel.class)
                            .deleteItem(deleteId);
                    break;
            }
        }
    };

    /**
     * Only position 0 counts as the header; getItemViewType and onBindViewHolder both depend on
     * this.
     */
    public boolean isHeader(int position) {
        if (position == 0) {
            return true;
        }
        return false;
    }
}
