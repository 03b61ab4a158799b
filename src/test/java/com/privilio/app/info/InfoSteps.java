/*
 * Shared setup for the info tests: each test gets a new BackendRule, and static helpers drive
 * MainActivity the way a user does. The helpers open the drawer and scroll it until a row or
 * footer view shows, pick toolbar menu items, type into fields, read their errors and click views.
 * Every screen helper resolves the current fragment's view through screen() at the moment it runs,
 * so each step acts on whatever screen the earlier steps left shown.
 */
package com.privilio.app.info;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.MainActivity;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend stand-in for each test, and the steps these tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class InfoSteps {
    /**
     * JUnit only applies public rule fields, and as an instance field each test instance builds
     * its own backend.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Opens the drawer and scrolls its list until the view with the id, or the text, is shown. */
    static RecyclerView drawerShowing(MainActivity activity, int id, String text) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // With text null the check looks for the view with the id, as the footer icons are found;
        // otherwise it looks for a row showing the text.
        RecyclerView list = activity.findViewById(R.id.left_drawer);
        // A one-element array, because the lambda cannot assign a captured local; each failed
        // check scrolls one position further.
        int[] next = {0};
        Harness.await("the drawer's " + (text == null ? "footer" : "row " + text), () -> {
            if (text == null ? list.findViewById(id) != null : Harness.withText(list, text) != null) {
                return true;
            }
            // The position wraps with the item count, so with 6 items the checks scroll to 0, 1,
            // 2, 3, 4, 5 and then 0 again until the target shows.
            int count = list.getAdapter().getItemCount();
            // With an empty adapter there is no position to scroll to, and the modulo would divide
            // by zero.
            if (count > 0) {
                list.scrollToPosition(next[0]++ % count);
            }
            return false;
        });
        return list;
    }

    /**
     * Id 0 is never consulted, since a non-null row text selects the text lookup.
     */
    static void drawer(MainActivity activity, String row) {
        Harness.tap(drawerShowing(activity, 0, row), row);
    }

    /** Picks the menu item of the shown screen's toolbar. */
    static void menu(MainActivity activity, int itemId) {
        Toolbar toolbar = screen(activity).findViewById(R.id.my_toolbar);
        // performIdentifierAction returns false when the toolbar menu has no item with the id to
        // act on; the failure then names the item's resource entry.
        if (!toolbar.getMenu().performIdentifierAction(itemId, 0)) {
            throw new AssertionError("no menu item " + activity.getResources().getResourceEntryName(itemId));
        }
        Harness.settle(100);
    }

    static View screen(MainActivity activity) {
        // Null when no fragment is current, so callers that dereference it need a screen already
        // shown.
        return Harness.current(activity) == null ? null : Harness.current(activity).getView();
    }

    static void awaitText(MainActivity activity, String text) {
        // The screen is re-read on every check, so the text is found even if the screen changes
        // while waiting.
        Harness.await("'" + text + "' shown", () -> Harness.withText(screen(activity), text) != null);
    }

    static void type(MainActivity activity, int fieldId, String text) {
        ((TextView) screen(activity).findViewById(fieldId)).setText(text);
    }

    static String error(MainActivity activity, int fieldId) {
        CharSequence error = ((TextView) screen(activity).findViewById(fieldId)).getError();
        // Null when the field shows no error, which lets tests assert that a valid field passed.
        return error == null ? null : error.toString();
    }

    static void click(MainActivity activity, int viewId) {
        screen(activity).findViewById(viewId).performClick();
        Harness.settle(100);
    }
}
