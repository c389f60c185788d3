package ch.zenreren.puzzle.services;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ch.zenreren.puzzle.util.ResultCallback;
import ch.zenreren.puzzle.util.ResultExecutor;

import dagger.Lazy;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Injectable class which takes care of the async stuff.
 */
public class AsyncService {

    private final Executor mExecutor;
    /**
     * Bound to the main looper, so callbacks always run on the UI thread, whichever pool thread
     * produced the result.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Lazy<FirebaseService> mFirebaseService;

    protected AsyncService(
            final Lazy<FirebaseService> firebaseService
    ){
        mExecutor = createExecutor();
        mFirebaseService = firebaseService;
    }

    /**
     * Creates the executor. One thread runs the tasks in the order given, so that writes of the
     * same row land in that order.
     * @return Created executor.
     */
    protected Executor createExecutor(){
        return Executors.newSingleThreadExecutor();
    }

    public void execute(final Runnable r){
        execute(r, null);
    }

    protected <R> void postExecute(
            final ResultCallback<R> callback,
            final R result
    ){
        mHandler.post(() -> callback.callback(result));
    }

    /**
     * A null callback stays null here, so nothing is posted once the task finishes.
     */
    public void execute(final Runnable runnable, final Runnable callback){
        execute(() -> {
            runnable.run();
            return null;
        }, callback == null ? null : v -> callback.run());
    }

    public <R> void execute(final ResultExecutor<R> executor, final ResultCallback<R> callback){
        mExecutor.execute(() -> {
            R result;
            try {
                result = executor.run();
            } catch (Exception e) {
                Log.e("AsyncService", "Could not execute async task", e);
                mFirebaseService.get().logException(e);
                // Not rethrown, which would end the app from the pool thread; the callback is
                // posted only when the task returns normally.
                return;
            }
            // Without a callback the result is dropped.
            if (callback != null){
                postExecute(callback, result);
            }
        });
    }

}
