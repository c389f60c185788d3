package ch.zenreren.puzzle.services;

import androidx.lifecycle.LiveData;

/**
 * A part that {@link InitializerService} waits for before the app is ready, and shuts down.
 */
public interface IInitializable {
    LiveData<Boolean> getIsInitialized();

    void shutDown();
}
