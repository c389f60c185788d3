/*
 * Declares that GameViewModel is bound as a ViewModel and that it is keyed by its fully qualified
 * class name. The string key is what view-model lookup uses to find the binding.
 */
package ch.zenreren.fifteen.viewmodel;

import androidx.lifecycle.ViewModel;

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "ch.zenreren.fifteen.viewmodel.GameViewModel";
    }
  }
}
