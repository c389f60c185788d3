/*
 * Dagger factory for PlayGamesRepository, which has a no-argument constructor and receives its
 * dependencies by field injection. get builds a new instance and then fills its application
 * context and FirebaseService fields from the two providers, using the base class's members
 * injector. Each call therefore yields a separate, fully injected object.
 */
package ch.zenreren.fifteen.data;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.services.FirebaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayGamesRepository_Factory implements Factory<PlayGamesRepository> {
  private final Provider<GameApplication> mContextProvider;

  private final Provider<FirebaseService> mFirebaseServiceProvider;

  public PlayGamesRepository_Factory(Provider<GameApplication> mContextProvider,
      Provider<FirebaseService> mFirebaseServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mFirebaseServiceProvider = mFirebaseServiceProvider;
  }

  @Override
  public PlayGamesRepository get() {
    PlayGamesRepository instance = newInstance();
    // The fields are set after construction, so the constructor itself cannot use them.
    ch.zenreren.puzzle.data.PlayGamesRepository_MembersInjector.injectMContext(instance, mContextProvider.get());
    ch.zenreren.puzzle.data.PlayGamesRepository_MembersInjector.injectMFirebaseService(instance, mFirebaseServiceProvider.get());
    return instance;
  }

  public static PlayGamesRepository_Factory create(Provider<GameApplication> mContextProvider,
      Provider<FirebaseService> mFirebaseServiceProvider) {
    return new PlayGamesRepository_Factory(mContextProvider, mFirebaseServiceProvider);
  }

  public static PlayGamesRepository newInstance() {
    return new PlayGamesRepository();
  }
}
