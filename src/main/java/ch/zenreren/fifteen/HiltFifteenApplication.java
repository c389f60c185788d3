package ch.zenreren.fifteen;

import ch.zenreren.puzzle.GameApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import r8.b_2;

/**
 * Hilt base for FifteenApplication. The component is built lazily through componentManager, bound
 * to this application's context.
 */
abstract class HiltFifteenApplication extends GameApplication implements b_2 {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFifteenApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new q8.a_2(HiltFifteenApplication.this))
          .build();
    }
  });

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * The flag makes injection run at most once, however often this is called.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((FifteenApplication_GeneratedInjector) generatedComponent()).injectFifteenApplication((FifteenApplication) r8.d_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the base class's startup already sees injected
    // fields.
    hiltInternalInject();
    super.onCreate();
  }

  public final ApplicationComponentManager componentManagerInternal() {
    return componentManager;
  }
}
