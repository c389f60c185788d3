/*
 * Builds a PlayGamesService, whose constructor calls initialize, so initializing starts as soon as
 * the service is created. The Firebase, game and repository services are passed as Lazy and
 * resolved only when first used.
 */
package ch.zenreren.puzzle.services;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.data.PlayGamesRepository;

import dagger.Lazy;

public final class PlayGamesService_Factory {
  private PlayGamesService_Factory() {
  }

  public static PlayGamesService newInstance(GameApplication context, AsyncService asyncService,
      Lazy<FirebaseService> firebaseService, Lazy<GameService> gameService,
      Lazy<PlayGamesRepository> playGamesRepository) {
    return new PlayGamesService(context, asyncService, firebaseService, gameService, playGamesRepository);
  }
}
