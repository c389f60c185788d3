/*
 * Holds the state of one sliding-tile table for the UI as LiveData: table id, width, height, stone
 * list, a preview of the stones a move would shift, game state and a processing flag. setTableId
 * and startGame ask FifteenService for a table. The result goes to loadTable, which stores the
 * dimensions and then either builds the board in loadComponents or has a new table calculated. The
 * board is kept twice: as the mCoordinates grid and as mEmptyCoordinate. canShift, selectStone and
 * shift read and update both, save each moved stone through the service, and advance
 * TableStatistic and the game state. Most methods and the service callbacks synchronize on this
 * instance.
 */
package ch.zenreren.fifteen.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.zenreren.fifteen.FifteenApplication;
import ch.zenreren.fifteen.R;
import ch.zenreren.fifteen.data.TableRelation;
import ch.zenreren.fifteen.services.FifteenService;
import ch.zenreren.fifteen.services.SocialService;
import ch.zenreren.puzzle.game.Direction;
import ch.zenreren.puzzle.game.GameConfiguration;
import ch.zenreren.puzzle.game.Point;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.services.PlayGamesService;
import ch.zenreren.puzzle.view.BaseActivity;
import ch.zenreren.puzzle.viewmodel.GameState;
import ch.zenreren.puzzle.viewmodel.ITableViewModel;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GameViewModel extends AndroidViewModel implements ITableViewModel {
    protected static final String LOG_NAME = GameViewModel.class.getName();

    @Inject
    protected PlayGamesService mPlayGamesService;

    @Inject
    protected FifteenService mGameService;

    @Inject
    protected TableStatistic mStatistic;

    @Inject
    protected Lazy<SocialService> mSocialService;


    /**
     * Indexed [x][y]; a null cell is the hole. The grid is recreated with the current width and
     * height on every load and restart.
     */
    protected Stone[][] mCoordinates;

    /**
     * Position of the one empty cell. It is set by calculateEmptyCoordinate and shift, and is null
     * after reset until a board is loaded again.
     */
    private Point mEmptyCoordinate;
    /**
     * Starts true so observers show loading until loadTable has run.
     */
    protected MutableLiveData<Boolean> mIsProcessing = new MutableLiveData<>(true);
    protected final MutableLiveData<List<Stone>> mStones = new MutableLiveData<>();
    protected final MutableLiveData<List<Stone>> mPreviewStones = new MutableLiveData<>();

    protected MutableLiveData<GameState> mGameState = new MutableLiveData<>();

    protected MutableLiveData<Integer> mTableId = new MutableLiveData<>();
    protected MutableLiveData<Integer> mWidth = new MutableLiveData<>();
    protected MutableLiveData<Integer> mHeight = new MutableLiveData<>();

    public GameViewModel(@NonNull Application application) {
        super(application);
        // Width and height start at 0 so getGameConfiguration returns null until a table has been
        // loaded.
        mGameState.setValue(GameState.NONE);
        mWidth.setValue(0);
        mHeight.setValue(0);
        Log.d(LOG_NAME, "Creating new view model");
    }

    @Override
    public synchronized FifteenApplication getApplication() {
        return (FifteenApplication) super.getApplication();
    }

    protected synchronized void loadComponents(TableRelation tableRelation) {
        // Relies on loadTable having already set mWidth and mHeight, because the grid size is read
        // from them.
        mCoordinates = new Stone[mWidth.getValue()][mHeight.getValue()];
        mPreviewStones.setValue(null);
        List<Stone> stones = new ArrayList<>(tableRelation.stones.size());
        for (ch.zenreren.fifteen.data.Stone stone : tableRelation.stones) {
            // A stone outside the grid abandons the whole load and leaves an empty board with
            // state NONE, instead of writing out of bounds later.
            if (stone.x >= mCoordinates.length ||
                    stone.startX >= mCoordinates.length ||
                    stone.startY >= mCoordinates[0].length ||
                    stone.y >= mCoordinates[0].length) {
                reset();
                return;
            }
            stones.add(new Stone(stone, mCoordinates.length));
        }

        // Fills the grid and finds the hole before the list is published, so observers reacting to
        // mStones see a consistent board.
        calculateEmptyCoordinate(stones);

        mStones.setValue(stones);
    }

    public synchronized LiveData<List<Stone>> getPreview() {
        return mPreviewStones;
    }

    public synchronized LiveData<List<Stone>> getStones() {
        return mStones;
    }

    @Override
    public LiveData<Boolean> getIsProcessing() {
        return mIsProcessing;
    }

    @Override
    public synchronized LiveData<GameState> getGameState() {
        return mGameState;
    }

    @Override
    public synchronized LiveData<Integer> getTableId() {
        return mTableId;
    }

    public synchronized LiveData<Integer> getWidth() {
        return mWidth;
    }

    public synchronized LiveData<Integer> getHeight() {
        return mHeight;
    }

    @Override
    public synchronized TableStatistic getStatistic() {
        return mStatistic;
    }

    public GameConfiguration getGameConfiguration() {
        // For example, a loaded 4 by 4 table gives a configuration with the current table id, 4
        // and 4; before any load both sizes are 0 and the result is null.
        if (mWidth.getValue() > 0 && mHeight.getValue() > 0) {
            return new GameConfiguration(mTableId.getValue(), mWidth.getValue(), mHeight.getValue());
        }
        return null;
    }

    // lets the game service calculate a new table and reloads it
    @Override
    public synchronized void newGame() {
        if (mTableId.getValue() == null) {
            return;
        }
        Log.d(LOG_NAME, "Creating new game");
        calculate();
    }

    @Override
    public synchronized void restart() {
        if (mTableId.getValue() == null) {
            return;
        }
        // The board is rebuilt only inside the service callback: stones go back to their start
        // positions, then the grid and the hole are recomputed. The statistic below is reset at
        // once, without waiting for that callback.
        mGameService.restartGame(mTableId.getValue(), () -> {
            synchronized (this) {
                mGameState.setValue(GameState.NONE);
                mPreviewStones.setValue(null);
                for (Stone stone : mStones.getValue()) {
                    stone.reset();
                }
                mCoordinates = new Stone[mWidth.getValue()][mHeight.getValue()];
                calculateEmptyCoordinate(mStones.getValue());
            }
        });
        getStatistic().reset();
    }

    @Override
    public synchronized void confirmResult() {
        // The state is shown first and then persisted, and the high score is updated from the
        // statistic as it stands when the result is confirmed.
        mGameState.setValue(GameState.SEE_RESULT);
        mGameService.updateGameState(mTableId.getValue(), GameState.SEE_RESULT);
        mGameService.updateHighScore(mStatistic);
    }

    @Override
    public boolean isNewHighScore() {
        return mGameService.isNewHighScore(mStatistic);
    }

    protected synchronized void calculate() {
        if (mTableId.getValue() == null) {
            return;
        }
        // The statistic is reset first. The service then calculates a table and reloads it, and
        // reset clears the old stones just before loadComponents fills in the new ones.
        getStatistic().reset();
        mGameService.calculateTable(mTableId.getValue(), () -> {
            mGameService.loadTable(mTableId.getValue(), tableRelation -> {
                reset();
                loadComponents(tableRelation);
            });
        });
    }

    // the empty cell's index is the sum of all cell indices minus the indices of the occupied cells
    protected synchronized void calculateEmptyCoordinate(List<Stone> stones) {
        // For a 4 by 4 board the indices 0 to 15 add up to 16 * 15 / 2 = 120. If the stones cover
        // every index except 5, then 5 remains, which gives x = 5 % 4 = 1 and y = 5 / 4 = 1. The
        // loop also fills mCoordinates as it goes.
        int calcCoordinate = (mWidth.getValue() * mHeight.getValue() * (mWidth.getValue() * mHeight.getValue() - 1)) / 2;
        for (Stone stone : stones) {
            mCoordinates[stone.getX().getValue()][stone.getY().getValue()] = stone;
            calcCoordinate -= stone.getX().getValue() + stone.getY().getValue() * mWidth.getValue();
        }
        mEmptyCoordinate = new Point(calcCoordinate % mWidth.getValue(), calcCoordinate / mWidth.getValue());
    }

    @Override
    public synchronized void pauseGame() {
        getStatistic().stop();
    }

    @Override
    public synchronized void resumeGame() {
        // The timer restarts only from STARTED up to, but not including, FINISHED; a table with no
        // move yet, or one already finished, stays stopped.
        if (mGameState.getValue().getValue() >= GameState.STARTED.getValue() && mGameState.getValue().getValue() < GameState.FINISHED.getValue()) {
            getStatistic().start();
        }
    }

    /**
     * A stone can move only if it shares a row or column with the hole, and it moves toward it;
     * BOTTOM means increasing y. For example, with the hole at (3,1) a stone at (0,1) gives RIGHT,
     * while a stone in neither line gives null.
     */
    public synchronized Direction canShift(Stone stone) {
        if (stone.getY().getValue() == mEmptyCoordinate.getY()) {
            if (stone.getX().getValue() < mEmptyCoordinate.getX()) {
                return Direction.RIGHT;
            } else if (stone.getX().getValue() > mEmptyCoordinate.getX()) {
                return Direction.LEFT;
            }
        } else if (stone.getX().getValue() == mEmptyCoordinate.getX()) {
            if (stone.getY().getValue() < mEmptyCoordinate.getY()) {
                return Direction.BOTTOM;
            } else if (stone.getY().getValue() > mEmptyCoordinate.getY()) {
                return Direction.TOP;
            }
        }
        return null;
    }

    public synchronized void reset() {
        mGameState.setValue(GameState.NONE);
        mPreviewStones.setValue(null);
        mStones.setValue(new ArrayList<>());
        mEmptyCoordinate = null;
    }

    public synchronized void selectStone(Stone stone, Direction direction) {
        if (stone == null) {
            mPreviewStones.setValue(null);
            return;
        }
        final Direction stoneCanMove = canShift(stone);
        // A null direction accepts whatever canShift allows; a different requested direction
        // clears the preview.
        if (stoneCanMove != null && (direction == null || stoneCanMove == direction)) {
            // width - 1 is only the initial capacity; the list grows if a column is taller.
            List<Stone> stones = new ArrayList<>(mWidth.getValue() - 1);
            int calcCoordinateX = stone.getX().getValue();
            int calcCoordinateY = stone.getY().getValue();
            // Walks from the chosen stone toward the hole and records each stone one step further
            // on. It stops at the first empty cell or at the board edge. With the hole at (3,0),
            // choosing (1,0) previews the stones from (1,0) and (2,0) at (2,0) and (3,0).
            while (calcCoordinateX >= 0 && calcCoordinateX < mWidth.getValue() &&
                    calcCoordinateY >= 0 && calcCoordinateY < mHeight.getValue()) {
                Stone current = mCoordinates[calcCoordinateX][calcCoordinateY];
                if (current == null) {
                    break;
                }
                stones.add(new Stone(current.getStoneId(),
                        calcCoordinateX + stoneCanMove.getAddX(),
                        calcCoordinateY + stoneCanMove.getAddY(),
                        current.getWeight()));
                calcCoordinateX += stoneCanMove.getAddX();
                calcCoordinateY += stoneCanMove.getAddY();
            }
            mPreviewStones.setValue(stones);
        } else {
            mPreviewStones.setValue(null);
        }
    }

    public synchronized void shift(Stone stone, Direction direction) {
        mPreviewStones.setValue(null);
        final Direction stoneCanMove = canShift(stone);
        if (stoneCanMove != null && (direction == null || stoneCanMove == direction)) {
            int stoneX = stone.getX().getValue();
            int stoneY = stone.getY().getValue();
            int calcCoordinateX = stoneX;
            int calcCoordinateY = stoneY;
            // The first pass writes the chosen stone back onto its own cell. Each later pass reads
            // the occupant of the next cell before overwriting it, carrying the chain one cell
            // onward. The loop ends when that occupant is the hole's null.
            Stone current = mCoordinates[calcCoordinateX][calcCoordinateY];
            while (current != null &&
                    calcCoordinateX >= 0 && calcCoordinateX < mWidth.getValue() &&
                    calcCoordinateY >= 0 && calcCoordinateY < mHeight.getValue()) {

                final Stone next = mCoordinates[calcCoordinateX][calcCoordinateY];
                current.setCoordinates(calcCoordinateX, calcCoordinateY);
                mGameService.updateStoneCoordinates(current.getStoneId(),
                        calcCoordinateX, calcCoordinateY);

                mCoordinates[calcCoordinateX][calcCoordinateY] = current;
                calcCoordinateX += stoneCanMove.getAddX();
                calcCoordinateY += stoneCanMove.getAddY();
                current = next;
            }
            // The chosen stone's old cell becomes the hole. In the example above, (1,0) is now
            // empty and the stones sit at (2,0) and (3,0).
            mCoordinates[stoneX][stoneY] = null;
            mEmptyCoordinate = new Point(stoneX, stoneY);
            // Only the first successful move switches NONE to STARTED and persists it; later moves
            // only add to the move count.
            if (mGameState.getValue() == GameState.NONE) {
                mGameState.setValue(GameState.STARTED);
                mGameService.updateGameState(mTableId.getValue(), GameState.STARTED);
            }
            getStatistic().increaseMoves();
            // The move is counted before the finish check, so the last move is included when the
            // statistic stops.
            if (isFinished()) {
                getStatistic().stop();
                mGameState.setValue(GameState.FINISHED);
                mGameService.updateGameState(mTableId.getValue(), GameState.FINISHED);
            }
        }
    }

    public synchronized boolean isFinished() {
        // An empty stone list counts as finished.
        for (Stone stone : mStones.getValue()) {
            if (!stone.isSatisfied()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public synchronized void setTableId(int tableId) {
        // Calling again with the table id already held keeps the current board and state.
        if (mTableId.getValue() != null && mTableId.getValue() == tableId) {
            Log.d(LOG_NAME, String.format("Not reloading view model data, as given table id did not change (id: %d)", tableId));
            return;
        }

        // Non-positive ids fall back to table 3.
        if (tableId <= 0) {
            tableId = 3;
        }

        mIsProcessing.setValue(true);
        Log.d(LOG_NAME, String.format("Loading view model data with tableId: %d", tableId));
        mGameService.loadTable(tableId, this::loadTable);
    }

    protected void loadTable(TableRelation tableRelation) {
        if (tableRelation == null) {
            // An id that is not in the database restarts the load with table 3.
            this.setTableId(3);
            Log.d(LOG_NAME, "Table id has not been found in the database, so setting it to default (3)");
            return;
        }
        mTableId.setValue(tableRelation.table.tableId);
        mWidth.setValue(tableRelation.table.width);
        mHeight.setValue(tableRelation.table.height);
        // Saved stones build the board at once, but the saved game state is applied only after the
        // statistic has loaded. Without stones, newGame calculates a table using the id stored
        // just above.
        if (tableRelation.stones.size() > 0) {
            synchronized (this) {
                Log.d(LOG_NAME, String.format("Loaded view model data with tableId: %d, width: %d, height %d, stone count: %d",
                        tableRelation.table.tableId,
                        tableRelation.table.width,
                        tableRelation.table.height,
                        tableRelation.stones.size()));
                loadComponents(tableRelation);
            }
            // The saved state is applied only once the statistic has loaded, and resumes its timer.
            getStatistic().load(tableRelation.table.tableId, () -> {
                mGameState.setValue(tableRelation.table.state);
                resumeGame();
            });
        } else {
            Log.d(LOG_NAME, String.format("Generating new table, as database table is empty (tableId: %d)", tableRelation.table.tableId));
            newGame();
            getStatistic().load(tableRelation.table.tableId, null);
        }
        // Cleared once either branch has been started; callbacks handed to the service may still
        // run afterwards.
        mIsProcessing.setValue(false);
    }

    @Override
    public synchronized void showCurrentLeaderboard(BaseActivity baseActivity) {
        if (mTableId == null || mTableId.getValue() == null) return;

        mPlayGamesService.showCurrentLeaderboard(baseActivity, mTableId.getValue());
    }

    @Override
    public void shareResult(BaseActivity baseActivity) {
        // Before a table is loaded this is null and is passed to the share call as it is.
        GameConfiguration gameConfiguration = getGameConfiguration();
        mSocialService.get().share(baseActivity,
                gameConfiguration,
                mStatistic.getTimeMillis(),
                mStatistic.getMoves(),
                mStatistic.getPoints().getValue());
    }

    @Override
    public void shareConfiguration(BaseActivity baseActivity) {
        GameConfiguration gameConfiguration = getGameConfiguration();
        mSocialService.get().share(baseActivity, gameConfiguration);
    }

    @Override
    public void startGame(BaseActivity baseActivity, GameConfiguration configuration, IGameConfigurationCallback callback) {
        // A size is valid only within the resource minimum and maximum and on a step grid counted
        // from the minimum. For example, with a minimum of 3, a maximum of 9 and a step of 2, the
        // values 3, 5, 7 and 9 pass, and 4 fails because (4 - 3) % 2 = 1.
        if (configuration.getWidth() < getApplication().getResources().getInteger(R.integer.custom_game_size_min) ||
                configuration.getWidth() > getApplication().getResources().getInteger(R.integer.custom_game_size_max) ||
                (configuration.getWidth() - getApplication().getResources().getInteger(R.integer.custom_game_size_min))
                        % getApplication().getResources().getInteger(R.integer.custom_game_size_steps) != 0) {
            callback.onConfigurationInvalid();
            return;
        }
        if (configuration.getHeight() < getApplication().getResources().getInteger(R.integer.custom_game_size_min) ||
                configuration.getHeight() > getApplication().getResources().getInteger(R.integer.custom_game_size_max) ||
                (configuration.getHeight() - getApplication().getResources().getInteger(R.integer.custom_game_size_min))
                        % getApplication().getResources().getInteger(R.integer.custom_game_size_steps) != 0) {
            callback.onConfigurationInvalid();
            return;
        }
        // A valid configuration is resolved by the service to a table, which then goes through
        // loadTable just as in setTableId.
        mGameService.getTableForConfiguration(configuration, this::loadTable);
    }
}
