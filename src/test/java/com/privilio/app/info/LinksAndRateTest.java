/*
 * Tests for the drawer's outbound links and for the rate dialog. The link tests read the intents
 * MainActivity starts through its Robolectric shadow; nextBrowsed takes one intent per call and
 * requires it to be a VIEW intent. The rate test clears AppRate's singleton, then before each
 * launch writes a launch count and install date into AppRate's preference file. It advances the
 * main looper to find out whether and when the dialog appears.
 */
package com.privilio.app.info;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import hotchemi.android.rate.AppRate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LinksAndRateTest extends InfoSteps {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static String nextBrowsed(MainActivity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls see each tap's
        // intent in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void websiteRowOpensTheCitysSiteInTheBrowser() {
        MainActivity activity = Harness.launchIn(1, true);
        // The Website row builds its address from the stored city_url, so the tap waits until that
        // value is "new-york".
        Harness.await("the city's address stored", () -> "new-york".equals(activity
                .getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getString("city_url", "")));
        drawer(activity, "Website");
        // peekNextStartedActivity only looks, leaving the intent for nextBrowsed to take.
        Harness.await("the browser started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://www.exampletours.example/en/new-york?aid=1177", nextBrowsed(activity));

        // A refresh of the cities, as the home screen starts it, landing after the tap opens nothing more.
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Clearing the stamp lets the await below tell when this refresh has written its own
        // stamp.
        prefs.edit().remove("api_called_cities").commit();
        new ApiCalls3(activity, 0, "en").startApiCall(activity, "cities");
        Harness.await("the cities refreshed", () -> prefs.getLong("api_called_cities", 0) > 0);
        Harness.settle(300);
        // The Website intent was already taken above, so any intent here would come from the
        // refresh.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void footerIconsOpenTheSocialPages() {
        MainActivity activity = Harness.launchIn(1, true);
        drawerShowing(activity, R.id.fb, null);
        // Each click's intent is taken right after it, so every assertion pairs one icon with its
        // address.
        activity.findViewById(R.id.fb).performClick();
        assertEquals("https://www.facebook.com/ExampleTours", nextBrowsed(activity));
        activity.findViewById(R.id.twitter).performClick();
        assertEquals("http://www.twitter.com/exampletours", nextBrowsed(activity));
        activity.findViewById(R.id.instagram).performClick();
        assertEquals("https://www.instagram.com/exampletours/", nextBrowsed(activity));
        activity.findViewById(R.id.blog).performClick();
        assertEquals("https://blog.exampletours.example/", nextBrowsed(activity));

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        activity.findViewById(R.id.fb).performClick();
        assertEquals("fb://profile/ExampleTours", nextBrowsed(activity));
    }

    /** AppRate keeps its first context for the process; each test has a new application. */
    private static void newAppRate() throws ReflectiveOperationException {
        // Reflection on AppRate's private static field "singleton"; nulling it makes the next
        // launch build an instance on the current application.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Launches MainActivity after the given launches and install age, then lets 5 s pass. */
    private static Dialog launchAndWait(int earlierLaunches, long installedAgo) {
        // The stored launch count covers earlier launches only, and the install date is now minus
        // the given age.
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - installedAgo)
                .putInt("android_rate_launch_times", earlierLaunches).commit();
        // Clearing Robolectric's dialog record means getLatestDialog can only return a dialog from
        // this launch.
        ShadowDialog.reset();
        Harness.launchIn(1, true);
        // Advancing 4,900 ms and then 100 more proves the dialog is absent just before 5 s and
        // returns whatever is shown at 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_900));
        assertNull("shown before 5 s", ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateDialogComesAfterThreeDaysAndFiveLaunches() throws Exception {
        newAppRate();
        // The fourth launch, or the fifth within three days of installing: no dialog.
        assertNull(launchAndWait(3, 4 * DAY));
        // Five launches in all, but the install is one minute short of three days, so there is
        // still no dialog.
        assertNull(launchAndWait(4, 3 * DAY - 60_000));

        // Five launches with the install one minute past three days is the first case that shows
        // the dialog.
        Dialog dialog = launchAndWait(4, 3 * DAY + 60_000);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The failure message lists every text in the dialog's window.
        assertTrue(Harness.texts(dialog.getWindow().getDecorView()).toString(),
                Harness.texts(dialog.getWindow().getDecorView()).contains("Rate this app"));
    }
}
