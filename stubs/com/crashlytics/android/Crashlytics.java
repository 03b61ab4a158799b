/*
 * Stand-in for the Crashlytics crash-reporting service, which no registry serves: only the members this
 * app calls. It reports to the device log instead of a remote service.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logged exception", throwable);
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "user: " + identifier);
    }
}
