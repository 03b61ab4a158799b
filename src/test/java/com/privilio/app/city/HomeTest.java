/*
 * Covers the home screen of a stored city: the attraction grid and its order, the background
 * refresh of settings and cities with its two-hour wait, and the server's version rules with their
 * toasts and dialogs. Results are checked through the Room database, the timestamps in shared
 * preferences, and Robolectric's shadows of toasts, dialogs, package info and connectivity.
 * Harness.finishBackground is called before counting, so that background work has ended first.
 */
package com.privilio.app.city;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.recyclerview.HomeAttractionsAdapter;
import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends CityTestBase {
    /**
     * Counts settings rows where insurancePercentage is 8. The count is 1 once a settings fetch
     * has been saved and 0 when the fetch was skipped; try-with-resources closes the cursor.
     */
    private static int settingsStored() {
        try (Cursor c = SspRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT * FROM settings_table WHERE setting_key = 'insurancePercentage' AND setting_value = '8'")) {
            return c.getCount();
        }
    }

    private static void setVersion(String versionName) {
        Context app = RuntimeEnvironment.getApplication();
        // Changes the versionName that Robolectric reports for the app package, so the next launch
        // sees that version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }

    @Test
    public void aStoredCityShowsItsHomeWithTheServedData() {
        storeCity(1);
        MainActivity activity = Harness.launch();
        View content = activity.findViewById(R.id.content_frame_content);
        // Each tile shows the title and the price on two lines of one text view, so the wait and
        // the tap match the joined text.
        Harness.await("the grid", () -> Harness.withText(content, "Empire State Building\n$44.00") != null);
        assertTrue(Harness.texts(content).contains("Save big in New York!"));
        assertTrue(((RecyclerView) activity.findViewById(R.id.content_recycler_view)).getAdapter() instanceof HomeAttractionsAdapter);

        // Settings come only from the stand-in.
        Harness.await("the settings refresh", () -> settingsStored() == 1);
        Harness.finishBackground();
        assertTrue("the cities refresh", prefs().getLong("api_called_cities", 0) > 0);
        // With the default app version there is exactly one toast, the update notice.
        assertEquals("one version notice", 1, ShadowToast.shownToastCount());
        assertEquals("A new version of the app is available.", ShadowToast.getTextOfLatestToast());

        Harness.tap(content, "Empire State Building\n$44.00");
        Harness.await("the attraction", () -> Harness.current(activity) instanceof FragmentAttraction
                && Harness.withText(content, "20 W 34th St, New York, NY 10001") != null);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theGridPutsTopAttractionsFirst() {
        storeCity(1);
        MainActivity activity = Harness.launch();
        // The tall screen from the config lets every tile be laid out, so
        // findViewHolderForAdapterPosition finds a holder for each position read below.
        RecyclerView grid = activity.findViewById(R.id.content_recycler_view);
        // The adapter holds 8 items, and positions 1 to 7 are read as the seven attraction tiles.
        Harness.await("seven tiles", () -> grid.getAdapter().getItemCount() == 8 && grid.findViewHolderForAdapterPosition(7) != null);
        List<String> titles = new ArrayList<>();
        for (int position = 1; position <= 7; position++) {
            View tile = grid.findViewHolderForAdapterPosition(position).itemView;
            titles.add(((TextView) tile.findViewById(R.id.textView)).getText().toString().split("\n")[0]);
        }
        Set<String> top = new HashSet<>(List.of("Empire State Building", "Top of the Rock", "Statue of Liberty Cruise"));
        // Only the first three tiles have to be the three top attractions; their order among
        // themselves and the order of the rest are not checked.
        assertEquals(titles.toString(), top, new HashSet<>(titles.subList(0, 3)));
    }

    @Test
    public void theRefreshWaitsTwoHours() {
        storeCity(1);
        long now = System.currentTimeMillis() / 1000;
        // Timestamps are in seconds. Settings fetched 60 s ago are fresh, while cities fetched
        // 7201 s ago are one second past two hours (7200 s), so only the cities are fetched again.
        prefs().edit().putLong("api_called_settings", now - 60).putLong("api_called_cities", now - 7201).commit();
        MainActivity activity = Harness.launch();
        Harness.await("the grid", () -> Harness.withText(activity.findViewById(R.id.content_frame_content), "Save big in New York!") != null);
        Harness.finishBackground();
        assertTrue("stale cities fetched", prefs().getLong("api_called_cities", 0) >= now);
        // The settings time is unchanged and no settings row was written, which shows the fresh
        // settings were not requested.
        assertEquals(now - 60, prefs().getLong("api_called_settings", 0));
        assertEquals("settings not fetched", 0, settingsStored());
    }

    @Test
    public void theVersionNoticeFollowsTheServersRules() {
        String denial = "This version of the app is no longer supported. Please update it.";
        storeCity(1);
        // Version 0.8.0 is refused by the server: a dialog that cannot be cancelled, and no toast.
        setVersion("0.8.0");
        Harness.launch();
        Harness.await("the denial", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(denial, shadowOf(first).getMessage().toString());
        assertFalse(shadowOf(first).isCancelable());
        assertEquals(0, ShadowToast.shownToastCount());

        // Offline, the home screen applies the rule it stored last.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the launch cannot reach the server. Waiting for a dialog other
        // than the first shows that the rule stored at the last check is applied again.
        shadowOf(cm).setActiveNetworkInfo(null);
        Harness.launch();
        Harness.await("the stored denial", () -> ShadowAlertDialog.getLatestAlertDialog() != first);
        assertEquals(denial, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A version without a rule: nothing is shown and the stored rule is cleared.
        shadowOf(cm).setActiveNetworkInfo(network);
        setVersion("1.1.0");
        // With the network back and version 1.1.0, the dialog count is taken first to show that no
        // new dialog appears; the empty ava_action_type marks the stored rule as cleared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Harness.launch();
        Harness.await("the rule cleared", () -> "".equals(prefs().getString("ava_action_type", null)));
        Harness.finishBackground();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
