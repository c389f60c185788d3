/*
 * Fills the two injectable fields of a PlayGamesRepository from Dagger providers. injectMembers
 * takes one value from each provider and assigns it directly, which works because the fields are
 * protected and this class shares their package. The static inject methods let a component set
 * either field on its own.
 */
package ch.zenreren.puzzle.data;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.services.FirebaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayGamesRepository_MembersInjector implements MembersInjector<PlayGamesRepository> {
  private final Provider<GameApplication> mContextProvider;

  private final Provider<FirebaseService> mFirebaseServiceProvider;

  public PlayGamesRepository_MembersInjector(Provider<GameApplication> mContextProvider,
      Provider<FirebaseService> mFirebaseServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mFirebaseServiceProvider = mFirebaseServiceProvider;
  }

  public static MembersInjector<PlayGamesRepository> create(Provider<GameApplication> mContextProvider,
      Provider<FirebaseService> mFirebaseServiceProvider) {
    return new PlayGamesRepository_MembersInjector(mContextProvider, mFirebaseServiceProvider);
  }

  @Override
  public void injectMembers(PlayGamesRepository instance) {
    // Each call asks the provider again, so the provider's scoping decides whether instances are
    // shared between repositories.
    injectMContext(instance, mContextProvider.get());
    injectMFirebaseService(instance, mFirebaseServiceProvider.get());
  }

  public static void injectMContext(PlayGamesRepository instance, GameApplication mContext) {
    instance.mContext = mContext;
  }

  public static void injectMFirebaseService(PlayGamesRepository instance,
      FirebaseService mFirebaseService) {
    instance.mFirebaseService = mFirebaseService;
  }
}
