package ch.zenreren.fifteen.dependency;

import android.content.Context;

import ch.zenreren.puzzle.GameApplication;

import s8.c_2;
import s8.e_2;

import t8.a_2;

public final class ApplicationModule_ProvideBaseApplicationFactory implements c_2<GameApplication> {
  private final ApplicationModule module;

  private final a_2<Context> applicationProvider;

  public ApplicationModule_ProvideBaseApplicationFactory(
      ApplicationModule module, a_2<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GameApplication get() {
    // The context is fetched again on every get(); this factory keeps no instance of its own.
    return provideBaseApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideBaseApplicationFactory create(
      ApplicationModule module, a_2<Context> applicationProvider) {
    return new ApplicationModule_ProvideBaseApplicationFactory(module, applicationProvider);
  }

  /**
   * Static so callers can run the provision without a factory; it throws ClassCastException if the
   * context is not a GameApplication.
   */
  public static GameApplication provideBaseApplication(ApplicationModule instance, Context application) {
    return e_2.d(instance.provideBaseApplication(application));
  }
}
