/*
 * Builds the statistic database and starts its one-time loading of starting rows before handing it
 * out. createDatabase can be overridden to supply another database, and initialize still runs on
 * it.
 */
package ch.zenreren.puzzle.dependency;

import android.content.Context;

import ch.zenreren.puzzle.data.StaticDataCreator;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.services.AsyncService;

public class StatisticDatabaseProvider {
    public StatisticDatabase provideStatisticDatabase(Context context, AsyncService asyncService, StaticDataCreator dataCreator) {
        StatisticDatabase database = createDatabase(context);
        // Returns at once: the rows load on the async service, and getIsInitialized reports when
        // they are in.
        database.initialize(asyncService, dataCreator);
        return database;
    }

    protected StatisticDatabase createDatabase(Context context) {
        return StatisticDatabase.createInstance(context);
    }
}
