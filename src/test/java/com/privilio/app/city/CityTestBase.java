package com.privilio.app.city;

import android.content.Context;
import android.content.SharedPreferences;

import com.privilio.app.BackendRule;
import com.privilio.app.Harness;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs the backend stand-in around each test; what an earlier test left running lands before this one counts notices. */
abstract class CityTestBase {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void settleEarlierWork() {
        Harness.finishBackground();
        ShadowToast.reset();
        ShadowDialog.reset();
        ShadowAlertDialog.reset();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
    }

    /** Stores the city as the change-city screen does, with the privacy consent given. */
    static void storeCity(int cityId) {
        prefs().edit().putInt("city_id", cityId).putBoolean("privacy_policy_agreed_new", true).commit();
    }
}
