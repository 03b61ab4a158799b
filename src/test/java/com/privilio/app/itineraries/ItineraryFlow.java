package com.privilio.app.itineraries;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.FragmentItineraries;
import com.privilio.app.ssp.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The itinerary screens driven as a user does, and the backend stand-in's side of them. */
final class ItineraryFlow {
    static final int NEW_YORK = 1;

    private ItineraryFlow() {
    }

    /** New York's home screen, with the customer (0: none) stored as logging in stores it. */
    static MainActivity start(int customerId) {
        logIn(customerId);
        MainActivity activity = Harness.launchIn(NEW_YORK, true);
        finishSync();
        return activity;
    }

    static void logIn(int customerId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                .putInt("logged_in_customer_id", customerId).commit();
    }

    /** The drawer's Itineraries row; the list then syncs with the server. */
    static void openList(MainActivity activity) {
        Harness.drawerRow(activity, activity.getString(R.string.itineraries));
    }

    static View screen(MainActivity activity) {
        return Harness.current(activity).getView();
    }

    static boolean shows(MainActivity activity, String text) {
        return Harness.withText(screen(activity), text) != null;
    }

    static void awaitShown(MainActivity activity, String text) {
        Harness.await("'" + text + "' on screen", () -> shows(activity, text));
    }

    /** The list of itineraries showing the text. */
    static void awaitInList(MainActivity activity, String text) {
        Harness.await("'" + text + "' in the list", () -> Harness.current(activity) instanceof FragmentItineraries
                && shows(activity, text));
    }

    /** The screen's toolbar action with the id, or null when the screen has none. */
    static MenuItem menuItem(MainActivity activity, int itemId) {
        return ((Toolbar) screen(activity).findViewById(R.id.my_toolbar)).getMenu().findItem(itemId);
    }

    static void type(MainActivity activity, int id, String text) {
        ((EditText) screen(activity).findViewById(id)).setText(text);
    }

    /** Taps the use-date field and sets the date (month from 1) in its picker. */
    static void pickDate(MainActivity activity, int year, int month, int day) {
        screen(activity).findViewById(R.id.use_date_edittext).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        button(picker, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * The attraction screen's Itinerary action, then the time in its picker. The action needs the
     * itinerary's day, which the screen reads in the background (its field mDate).
     */
    static void pickTime(MainActivity activity, int hour, int minute) throws ReflectiveOperationException {
        Field day = FragmentAttraction.class.getDeclaredField("mDate");
        day.setAccessible(true);
        Harness.await("the itinerary's day", () -> day.get(Harness.current(activity)) != null);
        Harness.menu(activity, R.id.miItinerary);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        button(picker, DialogInterface.BUTTON_POSITIVE);
    }

    /** The delete icon of the itinerary screen's row that shows the attraction, then Yes. */
    static void removeAttraction(MainActivity activity, String title) {
        RecyclerView list = screen(activity).findViewById(R.id.content_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Harness.withText(list.getChildAt(i), title) != null) {
                list.getChildAt(i).findViewById(R.id.delete).performClick();
            }
        }
        Harness.settle(50);
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    /** Dialog buttons report through the main looper. */
    static void button(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        Harness.settle(50);
    }

    static void back(MainActivity activity) {
        activity.onBackPressed();
        Harness.settle(50);
    }

    /**
     * Lets queued background work run to its end, such as the home screen's refresh or a sync: the
     * app runs its API calls and database writes one after another, each step queueing the next
     * (list, merge, post, server id).
     */
    static void finishSync() {
        for (int step = 0; step < 5; step++) {
            Harness.finishBackground();
        }
    }

    // ---- the backend stand-in's side ----

    static int register(String email) throws Exception {
        return object(BackendRule.call("POST", "privilio/customer/register", "email=" + email
                + "&first_name=Ann&last_name=Lee&password=secret1")).get("customerId").getAsInt();
    }

    /**
     * Makes an itinerary at the server, as another device would, stamped with the unix second
     * given; stops are attraction ids each followed by its visit time. Returns its server id.
     */
    static int serverItinerary(int customerId, String title, String dateUse, long stamp, Object... stops) throws Exception {
        StringBuilder form = new StringBuilder("itinerary_title=" + title + "&date_use=" + dateUse
                + "&language=en&unix_date_created=" + stamp);
        for (int i = 0; i < stops.length; i += 2) {
            String stop = "&attractions[" + i / 2 + "]";
            form.append(stop).append("[attraction_id]=").append(stops[i]).append(stop).append("[date_arrive]=")
                    .append(stops[i + 1]).append(stop).append("[is_discontinued]=false");
        }
        return object(BackendRule.call("POST", "privilio/" + NEW_YORK + "/" + customerId + "/itinerary/full", form.toString()))
                .get("itinerary_id").getAsInt();
    }

    /** The customer's itineraries at the server, removed ones included. */
    static JsonArray serverItineraries(int customerId) throws Exception {
        return new JsonParser().parse(BackendRule.call("GET", "privilio/" + NEW_YORK + "/" + customerId
                + "/itineraries?return_all=true", null)).getAsJsonArray();
    }

    /** The server's itinerary with the title, or null. */
    static JsonObject serverItinerary(int customerId, String title) throws Exception {
        return withValue(serverItineraries(customerId), "itineraryTitle", title);
    }

    /** The server's stop of the attraction in the itinerary, or null. */
    static JsonObject serverStop(JsonObject itinerary, int attractionId) {
        return withValue(itinerary.getAsJsonArray("attractions"), "id", String.valueOf(attractionId));
    }

    private static JsonObject withValue(JsonArray array, String key, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (value.equals(array.get(i).getAsJsonObject().get(key).getAsString())) {
                return array.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject object(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }
}
