/*
 * Shows a budget screen: a header row summarising the total budget, committed, paid, outstanding
 * and remaining amounts, with a progress bar, above a list of budget items. The total budget is a
 * long kept in shared preferences and converted through AppUtils. Once the superclass delivers the
 * city, getCityCallback picks the currency symbol and observes all budget items. Every emission
 * recomputes the header sums. Tapping the header opens the total-budget editor, and the add menu
 * item opens a new item screen.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.room.budget.BudgetItem;
import com.privilio.app.room.budget.BudgetItemListAdapter;
import com.privilio.app.room.budget.BudgetItemViewModel;
import com.privilio.app.room.city.City;
import com.privilio.app.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class FragmentBudget extends FragmentSingleSuper implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private View mHeader;
    private TextView mTotalBudget;
    private TextView mTotalCommitted;
    private TextView mTotalPaid;
    private RelativeLayout mTotalBudgetRow;
    private ImageView mDeleteButton;
    private ProgressBar mProgressBar;
    private LinearLayout mTotalBudgetLin;
    private TextView mItemTitle;
    private TextView mItemValue;
    /**
     * The raw stored value; mTotalBudgetB holds its AppUtils conversion, used for both arithmetic
     * and display.
     */
    private long mTotalBudgetL;
    private BigDecimal mTotalBudgetB;
    private AppUtils appu;
    /**
     * Used when no city c is delivered.
     */
    private String mCityCurrencySymbol = "$";
    private TextView mTotalOutstanding;
    private TextView mBudgetRemaining;

    public FragmentBudget() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ssp_content_area, container, false);
        LinearLayout mainContent = rootView.findViewById(R.id.main_content);

        mainContent.setClipToOutline(true);

        mRecyclerView = rootView.findViewById(R.id.content_recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Inflated against the RecyclerView for layout params but not attached; the view is handed
        // to the list adapter along with the references below.
        mHeader = LayoutInflater.from(mContext).inflate(R.layout.ssp_row_budget_header, mRecyclerView, false);
        mTotalBudgetLin = mHeader.findViewById(R.id.total_budget_lin);
        mTotalBudget = mHeader.findViewById(R.id.total_budget);
        mTotalCommitted = mHeader.findViewById(R.id.total_committed);
        mTotalPaid = mHeader.findViewById(R.id.total_paid);
        mTotalOutstanding = mHeader.findViewById(R.id.total_outstanding);
        mBudgetRemaining = mHeader.findViewById(R.id.budget_remaining);
        mTotalBudgetRow = mHeader.findViewById(R.id.row);
        mDeleteButton = mHeader.findViewById(R.id.delete);
        mProgressBar = mHeader.findViewById(R.id.pb);
        mItemTitle = mHeader.findViewById(R.id.item_title);
        mItemValue = mHeader.findViewById(R.id.item_value);
        // The cast requires the row's parent in the header layout to be a LinearLayout; the
        // margins are zeroed for this summary row.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mTotalBudgetRow.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mTotalBudgetRow.setLayoutParams(params);
        // This tag is what onClick matches to open the total-budget editor.
        mTotalBudgetRow.setTag("total_budget_row");

        mProgressBar.setProgressDrawable(getActivity().getDrawable(R.drawable.ssp_progress_bar_pink));

        // The summary row reuses the item row layout, so its delete control is hidden.
        mDeleteButton.setVisibility(View.GONE);
        mTotalBudgetLin.setOnClickListener(this);
        mTotalBudgetRow.setOnClickListener(this);
        super.initialise(container, rootView, this);
        appu = new AppUtils(mContext);
        mToolbarTitle.setText(R.string.budget);

        setFirebaseScreen("budget");

        return rootView;
    }

    @Override
    protected void getCityCallback(String cityWebsiteUrl, City c, City ci, boolean usePassesOnly) {
        super.getCityCallback(cityWebsiteUrl, c, ci, usePassesOnly);
        SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Defaults to 0 when never set, which sends the percentage logic below into its
        // zero-budget branch.
        mTotalBudgetL = prefs.getLong("total_budget", 0);
        mTotalBudgetB = appu.longToBigDecimal(mTotalBudgetL);
        if (c != null) {
            mCityCurrencySymbol = c.getCityCurrencySymbol();
        }
        mTotalBudget.setText("" + appu.formatPrice(mTotalBudgetB, mCityCurrencySymbol));

        final BudgetItemListAdapter adapter = new BudgetItemListAdapter(mHeader, getActivity(), mTotalBudgetL, mCityId, mCityInnerId, mCityCurrencySymbol);
        BudgetItemViewModel mBudgetViewModel = ViewModelProviders.of(getActivity()).get(BudgetItemViewModel.class);
        mBudgetViewModel.getAll().observe(this, new Observer<List<BudgetItem>>() {
            @Override
            public void onChanged(@Nullable List<BudgetItem> budgetItems) {
                // The adapter gets the list even when it is null; the header is only recomputed
                // for a non-null list.
                adapter.setItems(budgetItems);
                if (budgetItems != null) {
                    BigDecimal totalCommitted = new BigDecimal(0);
                    BigDecimal totalPaid = new BigDecimal(0);
                    for (BudgetItem bi : budgetItems) {
                        totalCommitted = totalCommitted.add(bi.getItemValueBd());
                        totalPaid = totalPaid.add(bi.getItemPaidBd());
                    }
                    BigDecimal totalPercentUsed = new BigDecimal(0);
                    BigDecimal totalProgressUsed = new BigDecimal(0);
                    // The ratio is rounded to 2 decimals before multiplying by 100, so the
                    // percentage comes out in whole steps. Example: budget 1000, committed 333
                    // gives 0.33, then 33%; committed 1234.5 gives 1.23, then 123%.
                    if (mTotalBudgetB.compareTo(new BigDecimal(0)) > 0) {
                        totalPercentUsed = totalCommitted.divide(mTotalBudgetB, 2, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
                        totalProgressUsed = totalPercentUsed;
                    } else if (totalCommitted.compareTo(new BigDecimal(0)) > 0) {
                        //budget is zero, so we can't calculate the percentage. But we don't want to show a percentage value greater than 0%
                        totalPercentUsed = new BigDecimal(0);
                        //however, the progress bar shows as over budget
                        totalProgressUsed = new BigDecimal(101);
                    }
                    // Both values are rounded to whole numbers for the label and for the int
                    // progress.
                    final int SCALE = 0;
                    totalPercentUsed = totalPercentUsed.setScale(SCALE, RoundingMode.HALF_UP);
                    totalProgressUsed = totalProgressUsed.setScale(SCALE, RoundingMode.HALF_UP);
                    String itemTitle = getResources().getString(R.string.total_budget) + " (" + totalPercentUsed.intValue() + "%)";
                    mItemTitle.setText(itemTitle);
                    mProgressBar.setProgress(totalProgressUsed.intValue());
                    // The drawable and text colour are set in both branches, so the bar turns back
                    // to pink once spending drops to 100 or below; a zero budget with positive
                    // commitments shows as 101.
                    if (totalProgressUsed.compareTo(new BigDecimal(100)) > 0) {
                        mProgressBar.setProgressDrawable(getActivity().getDrawable(R.drawable.ssp_progress_bar_red));
                        mItemValue.setTextColor(getActivity().getResources().getColor(R.color.white));
                    } else {
                        mProgressBar.setProgressDrawable(getActivity().getDrawable(R.drawable.ssp_progress_bar_pink));
                        mItemValue.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                    }
                    mTotalCommitted.setText("" + appu.formatPrice(totalCommitted, mCityCurrencySymbol));
                    mTotalPaid.setText("" + appu.formatPrice(totalPaid, mCityCurrencySymbol));
                    // Outstanding is committed minus paid. Remaining is budget minus committed and
                    // can be negative, for example 1000 - 1200 = -200.
                    BigDecimal totalOutstanding = totalCommitted.subtract(totalPaid);
                    mTotalOutstanding.setText("" + appu.formatPrice(totalOutstanding, mCityCurrencySymbol));

                    BigDecimal totalBudgetRemaining = mTotalBudgetB.subtract(totalCommitted);
                    mBudgetRemaining.setText("" + appu.formatPrice(totalBudgetRemaining, mCityCurrencySymbol));

                    mItemValue.setText("" + appu.formatPrice(totalCommitted, mCityCurrencySymbol));
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ssp_menu_budget, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.miAdd:
                fragmentJump(0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the total-budget editor with only the superclass bundle.
     */
    private void fragmentJumpBudgetTotal(int position) {
        FragmentBudgetTotal fragx = new FragmentBudgetTotal();
        Bundle args = super.buildBundle();
        fragx.setArguments(args);

        switchContent(R.id.content_frame_content, fragx);
    }

    /**
     * Opens the budget item screen with only the superclass bundle; the add menu calls this with
     * 0.
     */
    private void fragmentJump(int position) {
        FragmentBudgetItem fragx = new FragmentBudgetItem();
        Bundle args = super.buildBundle();
        fragx.setArguments(args);
        switchContent(R.id.content_frame_content, fragx);

    }
    /**
     * Both budget targets are swapped in with the same "budget_item_fragment" tag; nothing happens
     * unless mContext is a MainActivity.
     */
    public void switchContent(int id, Fragment fragment) {
        if (mContext == null)
        return;
        if (mContext instanceof MainActivity) {
            MainActivity mainAct = (MainActivity) mContext;
            mainAct.switchContent(id, fragment, "budget_item_fragment");
        }
    }

    @Override
    public void onClick(View view) {
        // Either tag opens the total-budget editor; the header row carries "total_budget_row".
        if ("total_budget".equals(view.getTag()) || "total_budget_row".equals(view.getTag())) {
            fragmentJumpBudgetTotal(0);
        } else if ("delete".equals(view.getTag())) {

        }
    }
}
