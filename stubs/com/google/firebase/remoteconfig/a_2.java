package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import a4.k_2;

/**
 * Stand-in for Firebase Remote Config (not served): there is no server, so the values are the
 * defaults loaded from an XML resource in Firebase's defaults format
 * ({@code <defaultsMap><entry><key/><value/></entry></defaultsMap>}), and fetch-and-activate
 * completes at once with nothing new.
 */
public final class a_2 {

    private static a_2 sInstance;

    private final FirebaseApp mApp;
    private final Map<String, String> mValues = new HashMap<>();
    private k_2 mSettings;

    private a_2(FirebaseApp app) {
        mApp = app;
    }

    /**
     * The instance of the default app.
     */
    public static synchronized a_2 m() {
        if (sInstance == null || sInstance.mApp != FirebaseApp.getInstance()) {
            sInstance = new a_2(FirebaseApp.getInstance());
        }
        return sInstance;
    }

    /**
     * Sets the settings.
     */
    public void y(k_2 settings) {
        mSettings = settings;
    }

    /**
     * Loads the defaults from an XML resource.
     */
    public void z(int resourceId) {
        try (XmlResourceParser parser = mApp.getApplicationContext()
                .getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    mValues.put(key, parser.getText());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read remote config defaults", e);
        }
    }

    /**
     * Fetches and activates: completes at once, activating nothing new.
     */
    public Task<Boolean> i() {
        return Tasks.forResult(false);
    }

    public boolean k(String key) {
        return Boolean.parseBoolean(p(key));
    }

    public double l(String key) {
        return mValues.containsKey(key) ? Double.parseDouble(mValues.get(key)) : 0;
    }

    public long o(String key) {
        return mValues.containsKey(key) ? Long.parseLong(mValues.get(key)) : 0;
    }

    public String p(String key) {
        return mValues.containsKey(key) ? mValues.get(key) : "";
    }
}
