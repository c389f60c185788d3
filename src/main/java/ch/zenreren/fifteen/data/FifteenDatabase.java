/*
 * Room database holding boards and stones, plus a one-time seeding step. createInstance opens
 * table.db with a 2-to-3 migration and a destructive fallback for other version gaps. initialize
 * then schedules loadInitialData on the AsyncService, which fills an empty board table from
 * FifteenDataCreator and reports completion through the isInitialized LiveData. shutDown closes
 * the database and sets that flag back to false.
 */
package ch.zenreren.fifteen.data;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ch.zenreren.puzzle.services.AsyncService;
import ch.zenreren.puzzle.services.IInitializable;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public abstract class FifteenDatabase extends RoomDatabase implements IInitializable {

    public static final String LOG_NAME = FifteenDatabase.class.getCanonicalName();

    /**
     * Starts false; it is written with postValue because the loader runs off the main thread.
     */
    private final MutableLiveData<Boolean> mIsInitialized = new MutableLiveData<>(false);
    private boolean mInitializing = false;
    private final Object mMonitor = new Object();

    public abstract TableDao tableDao();
    public abstract StoneDao stoneDao();

    public static synchronized FifteenDatabase createInstance(Context context) {
        return Room.databaseBuilder(
                context,
                FifteenDatabase.class,
                "table.db")
                .fallbackToDestructiveMigration()
                .addMigrations(new Migration_2_3())
                .build();
    }

    @Override
    public LiveData<Boolean> getIsInitialized() {
        return mIsInitialized;
    }

    public void initialize(AsyncService asyncService, FifteenDataCreator dataCreator) {
        synchronized (mMonitor) {
            // Only the first call schedules loading; mInitializing is never cleared, so calling
            // initialize again after shutDown does nothing.
            if(mInitializing) return;
            mInitializing = true;
        }

        asyncService.execute(() -> loadInitialData(dataCreator));
    }

    protected void loadInitialData(FifteenDataCreator dataCreator) {
        // Checking and seeding inside one transaction keeps the read and the insert atomic. Boards
        // already present are left as they are, so saved progress survives.
        runInTransaction(() -> {
            List<Table> tables = tableDao().loadAll();
            if ((tables == null) || (tables.size() <= 0)) {

                Log.d(LOG_NAME, "Initializing database data (tables)");
                tableDao().insert(dataCreator.createTableData().toArray(new Table[]{}));
                Log.d(LOG_NAME, "Database data initialized (tables)");
            }
        });

        // Posted after the transaction returns, whether or not any rows were inserted.
        mIsInitialized.postValue(true);
    }

    @Override
    public void shutDown() {
        close();
        mIsInitialized.postValue(false);
    }

    static protected class Migration_2_3 extends Migration {
        public Migration_2_3() {
            super(2, 3);
        }

        /**
         * Copies gametable through a temporary table with nullable columns into the new schema.
         * Ids, heights and widths carry over unchanged; a won flag of 1 becomes state 6, while 0
         * or NULL take the ELSE branch and become 0.
         */
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Create new table(s)
            database.execSQL("CREATE TABLE `gametabletemp` (`tableid` INTEGER, `height` INTEGER, `width` INTEGER, `iswon` INTEGER)");

            // Migrate data
            database.execSQL("INSERT INTO `gametabletemp` (`tableid`, `height`, `width`, `iswon`) SELECT `tableid`, `height`, `width`, `iswon` FROM `gametable`");

            // Remove the old table
            database.execSQL("DROP TABLE `gametable`");

            // Recreate the table with the new schema
            database.execSQL("CREATE TABLE IF NOT EXISTS `gametable` (`tableid` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`tableid`))");

            // Copy the data back, mapping the won flag to the new state value
            database.execSQL("INSERT INTO `gametable` (`tableid`, `height`, `width`, `state`) SELECT `tableid`, `height`, `width`, CASE `iswon` WHEN 1 THEN 6 ELSE 0 END FROM `gametabletemp`");
            // Dropped only after the data is back in the new gametable.
            database.execSQL("DROP TABLE `gametabletemp`");
        }
    }
}
