/*
 * Drives the account area of the drawer through a launched MainActivity, and checks each outcome
 * on the screen, in the stored preferences and on the test backend. Each test first seeds the
 * backend over HTTP where needed, then opens the account area, types into the fields of the
 * content frame and taps buttons by their visible labels. It waits with Harness.await until the
 * expected fragment shows the expected text. The activity field is set by openAccountArea, and
 * every view helper reads it, so a test must open the account area before it uses them. The log
 * counts under the "+SSP_API" tag show which requests the app started.
 */
package com.privilio.app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privilio.app.BackendRule;
import com.privilio.app.Harness;
import com.privilio.app.R;
import com.privilio.app.ssp.FragmentAccount;
import com.privilio.app.ssp.FragmentAccountLogin;
import com.privilio.app.ssp.FragmentAccountRegister;
import com.privilio.app.ssp.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, register, view, edit and log out, from the drawer's account area against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public final BackendRule backend = new BackendRule();
    /**
     * Null until openAccountArea assigns it; content(), tap(), type() and the other view helpers
     * all dereference it.
     */
    private MainActivity activity;

    @Test
    public void logInShowsTheAccountAndTheNameInTheDrawerAndFetchesPasses() throws IOException {
        // The customer is created directly on the server, so the app only performs the log-in and
        // not the registration.
        int id = registerOnServer("ann@example.com", "secret1");
        openAccountArea();
        type(R.id.email_address_edittext, "ann@example.com");
        type(R.id.password_edittext, "secret1");
        tap(R.string.sign_in);
        awaitScreen(FragmentAccount.class, "Ann Lee");
        assertEquals("Ann Lee", drawerText());
        // The stored id must be the one the server assigned, not merely any non-zero value.
        assertEquals(id, prefs().getInt("logged_in_customer_id", 0));
        // Matches the log prefix the app writes when it requests passes, so for id 3 it looks for
        // "passesGetCall ::: privilio/3/passes".
        Harness.await("the passes request", () -> sent("passesGetCall ::: privilio/" + id + "/passes") > 0);
    }

    @Test
    public void registerCreatesTheCustomerAndLogsIn() throws IOException {
        openAccountArea();
        tap(R.string.register);
        fillRegisterForm("bob@example.com", "secret2");
        tap(R.string.create_account);
        awaitScreen(FragmentAccount.class, "Bob Lee");
        // Read right after the account screen appears; a later toast would replace this one as the
        // latest.
        assertEquals(activity.getString(R.string.account_registered_successfully), ShadowToast.getTextOfLatestToast());
        int id = prefs().getInt("logged_in_customer_id", 0);
        assertEquals("bob@example.com", serverCustomer(id).get("emailAddress").getAsString());
        // Awaited rather than asserted, because the drawer label is not checked as part of
        // awaitScreen.
        Harness.await("the name in the drawer", () -> "Bob Lee".equals(drawerText()));
    }

    @Test
    public void viewAccountShowsTheNameAndAddressFromTheServer() throws IOException {
        int id = registerOnServer("ann@example.com", "secret1");
        // Seeds only the stored id, so the account screen has to fetch the customer from the
        // server with no log-in request.
        logIn(id);
        awaitScreen(FragmentAccount.class, "Ann Lee");
        // The server was sent country=US, so the screen must show the country's full name, not the
        // code.
        assertTrue(Harness.texts(content()).containsAll(
                List.of("1 Main St", "Springfield", "NY", "10001", "United States", "ann@example.com")));
    }

    @Test
    public void editAccountSavesOnTheServerAndShowsTheChange() throws IOException {
        int id = registerOnServer("ann@example.com", "secret1");
        logIn(id);
        awaitScreen(FragmentAccount.class, "Ann Lee");
        tap(R.string.edit_address);
        // The wait covers the prefilled first name as well as the screen class, so the edits below
        // go into an already filled form.
        Harness.await("the filled form", () -> Harness.current(activity) instanceof FragmentAccountRegister
                && "Ann".equals(text(R.id.first_name_edittext)));
        Harness.await("the name in the drawer", () -> "Ann Lee".equals(drawerText()));
        // In edit mode the email address cannot be changed.
        assertFalse(activity.findViewById(R.id.email_address_edittext).isEnabled());
        type(R.id.first_name_edittext, "Anna");
        type(R.id.address_edittext, "2 High St");
        tap(R.string.cont);
        awaitScreen(FragmentAccount.class, "Anna Lee");
        assertTrue(Harness.texts(content()).contains("2 High St"));
        assertEquals(activity.getString(R.string.account_updated_successfully), ShadowToast.getTextOfLatestToast());
        JsonObject saved = serverCustomer(id);
        assertEquals("Anna", saved.get("firstName").getAsString());
        assertEquals("2 High St", saved.get("addressLine1").getAsString());
        // The country was not touched, so the form has to send back the stored code unchanged.
        assertEquals("US", saved.get("country").getAsString());
    }

    @Test
    public void logOutGoesBackToLogInAndForgetsTheCustomer() throws IOException {
        logIn(registerOnServer("ann@example.com", "secret1"));
        awaitScreen(FragmentAccount.class, "Ann Lee");
        tap(R.string.log_out);
        awaitScreen(FragmentAccountLogin.class, activity.getString(R.string.sign_in));
        // The default of -1 makes this pass only if log-out leaves 0 stored under the key; a
        // removed key would read as -1.
        assertEquals(0, prefs().getInt("logged_in_customer_id", -1));
        assertEquals(activity.getString(R.string.account_login), drawerText());
    }

    @Test
    public void logInFormChecksSendNothing() {
        openAccountArea();
        // A baseline for the final check: any extra dialog shown during these taps is taken as a
        // request having started.
        int dialogs = ShadowDialog.getShownDialogs().size();
        type(R.id.password_edittext, "secret1");
        tap(R.string.sign_in);
        assertEquals(activity.getString(R.string.email_error), error(R.id.email_address_edittext));
        // With the password filled in, only the email field is flagged, so the errors are set
        // field by field.
        assertNull(error(R.id.password_edittext));

        // An address with no dot after the @ is still refused.
        type(R.id.email_address_edittext, "ann@example");
        tap(R.string.sign_in);
        assertEquals(activity.getString(R.string.email_error), error(R.id.email_address_edittext));

        type(R.id.email_address_edittext, "ann@example.com");
        type(R.id.password_edittext, "");
        tap(R.string.sign_in);
        assertEquals(activity.getString(R.string.password_not_entered_error), error(R.id.password_edittext));

        // A password of 51 characters must be refused with its own message, distinct from the
        // empty case.
        type(R.id.password_edittext, "x".repeat(51));
        tap(R.string.sign_in);
        assertEquals(activity.getString(R.string.password_too_long_error), error(R.id.password_edittext));
        assertEquals("no request started", dialogs, ShadowDialog.getShownDialogs().size());
        // Gives any queued request time to write its log line before the count is taken.
        Harness.settle(300);
        assertEquals(0, sent("loginPostCall"));
    }

    @Test
    public void registerFormChecksSendNothing() {
        openAccountArea();
        tap(R.string.register);
        awaitScreen(FragmentAccountRegister.class, activity.getString(R.string.create_account));
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Tapping on the empty form must flag every required field at once.
        tap(R.string.create_account);
        assertEquals(activity.getString(R.string.first_name_error), error(R.id.first_name_edittext));
        assertEquals(activity.getString(R.string.last_name_error), error(R.id.last_name_edittext));
        assertEquals(activity.getString(R.string.email_error), error(R.id.email_address_edittext));
        assertEquals(activity.getString(R.string.password_too_short_error), error(R.id.password_edittext));
        assertEquals(activity.getString(R.string.address_error), error(R.id.address_edittext));
        assertEquals(activity.getString(R.string.city_error), error(R.id.city_edittext));
        assertEquals(activity.getString(R.string.zip_error), error(R.id.zip_code_edittext));

        // Every other field is now valid, so the only error left comes from the five-character
        // password.
        fillRegisterForm("bob@example.com", "12345");
        tap(R.string.create_account);
        assertEquals(activity.getString(R.string.password_too_short_error), error(R.id.password_edittext));
        assertEquals("no request started", dialogs, ShadowDialog.getShownDialogs().size());
        Harness.settle(300);
        assertEquals(0, sent("customerRegisterPostCall"));
    }

    @Test
    public void wrongPasswordAndTakenEmailShowTheServersMessage() throws IOException {
        registerOnServer("ann@example.com", "secret1");
        openAccountArea();
        type(R.id.email_address_edittext, "ann@example.com");
        type(R.id.password_edittext, "wrong-one");
        tap(R.string.sign_in);
        Harness.await("the server's message", () ->
                "The email address or password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Harness.current(activity) instanceof FragmentAccountLogin);
        assertEquals(0, prefs().getInt("logged_in_customer_id", 0));

        // A baseline so that the registration attempt below can be shown not to trigger a log-in.
        int logins = sent("loginPostCall");
        tap(R.string.register);
        fillRegisterForm("ann@example.com", "secret2");
        tap(R.string.create_account);
        Harness.await("the server's message", () ->
                "An account already exists for this email address.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Harness.current(activity) instanceof FragmentAccountRegister);
        assertEquals(0, prefs().getInt("logged_in_customer_id", 0));
        // A refused registration must not fall through to a log-in.
        assertEquals(logins, sent("loginPostCall"));
    }

    // ---- driving the app ----

    /** Starts on New York's home and taps the drawer's account area. */
    private void openAccountArea() {
        // City 1 is New York, so the account area opens from New York's home screen.
        activity = Harness.launchIn(1, false);
        activity.findViewById(R.id.left_drawer_account_lin).performClick();
        // Lets the fragment change from the click take effect before the caller looks up fields.
        Harness.settle(100);
    }

    /** A customer logged in earlier: the stored id, as a log-in leaves it; then the account area. */
    private void logIn(int id) {
        // commit finishes the write before returning, so the activity launched next reads the id.
        prefs().edit().putInt("logged_in_customer_id", id).commit();
        openAccountArea();
    }

    private void fillRegisterForm(String email, String password) {
        // Waits for the register form, because its fields do not exist until it is current.
        awaitScreen(FragmentAccountRegister.class, activity.getString(R.string.create_account));
        type(R.id.first_name_edittext, "Bob");
        type(R.id.last_name_edittext, "Lee");
        type(R.id.email_address_edittext, email);
        type(R.id.password_edittext, password);
        type(R.id.address_edittext, "5 Side St");
        type(R.id.city_edittext, "Leeds");
        // Only the email and the password vary between callers; the name and the address are
        // fixed.
        type(R.id.zip_code_edittext, "LS1 1AA");
    }

    private void awaitScreen(Class<?> screen, String text) {
        // The description names the screen and the text, so a timeout shows which state never
        // came.
        Harness.await(screen.getSimpleName() + " showing " + text, () -> screen.isInstance(Harness.current(activity))
                && Harness.texts(content()).contains(text));
    }

    private View content() {
        // Lookups are scoped to the content frame so that labels and ids in the drawer are never
        // matched.
        return activity.findViewById(R.id.content_frame_content);
    }

    private void tap(int string) {
        // Resolves the label from resources and taps the view showing that text inside the content
        // frame.
        Harness.tap(content(), activity.getString(string));
    }

    private void type(int id, String text) {
        ((EditText) content().findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) content().findViewById(id)).getText().toString();
    }

    private String error(int id) {
        CharSequence error = ((TextView) content().findViewById(id)).getError();
        // Null when no error is set, which is what the assertNull checks expect.
        return error == null ? null : error.toString();
    }

    private String drawerText() {
        return ((TextView) activity.findViewById(R.id.left_drawer_account_lin_text)).getText().toString();
    }

    private static SharedPreferences prefs() {
        // The same preferences file and keys that the app and BuyFlow.customerId read.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
    }

    /** How many times the app logged the start of this request. */
    private static int sent(String request) {
        int count = 0;
        // Counts only entries under the "+SSP_API" tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("+SSP_API")) {
            // A prefix match, so "loginPostCall" counts every log-in request whatever follows it.
            if (item.msg.startsWith(request)) {
                count++;
            }
        }
        return count;
    }

    // ---- the stand-in, as another client of it ----

    /** Registers Ann Lee of New York with the given email and password; returns her id. */
    private static int registerOnServer(String email, String password) throws IOException {
        String form = "email=" + email + "&password=" + password + "&first_name=Ann&last_name=Lee"
                + "&address_line_1=1+Main+St&address_line_2=&address_line_3=Springfield&region=NY&post_code=10001&country=US";
        // Reads customerId from the JSON body of the registration response.
        return call("POST", "privilio/customer/register", form).get("customerId").getAsInt();
    }

    private static JsonObject serverCustomer(int id) throws IOException {
        // The JSON object returned here has the emailAddress, firstName, addressLine1 and country
        // fields that the tests read.
        return call("GET", "privilio/customer/" + id, null);
    }

    private static JsonObject call(String method, String path, String form) throws IOException {
        // getAsJsonObject throws if the body is not a JSON object, so an error body fails the test
        // at once.
        return new JsonParser().parse(BackendRule.call(method, path, form)).getAsJsonObject();
    }
}
