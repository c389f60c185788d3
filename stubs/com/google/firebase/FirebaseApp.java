package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's default app (not served): holds the application context that the
 * Firebase stand-ins share. {@code FirebaseAnalytics.getInstance} starts it.
 */
public final class FirebaseApp {

    private static FirebaseApp sInstance;

    private final Context mContext;

    private FirebaseApp(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized void initializeApp(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new FirebaseApp(context);
        }
    }

    public static synchronized FirebaseApp getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return sInstance;
    }

    public Context getApplicationContext() {
        return mContext;
    }
}
