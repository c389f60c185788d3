/*
 * Factory for the base application object: each get() pulls a Context from its provider and hands
 * it, with the module, to the static provideBaseApplication, which lets the module cast it and
 * throws through checkNotNullFromProvides if the result is null. The factory holds no instance, so
 * every get() repeats the lookup and cast.
 */
package ch.zenreren.fifteen.dependency;

import android.content.Context;

import ch.zenreren.puzzle.GameApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBaseApplicationFactory implements Factory<GameApplication> {
  private final ApplicationModule module;

  private final Provider<Context> applicationProvider;

  public ApplicationModule_ProvideBaseApplicationFactory(
      ApplicationModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GameApplication get() {
    return provideBaseApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideBaseApplicationFactory create(
      ApplicationModule module, Provider<Context> applicationProvider) {
    return new ApplicationModule_ProvideBaseApplicationFactory(module, applicationProvider);
  }

  public static GameApplication provideBaseApplication(ApplicationModule instance, Context application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseApplication(application));
  }
}
