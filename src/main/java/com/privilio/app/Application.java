package com.privilio.app;

import android.content.Context;

/**
 * The application: keeps its context for the classes that have none of their own (the DAOs).
 */
public class Application extends android.app.Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
