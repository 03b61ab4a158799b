/*
 * Stand-in for Firebase Analytics, which no registry serves: only the members this app calls. It reports
 * the current screen to the device log instead of an analytics service.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i("FirebaseAnalytics", "screen: " + screenName + " (" + screenClassOverride + ")");
    }
}
