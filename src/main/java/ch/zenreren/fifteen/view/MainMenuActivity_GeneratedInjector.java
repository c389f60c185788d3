/*
 * Declares a single injection hook that receives a MainMenuActivity instance.
 */
package ch.zenreren.fifteen.view;

public interface MainMenuActivity_GeneratedInjector {
  void injectMainMenuActivity(MainMenuActivity unsafeCastedInstance);
}
