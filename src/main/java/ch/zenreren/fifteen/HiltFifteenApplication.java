/*
 * Wires Hilt dependency injection into the application class. A component manager holds a supplier
 * that builds the singleton component, using this application as its context module. onCreate then
 * injects the FifteenApplication subclass before the base class starts up.
 */
package ch.zenreren.fifteen;

import ch.zenreren.puzzle.GameApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class HiltFifteenApplication extends GameApplication implements GeneratedComponentManager<Object> {
  /**
   * Guards hiltInternalInject so fields are injected only once, even if a subclass calls it again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The component manager calls this to build the component; passing
      // HiltFifteenApplication.this gives the module the application context.
      return DaggerFifteenApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(HiltFifteenApplication.this))
          .build();
    }
  });

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((FifteenApplication_GeneratedInjector) generatedComponent()).injectFifteenApplication((FifteenApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public final ApplicationComponentManager componentManagerInternal() {
    return componentManager;
  }
}
