/*
 * Base for game services: it keeps per-table statistics in a database, keeps a hint count in
 * shared preferences mirrored into LiveData, and checks and stores high scores in a direction set
 * by the subclass. Every database write goes through AsyncService, whose single thread applies
 * them off the main thread in the order they were queued. The hint count is loaded lazily under
 * mHintMonitor, and -1 marks it as not yet read. Ending a level through
 * updateHighScore(TableStatistic) checks and queues the high score, logs a "level_end" event and
 * reports the scores to PlayGamesService.
 */
package ch.zenreren.puzzle.services;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.data.Statistic;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.util.ResultCallback;

import dagger.Lazy;

/**
 * Base injectable service class for game related services.
 * Adds functionality to keep track of the high scores of the impl game.
 * @see #updateHighScore(TableStatistic).
 */
public abstract class GameService
        implements IGameService
{

    /**
     * Name key for the hints preferences.
     */
    protected static final String SETTINGS_HINTS_NAME = "hints";

    /**
     * Key for the available hints.
     */
    protected static final String SETTINGS_HINTS_KEY_AVAILABLE_HINTS = "availableHints";

    /**
     * Reference to the game context.
     */
    protected GameApplication mContext;

    /**
     * Reference to the game specific statistic database.
     */
    protected final Lazy<StatisticDatabase> mStatisticDatabase;

    /**
     * Async service.
     */
    protected final AsyncService mAsyncService;

    /**
     * Play games service.
     */
    protected final Lazy<PlayGamesService> mPlayGamesService;

    /**
     * Firebase service.
     */
    protected final Lazy<FirebaseService> mFirebaseService;

    /**
     * Holds -1 until initializeHints posts the stored count. Every later change is posted, so
     * main-thread observers see it after the call returns.
     */
    private final MutableLiveData<Integer> mAvailableHints = new MutableLiveData<>(-1);

    /**
     * -1 means not yet read from preferences. Each hint method calls initializeHints first, which
     * replaces it with a value of 0 or more.
     */
    private int mHints = -1;

    /**
     * Guards mHints and its preference copy. It is separate from the instance lock used by the
     * synchronized high-score methods, so hint calls and high-score checks do not block each
     * other.
     */
    protected final Object mHintMonitor = new Object();

    protected GameService(
            final GameApplication context,
            final AsyncService asyncService,
            final Lazy<PlayGamesService> playGamesService,
            final Lazy<FirebaseService> firebaseService,
            final Lazy<StatisticDatabase> statisticDatabase
    ){
        mContext = context;
        mAsyncService = asyncService;
        mStatisticDatabase = statisticDatabase;
        mPlayGamesService = playGamesService;
        mFirebaseService = firebaseService;
    }

    @Override
    public void clearStatistic(final TableStatistic statistic) {
        // Writes zeros in the argument order updateStatistic uses (moves, time, points). It is
        // queued on the same thread, so it lands in order with the other writes.
        mAsyncService.execute(() -> mStatisticDatabase.get().runInTransaction(() -> {
            mStatisticDatabase.get().statisticDao().update(
                    statistic.getTableId(), 0, 0L, 0
            );
        }));
    }

    public void decreaseHints() {
        synchronized (mHintMonitor){
            initializeHints();
            // Clamps at zero, so it never stores -1, which would read as "not loaded". For
            // example, with 0 hints left a decrease posts 0 again; with 4 left it posts 3.
            if (mHints <= 0){
                mHints = 0;
                mAvailableHints.postValue(0);
            } else {
                mHints--;
                mAvailableHints.postValue(mHints);
            }
            saveHints();
        }
    }

    public int getHints() {
        synchronized (mHintMonitor){
            initializeHints();
            return mHints;
        }
    }

    /**
     * Initialized first so a real count is posted before anyone observes. The -1 placeholder can
     * still be the current value until that post runs.
     */
    public LiveData<Integer> getHintsLiveData() {
        synchronized (mHintMonitor){
            initializeHints();
            return mAvailableHints;
        }
    }

    /**
     * Determines if the game impl prefers the higher scores.
     * @return Flag if higher is better.
     */
    protected abstract boolean getHighScoreMoreIsBetter();

    public void increaseHints(final int i) {
        synchronized (mHintMonitor){
            initializeHints();
            // Adds i as given; for example, 3 hints plus 5 posts and saves 8.
            mHints += i;
            mAvailableHints.postValue(mHints);
            saveHints();
        }
    }

    protected void initializeHints(){
        synchronized (mHintMonitor){
            // Fast path once loaded. The default of 10 applies only when the preference key is
            // absent.
            if (mHints >= 0){
                return;
            }

            mHints = mContext.getSharedPreferences(
                    SETTINGS_HINTS_NAME, Context.MODE_PRIVATE
            ).getInt(SETTINGS_HINTS_KEY_AVAILABLE_HINTS, 10);
            // A negative stored value becomes 0 so it cannot pass for the -1 marker.
            if (mHints < 0) {
                mHints = 0;
            }
            mAvailableHints.postValue(mHints);
            // Writes the loaded value back, so on a first run the default of 10 is stored under
            // the key.
            saveHints();
        }
    }

    @Override
    public synchronized boolean isNewHighScore(final TableStatistic statistic) {
        // Which value of the run is compared, such as moves, time or points, is chosen by
        // getHighScoreType.
        final long statisticScore = statistic.getValue(getHighScoreType());
        final long highScore = statistic.getHighScore().getValue();
        final boolean moreIsBetter = getHighScoreMoreIsBetter();

        if (moreIsBetter){
            return highScore < statisticScore;
        }
        // When lower is better, a stored score of 0 or less means there is none yet. For example,
        // stored 0 against a run of 45 gives true, and stored 30 against 45 gives false. When
        // higher is better, a tie is not a new high score.
        return highScore > statisticScore || highScore <= 0;
    }

    @Override
    public void loadStatistic(final int tableId, final ResultCallback<Statistic> callback){
        // The read runs in a transaction on the async thread. The callback gets the row on the
        // main thread, and it is not called if the read throws.
        mAsyncService.execute(() -> mStatisticDatabase.get().runInTransaction(() -> {
            return mStatisticDatabase.get().statisticDao().loadByTableId(tableId);
        }), callback);
    }

    protected void reportPlayGamesScore(final TableStatistic statistic) {
        // Passes moves, time and points. Which leaderboard uses which value is left to
        // PlayGamesService.
        mPlayGamesService.get().updateScores(
                statistic.getTableId(), statistic.getMoves(), statistic.getTimeMillis(), statistic.getPoints().getValue()
        );
    }

    protected void saveHints(){
        synchronized (mHintMonitor){
            // apply() writes in the background, so the in-memory mHints is the value other hint
            // calls rely on.
            mContext.getSharedPreferences(SETTINGS_HINTS_NAME, Context.MODE_PRIVATE).edit()
                    .putInt(SETTINGS_HINTS_KEY_AVAILABLE_HINTS, mHints).apply();
        }
    }

    public void setHints(final int amount){
        synchronized (mHintMonitor){
            initializeHints();
            // The count is replaced, not added: setHints(3) with 7 stored leaves 3.
            mHints = amount;
            mAvailableHints.postValue(mHints);
            saveHints();
        }
    }

    @Override
    public synchronized void updateHighScore(final TableStatistic statistic){
        updateHighScore(statistic, statistic.getValue(getHighScoreType()));
        final Bundle params = new Bundle();
        params.putLong("level", statistic.getTableId());
        params.putLong("score", statistic.getPoints().getValue());
        params.putInt("moves", statistic.getMoves());
        params.putLong("time", statistic.getTimeMillis());
        mFirebaseService.get().logEvent("level_end", params);
        // Runs on every finished level, not only when a new high score was found.
        reportPlayGamesScore(statistic);
    }

    @Override
    public void updateStatistic(final TableStatistic statistic){
        // Overwrites moves, time and points with the current values. Queued behind earlier writes,
        // so clearStatistic followed by this call lands in that order.
        mAsyncService.execute(() -> mStatisticDatabase.get().runInTransaction(() -> {
            mStatisticDatabase.get().statisticDao().update(
                    statistic.getTableId(),
                    statistic.getMoves(),
                    statistic.getTimeMillis(),
                    statistic.getPoints().getValue()
            );
        }));
    }

    /**
     * Tests the statistic and updates the high score.
     * @param statistic Statistic to test and update.
     * @param newValue Value for the high score.
     */
    protected void updateHighScore(final TableStatistic statistic, final long newValue){
        if (!isNewHighScore(statistic)){
            return;
        }

        // The write is queued first, then the in-memory high score is set, so later isNewHighScore
        // calls on this object compare against the new value.
        updateHighScore(statistic.getTableId(), newValue);
        statistic.setHighScore(newValue);
    }

    /**
     * Executes the high score change in the database.
     * @param tableId Identifier of the puzzle.
     * @param value Value to update the high score for.
     */
    protected void updateHighScore(final int tableId, final long value){
        final Runnable transaction;
        // The DAO method is picked by direction. Either one runs inside a transaction on the async
        // thread.
        if (getHighScoreMoreIsBetter()){
            transaction = () -> mStatisticDatabase.get().statisticDao().updateHighScoreMoreBetter(
                    tableId, value
            );
        } else {
            transaction = () -> mStatisticDatabase.get().statisticDao().updateHighScoreLessBetter(
                    tableId, value
            );
        }

        mAsyncService.execute(() -> mStatisticDatabase.get().runInTransaction(transaction));
    }
}
