/*
 * Static entry that calls provideStatisticDatabase on the given provider instance and rejects a
 * null result.
 */
package ch.zenreren.puzzle.dependency;

import android.content.Context;

import ch.zenreren.puzzle.data.StaticDataCreator;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.services.AsyncService;

import dagger.internal.Preconditions;

public final class StatisticDatabaseProvider_ProvideStatisticDatabaseFactory {
  private StatisticDatabaseProvider_ProvideStatisticDatabaseFactory() {
  }

  public static StatisticDatabase provideStatisticDatabase(StatisticDatabaseProvider instance,
      Context context, AsyncService asyncService, StaticDataCreator dataCreator) {
    // checkNotNullFromProvides throws a NullPointerException when the provider method returns
    // null, so callers never get a null database.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticDatabase(context, asyncService, dataCreator));
  }
}
