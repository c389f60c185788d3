/*
 * Factory for FifteenService: it stores six providers and, on each get(), builds a new service
 * through newInstance. The context, async service and game database are resolved at once, while
 * the Play Games, Firebase and statistic services reach the constructor as DoubleCheck.lazy
 * wrappers, which query their provider only when first asked and then return that same value.
 */
package ch.zenreren.fifteen.services;

import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.services.AsyncService;
import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.PlayGamesService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FifteenService_Factory implements Factory<FifteenService> {
  private final Provider<GameApplication> contextProvider;

  private final Provider<AsyncService> asyncServiceProvider;

  private final Provider<PlayGamesService> playGamesServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<FifteenDatabase> fifteenDatabaseProvider;

  private final Provider<StatisticDatabase> statisticDatabaseProvider;

  /**
   * The providers themselves are kept, not their values, so each get() asks them again.
   */
  public FifteenService_Factory(Provider<GameApplication> contextProvider,
      Provider<AsyncService> asyncServiceProvider,
      Provider<PlayGamesService> playGamesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<FifteenDatabase> fifteenDatabaseProvider,
      Provider<StatisticDatabase> statisticDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.asyncServiceProvider = asyncServiceProvider;
    this.playGamesServiceProvider = playGamesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.fifteenDatabaseProvider = fifteenDatabaseProvider;
    this.statisticDatabaseProvider = statisticDatabaseProvider;
  }

  /**
   * Each call creates three new DoubleCheck wrappers, so a lazy value is cached for one service
   * instance but not shared with services built by other calls.
   */
  @Override
  public FifteenService get() {
    // These three are passed on wrapped rather than resolved here, to match the constructor's
    // dagger.Lazy parameters.
    return newInstance(contextProvider.get(), asyncServiceProvider.get(), DoubleCheck.lazy(playGamesServiceProvider), DoubleCheck.lazy(firebaseServiceProvider), fifteenDatabaseProvider.get(), DoubleCheck.lazy(statisticDatabaseProvider));
  }

  /**
   * Only forwards to the constructor, with the providers in the same order.
   */
  public static FifteenService_Factory create(Provider<GameApplication> contextProvider,
      Provider<AsyncService> asyncServiceProvider,
      Provider<PlayGamesService> playGamesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<FifteenDatabase> fifteenDatabaseProvider,
      Provider<StatisticDatabase> statisticDatabaseProvider) {
    return new FifteenService_Factory(contextProvider, asyncServiceProvider, playGamesServiceProvider, firebaseServiceProvider, fifteenDatabaseProvider, statisticDatabaseProvider);
  }

  /**
   * The dagger.Lazy parameters are written fully qualified.
   */
  public static FifteenService newInstance(GameApplication context, AsyncService asyncService,
      dagger.Lazy<PlayGamesService> playGamesService, dagger.Lazy<FirebaseService> firebaseService,
      FifteenDatabase fifteenDatabase, dagger.Lazy<StatisticDatabase> statisticDatabase) {
    // A plain constructor call, so a service can also be built directly from values without any
    // providers.
    return new FifteenService(context, asyncService, playGamesService, firebaseService, fifteenDatabase, statisticDatabase);
  }
}
