/*
 * Drives the itinerary screens of a Robolectric-run MainActivity against the backend and checks
 * how the device's list and the server's copies settle. The first test seeds two server
 * itineraries and changes them over raw HTTP, as another device would. It then reopens the list to
 * see newer server changes arrive on the device and an older one be overwritten by the device's
 * copy. The second test builds an itinerary with one attraction while the backend is stopped, and
 * checks that it reaches the server, with its stop and visit time, once the backend runs again.
 * Helpers such as register, start and openList come statically from ItineraryFlow.
 */
package com.privilio.app.itineraries;

import com.google.gson.JsonObject;
import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.privilio.app.itineraries.ItineraryFlow.*;
import static org.junit.Assert.*;

/** The rules of the list's two-way sync: which side wins by its change stamp, removals, what the server lacks. */
@RunWith(RobolectricTestRunner.class)
public class ItinerarySyncTest {
    /**
     * Unix time in seconds, 1000 s in the past, given to both seeded itineraries as their change
     * stamp; the later server edits are stamped relative to it, so EARLIER + 10 beats the seed,
     * and EARLIER + 5 then loses to the device's EARLIER + 10 copy.
     */
    private static final long EARLIER = System.currentTimeMillis() / 1000 - 1000;

    /**
     * The second test stops and restarts this rule's backend to take the server away and bring it
     * back.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void newerServerChangesAndRemovalsComeDownAndAnOlderServerChangeIsOverwritten() throws Exception {
        int customer = register("ann@example.com");
        int zoo = serverItinerary(customer, "Zoo day", "20/06/2030 00:00:00", EARLIER,
                106, "20/06/2030 10:00:00", 107, "20/06/2030 11:00:00");
        int cruise = serverItinerary(customer, "Cruise day", "21/06/2030 00:00:00", EARLIER,
                103, "21/06/2030 10:00:00");
        // Both seeded itineraries must show before the server is changed, so that the device holds
        // copies stamped EARLIER.
        MainActivity activity = start(customer);
        openList(activity);
        awaitShown(activity, "Zoo day");
        awaitShown(activity, "Cruise day");

        // Another device renames the zoo day, removes its High Line visit and deletes the cruise day.
        String base = "privilio/" + NEW_YORK + "/" + customer + "/itinerary/";
        // The path is city, customer and itinerary, matched by the backend's PUT itinerary route,
        // which reads the stamp from the query and the new title from the form body.
        BackendRule.call("PUT", base + zoo + "?unix_date_updated=" + (EARLIER + 10), "itinerary_title=Zoo+and+park+day");
        // Removing a stop sends no stamp: the item route passes none on.
        BackendRule.call("DELETE", base + zoo + "/item/107", null);
        BackendRule.call("DELETE", base + cruise + "?unix_date_updated=" + (EARLIER + 10), null);
        openList(activity);
        awaitShown(activity, "Zoo and park day");
        // Waits for both removals at once: the cruise day gone, and the zoo day down from two
        // attractions to one.
        Harness.await("the removals", () -> !shows(activity, "Cruise day") && shows(activity, "Attractions: 1"));
        assertFalse(shows(activity, "Zoo day"));
        // The fee total must now cover the one remaining stop alone.
        assertTrue(shows(activity, "Total entry fees: $19.95"));

        // A change stamped before the device's copy loses: the device puts its own copy back.
        BackendRule.call("PUT", base + zoo + "?unix_date_updated=" + (EARLIER + 5), "itinerary_title=Stale+title");
        // The test relies on reopening the list to start the sync; the wait ends when the server
        // holds the device's title again.
        openList(activity);
        Harness.await("the device's title back at the server", () -> serverItinerary(customer, "Zoo and park day") != null);
        assertTrue(shows(activity, "Zoo and park day"));
        assertFalse(shows(activity, "Stale title"));
        assertEquals(2, serverItineraries(customer).size());
    }

    @Test
    public void anItineraryMadeWhileTheServerIsDownIsPostedWholeWithItsAttractionLater() throws Exception {
        int customer = register("ann@example.com");
        MainActivity activity = start(customer);
        // Stopped before the list opens, so everything below is made on the device alone.
        backend.stop();
        openList(activity);
        Harness.menu(activity, R.id.miAdd);
        type(activity, R.id.itinerary_title_edittext, "Offline day");
        // Day 1 of month 7 in 2030; together with the 11:00 picked below, it gives the visit time
        // 01/07/2030 11:00:00 that is checked later.
        pickDate(activity, 2030, 7, 1);
        Harness.tap(screen(activity), activity.getString(R.string.confirm));
        awaitInList(activity, "Offline day");
        Harness.tap(screen(activity), "Offline day");
        Harness.menu(activity, R.id.miAdd);
        awaitShown(activity, "Parks and gardens");
        Harness.tap(screen(activity), "Parks and gardens");
        awaitShown(activity, "Central Park Zoo");
        Harness.tap(screen(activity), "Central Park Zoo");
        Harness.await("the attraction", () -> Harness.current(activity) instanceof FragmentAttraction);
        pickTime(activity, 11, 0);
        back(activity);
        back(activity);
        back(activity);
        awaitShown(activity, "11:00 AM");

        // The server is back, with the same customer.
        backend.start();
        // Registering the same address again must give back the id the device already holds, or
        // the later lookups by customer would miss the posted itinerary.
        assertEquals(customer, register("ann@example.com"));
        // This back is the step the test expects to start the upload; the wait below ends once the
        // server lists the itinerary.
        back(activity);
        Harness.await("the itinerary at the server", () -> serverItinerary(customer, "Offline day") != null);
        JsonObject stop = serverStop(serverItinerary(customer, "Offline day"), 106);
        assertNotNull(stop);
        // Day-first, as built from pickDate(2030, 7, 1) and pickTime(11, 0).
        assertEquals("01/07/2030 11:00:00", stop.get("visitDateTime").getAsString());
        openList(activity);
        awaitInList(activity, "Offline day");
        // Once the sync work is done, a single server itinerary shows that reopening the list did
        // not post it a second time.
        finishSync();
        assertEquals("posted once", 1, serverItineraries(customer).size());
    }
}
