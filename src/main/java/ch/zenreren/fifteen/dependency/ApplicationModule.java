/*
 * Casts the given Context to the base or the game's own application type; a Context of any other
 * class makes the cast throw ClassCastException.
 */
package ch.zenreren.fifteen.dependency;

import android.content.Context;

import ch.zenreren.fifteen.FifteenApplication;
import ch.zenreren.puzzle.GameApplication;

public class ApplicationModule {
    protected GameApplication provideBaseApplication(Context context) {
        return (GameApplication) context;
    }

    protected FifteenApplication provideFifteenApplication(Context context) {
        return (FifteenApplication) context;
    }
}
