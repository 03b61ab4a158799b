package com.privilio.app;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.FragmentHome;
import com.privilio.app.ssp.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Drives MainActivity the way a user does: start, let background work land, read and tap views. */
public final class Harness {
    private Harness() {
    }

    static {
        if (System.getProperty("harness.log") != null) {
            ShadowLog.stream = System.out;
        }
    }

    public static MainActivity launch() {
        resetDatabase();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);
        return activity;
    }

    /**
     * Each test has a new application and data folder: the database singleton must open anew there,
     * and the view-model factory singleton must hand the new application to the view models.
     */
    private static void resetDatabase() {
        try {
            Field instance = SspRoomDatabase.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for the given time, so that Room's and the API's background work lands. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(20);
        }
    }

    public static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_content);
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The shown view under root whose text is the given one, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row or button that shows the text: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows '" + text + "' among " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Taps the toolbar's drawer button; true when the drawer then slides open (a locked one stays shut). */
    public static boolean openDrawer(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            frame(drawer);
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    /** Opens the drawer, scrolls its list to the row that shows the text, taps it and lets the drawer slide shut. */
    public static void drawerRow(MainActivity activity, String text) {
        if (!openDrawer(activity)) {
            throw new AssertionError("the drawer does not open");
        }
        View drawerView = activity.findViewById(R.id.left_drawer_lin);
        RecyclerView list = activity.findViewById(R.id.left_drawer);
        for (int i = 0; i < 10 && withText(drawerView, text) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(drawerView, text);
        final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        await("the drawer to shut", () -> {
            frame(drawer);
            return !drawer.isDrawerVisible(GravityCompat.START);
        });
    }

    /** No surface draws frames here, so the drawer's slide is stepped by hand, one frame at a time. */
    private static void frame(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        drawer.computeScroll();
    }

    /** Taps the shown toolbar action with the id, as a user does. */
    public static void menu(MainActivity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        MenuItem item = toolbar.getMenu().findItem(itemId);
        if (item == null || !item.isVisible()) {
            throw new AssertionError("no shown menu item " + activity.getResources().getResourceEntryName(itemId));
        }
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the API calls already queued (the app runs them one after another) finish and land. */
    public static void finishBackground() {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("the queued API calls do not finish");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity on the home screen of the city, stored first as the change-city screen does (with the privacy consent, or without). */
    public static MainActivity launchIn(int cityId, boolean privacyAgreed) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                .putInt("city_id", cityId).putBoolean("privacy_policy_agreed_new", privacyAgreed).commit();
        MainActivity activity = launch();
        await("the home screen", () -> current(activity) instanceof FragmentHome);
        return activity;
    }
}
