/*
 * Declares that the game's own PlayGamesRepository stands in for the shared base repository type.
 */
package ch.zenreren.fifteen.dependency;

import ch.zenreren.puzzle.data.PlayGamesRepository;

public abstract class PlayGamesRepositoryModule {
    protected abstract PlayGamesRepository provideBaseRepository(ch.zenreren.fifteen.data.PlayGamesRepository repository);
}
