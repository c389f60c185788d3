/*
 * Declares, through one abstract method with no body, that a FifteenDataCreator serves as the
 * StaticDataCreator.
 */
package ch.zenreren.fifteen.dependency;

import ch.zenreren.fifteen.data.FifteenDataCreator;
import ch.zenreren.puzzle.data.StaticDataCreator;

public abstract class DataCreatorModule {
    protected abstract StaticDataCreator provideStaticDataCreator(FifteenDataCreator creator);
}
