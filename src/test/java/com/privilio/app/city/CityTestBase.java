package com.privilio.app.city;

import android.content.Context;
import android.content.SharedPreferences;

import com.privilio.app.Harness;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.BackendServer;

/** Runs the backend stand-in around each test; what an earlier test left running lands before this one counts notices. */
abstract class CityTestBase {
    private BackendServer backend;

    @Before
    public void startBackend() throws IOException {
        backend = BackendServer.start(8089);
        Harness.finishBackground();
        ShadowToast.reset();
        ShadowDialog.reset();
        ShadowAlertDialog.reset();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
    }

    /** Stores the city as the change-city screen does, with the privacy consent given. */
    static void storeCity(int cityId) {
        prefs().edit().putInt("city_id", cityId).putBoolean("privacy_policy_agreed_new", true).commit();
    }
}
