/*
 * Declares four abstract methods, with no bodies, that each present one component as an
 * IInitializable: the game database, the Firebase service, the Play Games service and the
 * statistic database.
 */
package ch.zenreren.fifteen.dependency;

import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.IInitializable;
import ch.zenreren.puzzle.services.PlayGamesService;

public abstract class InitializerModule {
    public abstract IInitializable provideFifteenDatabase(FifteenDatabase database);
    public abstract IInitializable provideFirebaseService(FirebaseService service);
    public abstract IInitializable providePlayGamesService(PlayGamesService service);
    public abstract IInitializable provideStatisticDatabase(StatisticDatabase database);
}
