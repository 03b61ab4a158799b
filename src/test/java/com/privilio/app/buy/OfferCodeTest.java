package com.privilio.app.buy;

import android.view.View;

import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Offer codes in New York (site offer 15% off, a child with an adult at half price): SAVE10 takes
 * 10% off in place of the site offer; others are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferCodeTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aValidCodeRepricesThePassesAndAnInvalidOneIsRefused() {
        MainActivity activity = Harness.launchIn(1, false);
        BuyFlow.openBuy(activity);
        BuyFlow.choose(activity, R.id.adult_spinner, 1);
        BuyFlow.choose(activity, R.id.child_spinner, 1);
        // 2 adults at 50.15 (59 less 15%); the child at half its 45.
        Harness.await("the totals", () -> "$122.80".equals(BuyFlow.text(activity, R.id.order_total)));

        BuyFlow.type(activity, R.id.offer_code_edittext, "NOTACODE");
        Harness.tap(activity.getWindow().getDecorView(), activity.getString(R.string.apply));
        Harness.await("the refusal", () -> activity.getString(R.string.offer_code_invalid).equals(ShadowToast.getTextOfLatestToast()));
        Harness.settle(300);
        assertEquals("$122.80", BuyFlow.text(activity, R.id.order_total));

        BuyFlow.type(activity, R.id.offer_code_edittext, "SAVE10");
        Harness.tap(activity.getWindow().getDecorView(), activity.getString(R.string.apply));
        Harness.await("the code's offer", () -> "10% off with code SAVE10".equals(BuyFlow.text(activity, R.id.offer_message)));
        assertEquals(activity.getString(R.string.offer_code_accepted), ShadowToast.getTextOfLatestToast());
        // The order sends the code itself as offer_code.
        assertEquals("SAVE10", activity.getSharedPreferences("MyPrefsFile", 0).getString("offer_code", ""));
        // Adults now at 53.10; the child keeps its half price.
        Harness.await("the totals with the code", () -> "$128.70".equals(BuyFlow.text(activity, R.id.order_total)));
        assertEquals("$34.30", BuyFlow.text(activity, R.id.discount_total));
        // The banner names the offer whose prices apply, also once the products have reloaded.
        Harness.settle(300);
        assertEquals("10% off with code SAVE10", BuyFlow.text(activity, R.id.offer_message));
        assertEquals(View.GONE, activity.findViewById(R.id.offer_ends).getVisibility());

        // The Buy screen opened again fetches the site offer, which is in force once more.
        BuyFlow.openBuy(activity);
        Harness.await("the site offer", () -> "Save 15% on New York passes".equals(BuyFlow.text(activity, R.id.offer_message)));
        Harness.await("its prices", () -> "$50.15".equals(BuyFlow.text(activity, R.id.order_total)));
    }
}
