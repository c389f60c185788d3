/*
 * Holds the statistic table in a Room database and fills it once with a starting row per board.
 * createInstance builds the database. initialize hands loadInitialData to the async service at
 * most once. loadInitialData inserts the creator's rows only when the table has none, then posts
 * true so observers of getIsInitialized learn the data is ready. shutDown closes the database and
 * posts false.
 */
package ch.zenreren.puzzle.data;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ch.zenreren.puzzle.services.AsyncService;
import ch.zenreren.puzzle.services.IInitializable;

/**
 * Times, moves and high scores of the boards, one row per board.
 */
public abstract class StatisticDatabase extends RoomDatabase implements IInitializable {

    public static final String LOG_NAME = StatisticDatabase.class.getCanonicalName();

    /**
     * Starts false, becomes true after loadInitialData finishes and false again on shutDown;
     * postValue lets the background thread set it.
     */
    private final MutableLiveData<Boolean> mIsInitialized = new MutableLiveData<>(false);
    /**
     * Read and set only inside mMonitor, so two concurrent initialize calls cannot both schedule
     * loading.
     */
    private boolean mInitializing = false;
    private final Object mMonitor = new Object();

    public abstract StatisticDao statisticDao();

    public static synchronized StatisticDatabase createInstance(Context context) {
        // With fallbackToDestructiveMigration, a schema version change without a migration drops
        // and recreates the table, which then passes the empty-table check in loadInitialData.
        return Room.databaseBuilder(
                context,
                StatisticDatabase.class,
                "statistic.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Override
    public LiveData<Boolean> getIsInitialized() {
        return mIsInitialized;
    }

    /**
     * Only the first call schedules loading.
     */
    public void initialize(AsyncService asyncService, StaticDataCreator dataCreator) {
        synchronized (mMonitor) {
            if (mInitializing) return;
            mInitializing = true;
        }

        asyncService.execute(() -> loadInitialData(dataCreator));
    }

    /**
     * Inserts the creator's rows when the statistic table is empty; the check and the insert share
     * one transaction.
     */
    protected void loadInitialData(StaticDataCreator dataCreator) {
        runInTransaction(() -> {
            // LIMIT 1 suffices because only whether any row exists matters; try-with-resources
            // closes the cursor before the transaction ends.
            try (Cursor rows = query("SELECT statisticid FROM statistic LIMIT 1", null)) {
                if (rows.getCount() <= 0) {
                    Log.d(LOG_NAME, "Initializing database data (statistics)");
                    statisticDao().insert(dataCreator.createStatisticData().toArray(new Statistic[]{}));
                }
            }
        });

        // Posted whether or not rows were inserted, since a table that already has rows also
        // counts as ready.
        mIsInitialized.postValue(true);
    }

    @Override
    public void shutDown() {
        close();
        mIsInitialized.postValue(false);
    }
}
