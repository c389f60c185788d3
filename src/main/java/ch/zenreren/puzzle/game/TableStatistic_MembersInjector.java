package ch.zenreren.puzzle.game;

import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.GameService;
import ch.zenreren.puzzle.services.PlayGamesService;

import i8.b_2;

import t8.a_2;

/**
 * Fills TableStatistic's three service fields. Injection must happen before any method that reads
 * mGameService or mFirebaseService.
 */
public final class TableStatistic_MembersInjector implements b_2<TableStatistic> {
  private final a_2<PlayGamesService> mPlayGamesServiceProvider;

  private final a_2<FirebaseService> mFirebaseServiceProvider;

  private final a_2<GameService> mGameServiceProvider;

  public TableStatistic_MembersInjector(
      a_2<PlayGamesService> mPlayGamesServiceProvider,
      a_2<FirebaseService> mFirebaseServiceProvider,
      a_2<GameService> mGameServiceProvider) {
    this.mPlayGamesServiceProvider = mPlayGamesServiceProvider;
    this.mFirebaseServiceProvider = mFirebaseServiceProvider;
    this.mGameServiceProvider = mGameServiceProvider;
  }

  public static b_2<TableStatistic> create(
      a_2<PlayGamesService> mPlayGamesServiceProvider,
      a_2<FirebaseService> mFirebaseServiceProvider,
      a_2<GameService> mGameServiceProvider) {
    return new TableStatistic_MembersInjector(mPlayGamesServiceProvider, mFirebaseServiceProvider, mGameServiceProvider)
    ;
  }

  @Override
  public void injectMembers(TableStatistic instance) {
    // Each field receives the result of s8.b_2.a on its provider, not the provider itself.
    injectMPlayGamesService(instance, s8.b_2.a(mPlayGamesServiceProvider));
    injectMFirebaseService(instance, s8.b_2.a(mFirebaseServiceProvider));
    injectMGameService(instance, s8.b_2.a(mGameServiceProvider));
  }

  /**
   * The setters write the fields directly, which works because those fields are protected and in
   * the same package.
   */
  public static void injectMPlayGamesService(TableStatistic instance,
      i8.a_2<PlayGamesService> mPlayGamesService) {
    instance.mPlayGamesService = mPlayGamesService;
  }

  public static void injectMFirebaseService(TableStatistic instance,
      i8.a_2<FirebaseService> mFirebaseService) {
    instance.mFirebaseService = mFirebaseService;
  }

  public static void injectMGameService(TableStatistic instance,
      i8.a_2<GameService> mGameService) {
    instance.mGameService = mGameService;
  }
}
