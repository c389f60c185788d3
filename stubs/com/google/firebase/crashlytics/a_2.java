package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics (not served): messages and throwables go to the log.
 */
public final class a_2 {

    private static final String LOG_NAME = "Crashlytics";

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /**
     * The instance.
     */
    public static a_2 a() {
        return INSTANCE;
    }

    /**
     * Logs a message.
     */
    public void c(String message) {
        Log.i(LOG_NAME, message);
    }

    /**
     * Records a throwable.
     */
    public void d(Throwable throwable) {
        Log.e(LOG_NAME, "Recorded", throwable);
    }
}
