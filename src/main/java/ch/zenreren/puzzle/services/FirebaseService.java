/*
 * Wraps analytics, crash reporting and remote config behind plain methods that the other services
 * call, such as the logException call in AsyncService and the level_end event in GameService. The
 * constructor sets up the instances and registers a completion listener on the task returned at
 * startup. That listener, onFirebaseCompleted, is the only place the initialized flag becomes
 * true, and shutDown is the only place it becomes false. Events, logins and screen views all end
 * in the same analytics call, each with a name and a parameter bundle.
 */
package ch.zenreren.puzzle.services;

import a4.k_2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.R;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.a_2;

/**
 * Injectable class which sets up the firebase services.
 */
public class FirebaseService
        implements IInitializable
{

    /**
     * Name for logging.
     */
    public final String LOG_NAME = "FirebaseService";

    /**
     * Firebase analytics instance.
     */
    protected final FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Firebase remote configuration instance.
     */
    protected final a_2 mFirebaseRemoteConfig;

    /**
     * Starts false. Values are posted, so observers on the main thread see each change some time
     * after the posting call returns.
     */
    private final MutableLiveData<Boolean> mIsInitialized = new MutableLiveData<>(false);

    protected FirebaseService(final GameApplication context){
        com.google.firebase.crashlytics.a_2.a();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseRemoteConfig = a_2.m();

        final k_2.b_2 builder = new k_2.b_2();
        final k_2 configSettings = builder.d(43200).c();
        mFirebaseRemoteConfig.y(configSettings);
        mFirebaseRemoteConfig.z(R.xml.firebase_remote_config_defaults);
        // Until this task completes, whether it succeeds or fails, getIsInitialized reports false,
        // and anything waiting on it keeps waiting.
        mFirebaseRemoteConfig.i().addOnCompleteListener(this::onFirebaseCompleted);
    }

    public void authenticateWithPlayGames(){
        final Bundle authenticationParams = new Bundle();
        authenticationParams.putString("method", "google play games");
        // Only a "login" event is recorded here, with a "method" parameter naming the route. No
        // sign-in is performed by this method.
        logEvent("login", authenticationParams);
    }

    @Override
    public LiveData<Boolean> getIsInitialized() {
        return mIsInitialized;
    }

    public boolean getRemoteConfigBoolean(String key){
        return mFirebaseRemoteConfig.k(key);
    }

    public double getRemoteConfigDouble(String key){
        return mFirebaseRemoteConfig.l(key);
    }

    public long getRemoteConfigLong(String key){
        return mFirebaseRemoteConfig.o(key);
    }

    public String getRemoteConfigString(String key){
        return mFirebaseRemoteConfig.p(key);
    }

    /**
     * Logs a message to the firebase crashlytics.
     * @param message Message to log.
     */
    public void log(final String message){
        com.google.firebase.crashlytics.a_2.a().c(message);
    }

    public void logEvent(final String event){
        // With null params the event is passed on without a parameter bundle.
        logEvent(event, null);
    }

    public void logException(final Throwable t){
        com.google.firebase.crashlytics.a_2.a().d(t);
    }

    /**
     * Finish callback for the firebase remote config instance.
     * @param task Task of the config.
     */
    protected void onFirebaseCompleted(final Task<Boolean> task){
        // A successful task with a null result is logged as a failure too. Only the log level
        // differs between the branches.
        if (task.isSuccessful() && task.getResult() != null){
            Log.d(LOG_NAME, "Remote config parameters updated.");
        } else {
            Log.e(LOG_NAME, "Remote config parameter update not succeeded.");
        }

        // Posted in both branches, so a failed update still marks the service ready rather than
        // leaving its waiters blocked.
        mIsInitialized.postValue(true);
    }

    public void setCurrentScreen(final String screenClass, final String screenName){
        final Bundle screenParams = new Bundle();
        // TextUtils.isEmpty also treats null as empty, so missing names are left out. With both
        // names empty, the event carries an empty bundle.
        if (!TextUtils.isEmpty(screenClass)){
            screenParams.putString("screen_class", screenClass);
        }
        if (!TextUtils.isEmpty(screenName)){
            screenParams.putString("screen_name", screenName);
        }
        mFirebaseAnalytics.b("screen_view", screenParams);
    }

    @Override
    public void shutDown() {
        // Only the flag is reset. The analytics and config instances stay in place.
        mIsInitialized.postValue(false);
    }

    public void logEvent(final String event, final Bundle params){
        mFirebaseAnalytics.b(event, params);
    }
}
