package ch.zenreren.fifteen.dependency;

import android.content.Context;

import ch.zenreren.fifteen.FifteenApplication;

import s8.c_2;
import s8.e_2;

import t8.a_2;

public final class ApplicationModule_ProvideFifteenApplicationFactory implements c_2<FifteenApplication> {
  private final ApplicationModule module;

  private final a_2<Context> applicationProvider;

  public ApplicationModule_ProvideFifteenApplicationFactory(
      ApplicationModule module, a_2<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FifteenApplication get() {
    // The context is fetched again on every get(); this factory keeps no instance of its own.
    return provideFifteenApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideFifteenApplicationFactory create(
      ApplicationModule module, a_2<Context> applicationProvider) {
    return new ApplicationModule_ProvideFifteenApplicationFactory(module, applicationProvider);
  }

  /**
   * Static so callers can run the provision without a factory; it throws ClassCastException if the
   * context is not a FifteenApplication.
   */
  public static FifteenApplication provideFifteenApplication(ApplicationModule instance, Context application) {
    return e_2.d(instance.provideFifteenApplication(application));
  }
}
