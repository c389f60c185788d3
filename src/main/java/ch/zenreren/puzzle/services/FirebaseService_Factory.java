/*
 * Builds a new FirebaseService for the given application on each call; no instance is cached here.
 */
package ch.zenreren.puzzle.services;

import ch.zenreren.puzzle.GameApplication;

public final class FirebaseService_Factory {
  private FirebaseService_Factory() {
  }

  public static FirebaseService newInstance(GameApplication context) {
    return new FirebaseService(context);
  }
}
