/*
 * Factory for the game database: each get() asks its three providers for a Context, an
 * AsyncService and a FifteenDataCreator and passes them with the module to the static
 * provideFifteenDatabase. That helper runs the module's create-then-initialize method and throws
 * through checkNotNullFromProvides if it returns null. Nothing is cached here, so every get() runs
 * that whole path again.
 */
package ch.zenreren.fifteen.dependency;

import android.content.Context;

import ch.zenreren.fifteen.data.FifteenDataCreator;
import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.puzzle.services.AsyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FifteenDatabaseProvider_ProvideFifteenDatabaseFactory implements Factory<FifteenDatabase> {
  private final FifteenDatabaseProvider module;

  private final Provider<Context> applicationProvider;

  private final Provider<AsyncService> asyncServiceProvider;

  private final Provider<FifteenDataCreator> dataCreatorProvider;

  public FifteenDatabaseProvider_ProvideFifteenDatabaseFactory(
      FifteenDatabaseProvider module, Provider<Context> applicationProvider,
      Provider<AsyncService> asyncServiceProvider, Provider<FifteenDataCreator> dataCreatorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.asyncServiceProvider = asyncServiceProvider;
    this.dataCreatorProvider = dataCreatorProvider;
  }

  @Override
  public FifteenDatabase get() {
    // The providers are queried in the module method's parameter order, and because arguments are
    // evaluated before the call, a provider that throws stops get() before any database is
    // created.
    return provideFifteenDatabase(module, applicationProvider.get(), asyncServiceProvider.get(), dataCreatorProvider.get());
  }

  public static FifteenDatabaseProvider_ProvideFifteenDatabaseFactory create(
      FifteenDatabaseProvider module, Provider<Context> applicationProvider,
      Provider<AsyncService> asyncServiceProvider, Provider<FifteenDataCreator> dataCreatorProvider) {
    return new FifteenDatabaseProvider_ProvideFifteenDatabaseFactory(module, applicationProvider, asyncServiceProvider, dataCreatorProvider);
  }

  public static FifteenDatabase provideFifteenDatabase(FifteenDatabaseProvider instance,
      Context context, AsyncService asyncService, FifteenDataCreator dataCreator) {
    return Preconditions.checkNotNullFromProvides(instance.provideFifteenDatabase(context, asyncService, dataCreator));
  }
}
