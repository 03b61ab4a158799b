/*
 * Trip details tests, each adding an entry through the drawer's Trip details row, the row's list
 * screen and its toolbar Add form. They then check field errors, saving, editing and deleting.
 * addFormOf leaves the Add form open. save confirms the form and waits until the list fragment is
 * back showing the text. delete opens a row, checks that the stored value is loaded, confirms the
 * dialog and waits until the row is gone.
 */
package com.privilio.app.info;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentTripDetailsAccommodations;
import com.privilio.app.ssp.FragmentTripDetailsFlight;
import com.privilio.app.ssp.FragmentTripDetailsFlights;
import com.privilio.app.ssp.FragmentTripDetailsNotes;
import com.privilio.app.ssp.FragmentTripDetailsRails;
import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TripDetailsTest extends InfoSteps {

    /** Drawer, Trip details, then the row's list, and its Add form. */
    private static MainActivity addFormOf(String row, Class<?> list) {
        MainActivity activity = Harness.launchIn(1, true);
        drawer(activity, "Trip details");
        awaitText(activity, row);
        Harness.tap(screen(activity), row);
        // The wait is named after the list class and holds once the current fragment is an
        // instance of it.
        Harness.await(list.getSimpleName(), () -> list.isInstance(Harness.current(activity)));
        menu(activity, R.id.miAdd);
        return activity;
    }

    /** Saves the shown form and waits for the list to show the text. */
    private static void save(MainActivity activity, Class<?> list, String text) {
        click(activity, R.id.confirm);
        // Both conditions are needed: a form that fails validation stays current, so the wait does
        // not pass on text the form itself shows.
        Harness.await("'" + text + "' listed", () -> list.isInstance(Harness.current(activity))
                && Harness.withText(screen(activity), text) != null);
    }

    /** Opens the listed row, deletes it, and waits for the list without it. */
    private static void delete(MainActivity activity, Class<?> list, String row, String stored) {
        Harness.tap(screen(activity), row);
        // Only the edit form of a saved entry shows Delete; the Add form has none, as the error
        // test asserts.
        awaitText(activity, "Delete");
        // Seeing the stored value shows that the form loaded the tapped entry before it is
        // deleted.
        awaitText(activity, stored);
        click(activity, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.await("the list without " + row, () -> list.isInstance(Harness.current(activity))
                && Harness.withText(screen(activity), row) == null);
    }

    @Test
    public void flightIsAddedEditedAndDeleted() {
        MainActivity activity = addFormOf("Flights", FragmentTripDetailsFlights.class);
        type(activity, R.id.from_edittext, "JFK");
        type(activity, R.id.to_edittext, "LHR");
        type(activity, R.id.airline_edittext, "Example Air");
        type(activity, R.id.flight_no_edittext, "EA100");
        // Waits for the destination LHR in the list.
        save(activity, FragmentTripDetailsFlights.class, "LHR");

        // The row is tapped by its origin, and EA100 appearing shows the saved flight number was
        // loaded into the edit form.
        Harness.tap(screen(activity), "JFK");
        awaitText(activity, "EA100");
        type(activity, R.id.to_edittext, "CDG");
        save(activity, FragmentTripDetailsFlights.class, "CDG");
        // Exactly the header and one flight: saving the edit replaced the entry rather than adding
        // a second one.
        assertEquals(Arrays.asList("Flights", "JFK", "CDG"), Harness.texts(screen(activity)));

        // The row is still listed by JFK, while the form must show the edited destination CDG.
        delete(activity, FragmentTripDetailsFlights.class, "JFK", "CDG");
        assertEquals(Collections.singletonList("Flights"), Harness.texts(screen(activity)));
    }

    @Test
    public void flightFormShowsEachFieldsErrorAndSavesNothing() {
        MainActivity activity = addFormOf("Flights", FragmentTripDetailsFlights.class);
        assertNull(Harness.withText(screen(activity), "Delete"));
        // An origin of only spaces earns the same location error as the empty destination.
        type(activity, R.id.from_edittext, "   ");
        type(activity, R.id.flight_no_edittext, "EA10000000X");
        click(activity, R.id.confirm);
        assertEquals(activity.getString(R.string.location_error), error(activity, R.id.from_edittext));
        assertEquals(activity.getString(R.string.location_error), error(activity, R.id.to_edittext));
        assertEquals(activity.getString(R.string.airline_error), error(activity, R.id.airline_edittext));
        // The flight number EA10000000X is given the flight number error.
        assertEquals(activity.getString(R.string.flight_num_error), error(activity, R.id.flight_no_edittext));
        // With errors shown, confirming keeps the flight form current.
        assertTrue(Harness.current(activity) instanceof FragmentTripDetailsFlight);
        // Leaving the form by Back saves nothing, so the list holds only its header.
        activity.onBackPressed();
        Harness.settle(300);
        assertEquals(Collections.singletonList("Flights"), Harness.texts(screen(activity)));
    }

    @Test
    public void railJourneyNeedsItsNotesThenIsSavedAndDeleted() {
        MainActivity activity = addFormOf("Rail and metro", FragmentTripDetailsRails.class);
        type(activity, R.id.from_edittext, "Penn Station");
        type(activity, R.id.to_edittext, "Union Station");
        type(activity, R.id.train_company_edittext, "Amtrak");
        click(activity, R.id.confirm);
        assertEquals(activity.getString(R.string.note_error), error(activity, R.id.notes_edittext));
        // The notes are the only missing field, so the origin has no error.
        assertNull(error(activity, R.id.from_edittext));

        type(activity, R.id.notes_edittext, "Seat 12A");
        save(activity, FragmentTripDetailsRails.class, "Union Station");
        delete(activity, FragmentTripDetailsRails.class, "Penn Station", "Seat 12A");
    }

    @Test
    public void accommodationNeedsAShortPhoneNumberThenIsSavedAndDeleted() {
        MainActivity activity = addFormOf("Accommodation", FragmentTripDetailsAccommodations.class);
        type(activity, R.id.hotel_name_edittext, "Hotel Example");
        type(activity, R.id.booking_ref_edittext, "BK-1");
        type(activity, R.id.address_edittext, "1 Fifth Avenue");
        type(activity, R.id.city_edittext, "New York");
        // A number with an extension is rejected with the phone error, while the same number
        // without it is saved below.
        type(activity, R.id.tel_no_edittext, "+1 212 555 0100 ext 99");
        click(activity, R.id.confirm);
        assertEquals(activity.getString(R.string.hotel_tel_num_error), error(activity, R.id.tel_no_edittext));

        type(activity, R.id.tel_no_edittext, "+1 212 555 0100");
        save(activity, FragmentTripDetailsAccommodations.class, "Hotel Example");
        delete(activity, FragmentTripDetailsAccommodations.class, "Hotel Example", "BK-1");
    }

    @Test
    public void noteNeedsATitleThenIsSavedAndEdited() {
        MainActivity activity = addFormOf("Notes", FragmentTripDetailsNotes.class);
        type(activity, R.id.note_edittext, "Pick up passes at the desk");
        click(activity, R.id.confirm);
        // Note text without a title is refused with the title error.
        assertEquals(activity.getString(R.string.title_error), error(activity, R.id.title_edittext));

        type(activity, R.id.title_edittext, "Passes");
        save(activity, FragmentTripDetailsNotes.class, "Passes");
        Harness.tap(screen(activity), "Passes");
        awaitText(activity, "Pick up passes at the desk");
        type(activity, R.id.title_edittext, "Museum passes");
        save(activity, FragmentTripDetailsNotes.class, "Museum passes");
        // After the edit, the old title is no longer listed.
        assertNull(Harness.withText(screen(activity), "Passes"));
    }
}
