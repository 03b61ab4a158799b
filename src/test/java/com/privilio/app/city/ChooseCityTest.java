/*
 * Checks how a city gets chosen and changed: on a first start with nothing stored, for a combo
 * city whose home lists its member cities, and around the privacy consent asked once a city is
 * set. Tests read the choice back from the city_id, city_inner_id and privacy_policy_agreed_new
 * preferences. They also count shown dialogs, which the base class resets before each test, to
 * show that consent is asked once.
 */
package com.privilio.app.city;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.privilio.app.Application;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.recyclerview.HomeCitiesAdapter;
import com.privilio.app.ssp.FragmentAttractionList;
import com.privilio.app.ssp.FragmentChangeCity;
import com.privilio.app.ssp.FragmentHome;
import com.privilio.app.ssp.FragmentWebView;
import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseCityTest extends CityTestBase {
    @Test
    public void firstStartChoosesACityAndTheDrawerChangesIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        MainActivity activity = Harness.launch();
        View content = activity.findViewById(R.id.content_frame_content);
        Harness.await("the city list", () -> Harness.withText(content, "USA") != null);
        // With no city stored, the city list is the start screen and the drawer cannot be opened,
        // so a city has to be picked first.
        assertFalse("the drawer is locked", Harness.openDrawer(activity));

        Harness.tap(content, "New York");
        Harness.await("New York's home", () -> Harness.withText(content, "Save big in New York!") != null);
        assertEquals(1, prefs().getInt("city_id", 0));
        // No consent is stored yet, so choosing a city raises the consent dialog; its positive
        // button stores the agreement.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.await("the consent stored", () -> prefs().getBoolean("privacy_policy_agreed_new", false));

        Harness.drawerRow(activity, "Change city");
        Harness.await("the city list", () -> Harness.current(activity) instanceof FragmentChangeCity
                && Harness.withText(content, "Miami") != null);
        // Index 2 of getCompoundDrawables is the right-hand drawable, which is set on the current
        // city's row and not on the others.
        assertNotNull("the current city is checked", Harness.withText(content, "New York").getCompoundDrawables()[2]);
        assertNull(Harness.withText(content, "Miami").getCompoundDrawables()[2]);

        Harness.tap(content, "Miami");
        Harness.await("Miami's home", () -> Harness.withText(content, "Save big in Miami!") != null);
        assertEquals(5, prefs().getInt("city_id", 0));
        // The consent dialog is still the only dialog shown, so changing the city a second time
        // does not ask again.
        assertEquals("no consent asked once agreed", 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aComboCityOpensItsMemberCities() {
        // City 12 is USA, whose home shows member city tiles through HomeCitiesAdapter instead of
        // attraction tiles.
        storeCity(12);
        MainActivity activity = Harness.launch();
        View content = activity.findViewById(R.id.content_frame_content);
        Harness.await("USA's member tiles", () -> Harness.withText(content, "Miami") != null);
        assertTrue(((RecyclerView) activity.findViewById(R.id.content_recycler_view)).getAdapter() instanceof HomeCitiesAdapter);
        assertNotNull(Harness.withText(content, "Save big in USA!"));

        Harness.tap(content, "Miami");
        Harness.await("Miami's attractions", () -> Harness.current(activity) instanceof FragmentAttractionList
                && Harness.withText(content, "Categories - Miami") != null);
        // Picking a member city keeps the combo city in city_id and stores the member in
        // city_inner_id.
        assertEquals(12, prefs().getInt("city_id", 0));
        assertEquals(5, prefs().getInt("city_inner_id", 0));

        // In a combo city the Attractions row first asks which member city to use, listing the
        // members but not the combo city itself.
        Harness.drawerRow(activity, "Attractions");
        Harness.await("the member cities", () -> Harness.current(activity) instanceof FragmentChangeCity
                && Harness.withText(content, "New York") != null);
        assertNull("a combo city is not offered", Harness.withText(content, "USA"));
        Harness.tap(content, "New York");
        Harness.await("New York's attractions", () -> Harness.withText(content, "Categories - New York") != null);
        assertEquals(12, prefs().getInt("city_id", 0));
        assertEquals(1, prefs().getInt("city_inner_id", 0));
    }

    @Test
    public void consentIsAskedUntilAgreedOnThePolicyPage() {
        // Only the city is stored and not the consent, so the launch goes straight to the consent
        // dialog, which cannot be cancelled.
        prefs().edit().putInt("city_id", 1).commit();
        MainActivity activity = Harness.launch();
        View content = activity.findViewById(R.id.content_frame_content);
        Harness.await("the consent dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(consent).isCancelable());

        // Declining opens the policy page instead of dismissing the question, and the drawer stays
        // locked there.
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Harness.await("the policy page", () -> Harness.current(activity) instanceof FragmentWebView
                && Harness.withText(content, "Privacy policy") != null);
        WebView page = activity.findViewById(R.id.web_page);
        // The policy is loaded into the WebView as data with a base URL, so the shadow's last such
        // call holds the page text.
        Harness.await("the policy text", () -> shadowOf(page).getLastLoadDataWithBaseURL().data.contains("We never sell them."));
        assertFalse("the drawer is locked", Harness.openDrawer(activity));

        // The Agree menu item stores the consent and returns home, where the drawer opens again.
        Harness.menu(activity, R.id.miAgree);
        Harness.await("home again", () -> Harness.current(activity) instanceof FragmentHome
                && Harness.withText(content, "Save big in New York!") != null);
        assertTrue(prefs().getBoolean("privacy_policy_agreed_new", false));
        assertEquals("no consent asked once agreed", 1, ShadowDialog.getShownDialogs().size());
        assertTrue(Harness.openDrawer(activity));
    }
}
