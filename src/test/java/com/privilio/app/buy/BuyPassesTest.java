package com.privilio.app.buy;

import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Buy passes in New York (site offer 15%, child discount 50%, insurance 8%): schemes, durations,
 * quantities and the totals FragmentBuy computes.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyPassesTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void buyShowsTheCitysSchemesAndOfferAndTotalsTheChosenPasses() {
        MainActivity activity = Harness.launchIn(1, false);
        BuyFlow.openBuy(activity);
        List<String> shown = Harness.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Save 15% on New York passes"));
        assertTrue(shown.toString(), shown.contains("Explorer Pass") && shown.contains("All-Inclusive Pass"));
        assertEquals("1 Day", BuyFlow.text(activity, R.id.duration_text));
        assertEquals("$50.15", BuyFlow.text(activity, R.id.order_total));

        BuyFlow.duration(activity, "3 Days");
        BuyFlow.choose(activity, R.id.adult_spinner, 1);
        BuyFlow.choose(activity, R.id.child_spinner, 1);
        BuyFlow.choose(activity, R.id.insurance_spinner, 1);
        Harness.await("the totals", () -> "$224.42".equals(BuyFlow.text(activity, R.id.order_total)));
        // 2 adults at 84.15 (99 less 15%); the child with an adult at half its normal 79.
        assertEquals("$69.20", BuyFlow.text(activity, R.id.discount_total));
        assertEquals("$16.62", BuyFlow.text(activity, R.id.insurance_total));
    }

    @Test
    public void childrenBeyondTheAdultsGetTheOfferAndExcludedProductsNoOffer() {
        MainActivity activity = Harness.launchIn(1, false);
        BuyFlow.openBuy(activity);
        // 1 adult at 50.15; of 3 children (45 each), one at half price and two at the offer's 15% off.
        BuyFlow.choose(activity, R.id.child_spinner, 3);
        Harness.await("the totals", () -> "$149.15".equals(BuyFlow.text(activity, R.id.order_total)));
        assertEquals("$44.85", BuyFlow.text(activity, R.id.discount_total));
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.insurance_total_lin).getVisibility());

        // The 7-day pass is excluded from discount: the adult pays 349; the child still gets half off 269.
        Harness.tap(activity.getWindow().getDecorView(), "All-Inclusive Pass");
        BuyFlow.duration(activity, "7 Days");
        BuyFlow.choose(activity, R.id.child_spinner, 1);
        Harness.await("the totals", () -> "$483.50".equals(BuyFlow.text(activity, R.id.order_total)));
        assertEquals("$134.50", BuyFlow.text(activity, R.id.discount_total));
    }
}
