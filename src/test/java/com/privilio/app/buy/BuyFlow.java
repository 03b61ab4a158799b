/*
 * Static steps that drive the buying screens of a launched MainActivity, shared by the buy tests.
 * Each step acts and then waits with Harness.await or Harness.settle for the screen it leads to,
 * so callers chain them in flow order: openBuy, then optionally choose and duration, then
 * toBilling, fillBilling, toSummary and pay. The last two methods call the backend over HTTP to
 * set up customers or to count their passes.
 */
package com.privilio.app.buy;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAccountRegister;
import com.privilio.app.ssp.FragmentBuy;
import com.privilio.app.ssp.FragmentBuyOrderSummary;
import com.privilio.app.ssp.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

/** The buying screens driven as a user does, and a look at the backend stand-in's side. */
final class BuyFlow {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private BuyFlow() {
    }

    /** The Buy screen with its products loaded. */
    static void openBuy(MainActivity activity) {
        Harness.drawerRow(activity, activity.getString(R.string.buy));
        // A total starting with "$" and a non-empty duration show that the products have loaded;
        // the fragment class alone does not.
        Harness.await("the buy screen's products", () -> Harness.current(activity) instanceof FragmentBuy
                && text(activity, R.id.order_total).startsWith("$")
                && !text(activity, R.id.duration_text).isEmpty());
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks a spinner row; its listener runs with the next layout. */
    static void choose(MainActivity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        Harness.settle(100);
    }

    /** Opens the duration picker and taps the row that shows the title. */
    static void duration(MainActivity activity, String title) {
        // Finds the duration control by its current label anywhere in the window and taps it.
        Harness.tap(activity.getWindow().getDecorView(), text(activity, R.id.duration_text));
        Harness.await("the duration picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The rows of a ListView exist only after layout, so this waits until one shows the title.
        Harness.await("duration " + title, () -> Harness.withText(list, title) != null);
        // Only laid-out children are searched, so the title must be on one of the visible rows;
        // the position i is also passed as the row id.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Harness.withText(list.getChildAt(i), title) != null) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        Harness.settle(100);
    }

    /** Continue on the Buy screen: the billing form. */
    static void toBilling(MainActivity activity) {
        Harness.tap(activity.getWindow().getDecorView(), activity.getString(R.string.cont));
        // Checking for the submit button tells the billing form apart from the drawer's plain
        // registration form, which uses the same fragment class.
        Harness.await("the billing form", () -> Harness.current(activity) instanceof FragmentAccountRegister
                && activity.findViewById(R.id.submit) != null);
    }

    static void fillBilling(MainActivity activity, String firstName, String email, String password) {
        type(activity, R.id.first_name_edittext, firstName);
        type(activity, R.id.last_name_edittext, "Lee");
        type(activity, R.id.email_address_edittext, email);
        type(activity, R.id.password_edittext, password);
        type(activity, R.id.address_edittext, "1 Main St");
        type(activity, R.id.city_edittext, "Boston");
        type(activity, R.id.zip_code_edittext, "02101");
        // Opens the start-date picker and accepts the date it opens on.
        activity.findViewById(R.id.start_date_textview).performClick();
        Harness.settle(100);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.settle(100);
    }

    /** Continue on the billing form, then the order summary with the payment intent made. */
    static void toSummary(MainActivity activity) {
        // The order summary appears only after the app has handled the billing form, so this waits
        // on both the class and a priced total.
        activity.findViewById(R.id.submit).performClick();
        Harness.await("the order summary", () -> Harness.current(activity) instanceof FragmentBuyOrderSummary
                && text(activity, R.id.order_total).startsWith("$"));
    }

    static void pay(MainActivity activity, String cardNumber) {
        // The card widget's children are filled in order: number, then expiry "12/34", then CVC.
        ViewGroup card = activity.findViewById(R.id.card_input_widget);
        ((EditText) card.getChildAt(0)).setText(cardNumber);
        ((EditText) card.getChildAt(1)).setText("12/34");
        ((EditText) card.getChildAt(2)).setText("123");
        // Does not wait; callers await the toast or the confirmation that follows.
        activity.findViewById(R.id.pay).performClick();
    }

    static int customerId(MainActivity activity) {
        // 0 when no customer is logged in.
        return activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("logged_in_customer_id", 0);
    }

    // ---- the backend stand-in's side ----

    /** Registers a customer at the server and returns its id. */
    static int register(String email, String password) throws Exception {
        // Values are URL-encoded, and only the name, email and password are sent, with no address.
        String form = "email=" + URLEncoder.encode(email, "UTF-8") + "&first_name=Bo&last_name=Ray&password="
                + URLEncoder.encode(password, "UTF-8");
        return new JsonParser().parse(BackendRule.call("POST", "privilio/customer/register", form)).getAsJsonObject()
                .get("customerId").getAsInt();
    }

    /** How many passes the server holds for the customer. */
    static int passesAtServer(int customerId) throws Exception {
        // The count is the length of the JSON array the server returns for the customer's passes.
        return new JsonParser().parse(BackendRule.call("GET", "privilio/" + customerId + "/passes", null)).getAsJsonArray().size();
    }
}
