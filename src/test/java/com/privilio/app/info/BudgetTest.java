/*
 * Works the budget screen through its forms: setting the total budget, adding, editing and
 * deleting items, and the form's checks on amounts. After each confirm the test waits until the
 * seven header texts match. The expected values show how committed, paid, outstanding, remaining
 * and the percent are derived from the items and the total.
 */
package com.privilio.app.info;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentBudget;
import com.privilio.app.ssp.FragmentBudgetItem;
import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BudgetTest extends InfoSteps {

    /**
     * Opens the budget of city 1 from the drawer; with no total budget set, the header reads 0%.
     */
    private static MainActivity openBudget() {
        MainActivity activity = Harness.launchIn(1, true);
        drawer(activity, "Budget");
        awaitText(activity, "Total budget (0%)");
        return activity;
    }

    /** The header's figures: total, committed, paid, outstanding, remaining, then the total row. */
    private static List<String> header(MainActivity activity) {
        // The header's total row reuses the item row ids item_title and item_value.
        View screen = screen(activity);
        int[] ids = {R.id.total_budget, R.id.total_committed, R.id.total_paid, R.id.total_outstanding,
                R.id.budget_remaining, R.id.item_title, R.id.item_value};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) screen.findViewById(ids[i])).getText().toString();
        }
        return Arrays.asList(texts);
    }

    private static void awaitHeader(MainActivity activity, String... expected) {
        Harness.await("the figures " + Arrays.asList(expected), () -> Harness.current(activity) instanceof FragmentBudget
                && header(activity).equals(Arrays.asList(expected)));
    }

    /** The header's total turns white on the red bar when spending passes the budget. */
    private static boolean overBudget(MainActivity activity) {
        TextView value = screen(activity).findViewById(R.id.item_value);
        // Only the colour is compared: white text marks the over-budget state.
        return value.getCurrentTextColor() == activity.getResources().getColor(R.color.white);
    }

    private static void fillItem(MainActivity activity, String title, String total, String paid) {
        type(activity, R.id.item_title_edittext, title);
        type(activity, R.id.item_total_edittext, total);
        type(activity, R.id.total_paid_edittext, paid);
        click(activity, R.id.confirm);
    }

    @Test
    public void budgetTotalAndItemsGiveTheFigures() {
        MainActivity activity = openBudget();
        Harness.tap(screen(activity), "Total budget (0%)");
        awaitText(activity, "0.00");
        type(activity, R.id.total_budget_edittext, "400");
        click(activity, R.id.confirm);
        // With no items, committed, paid and outstanding are zero and the whole 400 remains.
        awaitHeader(activity, "$400.00", "$0.00", "$0.00", "$0.00", "$400.00", "Total budget (0%)", "$0.00");

        menu(activity, R.id.miAdd);
        fillItem(activity, "Hotel", "150.50", "50.25");
        // Worked figures: committed is 150.50, outstanding is 150.50 - 50.25 = 100.25, and
        // remaining is 400 - 150.50 = 249.50. The percent is 150.50 / 400 = 37.6%, shown and set
        // on the bar as 38.
        awaitHeader(activity, "$400.00", "$150.50", "$50.25", "$100.25", "$249.50", "Total budget (38%)", "$150.50");
        ProgressBar bar = screen(activity).findViewById(R.id.pb);
        assertEquals(38, bar.getProgress());
        assertFalse(overBudget(activity));
        assertTrue(Harness.texts(screen(activity)).contains("Hotel (38%)"));

        Harness.tap(screen(activity), "Hotel (38%)");
        awaitText(activity, "150.50");
        fillItem(activity, "Hotel", "500", "50.25");
        // Raising the item to 500 passes the budget: remaining is 400 - 500 = -100.00, shown after
        // the dollar sign, and 500 / 400 = 125%.
        awaitHeader(activity, "$400.00", "$500.00", "$50.25", "$449.75", "$-100.00", "Total budget (125%)", "$500.00");
        assertTrue(overBudget(activity));
        assertTrue(Harness.texts(screen(activity)).contains("Hotel (125%)"));

        // An edit keeps every hundredth of a large amount.
        Harness.tap(screen(activity), "Hotel (125%)");
        awaitText(activity, "500.00");
        fillItem(activity, "Hotel", "200000.01", "50.25");
        // Outstanding is 200000.01 - 50.25 = 199949.76, remaining is 400 - 200000.01 = -199600.01,
        // and 200000.01 / 400 ≈ 50000.0025, shown as 50000%.
        awaitHeader(activity, "$400.00", "$200000.01", "$50.25", "$199949.76", "$-199600.01", "Total budget (50000%)", "$200000.01");

        // The delete button is found through the parent of the row's title text. Confirming the
        // dialog removes the item, and the header returns to the empty figures.
        View row = Harness.withText(screen(activity), "Hotel (50000%)");
        ((View) row.getParent()).findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitHeader(activity, "$400.00", "$0.00", "$0.00", "$0.00", "$400.00", "Total budget (0%)", "$0.00");
    }

    @Test
    public void itemFormRejectsPaidAboveTotalAndStoresHundredths() {
        MainActivity activity = openBudget();
        menu(activity, R.id.miAdd);
        // An empty title, an amount written with a comma and an empty paid field are each refused,
        // and the form stays open.
        fillItem(activity, "", "12,5", "");
        assertTrue(Harness.current(activity) instanceof FragmentBudgetItem);
        assertEquals(activity.getString(R.string.title_error), error(activity, R.id.item_title_edittext));
        String amountError = activity.getString(R.string.budget_item_total_error);
        assertEquals(amountError, error(activity, R.id.item_total_edittext));
        assertEquals(amountError, error(activity, R.id.total_paid_edittext));

        // Paid 80.01 is above the total of 80, so it is refused with its own error.
        fillItem(activity, "Tours", "80", "80.01");
        assertTrue(Harness.current(activity) instanceof FragmentBudgetItem);
        assertEquals(activity.getString(R.string.budget_item_paid_too_large_error),
                error(activity, R.id.total_paid_edittext));

        // Paid may equal the total; amounts round up to whole hundredths.
        fillItem(activity, "Tours", "12.341", "12.341");
        // 12.341 becomes 12.35 in every figure. With a total budget of 0 the percent shows 0%, and
        // remaining is 0 - 12.35 = -12.35.
        awaitHeader(activity, "$0.00", "$12.35", "$12.35", "$0.00", "$-12.35", "Total budget (0%)", "$12.35");
        // With no total budget, any spending shows as over budget.
        assertTrue(overBudget(activity));
    }
}
