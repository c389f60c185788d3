/*
 * Declares two abstract mappings: FifteenService to the base GameService, and this game's
 * SocialService subclass to the base SocialService.
 */
package ch.zenreren.fifteen.dependency;

import ch.zenreren.fifteen.services.FifteenService;
import ch.zenreren.puzzle.services.GameService;
import ch.zenreren.puzzle.services.SocialService;

public abstract class ServiceModule {
    protected abstract GameService provideBaseGameService(FifteenService service);
    protected abstract SocialService provideBaseSocialService(ch.zenreren.fifteen.services.SocialService service);
}
