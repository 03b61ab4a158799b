/*
 * Tests for the Useful info screens: the HTML handed to the web view for a page, the FAQ
 * categories with their expandable answers, and the privacy link on the order summary. openPage
 * taps a row and reads the data last passed to loadDataWithBaseURL through the WebView's shadow.
 * The final test walks the purchase flow far enough to reach the order summary, and from there
 * reaches a Useful info list showing only the legal pages.
 */
package com.privilio.app.info;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentBuyOrderSummary;
import com.privilio.app.ssp.FragmentFaqItems;
import com.privilio.app.ssp.FragmentUsefulInfo;
import com.privilio.app.ssp.FragmentWebView;
import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UsefulInfoTest extends InfoSteps {

    /** Taps the page's row and gives the HTML the web view loads. */
    private static String openPage(MainActivity activity, String title) {
        awaitText(activity, title);
        Harness.tap(screen(activity), title);
        // Both checks are needed: the web view fragment must be current and its shadow must
        // already record a load.
        Harness.await("the page in the web view", () -> Harness.current(activity) instanceof FragmentWebView
                && shadowOf((WebView) activity.findViewById(R.id.web_page)).getLastLoadDataWithBaseURL() != null);
        return shadowOf((WebView) activity.findViewById(R.id.web_page)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void usefulInfoPagesShowTheServersMarkupInTheTemplate() {
        MainActivity activity = Harness.launchIn(1, true);
        drawer(activity, "Useful info");
        String html = openPage(activity, "Terms and conditions");
        // The server's markup is wrapped in a full document template, with the page's own heading
        // first in the body.
        assertTrue(html, html.startsWith("<!DOCTYPE html>"));
        assertTrue(html, html.contains("<body>\n<h1>Terms and conditions</h1><p>A pass is valid"));
        // The toolbar title is set to the page's title.
        assertEquals("Terms and conditions", ((TextView) screen(activity).findViewById(R.id.toolbar_title)).getText());

        // Back returns to the Useful info list, where the next row is tapped.
        activity.onBackPressed();
        // The placeholder is the sum of New York's top attractions' adult prices: 44 + 40 + 35.
        html = openPage(activity, "Why buy a pass");
        assertTrue(html, html.contains("<p>Our top attractions alone cost $119.00 at the gate.</p>"));
    }

    @Test
    public void faqCategoriesOpenTheirQuestionsWhoseAnswersExpand() {
        MainActivity activity = Harness.launchIn(1, true);
        drawer(activity, "Useful info");
        awaitText(activity, "Frequently asked questions");
        Harness.tap(screen(activity), "Frequently asked questions");
        awaitText(activity, "Buying and delivery");
        // The second category is listed alongside the first.
        assertTrue(Harness.texts(screen(activity)).contains("Using your pass"));

        Harness.tap(screen(activity), "Buying and delivery");
        awaitText(activity, "Can I get a refund?");
        assertTrue(Harness.current(activity) instanceof FragmentFaqItems);
        // The FAQ header and two questions, with both answers still collapsed.
        assertEquals(Arrays.asList("FAQ", "How do I receive my pass?", "Can I get a refund?"), Harness.texts(screen(activity)));

        ExpandableListView list = activity.findViewById(R.id.content_expandable_list_view);
        // Child 1 at position 1 is the refund question; clicking it expands its answer below it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Harness.settle(100);
        // The expanded answer text ends in two blank-line breaks.
        assertEquals(Arrays.asList("FAQ", "How do I receive my pass?", "Can I get a refund?",
                "Unused passes can be refunded within 90 days of purchase.\n\nWrite to us with your order number.\n\n"),
                Harness.texts(screen(activity)));
    }

    @Test
    public void orderSummaryPrivacyLinkListsOnlyTheLegalPages() {
        MainActivity activity = Harness.launchIn(1, true);
        drawer(activity, "Buy passes");
        // The products are ready once the total starts with a dollar sign and a duration is shown.
        Harness.await("the products", () -> ((TextView) activity.findViewById(R.id.order_total)).getText().toString().startsWith("$")
                && ((TextView) activity.findViewById(R.id.duration_text)).getText().length() > 0);
        click(activity, R.id.continue_button);
        Harness.await("the billing form", () -> screen(activity).findViewById(R.id.submit) != null);
        type(activity, R.id.first_name_edittext, "Ann");
        type(activity, R.id.last_name_edittext, "Lee");
        type(activity, R.id.email_address_edittext, "ann@example.com");
        type(activity, R.id.password_edittext, "secret1");
        type(activity, R.id.address_edittext, "1 Main St");
        type(activity, R.id.city_edittext, "Boston");
        type(activity, R.id.zip_code_edittext, "02101");
        // The start date field opens a dialog whose positive button accepts the date it offers.
        click(activity, R.id.start_date_textview);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.settle(100);
        click(activity, R.id.submit);
        Harness.await("the order summary", () -> Harness.current(activity) instanceof FragmentBuyOrderSummary);
        // The link text comes from the app's strings, so the test follows whatever that resource
        // says.
        awaitText(activity, activity.getString(R.string.view_privacy_policy));
        Harness.tap(screen(activity), activity.getString(R.string.view_privacy_policy));

        awaitText(activity, "Privacy policy");
        assertTrue(Harness.current(activity) instanceof FragmentUsefulInfo);
        // Only the two legal pages are listed, not every Useful info page.
        assertEquals(Arrays.asList("Useful info", "Privacy policy", "Terms and conditions"), Harness.texts(screen(activity)));
        assertTrue(openPage(activity, "Privacy policy").contains("<h1>Privacy policy</h1>"));
    }
}
