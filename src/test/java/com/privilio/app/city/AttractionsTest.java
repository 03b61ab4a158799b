/*
 * Drives the Attractions screens of a stored city through the UI: the category list, one
 * category's attractions, one attraction's details, the top and free-entry lists, and the language
 * used to fetch them. Each test starts at the home screen through openCategories, then taps rows
 * by their visible text. After every tap it waits with Harness.await until the expected text
 * shows, because the lists load in the background.
 */
package com.privilio.app.city;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAttraction;
import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AttractionsTest extends CityTestBase {
    /**
     * Stores city 1 with consent given, so neither the city list nor the consent dialog comes
     * first; the city argument only builds the home banner text to wait for. Waiting for Parks and
     * gardens, the last category row, makes sure the whole list is on screen before callers read
     * it.
     */
    private static MainActivity openCategories(String city) {
        storeCity(1);
        MainActivity activity = Harness.launch();
        View content = activity.findViewById(R.id.content_frame_content);
        Harness.await("the home screen", () -> Harness.withText(content, "Save big in " + city + "!") != null);
        Harness.drawerRow(activity, "Attractions");
        Harness.await("the categories", () -> Harness.withText(content, "Parks and gardens") != null);
        return activity;
    }

    @Test
    public void aCategoryListsItsAttractionsAndOneOpens() {
        MainActivity activity = openCategories("New York");
        View content = activity.findViewById(R.id.content_frame_content);
        // The screen's visible text in order: its title, the two built-in lists, then the
        // categories.
        assertEquals(List.of("Categories - New York", "Top attractions", "All free entry attractions",
                "Attractions", "Museums", "Sightseeing cruises", "Parks and gardens"), Harness.texts(content));

        Harness.tap(content, "Museums");
        Harness.await("the museums", () -> Harness.withText(content, "Metropolitan Museum of Art") != null);
        assertEquals(List.of("Museums", "American Museum of Natural History", "Metropolitan Museum of Art"), Harness.texts(content));

        Harness.tap(content, "American Museum of Natural History");
        Harness.await("the attraction", () -> Harness.current(activity) instanceof FragmentAttraction
                && Harness.withText(content, "200 Central Park West, New York, NY 10024") != null);
        List<String> shown = Harness.texts(content);
        for (String text : new String[]{"American Museum of Natural History", "$28.00", "$16.50",
                "Halls of fossils, minerals and cultures, with the Hayden Planetarium.", "Daily 10:00 - 17:30", "+1 212 769 5100"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    @Test
    public void theTopAndFreeEntryListsFollowTheirRules() {
        MainActivity activity = openCategories("New York");
        View content = activity.findViewById(R.id.content_frame_content);
        Harness.tap(content, "Top attractions");
        Harness.await("the top list", () -> Harness.withText(content, "Statue of Liberty Cruise") != null);
        assertEquals(List.of("Top attractions", "Empire State Building", "Top of the Rock", "Statue of Liberty Cruise"), Harness.texts(content));

        // Back returns to the category list; waiting for one of its rows makes sure it shows again
        // before the next tap.
        activity.onBackPressed();
        Harness.await("the categories", () -> Harness.withText(content, "All free entry attractions") != null);
        Harness.tap(content, "All free entry attractions");
        // The text alone would not prove the new list is showing, since that title is also a row
        // of the category list. The adapter count of 7 shows the full list is bound, and its first
        // rows come in alphabetical order.
        Harness.await("the whole city by title", () -> Harness.withText(content, "All free entry attractions") != null
                && ((RecyclerView) activity.findViewById(R.id.content_recycler_view)).getAdapter().getItemCount() == 7);
        assertEquals(List.of("All free entry attractions", "American Museum of Natural History", "Central Park Zoo",
                "Empire State Building"), Harness.texts(content).subList(0, 4));
    }

    @Test
    @Config(qualifiers = "es")
    public void theLanguageIsTheDevicesWhereTheCityOffersIt() {
        MainActivity activity = openCategories("New York");
        // With a Spanish device locale, es is stored as the app language for New York. The stored
        // fetch time under the Spanish categories key for city 1 shows that the request used it.
        assertEquals("es", prefs().getString("app_language", ""));
        assertTrue("fetched in Spanish", prefs().getLong("api_called_attraction_categories_es_1", 0) > 0);

        Harness.drawerRow(activity, "Change city");
        View content = activity.findViewById(R.id.content_frame_content);
        Harness.await("the city list", () -> Harness.withText(content, "USA") != null);
        Harness.tap(content, "USA");
        Harness.await("USA's home", () -> Harness.withText(content, "Save big in USA!") != null);
        // Choosing USA stores en instead, so the stored language follows the city chosen rather
        // than staying as it was.
        assertEquals("en", prefs().getString("app_language", ""));
    }
}
