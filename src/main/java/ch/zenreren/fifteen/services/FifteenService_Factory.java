package ch.zenreren.fifteen.services;

import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.services.AsyncService;
import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.PlayGamesService;

import s8.b_2;
import s8.c_2;

import t8.a_2;

public final class FifteenService_Factory implements c_2<FifteenService> {
  private final a_2<GameApplication> contextProvider;

  private final a_2<AsyncService> asyncServiceProvider;

  private final a_2<PlayGamesService> playGamesServiceProvider;

  private final a_2<FirebaseService> firebaseServiceProvider;

  private final a_2<FifteenDatabase> fifteenDatabaseProvider;

  private final a_2<StatisticDatabase> statisticDatabaseProvider;

  public FifteenService_Factory(a_2<GameApplication> contextProvider,
      a_2<AsyncService> asyncServiceProvider,
      a_2<PlayGamesService> playGamesServiceProvider,
      a_2<FirebaseService> firebaseServiceProvider,
      a_2<FifteenDatabase> fifteenDatabaseProvider,
      a_2<StatisticDatabase> statisticDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.asyncServiceProvider = asyncServiceProvider;
    this.playGamesServiceProvider = playGamesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.fifteenDatabaseProvider = fifteenDatabaseProvider;
    this.statisticDatabaseProvider = statisticDatabaseProvider;
  }

  @Override
  public FifteenService get() {
    // These three are passed on wrapped rather than resolved here, to match the constructor's
    // i8.a_2 parameters.
    return newInstance(contextProvider.get(), asyncServiceProvider.get(), b_2.a(playGamesServiceProvider), b_2.a(firebaseServiceProvider), fifteenDatabaseProvider.get(), b_2.a(statisticDatabaseProvider));
  }

  public static FifteenService_Factory create(a_2<GameApplication> contextProvider,
      a_2<AsyncService> asyncServiceProvider,
      a_2<PlayGamesService> playGamesServiceProvider,
      a_2<FirebaseService> firebaseServiceProvider,
      a_2<FifteenDatabase> fifteenDatabaseProvider,
      a_2<StatisticDatabase> statisticDatabaseProvider) {
    return new FifteenService_Factory(contextProvider, asyncServiceProvider, playGamesServiceProvider, firebaseServiceProvider, fifteenDatabaseProvider, statisticDatabaseProvider);
  }

  /**
   * The i8.a_2 parameters are fully qualified because t8.a_2 is imported under the same simple
   * name.
   */
  public static FifteenService newInstance(GameApplication context, AsyncService asyncService,
      i8.a_2<PlayGamesService> playGamesService, i8.a_2<FirebaseService> firebaseService,
      FifteenDatabase fifteenDatabase, i8.a_2<StatisticDatabase> statisticDatabase) {
    return new FifteenService(context, asyncService, playGamesService, firebaseService, fifteenDatabase, statisticDatabase);
  }
}
