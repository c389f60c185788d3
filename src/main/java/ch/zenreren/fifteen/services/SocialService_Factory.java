package ch.zenreren.fifteen.services;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.GameService;

import s8.b_2;
import s8.c_2;

import t8.a_2;

public final class SocialService_Factory implements c_2<SocialService> {
  private final a_2<GameApplication> contextProvider;

  private final a_2<FirebaseService> firebaseServiceProvider;

  private final a_2<GameService> gameServiceProvider;

  public SocialService_Factory(a_2<GameApplication> contextProvider,
      a_2<FirebaseService> firebaseServiceProvider, a_2<GameService> gameServiceProvider) {
    this.contextProvider = contextProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public SocialService get() {
    // The firebase and game service providers are passed on wrapped rather than resolved, to match
    // the constructor's i8.a_2 parameters.
    return newInstance(contextProvider.get(), b_2.a(firebaseServiceProvider), b_2.a(gameServiceProvider));
  }

  public static SocialService_Factory create(a_2<GameApplication> contextProvider,
      a_2<FirebaseService> firebaseServiceProvider, a_2<GameService> gameServiceProvider) {
    return new SocialService_Factory(contextProvider, firebaseServiceProvider, gameServiceProvider);
  }

  /**
   * Fully qualified because t8.a_2 is imported under the same simple name.
   */
  public static SocialService newInstance(GameApplication context,
      i8.a_2<FirebaseService> firebaseService, i8.a_2<GameService> gameService) {
    return new SocialService(context, firebaseService, gameService);
  }
}
