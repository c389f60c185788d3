package ch.zenreren.puzzle.game;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.zenreren.puzzle.data.Statistic;
import ch.zenreren.puzzle.data.StatisticType;
import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.GameService;
import ch.zenreren.puzzle.services.PlayGamesService;

import dagger.Lazy;

/**
 * Moves, points and play time for one table. Time is mTime plus, while _start is set, the
 * milliseconds since _start.
 */
public class TableStatistic {

    protected final String LOG_NAME = "TableStatistic";
    protected Lazy<PlayGamesService> mPlayGamesService;
    protected Lazy<FirebaseService> mFirebaseService;
    protected Lazy<GameService> mGameService;
    protected int mMoves = 0;
    protected long mTime = 0;
    protected final MutableLiveData<Long> mHighScore = new MutableLiveData<>();
    protected final MutableLiveData<Integer> mPoints = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> mShowHighScore = new MutableLiveData<>(true);
    protected int mTableId;
    /**
     * Non-null exactly while timing runs.
     */
    protected Long _start = null;

    public TableStatistic() {

        mPoints.setValue(0);
        mHighScore.setValue(0L);
    }

    /**
     * <p>Empties objects and resumes them as if the game had not been started.</p>
     * <p>Moves, time and points are reset.</p>
     *
     * @see #reset()
     */
    public synchronized void clear() {

        mMoves = 0;
        mTime = 0;
        mPoints.setValue(0);
        _start = null;

        // Uses the injected service. Calling this before injection throws NullPointerException.
        mGameService.get().updateStatistic(this);

        Log.d(LOG_NAME, "Cleared");
    }

    public synchronized LiveData<Long> getHighScore() {
        return mHighScore;
    }

    /**
     * <p>Returns the number of moves.</p>
     *
     * @return Moves.
     */
    public synchronized int getMoves() {
        return mMoves;
    }

    /**
     * <p>Returns all points.</p>
     *
     * @return Points.
     */
    public synchronized LiveData<Integer> getPoints() {
        return mPoints;
    }

    /**
     * <p>Returns true if highscore should be visible.</p>
     *
     * @return True or false.
     */
    public LiveData<Boolean> getShowHighScore() {
        return mShowHighScore;
    }

    /**
     * <p>Returns the current table id.</p>
     * @return Table id.
     */
    public int getTableId() {
        return this.mTableId;
    }

    /**
     * <p>Returns the current time (between {@link #start()} and {@link #stop()}) in milliseconds.</p>
     *
     * @return Time in milliseconds.
     */
    public synchronized long getTimeMillis() {

        long time = mTime;

        if (_start != null)
            time += System.currentTimeMillis() - _start;

        return time;
    }

    /**
     * <p>
     * Returns the specified value of the game.
     * </p>
     *
     * @param statisticType Defines which statistic is queried.
     * @return Statistic value.
     */
    public synchronized long getValue(StatisticType statisticType) {

        switch (statisticType) {
            case TIME:
                return getTimeMillis();
            case POINTS:
                return getPoints().getValue();
            case MOVES:
                return getMoves();
            case GAMES:

                Log.w(LOG_NAME, "Number of games are currently not managed by " + TableStatistic.class.getName());
                // Always 1, standing for this single game.
                return 1;
            default:

                Log.w(LOG_NAME, String.format("Statistic type %s is unknown by %s", statisticType.toString(), TableStatistic.class.getName()));
                return 0;
        }
    }

    /**
     * <p>Increases the number of moves by 1 without adding points.</p>
     *
     * @see #increaseMoves(int)
     */
    public synchronized void increaseMoves() {
        increaseMoves(0);
    }

    /**
     * <p>Returns true if the timing is running.</p>
     *
     * @return True or false.
     */
    public synchronized boolean isStarted() {
        return _start != null;
    }

    /**
     * <p>Loads the statistics for a table.</p>
     *
     * @param tableId Table id.
     * @param finished This method is executed after the values had been read.
     */
    public void load(int tableId, Runnable finished) {
        // Only the ID assignment is locked. The callback below takes the lock again for the field
        // updates.
        synchronized (this) {
            mTableId = tableId;
        }

        mShowHighScore.setValue(tableId != 0);

        mGameService.get().loadStatistic(tableId, stats -> {

            synchronized (this){

                // With no stored statistic, the values are cleared and finished still runs.
                if (stats == null) {

                    clear();
                    if (finished != null)
                        finished.run();
                    return;
                }

                mMoves = stats.moves;
                mTime = stats.time;
                mPoints.setValue(stats.points);
                mHighScore.setValue(stats.highScore);

                Log.d(LOG_NAME,
                        String.format("Statistic loaded (Moves: %d, Time (ms): %d, Points: %d, High score: %d)", mMoves, mTime, mPoints.getValue(), mHighScore.getValue()));
            }

            // Runs outside the lock.
            if(finished != null)
                finished.run();
        });
    }

    /**
     * <p>Loads the high score of a table.</p>
     *
     * @param tableId Table id.
     * @param finished This method is executed after the values had been read.
     */
    public void loadHighScore(int tableId, Runnable finished) {
        synchronized (this) {
            mTableId = tableId;
        }

        mShowHighScore.setValue(tableId != 0);

        // Table ID 0 has no high score. It is set to 0 without a lookup, and finished is run.
        if(tableId == 0){

            mHighScore.setValue(0L);
            if(finished != null)
                finished.run();
            return;
        }

        mGameService.get().loadStatistic(tableId, stats -> {

            synchronized (this){
                if (stats == null) {

                    clear();
                    if (finished != null)
                        finished.run();
                    return;
                }

                mHighScore.setValue(stats.highScore);

                Log.d(LOG_NAME,
                        String.format("Statistic loaded high score: %d", mHighScore.getValue()));
            }

            if(finished != null)
                finished.run();
        });
    }

    /**
     * <p>Empties objects and resets them to the initial state.</p>
     * <p>Moves, time and points are reset.</p>
     *
     * @see #clear()
     */
    public synchronized void reset() {
        // Same as clear; no extra state is reset.
        this.clear();
    }

    /**
     * <p>Sets the high score value.</p>
     *
     * @param highScore New high score.
     */
    public void setHighScore(long highScore) {
        mHighScore.setValue(highScore);
    }

    /**
     * <p>Starts timing if it is not running yet.</p>
     *
     * @see #stop()
     */
    public synchronized void start() {
        // Repeated calls keep the first timestamp.
        if (_start == null) {
            _start = System.currentTimeMillis();
            Log.d(LOG_NAME, "Time started");
        }
    }

    /**
     * <p>Stops the timing and saves the statistic.</p>
     *
     * @see #start()
     */
    public synchronized void stop() {

        // Only a running timer adds time and saves. A second stop does nothing.
        if (_start != null) {
            mTime += System.currentTimeMillis() - _start;
            _start = null;

            mGameService.get().updateStatistic(this);

            Log.d(LOG_NAME, String.format("Time stopped (Moves: %d, Time (ms): %d, Points: %d)", mMoves, mTime, this.mPoints.getValue()));
        }
    }

    /**
     * <p>Increases the number of moves by 1.</p>
     * <p>Increases the score if you provide its amount.</p>
     *
     * @param points A value that determines how many points are added.
     */
    public synchronized void increaseMoves(int points) {
        // True if timing was stopped before this move. Only then is level_start logged.
        boolean start = _start == null;

        start();

        mMoves++;
        // Relies on mPoints holding a value, which the constructor seeds with 0.
        mPoints.setValue(mPoints.getValue().intValue() + points);

        if (start){

            Bundle data = new Bundle();
            data.putLong("level", mTableId);
            mFirebaseService.get().logEvent("level_start", data);
        }

        // Moves the elapsed time into mTime and restarts from now, so updateStatistic sees current
        // time. getTimeMillis returns the same value before and after this step.
        long previousStart = _start;
        _start = System.currentTimeMillis();
        mTime += _start - previousStart;

        mGameService.get().updateStatistic(this);

        Log.d(LOG_NAME, String.format("Moves increased (Moves: %d, Time (ms): %d, Points: %d)", mMoves, mTime, this.mPoints.getValue()));
    }
}
