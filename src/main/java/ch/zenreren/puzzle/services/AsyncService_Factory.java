/*
 * Builds an AsyncService, handing over FirebaseService lazily so it is created only on first
 * request.
 */
package ch.zenreren.puzzle.services;

import dagger.Lazy;

public final class AsyncService_Factory {
  private AsyncService_Factory() {
  }

  public static AsyncService newInstance(Lazy<FirebaseService> firebaseService) {
    return new AsyncService(firebaseService);
  }
}
