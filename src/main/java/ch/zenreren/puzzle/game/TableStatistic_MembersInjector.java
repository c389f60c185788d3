/*
 * Fills the three service fields of a TableStatistic after construction. The injector holds one
 * provider per service, and injectMembers wraps each provider in a lazy holder and writes it into
 * the instance through the static setters. TableStatistic reads these fields through get(), so a
 * service is obtained on first use rather than at injection. injectMembers must run before any
 * TableStatistic method that calls get() on them, because the fields start out null.
 */
package ch.zenreren.puzzle.game;

import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.GameService;
import ch.zenreren.puzzle.services.PlayGamesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableStatistic_MembersInjector implements MembersInjector<TableStatistic> {
  private final Provider<PlayGamesService> mPlayGamesServiceProvider;

  private final Provider<FirebaseService> mFirebaseServiceProvider;

  private final Provider<GameService> mGameServiceProvider;

  /**
   * Only stores the providers and calls none of them; nothing is created until a lazy holder built
   * from them is used.
   */
  public TableStatistic_MembersInjector(
      Provider<PlayGamesService> mPlayGamesServiceProvider,
      Provider<FirebaseService> mFirebaseServiceProvider,
      Provider<GameService> mGameServiceProvider) {
    this.mPlayGamesServiceProvider = mPlayGamesServiceProvider;
    this.mFirebaseServiceProvider = mFirebaseServiceProvider;
    this.mGameServiceProvider = mGameServiceProvider;
  }

  public static MembersInjector<TableStatistic> create(
      Provider<PlayGamesService> mPlayGamesServiceProvider,
      Provider<FirebaseService> mFirebaseServiceProvider,
      Provider<GameService> mGameServiceProvider) {
    return new TableStatistic_MembersInjector(mPlayGamesServiceProvider, mFirebaseServiceProvider, mGameServiceProvider)
    ;
  }

  /**
   * DoubleCheck.lazy calls its provider at most once and returns the cached result afterwards,
   * with locking so that concurrent first calls share one value.
   */
  @Override
  public void injectMembers(TableStatistic instance) {
    // Each field receives the result of DoubleCheck.lazy on its provider, not the provider itself.
    injectMPlayGamesService(instance, dagger.internal.DoubleCheck.lazy(mPlayGamesServiceProvider));
    injectMFirebaseService(instance, dagger.internal.DoubleCheck.lazy(mFirebaseServiceProvider));
    injectMGameService(instance, dagger.internal.DoubleCheck.lazy(mGameServiceProvider));
  }

  /**
   * These static setters write the fields directly, which relies on TableStatistic's protected
   * fields being visible within this package. Each setter can also be called alone to set one
   * field.
   */
  public static void injectMPlayGamesService(TableStatistic instance,
      dagger.Lazy<PlayGamesService> mPlayGamesService) {
    instance.mPlayGamesService = mPlayGamesService;
  }

  public static void injectMFirebaseService(TableStatistic instance,
      dagger.Lazy<FirebaseService> mFirebaseService) {
    instance.mFirebaseService = mFirebaseService;
  }

  public static void injectMGameService(TableStatistic instance,
      dagger.Lazy<GameService> mGameService) {
    instance.mGameService = mGameService;
  }
}
