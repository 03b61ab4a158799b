/*
 * Runs the checkout from the Buy screen through billing, the order summary and the card payment,
 * using the BuyFlow steps. Two static switches, one on BackendServer and one on Stripe, decide
 * whether a payment succeeds. They are false unless a test turns them on, and they are reset after
 * every test. The outcomes are checked on the screen, in the stored customer id and in the
 * server's pass count.
 */
package com.privilio.app.buy;

import android.widget.EditText;

import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAccountRegister;
import com.privilio.app.ssp.FragmentBuyOrderSummary;
import com.privilio.app.ssp.MainActivity;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Billing details, the order and the card payment, against the backend and Stripe stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void resetPayments() {
        // Both switches are static, so without this reset a success set in one test would carry
        // into the next.
        BackendServer.setPaymentsSucceed(false);
        Stripe.setPaymentsSucceed(false);
    }

    @Test
    public void aGuestRegistersOnTheWayAndAnUnpaidCardLeavesTheOrderUnpaid() throws Exception {
        MainActivity activity = Harness.launchIn(1, false);
        BuyFlow.openBuy(activity);
        BuyFlow.toBilling(activity);
        // The first name is left empty on purpose so the first submit fails validation.
        BuyFlow.fillBilling(activity, "", "ann@example.com", "secret1");
        // Clears earlier toasts so that the null check below proves this submit raised none.
        ShadowToast.reset();
        activity.findViewById(R.id.submit).performClick();
        // Gives a request time to run, if one had started, before the checks.
        Harness.settle(500);
        assertEquals(activity.getString(R.string.first_name_error),
                ((EditText) activity.findViewById(R.id.first_name_edittext)).getError().toString());
        assertTrue(Harness.current(activity) instanceof FragmentAccountRegister);
        assertNull(ShadowToast.getTextOfLatestToast());
        // No customer id is stored, so the failed validation registered nobody.
        assertEquals(0, BuyFlow.customerId(activity));

        BuyFlow.type(activity, R.id.first_name_edittext, "Ann");
        // The first name is now filled, so this submit registers the guest and stores the new id.
        BuyFlow.toSummary(activity);
        int customerId = BuyFlow.customerId(activity);
        assertTrue(customerId > 0);
        List<String> shown = Harness.texts(activity.getWindow().getDecorView());
        for (String text : new String[]{"1 x Explorer Pass 1 Day - Adult", "$50.15", "Ann Lee", "1 Main St", "Boston", "02101", "ann@example.com"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        // Both payment switches are still false here, so this payment is expected to fail.
        BuyFlow.pay(activity, "4242 4242 4242 4242");
        String declined = activity.getString(R.string.something_went_wrong);
        Harness.await("the payment's failure", () -> declined.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Harness.current(activity) instanceof FragmentBuyOrderSummary);
        // A failed payment must leave the customer with no passes on the server.
        assertEquals(0, BuyFlow.passesAtServer(customerId));
    }

    @Test
    public void aGuestWhoseEmailIsRegisteredContinuesAsThatCustomer() throws Exception {
        int registered = BuyFlow.register("bo@example.com", "secret2");
        MainActivity activity = Harness.launchIn(1, false);
        BuyFlow.openBuy(activity);
        BuyFlow.toBilling(activity);
        BuyFlow.fillBilling(activity, "Bo", "bo@example.com", "secret2");
        BuyFlow.toSummary(activity);
        // The app keeps the id of the customer already registered with that email instead of
        // creating a new one.
        assertEquals(registered, BuyFlow.customerId(activity));
    }

    @Test
    public void aPaidOrderIsConfirmedAndItsPassesShowUnderMyPasses() throws Exception {
        BuyFlow.register("cy@example.com", "secret3");
        MainActivity activity = Harness.launchIn(1, false);
        activity.findViewById(R.id.left_drawer_account_lin).performClick();
        // Waits for the sign-in button, because the login fields do not exist until the login
        // screen is shown.
        Harness.await("the login screen", () -> activity.findViewById(R.id.sign_in) != null);
        BuyFlow.type(activity, R.id.email_address_edittext, "cy@example.com");
        BuyFlow.type(activity, R.id.password_edittext, "secret3");
        activity.findViewById(R.id.sign_in).performClick();
        Harness.await("the login", () -> BuyFlow.customerId(activity) > 0);
        int customerId = BuyFlow.customerId(activity);

        BuyFlow.openBuy(activity);
        // Adult position 1 gives two adult passes, which is why two passes are expected at the
        // server after payment.
        BuyFlow.choose(activity, R.id.adult_spinner, 1);
        BuyFlow.toBilling(activity);
        // Logged in: no password is asked for, and the form starts from the customer's details.
        assertTrue(activity.findViewById(R.id.input_layout_password).getVisibility() != android.view.View.VISIBLE);
        // The password is left empty because the logged-in form hides that field.
        BuyFlow.fillBilling(activity, "Cy", "cy@example.com", "");
        BuyFlow.toSummary(activity);

        // Both switches must be on for the payment and the order to complete.
        BackendServer.setPaymentsSucceed(true);
        Stripe.setPaymentsSucceed(true);
        BuyFlow.pay(activity, "4000 0025 0000 3155");
        Harness.await("the order confirmation", () -> Harness.texts(activity.getWindow().getDecorView())
                .contains(activity.getString(R.string.order_confirmation)));
        assertEquals(2, BuyFlow.passesAtServer(customerId));

        Harness.drawerRow(activity, activity.getString(R.string.my_passes));
        Harness.await("the passes", () -> Harness.withText(activity.getWindow().getDecorView(), "Explorer Pass 1 Day - Adult") != null);
        // The voucher is built from the stored order id, so order 7 gives "NYP-7-1".
        String voucher = "NYP-" + activity.getSharedPreferences("MyPrefsFile", 0).getInt("order_id", 0) + "-1";
        // Taps the list row whose text is the pass-number label, then a space, then the voucher.
        Harness.tap(activity.getWindow().getDecorView(), activity.getString(R.string.pass_no) + " " + voucher);
        Harness.await("the pass", () -> BuyFlow.text(activity, R.id.pass_number).endsWith(voucher));
        assertEquals("Explorer Pass 1 Day - Adult", BuyFlow.text(activity, R.id.pass_product_title));
        assertTrue(BuyFlow.text(activity, R.id.pass_date).startsWith(activity.getString(R.string.date_purchased)));
    }
}
