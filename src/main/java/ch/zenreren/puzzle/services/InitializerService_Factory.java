/*
 * Builds an InitializerService from the async service and the set of initializable parts it waits
 * for, passed on unchanged.
 */
package ch.zenreren.puzzle.services;

import java.util.Set;

public final class InitializerService_Factory {
  private InitializerService_Factory() {
  }

  public static InitializerService newInstance(AsyncService asyncService,
      Set<IInitializable> initializables) {
    return new InitializerService(asyncService, initializables);
  }
}
