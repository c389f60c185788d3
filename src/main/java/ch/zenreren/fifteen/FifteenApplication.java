/*
 * Tells shared code which concrete activities act as the game and main menu screens, and calls
 * PhUtils.initialize only after the superclass onCreate has returned.
 */
package ch.zenreren.fifteen;

import ch.zenreren.fifteen.view.GameActivity;
import ch.zenreren.fifteen.view.MainMenuActivity;
import ch.zenreren.puzzle.view.BaseActivity;

public class FifteenApplication extends HiltFifteenApplication {
    @Override
    public Class<? extends BaseActivity> getGameActivityType() {
        return GameActivity.class;
    }

    @Override
    public Class<? extends BaseActivity> getMainActivityType() {
        return MainMenuActivity.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PhUtils.initialize(this);
    }
}
