package com.zipoapps.premiumhelper;

import android.app.Application;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

/**
 * Stand-in for PremiumHelper (ads, purchases, rating, consent; not served): keeps the
 * configuration that the app starts it with. There is no store behind it, so no purchase is ever
 * active.
 */
public class PremiumHelper {

    private static PremiumHelper sInstance;

    private final Application mApplication;
    private final PremiumHelperConfiguration mConfiguration;
    private boolean mHasActivePurchase = false;
    private boolean mIgnoreNextAppStart = false;

    private PremiumHelper(Application application, PremiumHelperConfiguration configuration) {
        mApplication = application;
        mConfiguration = configuration;
    }

    /**
     * Starts the helper with the app's configuration.
     */
    public static synchronized void g0(Application application, PremiumHelperConfiguration configuration) {
        sInstance = new PremiumHelper(application, configuration);
    }

    public static synchronized PremiumHelper getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("PremiumHelper is not started");
        }
        return sInstance;
    }

    public Application getApplication() {
        return mApplication;
    }

    public PremiumHelperConfiguration getConfiguration() {
        return mConfiguration;
    }

    public boolean hasActivePurchase() {
        return mHasActivePurchase;
    }

    /**
     * The next start of the main activity does not count as an app start.
     */
    public void ignoreNextAppStart() {
        mIgnoreNextAppStart = true;
    }
}
