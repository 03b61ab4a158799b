/*
 * Edits the single overall budget figure, which is kept in the private MyPrefsFile preferences
 * under total_budget as a long produced by AppUtils. onCreateView nests the budget form into the
 * shared layout and creates appUtils. getCityCallback then binds the field and the save button.
 * When a City is present it also sets a currency hint and loads the stored value. Save runs
 * getErrors, writes the converted value and closes the screen with a back press.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.privilio.app.R;
import com.privilio.app.room.budget.BudgetItemViewModel;
import com.privilio.app.room.city.City;
import com.privilio.app.utils.AppUtils;

import java.math.BigDecimal;

public class FragmentBudgetTotal extends FragmentSingleSuper {

    protected TextInputLayout vInputLayoutItemTotal;
    protected EditText mTotalBudgetEditText;
    private Button itemEditSaveBttn;

    private View mRootView;
    BudgetItemViewModel mViewModel;

    /**
     * saveItem and populateItem need this for the long and BigDecimal conversions, and it is
     * assigned only in onCreateView.
     */
    AppUtils appUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view returned by the superclass is discarded; the fragment returns its own inflated
        // root instead.
        super.onCreateView(inflater, container, savedInstanceState);
        this.mRootView =    inflater.inflate(R.layout.ssp_content_area_single, container, false);
        LinearLayout main_content = (LinearLayout) mRootView.findViewById(R.id.main_content_outer);

        main_content.setClipToOutline(true);

        inflater.inflate(R.layout.ssp_budget_total, (LinearLayout) mRootView.findViewById(R.id.main_content), true);

        super.initialise(container, mRootView, this);
        appUtils = new AppUtils(mContext);

        mToolbarTitle.setText(R.string.total_budget);
        this.mViewModel = ViewModelProviders.of(this.getActivity()).get(BudgetItemViewModel.class);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFirebaseScreen("budget/total");

        return this.mRootView;
    }

    @Override
    protected void getCityCallback(String shortName, City fullCity, City countryCity, boolean isFinished) {
        super.getCityCallback(shortName, fullCity, countryCity, isFinished);
        this.vInputLayoutItemTotal = mRootView.findViewById(R.id.input_layout_item_total);
        this.mTotalBudgetEditText = mRootView.findViewById(R.id.total_budget_edittext);
        this.itemEditSaveBttn = mRootView.findViewById(R.id.confirm);

        // Unlike the hint and the stored value, the save handler is attached even when no City is
        // given.
        itemEditSaveBttn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String total = mTotalBudgetEditText.getText().toString().trim();
                boolean errors = getErrors();
                if(!errors) {
                    saveItem(total);
                    getActivity().onBackPressed();
                }
            }
        });

        if(fullCity != null) {
            String string = getResources().getString(R.string.total_budget);
            string += " (" + fullCity.getCityCurrencySymbol() + ")";
            vInputLayoutItemTotal.setHint(string);

            this.populateItem();
        }
    }

    protected void saveItem(String total) {
        BigDecimal itemTotal = new BigDecimal(total);
        // The value is stored as a long through AppUtils and read back with longToBigDecimal in
        // populateItem, so the two conversions must stay paired.
        long lTotal = appUtils.bigDecimalToLong(itemTotal);

        SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("total_budget", lTotal);
        // commit writes synchronously, so the value is stored before onBackPressed closes the
        // screen.
        editor.commit();
    }

    /**
     * Returns true if the budget text is empty, longer than 12 characters, or not parseable as a
     * decimal. There is no paid-versus-total check here.
     */
    private boolean getErrors() {
        Drawable exclaim = getResources().getDrawable(R.drawable.exclaimation_mark);
        exclaim.setBounds(new Rect(0, 0, 30, 30));

        boolean errored = false;

        if(mTotalBudgetEditText.getText().toString().trim().length() > 12
                || mTotalBudgetEditText.getText().toString().trim().length() < 1
                ) {
            mTotalBudgetEditText.setError(
                    getResources().getString(R.string.budget_item_total_error), exclaim);
            errored = true;
        }

        try {
            // Runs regardless of the length check, so empty text fails both checks and is marked
            // twice with the same message.
            new BigDecimal(mTotalBudgetEditText.getText().toString().trim());
        } catch (Exception e) {
            mTotalBudgetEditText.setError(
                    getResources().getString(R.string.budget_item_total_error), exclaim);
            errored = true;
        }

        return errored;
    }

    protected void populateItem() {
        SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Falls back to 0 when no budget has been saved, so the field then shows the conversion of
        // 0.
        long budget = prefs.getLong("total_budget", 0);

        BigDecimal itemTotal = appUtils.longToBigDecimal(budget);
        mTotalBudgetEditText.setText(itemTotal.toString());
    }
}
