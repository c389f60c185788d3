/*
 * Delivers a single value from a LiveData to a callback, then stops listening. The main observe
 * method wraps the callback in an observer that skips values the optional validator rejects,
 * passes the first accepted value through once, removes itself and then calls the callback.
 * Registration always runs on the main thread, either directly or posted there. It is bound to the
 * lifecycle when an owner is given and observes forever otherwise. The three shorter overloads
 * pass null for the validator, the owner or both.
 */
package ch.zenreren.puzzle.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class OneTimeLiveDataObserver {

    private OneTimeLiveDataObserver() {

    }

    public static <T> void observe(@NonNull final LiveData<T> data,
                                   @NonNull final ResultCallback<T> resultCallback,
                                   @Nullable final ResultValidator<T> resultValidator,
                                   @Nullable final LifecycleOwner lifecycleOwner) {

        final Observer<T> observer = new Observer<T>() {
            // Checked and set under the observer's own lock, so only the first accepted value is
            // forwarded even if onChanged is entered again before removal takes effect.
            private boolean delivered = false;
            @Override
            public void onChanged(@Nullable T value) {
                // A rejected value, including a null the validator refuses, leaves the observer
                // registered so a later value can still be delivered.
                if (resultValidator != null && !resultValidator.isValidResult(value)) {
                    return;
                }

                // make sure the value is delivered only once
                synchronized (this) {
                    if (delivered) {
                        return;
                    }
                    delivered = true;
                }
                // The observer is removed before the callback runs, so a value the callback itself
                // sets is not delivered to this observer again.
                data.removeObserver(this);
                resultCallback.callback(value);
            }
        };

        Runnable obsRunnable;
        if (lifecycleOwner == null) {
            obsRunnable = () -> data.observeForever(observer);
        } else {
            obsRunnable = () -> data.observe(lifecycleOwner, observer);
        }

        // register the observer on the main thread
        if(Looper.myLooper() == Looper.getMainLooper()) {
            obsRunnable.run();
        } else {
            // LiveData needs observers registered on the main thread. Posting makes registration
            // asynchronous, so it finishes after this method has returned.
            new Handler(Looper.getMainLooper()).post(obsRunnable);
        }
    }

    public static <T> void observe(@NonNull final LiveData<T> data,
                                   @NonNull final ResultCallback<T> resultCallback,
                                   @NonNull final LifecycleOwner lifecycleOwner) {

        observe(data, resultCallback, null, lifecycleOwner);
    }

    public static <T> void observe(@NonNull final LiveData<T> data,
                                   @NonNull final ResultCallback<T> resultCallback) {

        observe(data, resultCallback, null, null);
    }

    public static <T> void observe(@NonNull final LiveData<T> data,
                                   @NonNull final ResultCallback<T> resultCallback,
                                   @NonNull final ResultValidator<T> resultValidator) {

        observe(data, resultCallback, resultValidator, null);
    }
}
