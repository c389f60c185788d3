/*
 * Merges the initialized flags of a set of IInitializable objects into one LiveData flag.
 * Construction posts waitForState(true) to the main thread, which adds each member's flag as a
 * MediatorLiveData source. Each change of a source reruns checkStates, which sets the combined
 * flag once every member matches and then removes the sources. shutDown must run on a worker
 * thread: it first blocks until the combined flag is true, then queues each member's shutDown on
 * AsyncService, then blocks until the flag is false. mInitializerMonitor guards mIsChecking and
 * mIsShuttingDown, and it is also the wait/notify monitor for those blocking steps.
 */
package ch.zenreren.puzzle.services;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import ch.zenreren.puzzle.util.ResultCallback;

import java.util.Set;

/**
 * This initialization manager makes sure, all initializable objects are initialized when this
 * object is marked as done.
 * Furthermore the initializables can also be shut down, using this class.
 */
public class InitializerService {

    public static final String LOG_NAME = "InitializerService";

    private final MediatorLiveData<Boolean> mIsInitialized = new MediatorLiveData<>();

    private final AsyncService mAsyncService;

    /**
     * True from the point waitForState adds the sources until checkStates finds every member in
     * the target state. It stops a second set of sources from being added.
     */
    protected boolean mIsChecking = false;

    /**
     * Set once and never cleared, so only the first shutDown call does the work.
     */
    protected boolean mIsShuttingDown = false;

    protected final Set<IInitializable> mInitializables;

    private final Object mInitializerMonitor = new Object();

    protected InitializerService(
            final AsyncService asyncService,
            final Set<IInitializable> initializables
    ) {
        mAsyncService = asyncService;
        mInitializables = initializables;

        // setValue is allowed only on the main thread, so other threads post the starting false
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()){
            mIsInitialized.setValue(false);
        } else {
            mIsInitialized.postValue(false);
        }

        // Sources must be added on the main thread, so the first check is posted there, because
        // the constructor may run on any thread.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> this.waitForState(true), 1);
    }

    private boolean checkInitializedState(final boolean expectedState){
        // A null value, meaning none set yet, never matches either state.
        return mIsInitialized.getValue() != null && mIsInitialized.getValue() == expectedState;
    }

    private void checkStates(final boolean expectedState){
        synchronized (mInitializerMonitor) {
            if (checkInitializedState(expectedState)){
                return;
            }

            // A member whose flag is null or different ends the check, and its next change runs it
            // again. With an empty set, the flag is set at once.
            for (final IInitializable initializable : mInitializables){
                final Boolean initializableState = initializable.getIsInitialized().getValue();
                if (initializableState != null && initializableState == expectedState){
                    continue;
                }

                Log.v(
                        "InitializerService",
                        "Initializable " + initializable.getClass().getName() + " not yet ready"
                );
                return;
            }

            Log.d(LOG_NAME, "All initializables ready");
            // checkStates runs from source listeners on the main thread, so setValue is allowed
            // here.
            mIsInitialized.setValue(expectedState);

            mIsChecking = false;

            // Removing the sources stops later member changes from rerunning this check.
            // waitForState adds them again for the next target state.
            for (final IInitializable initializable : mInitializables){
                mIsInitialized.removeSource(initializable.getIsInitialized());
            }
        }
    }

    /**
     * Destructor of the initialization manager.
     * Shuts down all initializables, unless the shut down already happened.
     * @throws Throwable In case of an exception.
     */
    @Override
    protected void finalize() throws Throwable {
        // If a shutdown already ran, mIsShuttingDown makes this call return at once.
        shutDown();

        super.finalize();
    }

    public LiveData<Boolean> getIsInitialized() {
        return mIsInitialized;
    }

    /**
     * Shuts down all the implemented initializables and marks the
     * status of this object as not initialized.
     */
    public void shutDown(){
        // The wait loops below need posted main-thread work to finish, so running this on the main
        // thread would never see the state change.
        if (Looper.getMainLooper() == Looper.myLooper()){
            throw new IllegalStateException("Must not call shutDown from UI Thread!");
        }

        synchronized (mInitializerMonitor){
            if (mIsShuttingDown){
                Log.v("InitializerService", "Shut down called again");
                return;
            }

            Log.i("InitializerService", "Shutting down");

            mIsShuttingDown = true;
        }

        final ResultCallback<Boolean> observeCallback = shutDown -> {
            synchronized (mInitializerMonitor){
                // The target state is already reached, so the call returns without blocking.
                if (checkInitializedState(shutDown)){
                    Log.d("InitializerService", "Already in required state (" +
                            shutDown + ")");

                    return;
                }

                final Observer<Boolean> initializerObserver = newValue -> {
                    // Other values are ignored, and only the target state wakes the waiting
                    // thread.
                    if (newValue != shutDown){
                        Log.v("InitializerService", "Observer raised, but" +
                                " not yet in required state (" + shutDown + ")");

                        return;
                    }

                    synchronized (mInitializerMonitor){
                        Log.d("InitializerService", "Required state (" +
                                shutDown + ") arrived -> notifying monitor");

                        mInitializerMonitor.notifyAll();
                    }
                };

                // Posted while this thread holds the monitor. The main thread can still enter
                // waitForState because wait() below releases the monitor.
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> {
                            mIsInitialized.observeForever(initializerObserver);
                            waitForState(shutDown);
                        }, 1
                );

                // wait(100) also gives up the monitor. The 100 ms timeout rechecks the flag even
                // if a notify comes before the wait starts, and an interrupt is only logged.
                while (!checkInitializedState(shutDown)){
                    try {
                        mInitializerMonitor.wait(100);
                    } catch (final InterruptedException e){
                        Log.v("InitializerService", "Monitor notified");
                    }
                }
            }

            Log.d("InitializerService", "Required state finally arrived");
        };

        // Waits for full initialization first, so no member is shut down while still starting.
        observeCallback.callback(true);

        for (final IInitializable initializable : mInitializables){
            // Each member's shutDown is queued on the single async thread in set iteration order.
            mAsyncService.execute(initializable::shutDown);
        }

        // Then blocks until every member reports false and the combined flag follows.
        observeCallback.callback(false);
    }

    private void waitForState(final boolean neededState){
        synchronized (mInitializerMonitor){

            if (mIsChecking){
                // Already checking and a second check does not bring anything
                return;
            }

            // Already in the needed state, so the value is set again and no sources are added.
            if (checkInitializedState(neededState)){
                mIsInitialized.setValue(neededState);
                return;
            }

            mIsChecking = true;
            Log.d(LOG_NAME, "Loading initializables");

            for (final IInitializable initializable : mInitializables) {
                Log.v("InitializerService", "Adding listener to initialized state" +
                        " of " + initializable.getClass().getName());

                mIsInitialized.addSource(
                        initializable.getIsInitialized(), newValue -> {
                            Log.v("InitializerService", "Initialized listener" +
                                    " of " + initializable.getClass().getName() + " called");

                            checkStates(neededState);
                        }
                );
            }
        }
    }

}
