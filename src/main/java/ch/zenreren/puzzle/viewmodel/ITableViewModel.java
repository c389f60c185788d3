package ch.zenreren.puzzle.viewmodel;

import androidx.lifecycle.LiveData;

import ch.zenreren.puzzle.game.GameConfiguration;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.view.BaseActivity;

/**
 * The view model of a game screen: one board, its state and statistic, and the game's actions.
 */
public interface ITableViewModel {

    /**
     * Told when a configuration cannot be played.
     */
    interface IGameConfigurationCallback {
        void onConfigurationInvalid();
    }

    LiveData<Boolean> getIsProcessing();

    LiveData<GameState> getGameState();

    LiveData<Integer> getTableId();

    TableStatistic getStatistic();

    /**
     * Loads the board; an id of 0 or less loads the default board.
     */
    void setTableId(int tableId);

    void newGame();

    void restart();

    void confirmResult();

    boolean isNewHighScore();

    void pauseGame();

    void resumeGame();

    void showCurrentLeaderboard(BaseActivity baseActivity);

    void shareResult(BaseActivity baseActivity);

    void shareConfiguration(BaseActivity baseActivity);

    void startGame(BaseActivity baseActivity, GameConfiguration configuration, IGameConfigurationCallback callback);
}
