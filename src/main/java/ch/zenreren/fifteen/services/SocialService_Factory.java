/*
 * Factory for the game's SocialService: each get() takes the application from its provider at
 * once, wraps the Firebase and game service providers with DoubleCheck.lazy, then builds a new
 * service through newInstance. Each lazy wrapper asks its provider only on first use and then
 * keeps that value.
 */
package ch.zenreren.fifteen.services;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.GameService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialService_Factory implements Factory<SocialService> {
  private final Provider<GameApplication> contextProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  /**
   * Typed as the base GameService, so whatever that type is bound to reaches the social service.
   */
  private final Provider<GameService> gameServiceProvider;

  public SocialService_Factory(Provider<GameApplication> contextProvider,
      Provider<FirebaseService> firebaseServiceProvider, Provider<GameService> gameServiceProvider) {
    this.contextProvider = contextProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public SocialService get() {
    // The firebase and game service providers are passed on wrapped rather than resolved, to match
    // the constructor's dagger.Lazy parameters.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(firebaseServiceProvider), DoubleCheck.lazy(gameServiceProvider));
  }

  /**
   * Only forwards the three providers, in the same order, to the constructor.
   */
  public static SocialService_Factory create(Provider<GameApplication> contextProvider,
      Provider<FirebaseService> firebaseServiceProvider, Provider<GameService> gameServiceProvider) {
    return new SocialService_Factory(contextProvider, firebaseServiceProvider, gameServiceProvider);
  }

  /**
   * The dagger.Lazy parameters are written fully qualified.
   */
  public static SocialService newInstance(GameApplication context,
      dagger.Lazy<FirebaseService> firebaseService, dagger.Lazy<GameService> gameService) {
    return new SocialService(context, firebaseService, gameService);
  }
}
