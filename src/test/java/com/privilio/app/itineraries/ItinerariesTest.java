package com.privilio.app.itineraries;

import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.FragmentItinerary;
import com.privilio.app.ssp.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static com.privilio.app.itineraries.ItineraryFlow.*;
import static org.junit.Assert.*;

/** My itineraries from the drawer's Itineraries row, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ItinerariesTest {
    /** A change stamp well before the test's own changes. */
    private static final long EARLIER = System.currentTimeMillis() / 1000 - 1000;

    /**
     * A new backend for each test, so registered customers and itineraries do not carry over
     * between tests.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theListAsksToLogInThenShowsTheServersItinerariesWithTheirFees() throws Exception {
        // The itinerary is at the server first, so the list can only show it by syncing.
        int customer = register("ann@example.com");
        serverItinerary(customer, "Zoo day", "20/06/2030 00:00:00", EARLIER,
                106, "20/06/2030 10:00:00", 107, "20/06/2030 11:00:00");
        // Customer 0 is stored as no one logged in, so the list asks to log in and offers no Add
        // item.
        MainActivity activity = start(0);
        openList(activity);
        awaitShown(activity, activity.getString(R.string.please_login_itineraries));
        assertNull(menuItem(activity, R.id.miAdd));

        // Storing the id and reopening the list makes it sync and show the server's itinerary.
        logIn(customer);
        openList(activity);
        awaitShown(activity, "Zoo day");
        assertTrue(shows(activity, "Thu, Jun 20, 2030"));
        // Two stops were seeded, and the list reports their count and their summed entry fees.
        assertTrue(shows(activity, "Attractions: 2"));
        assertTrue(shows(activity, "Total entry fees: $19.95"));
        assertNotNull(menuItem(activity, R.id.miAdd));
    }

    @Test
    public void aNewItineraryShowsInTheListAndReachesTheServer() throws Exception {
        int customer = register("ann@example.com");
        MainActivity activity = start(customer);
        openList(activity);
        Harness.menu(activity, R.id.miAdd);
        type(activity, R.id.itinerary_title_edittext, "Museum day");
        pickDate(activity, 2030, 5, 17);
        // The two readings bracket the save, so the server's stamp can be checked against when the
        // device made the itinerary.
        long before = System.currentTimeMillis() / 1000;
        Harness.tap(screen(activity), activity.getString(R.string.confirm));
        long after = System.currentTimeMillis() / 1000;
        awaitInList(activity, "Museum day");
        assertTrue(shows(activity, "Fri, May 17, 2030"));

        Harness.await("the itinerary at the server", () -> serverItinerary(customer, "Museum day") != null);
        JsonObject atServer = serverItinerary(customer, "Museum day");
        // The server stores the use date as day/month/year followed by a time.
        assertTrue(atServer.get("dateUse").getAsString().startsWith("17/05/2030 "));
        long made = atServer.get("datedUnix").getAsLong();
        assertTrue("stamped " + made + ", saved between " + before + " and " + after,
                made % 60 == 0 && made >= before - 30 && made <= after + 30);
        // Reopening the list runs another sync; after finishSync the server still holds one
        // itinerary, so the sync did not post it a second time.
        openList(activity);
        awaitInList(activity, "Museum day");
        finishSync();
        assertEquals("posted once", 1, serverItineraries(customer).size());
    }

    @Test
    public void anEditAndADeletionReachTheServer() throws Exception {
        int customer = register("ann@example.com");
        serverItinerary(customer, "Zoo day", "20/06/2030 00:00:00", EARLIER);
        MainActivity activity = start(customer);
        openList(activity);
        awaitShown(activity, "Zoo day");
        Harness.tap(screen(activity), "Zoo day");
        Harness.menu(activity, R.id.miEditItinerary);
        awaitShown(activity, "Zoo day");
        type(activity, R.id.itinerary_title_edittext, "Zoo and park day");
        pickDate(activity, 2030, 6, 21);
        Harness.tap(screen(activity), activity.getString(R.string.confirm));
        // Back from the itinerary screen to the list.
        back(activity);
        awaitInList(activity, "Zoo and park day");
        assertTrue(shows(activity, "Fri, Jun 21, 2030"));
        Harness.await("the change at the server", () -> serverItinerary(customer, "Zoo and park day") != null);
        assertTrue(serverItinerary(customer, "Zoo and park day").get("dateUse").getAsString().startsWith("21/06/2030 "));

        Harness.tap(screen(activity), "Zoo and park day");
        Harness.menu(activity, R.id.miEditItinerary);
        Harness.tap(screen(activity), activity.getString(R.string.delete));
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Waits until the list is current again after the deletion.
        awaitInList(activity, activity.getString(R.string.total_entry_fees) + " $0.00");
        Harness.await("the deletion at the server",
                () -> serverItinerary(customer, "Zoo and park day").get("discontinued").getAsInt() == 1);
        Harness.await("the row gone", () -> !shows(activity, "Zoo and park day"));
    }

    @Test
    public void anItineraryShowsItsAttractionsByVisitTimeWithTheirFees() throws Exception {
        int customer = register("ann@example.com");
        // The stops are seeded out of time order, at 15:00, 9:30 and 12:00.
        serverItinerary(customer, "Big day", "20/06/2030 00:00:00", EARLIER,
                101, "20/06/2030 15:00:00", 105, "20/06/2030 09:30:00", 107, "20/06/2030 12:00:00");
        MainActivity activity = start(customer);
        openList(activity);
        awaitShown(activity, "Big day");
        Harness.tap(screen(activity), "Big day");
        Harness.await("the itinerary", () -> Harness.current(activity) instanceof FragmentItinerary);
        // The itinerary screen's total is the sum of the three attractions' fees.
        awaitShown(activity, "Total entry fees: $72.00");
        List<String> texts = Harness.texts(screen(activity));
        // If the name were missing, indexOf gives -1; clamping to 0 lets assertEquals report the
        // texts instead of throwing an index error.
        int first = texts.indexOf("American Museum of Natural History");
        // The attractions are ordered by visit time, not by the order they were sent.
        assertEquals(Arrays.asList("American Museum of Natural History", "9:30 AM", "The High Line", "12:00 PM",
                "Empire State Building", "3:00 PM"), texts.subList(Math.max(first, 0), Math.max(first, 0) + 6));
    }

    @Test
    public void anAttractionIsAddedAtItsTimeMovedAndRemovedAtTheServer() throws Exception {
        int customer = register("ann@example.com");
        serverItinerary(customer, "Museum day", "17/05/2030 00:00:00", EARLIER, 105, "17/05/2030 09:30:00");
        MainActivity activity = start(customer);
        openList(activity);
        awaitShown(activity, "Museum day");
        Harness.tap(screen(activity), "Museum day");
        awaitShown(activity, "9:30 AM");
        // Add on the itinerary screen leads through the category list to an attraction's screen.
        Harness.menu(activity, R.id.miAdd);
        awaitShown(activity, "Museums");
        Harness.tap(screen(activity), "Museums");
        awaitShown(activity, "Metropolitan Museum of Art");
        Harness.tap(screen(activity), "Metropolitan Museum of Art");
        Harness.await("the attraction", () -> Harness.current(activity) instanceof FragmentAttraction);
        pickTime(activity, 14, 30);
        // Attraction 104 is the newly added stop, posted with the picked time on the itinerary's
        // day.
        Harness.await("the attraction at the server", () -> stop(customer, 104) != null);
        assertEquals("17/05/2030 14:30:00", stop(customer, 104).get("visitDateTime").getAsString());

        // The server's copy of the museum visit is stamped when the itinerary was made, so the
        // device's new time is the newer one.
        back(activity);
        back(activity);
        back(activity);
        // Back on the itinerary screen, the new stop shows at 2:30 PM.
        awaitShown(activity, "2:30 PM");
        Harness.tap(screen(activity), "American Museum of Natural History");
        Harness.await("the attraction", () -> Harness.current(activity) instanceof FragmentAttraction);
        // Moves the seeded museum visit from 9:30 to 10:15, which must reach the server because
        // the device's change is newer than the EARLIER stamp.
        pickTime(activity, 10, 15);
        Harness.await("the new time at the server",
                () -> "17/05/2030 10:15:00".equals(stop(customer, 105).get("visitDateTime").getAsString()));

        back(activity);
        awaitShown(activity, "10:15 AM");
        removeAttraction(activity, "Metropolitan Museum of Art");
        // The removed stop stays at the server, marked discontinued.
        Harness.await("the removal at the server", () -> stop(customer, 104).get("discontinued").getAsInt() == 1);
        Harness.await("the row gone", () -> !shows(activity, "Metropolitan Museum of Art"));
        // Removing one stop leaves the moved stop listed at its new time.
        assertTrue(shows(activity, "10:15 AM"));
    }

    /**
     * Looks in the server's "Museum day" itinerary and returns the stop for the attraction id, or
     * null when there is none.
     */
    private static JsonObject stop(int customer, int attractionId) throws Exception {
        return serverStop(serverItinerary(customer, "Museum day"), attractionId);
    }
}
