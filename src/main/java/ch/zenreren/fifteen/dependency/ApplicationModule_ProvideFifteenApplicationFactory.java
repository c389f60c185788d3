/*
 * Factory for the game's own application type, built the same way as the base one: get() takes a
 * Context from the provider, the static provideFifteenApplication has the module cast it, and
 * checkNotNullFromProvides throws on a null result. create and the constructor store only the
 * module and the provider.
 */
package ch.zenreren.fifteen.dependency;

import android.content.Context;

import ch.zenreren.fifteen.FifteenApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFifteenApplicationFactory implements Factory<FifteenApplication> {
  private final ApplicationModule module;

  private final Provider<Context> applicationProvider;

  public ApplicationModule_ProvideFifteenApplicationFactory(
      ApplicationModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FifteenApplication get() {
    return provideFifteenApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideFifteenApplicationFactory create(
      ApplicationModule module, Provider<Context> applicationProvider) {
    return new ApplicationModule_ProvideFifteenApplicationFactory(module, applicationProvider);
  }

  public static FifteenApplication provideFifteenApplication(ApplicationModule instance, Context application) {
    // The null check also covers a null Context, since casting null yields null rather than
    // throwing.
    return Preconditions.checkNotNullFromProvides(instance.provideFifteenApplication(application));
  }
}
