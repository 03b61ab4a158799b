package com.privilio.app.buy;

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

/** Offer codes in Miami (no site offer, child discount 40%): SAVE10 takes 10% off; others are refused. */
@RunWith(RobolectricTestRunner.class)
public class OfferCodeTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aValidCodeRepricesThePassesAndAnInvalidOneIsRefused() {
        MainActivity activity = Harness.launchIn(5, false);
        BuyFlow.openBuy(activity);
        BuyFlow.choose(activity, R.id.adult_spinner, 1);
        BuyFlow.choose(activity, R.id.child_spinner, 1);
        // 2 adults at 49; the child at 40% off 39.
        Harness.await("the totals", () -> "$121.40".equals(BuyFlow.text(activity, R.id.order_total)));

        BuyFlow.type(activity, R.id.offer_code_edittext, "NOTACODE");
        Harness.tap(activity.getWindow().getDecorView(), activity.getString(R.string.apply));
        Harness.await("the refusal", () -> activity.getString(R.string.offer_code_invalid).equals(ShadowToast.getTextOfLatestToast()));
        Harness.settle(300);
        assertEquals("$121.40", BuyFlow.text(activity, R.id.order_total));

        BuyFlow.type(activity, R.id.offer_code_edittext, "SAVE10");
        Harness.tap(activity.getWindow().getDecorView(), activity.getString(R.string.apply));
        Harness.await("the code's offer", () -> "10% off with code SAVE10".equals(BuyFlow.text(activity, R.id.offer_message)));
        assertEquals(activity.getString(R.string.offer_code_accepted), ShadowToast.getTextOfLatestToast());
        // Adults now at 44.10; the child keeps its 40% child discount.
        Harness.await("the totals with the code", () -> "$111.60".equals(BuyFlow.text(activity, R.id.order_total)));
        assertEquals("$25.40", BuyFlow.text(activity, R.id.discount_total));
    }
}
