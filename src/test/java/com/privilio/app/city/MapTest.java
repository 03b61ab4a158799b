/*
 * Opens the map from three places, a category, an attraction and a logged-in customer's itinerary,
 * and checks the markers it lists. Marker rows read as a title followed by coordinates and are
 * tapped like any other text. The itinerary test first creates its customer and itinerary with
 * direct backend calls, then logs in through the UI.
 */
package com.privilio.app.city;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAccount;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.FragmentItinerary;
import com.privilio.app.ssp.FragmentMapNew;
import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MapTest extends CityTestBase {
    /**
     * Expected marker rows: the title and the coordinates as the map lists them.
     */
    private static final String MET = "Metropolitan Museum of Art (40.779437, -73.963244)";
    private static final String AMNH = "American Museum of Natural History (40.781324, -73.973988)";

    /** The marker rows the map stand-in lists, below the toolbar's title. */
    private static List<String> markers(View content) {
        List<String> texts = Harness.texts(content);
        // Skips index 0, the title, leaving the marker rows and any info window text after them.
        return texts.subList(1, texts.size());
    }

    @Test
    public void theMapOfACategoryAndOfAnAttraction() {
        storeCity(1);
        MainActivity activity = Harness.launch();
        View content = activity.findViewById(R.id.content_frame_content);
        Harness.drawerRow(activity, "Attractions");
        Harness.await("the categories", () -> Harness.withText(content, "Museums") != null);
        Harness.tap(content, "Museums");
        Harness.await("the museums", () -> Harness.withText(content, "Metropolitan Museum of Art") != null);

        Harness.menu(activity, R.id.miMap);
        // The category map has one marker for each of its two museums, in this order.
        Harness.await("two markers", () -> Harness.current(activity) instanceof FragmentMapNew && markers(content).size() == 2);
        assertEquals(List.of(MET, AMNH), markers(content));

        Harness.tap(content, MET);
        // Tapping a marker opens its info window, whose title and address are listed after the
        // marker rows.
        assertEquals("the info window", List.of(MET, AMNH, "Metropolitan Museum of Art", "1000 5th Ave, New York, NY 10028"), markers(content));
        // Tapping the address in the info window opens that attraction.
        Harness.tap(content, "1000 5th Ave, New York, NY 10028");
        Harness.await("the attraction", () -> Harness.current(activity) instanceof FragmentAttraction
                && Harness.withText(content, "+1 212 535 7710") != null);

        Harness.menu(activity, R.id.miMap);
        // Opened from an attraction, the map shows only that attraction's marker.
        Harness.await("its marker", () -> Harness.current(activity) instanceof FragmentMapNew && markers(content).size() == 1);
        assertEquals(List.of(MET), markers(content));
    }

    @Test
    public void theMapOfAnItinerary() throws IOException {
        // Registers a customer and reads the new customerId from the JSON reply; the itinerary
        // path is built from city 1 and that id.
        int customer = new JsonParser().parse(BackendRule.call("POST", "privilio/customer/register",
                "email=ann@example.com&first_name=Ann&last_name=Lee&password=secret1")).getAsJsonObject().get("customerId").getAsInt();
        // The itinerary holds two attractions on one day, each indexed in the form fields as
        // attractions[n].
        BackendRule.call("POST", "privilio/1/" + customer + "/itinerary/full", "itinerary_title=Museum day&date_use=01/06/2030 00:00:00"
                + "&attractions[0][attraction_id]=104&attractions[0][date_arrive]=01/06/2030 10:00:00&attractions[0][is_discontinued]=false"
                + "&attractions[1][attraction_id]=105&attractions[1][date_arrive]=01/06/2030 14:00:00&attractions[1][is_discontinued]=false");

        storeCity(1);
        MainActivity activity = Harness.launch();
        View content = activity.findViewById(R.id.content_frame_content);
        Harness.drawerRow(activity, "Log in");
        Harness.await("the login form", () -> activity.findViewById(R.id.email_address_edittext) != null);
        ((EditText) activity.findViewById(R.id.email_address_edittext)).setText("ann@example.com");
        ((EditText) activity.findViewById(R.id.password_edittext)).setText("secret1");
        // Signing in through the form is what lets the drawer's Itineraries row load this
        // customer's itinerary.
        Harness.tap(content, "Sign in");
        Harness.await("the account", () -> Harness.current(activity) instanceof FragmentAccount);

        Harness.drawerRow(activity, "Itineraries");
        Harness.await("the itinerary list", () -> Harness.withText(content, "Museum day") != null);
        Harness.tap(content, "Museum day");
        Harness.await("the itinerary", () -> Harness.current(activity) instanceof FragmentItinerary
                && Harness.withText(content, "American Museum of Natural History") != null);
        Harness.menu(activity, R.id.miMap);
        Harness.await("its markers", () -> Harness.current(activity) instanceof FragmentMapNew && markers(content).size() == 2);
        // Compared as sets, because the test does not fix the order of the itinerary's markers.
        assertEquals(Set.of(MET, AMNH), new HashSet<>(markers(content)));
    }
}
