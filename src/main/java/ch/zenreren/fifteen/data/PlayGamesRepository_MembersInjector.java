package ch.zenreren.fifteen.data;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.services.FirebaseService;

import i8.b_2;

import t8.a_2;

public final class PlayGamesRepository_MembersInjector implements b_2<PlayGamesRepository> {
  private final a_2<GameApplication> mContextProvider;

  private final a_2<FirebaseService> mFirebaseServiceProvider;

  public PlayGamesRepository_MembersInjector(a_2<GameApplication> mContextProvider,
      a_2<FirebaseService> mFirebaseServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mFirebaseServiceProvider = mFirebaseServiceProvider;
  }

  public static b_2<PlayGamesRepository> create(
      a_2<GameApplication> mContextProvider,
      a_2<FirebaseService> mFirebaseServiceProvider) {
    return new PlayGamesRepository_MembersInjector(mContextProvider, mFirebaseServiceProvider);
  }

  /**
   * Sets the same two fields as the factory, through the base class injector, for instances
   * created elsewhere. The context is set first, then the Firebase service.
   */
  @Override
  public void injectMembers(PlayGamesRepository instance) {
    ch.zenreren.puzzle.data.PlayGamesRepository_MembersInjector.injectMContext(instance, mContextProvider.get());
    ch.zenreren.puzzle.data.PlayGamesRepository_MembersInjector.injectMFirebaseService(instance, mFirebaseServiceProvider.get());
  }
}
