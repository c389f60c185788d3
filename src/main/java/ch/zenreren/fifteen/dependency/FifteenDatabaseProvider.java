/*
 * Builds the game database: createDatabase obtains an instance from
 * FifteenDatabase.createInstance, then initialize receives the async service and data creator
 * before the database is returned. A subclass can override the protected createDatabase and still
 * get the initialize step.
 */
package ch.zenreren.fifteen.dependency;

import android.content.Context;

import ch.zenreren.fifteen.data.FifteenDataCreator;
import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.puzzle.services.AsyncService;

public class FifteenDatabaseProvider {
    public FifteenDatabase provideFifteenDatabase(Context context, AsyncService asyncService, FifteenDataCreator dataCreator) {
        FifteenDatabase database = createDatabase(context);
        database.initialize(asyncService, dataCreator);
        return database;
    }

    protected FifteenDatabase createDatabase(Context context) {
        return FifteenDatabase.createInstance(context);
    }
}
