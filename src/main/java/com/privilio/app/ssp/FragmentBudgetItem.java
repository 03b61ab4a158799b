/*
 * Lets the user add or edit one budget item: a title, a total amount and a paid amount.
 * onCreateView builds the view by nesting the item form inside a shared single-content layout. The
 * fields, hints and button handlers are bound later, in getCityCallback, and only when a City is
 * supplied. On save, getErrors validates all three fields, saveItem converts the amounts to whole
 * cents and inserts or updates through the activity-scoped BudgetItemViewModel, and a back press
 * closes the screen. When the bundle carries an item id above zero, populateItem fills the form
 * from the view model.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.room.budget.BudgetItem;
import com.privilio.app.room.budget.BudgetItemViewModel;
import com.privilio.app.room.city.City;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FragmentBudgetItem extends FragmentSingleSuper {

    protected TextInputLayout vInputLayoutItemTotal;
    protected TextInputLayout vInputLayoutTotalPaid;
    protected TextInputEditText mItemTitleText;
    protected TextInputEditText itemTotalText;
    protected TextInputEditText itemPaidText;
    protected EditText mTotalBudgetEditText;
    private Button itemEditSaveBttn;
    private Button itemEditDeleteBttn;

    protected ImageView itemTitleSelect;
    private View mRootView;
    /**
     * Zero means a new item and a positive value means an existing item is being edited; it is
     * read from the bundle in getCityCallback.
     */
    private int mItemId = 0;
    /**
     * Obtained with the activity as scope, so other fragments of the same activity that request
     * BudgetItemViewModel get this same instance.
     */
    BudgetItemViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);
        mViewModel = ViewModelProviders.of(this.getActivity()).get(BudgetItemViewModel.class);
        LinearLayout main_content = (LinearLayout) mRootView.findViewById(R.id.main_content_outer);

        // Clips the nested content to the outline of the outer container.
        main_content.setClipToOutline(true);

        // The item form is attached inside main_content, which is why its views are later looked
        // up through mRootView.
        inflater.inflate(R.layout.ssp_budget_item, (LinearLayout) mRootView.findViewById(R.id.main_content), true);
        super.initialise(container, mRootView, this);
        mToolbarTitle.setText(R.string.item_details);

        // Resizes the window for the soft keyboard so the form fields and save button stay
        // reachable while typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFirebaseScreen("budget/add-edit");

        return this.mRootView;
    }

    @Override
    protected void getCityCallback(String shortName, City fullCity, City countryCity, boolean isFinished) {
        super.getCityCallback(shortName, fullCity, countryCity, isFinished);
        this.vInputLayoutItemTotal = mRootView.findViewById(R.id.input_layout_item_total);
        this.vInputLayoutTotalPaid = mRootView.findViewById(R.id.input_layout_total_paid);
        this.mItemTitleText = mRootView.findViewById(R.id.item_title_edittext);
        this.itemTotalText = mRootView.findViewById(R.id.item_total_edittext);
        this.itemPaidText = mRootView.findViewById(R.id.total_paid_edittext);
        this.itemTitleSelect = mRootView.findViewById(R.id.item_title_select);
        this.itemEditSaveBttn = mRootView.findViewById(R.id.confirm);
        this.itemEditDeleteBttn = mRootView.findViewById(R.id.delete);

        try {
            // Any exception here, such as a NullPointerException when mBundle is null, leaves
            // mItemId at 0, and the screen then behaves as add-new.
            this.mItemId = this.mBundle.getInt("item_id", 0);
        } catch (Exception e) {
            this.mItemId = 0;
        }

        // Without a city this method sets no hints, attaches no click handlers and loads nothing
        // into the form.
        if(fullCity != null) {
            String string = getResources().getString(R.string.item_total);
            string += " (" + fullCity.getCityCurrencySymbol() + ")";
            String string2 = getResources().getString(R.string.total_paid);
            string2 += " (" + fullCity.getCityCurrencySymbol() + ")";

            vInputLayoutItemTotal.setHint(string);
            vInputLayoutTotalPaid.setHint(string2);

            itemTitleSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showItemTitlePickerDialog(mItemTitleText);
                }
            });

            itemEditSaveBttn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String title = mItemTitleText.getText().toString().trim();
                    String total = itemTotalText.getText().toString().trim();
                    String paid = itemPaidText.getText().toString().trim();

                    // The texts are read first, but saving and closing only happen when getErrors
                    // reports nothing; otherwise the screen stays open with the errors shown.
                    boolean errors = getErrors();
                    if(!errors) {
                        saveItem(mItemId, title, total, paid);
                        getActivity().onBackPressed();
                    }
                }
            });

            // Hidden whether adding or editing, so items cannot be deleted from this screen.
            itemEditDeleteBttn.setVisibility(View.GONE);
            populateItem();
        }
    }

    /**
     * Both strings must already have passed getErrors, because new BigDecimal throws
     * NumberFormatException on text it cannot parse.
     */
    protected void saveItem(int item_id, String title, String total, String paid) {
        BigDecimal itemTotal = new BigDecimal(total);
        BigDecimal itemPaid = new BigDecimal(paid);

        // Rounds up to two decimal places before the conversion to cents: 12.341 becomes 12.35 and
        // then 1235, while -1.005 becomes -1.00.
        itemTotal = itemTotal.setScale(2, RoundingMode.CEILING);
        itemPaid = itemPaid.setScale(2, RoundingMode.CEILING);

        // Amounts are stored as whole cents
        long lTotal = itemTotal
                .multiply(new BigDecimal(100))
                .longValue();

        long lPaid = itemPaid
                .multiply(new BigDecimal(100))
                .longValue();

        // Branches on the mItemId field: a positive id updates that stored item, and otherwise a
        // new item without an id is inserted.
        if(this.mItemId > 0) {
            BudgetItem item =  new BudgetItem(this.mItemId, title, lTotal, lPaid);
            mViewModel.updateItem(item);
        } else {
            BudgetItem item =  new BudgetItem(title, lTotal, lPaid);
            mViewModel.insert(item);
        }
    }

    /**
     * Returns true if any field is invalid. Every check runs, so all failing fields are marked at
     * once. The title must be 1–100 characters after trimming. Each amount must be 1–12 characters
     * and parse as a decimal.
     */
    private boolean getErrors() {
        // The same 30-by-30 pixel icon is shown beside every field error.
        Drawable exclaim = getResources().getDrawable(R.drawable.exclaimation_mark);
        exclaim.setBounds(new Rect(0, 0, 30, 30));

        boolean errored = false;

        if(mItemTitleText.getText().toString().trim().length() > 100
            || mItemTitleText.getText().toString().trim().length() < 1
            ) {
            mItemTitleText.setError(
                    getResources().getString(R.string.title_error), exclaim);
            errored = true;
        }

        if(itemTotalText.getText().toString().trim().length() > 12
            || itemTotalText.getText().toString().trim().length() < 1
            ) {
            itemTotalText.setError(
                    getResources().getString(R.string.budget_item_total_error), exclaim);
            errored = true;
        }

        if(itemPaidText.getText().toString().trim().length() > 12
            || itemPaidText.getText().toString().trim().length() < 1
            ) {
            itemPaidText.setError(
                    getResources().getString(R.string.budget_item_total_error), exclaim);
            errored = true;
        }

        // This runs even when the length check already failed, so empty text fails both checks and
        // is marked twice with the same message.
        try {
            new BigDecimal(itemTotalText.getText().toString().trim());
        } catch (Exception e) {
            itemTotalText.setError(
                    getResources().getString(R.string.budget_item_total_error), exclaim);
            errored = true;
        }

        try {
            new BigDecimal(itemPaidText.getText().toString().trim());
        } catch (Exception e) {
            itemPaidText.setError(
                    getResources().getString(R.string.budget_item_total_error), exclaim);
            errored = true;
        }

        // The amounts are compared only when every check passed, so both constructors below are
        // given text that already parsed.
        if(!errored) {
            BigDecimal itemTotal = new BigDecimal(itemTotalText.getText().toString().trim());
            BigDecimal itemPaid = new BigDecimal(itemPaidText.getText().toString().trim());

            // compareTo ignores scale, so a paid amount of 5.0 against a total of 5 counts as
            // equal and is accepted, while paid 60 against total 50 gives 1 and marks the paid
            // field.
            int compareResult = itemPaid.compareTo(itemTotal);

            if (compareResult > 0) {
                itemPaidText.setError(
                        getResources().getString(R.string.budget_item_paid_too_large_error), exclaim);
                errored = true;
            }
        }

        return errored;
    }

    /**
     * Hands the given view to a new picker dialog and shows it under the tag itemTitlePicker.
     */
    public void showItemTitlePickerDialog(TextView view) {
        ItemTitlePickerFragment itemTitlePickerFragment = new ItemTitlePickerFragment();

        itemTitlePickerFragment.setTextView(view);
        itemTitlePickerFragment.show(getFragmentManager(), "itemTitlePicker");
    }

    protected void populateItem() {
        // Nothing is loaded for a new item (id 0).
        if(this.mItemId > 0) {
            LiveData<BudgetItem> item = mViewModel.getItem(this.mItemId);
            // The observer is tied to this fragment's lifecycle, so onChanged runs whenever the
            // stored item changes while the fragment is active, and each run overwrites whatever
            // the user has typed.
            item.observe(this, new Observer<BudgetItem>() {
                @Override
                public void onChanged(@Nullable final BudgetItem item) {
                    mItemTitleText.setText(item.getTitle());
                    itemTotalText.setText(item.getItemValueBd().toString());
                    itemPaidText.setText(item.getItemPaidBd().toString());
                }
            });
        }
    }

}
