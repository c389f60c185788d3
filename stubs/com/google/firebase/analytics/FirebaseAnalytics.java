package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Analytics (not served): events go to the log.
 */
public final class FirebaseAnalytics {

    private static final String LOG_NAME = "FirebaseAnalytics";

    private static FirebaseAnalytics sInstance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        FirebaseApp.initializeApp(context);
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    /**
     * Logs an event.
     */
    public void b(String event, Bundle params) {
        // Only logs the event; Firebase Analytics sends events to its servers.
        Log.i(LOG_NAME, "Event " + event + (params == null ? "" : " " + params));
    }
}
