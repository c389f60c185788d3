package ch.zenreren.fifteen.dependency;

import android.content.Context;

import ch.zenreren.fifteen.data.FifteenDataCreator;
import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.puzzle.services.AsyncService;

import s8.c_2;
import s8.e_2;

import t8.a_2;

public final class FifteenDatabaseProvider_ProvideFifteenDatabaseFactory implements c_2<FifteenDatabase> {
  private final FifteenDatabaseProvider module;

  private final a_2<Context> applicationProvider;

  private final a_2<AsyncService> asyncServiceProvider;

  private final a_2<FifteenDataCreator> dataCreatorProvider;

  public FifteenDatabaseProvider_ProvideFifteenDatabaseFactory(
      FifteenDatabaseProvider module, a_2<Context> applicationProvider,
      a_2<AsyncService> asyncServiceProvider, a_2<FifteenDataCreator> dataCreatorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.asyncServiceProvider = asyncServiceProvider;
    this.dataCreatorProvider = dataCreatorProvider;
  }

  @Override
  public FifteenDatabase get() {
    // All three dependencies are resolved on each get(), so every call runs createDatabase and
    // initialize again.
    return provideFifteenDatabase(module, applicationProvider.get(), asyncServiceProvider.get(), dataCreatorProvider.get());
  }

  public static FifteenDatabaseProvider_ProvideFifteenDatabaseFactory create(
      FifteenDatabaseProvider module, a_2<Context> applicationProvider,
      a_2<AsyncService> asyncServiceProvider, a_2<FifteenDataCreator> dataCreatorProvider) {
    return new FifteenDatabaseProvider_ProvideFifteenDatabaseFactory(module, applicationProvider, asyncServiceProvider, dataCreatorProvider);
  }

  /**
   * Static so callers can run the provision without a factory; arguments go straight to the module
   * in the same order.
   */
  public static FifteenDatabase provideFifteenDatabase(FifteenDatabaseProvider instance,
      Context context, AsyncService asyncService, FifteenDataCreator dataCreator) {
    return e_2.d(instance.provideFifteenDatabase(context, asyncService, dataCreator));
  }
}
