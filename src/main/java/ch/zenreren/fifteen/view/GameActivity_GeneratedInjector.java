/*
 * Declares a single injection hook that receives a GameActivity instance.
 */
package ch.zenreren.fifteen.view;

public interface GameActivity_GeneratedInjector {
  void injectGameActivity(GameActivity unsafeCastedInstance);
}
