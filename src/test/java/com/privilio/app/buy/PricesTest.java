package com.privilio.app.buy;

import android.view.View;

import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentPrices;
import com.privilio.app.ssp.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The price table, reached from the Buy screen's Prices menu item (a tall screen shows every row). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PricesTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void thePricesItemOfTheBuyScreenShowsEachSchemesPrices() {
        MainActivity activity = Harness.launchIn(1, false);
        BuyFlow.openBuy(activity);
        View window = activity.getWindow().getDecorView();
        Harness.await("the Prices menu item", () -> Harness.withText(window, activity.getString(R.string.prices)) != null);
        Harness.tap(window, activity.getString(R.string.prices));
        // Explorer 3 days: adult 99 less the 15% site offer; child at the 50% child discount of 79.
        Harness.await("Explorer's prices", () -> Harness.current(activity) instanceof FragmentPrices
                && Harness.texts(window).contains("3 Days"));
        List<String> shown = Harness.texts(window);
        for (String text : new String[]{"Save 15% on New York passes", "1 Day", "$99.00", "$84.15", "$79.00", "$39.50"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        // A schemes refresh that lands later lists the schemes anew with the first one chosen.
        Harness.finishBackground();
        Harness.settle(300);
        Harness.tap(window, "All-Inclusive Pass");
        Harness.await("All-Inclusive's prices", () -> Harness.texts(window).contains("7 Days"));
        shown = Harness.texts(window);
        for (String text : new String[]{"$129.00", "$109.65", "$349.00", "$134.50"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }
}
