package ch.zenreren.puzzle;

import android.app.Application;

import ch.zenreren.puzzle.view.BaseActivity;

/**
 * Subclasses name the activity classes used for the game screen and for the main screen.
 */
public abstract class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Gets the {@link BaseActivity} type for the game activity.
     *
     * @return the {@link BaseActivity} type
     */
    public abstract Class<? extends BaseActivity> getGameActivityType();

    /**
     * Activity type for the main screen.
     */
    public abstract Class<? extends BaseActivity> getMainActivityType();
}
