package ch.zenreren.fifteen.data;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.services.FirebaseService;

import s8.c_2;

import t8.a_2;

public final class PlayGamesRepository_Factory implements c_2<PlayGamesRepository> {
  private final a_2<GameApplication> mContextProvider;

  private final a_2<FirebaseService> mFirebaseServiceProvider;

  public PlayGamesRepository_Factory(a_2<GameApplication> mContextProvider,
      a_2<FirebaseService> mFirebaseServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mFirebaseServiceProvider = mFirebaseServiceProvider;
  }

  /**
   * Fields are injected after the no-argument constructor runs, so the constructor cannot use the
   * context or the Firebase service. Each call builds a new instance and reads both providers
   * again.
   */
  @Override
  public PlayGamesRepository get() {
    PlayGamesRepository instance = newInstance();
    ch.zenreren.puzzle.data.PlayGamesRepository_MembersInjector.injectMContext(instance, mContextProvider.get());
    ch.zenreren.puzzle.data.PlayGamesRepository_MembersInjector.injectMFirebaseService(instance, mFirebaseServiceProvider.get());
    return instance;
  }

  public static PlayGamesRepository_Factory create(a_2<GameApplication> mContextProvider,
      a_2<FirebaseService> mFirebaseServiceProvider) {
    return new PlayGamesRepository_Factory(mContextProvider, mFirebaseServiceProvider);
  }

  public static PlayGamesRepository newInstance() {
    return new PlayGamesRepository();
  }
}
