package ch.zenreren.puzzle.services;

import ch.zenreren.puzzle.data.Statistic;
import ch.zenreren.puzzle.data.StatisticType;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.util.ResultCallback;

/**
 * Statistics and high scores of a game.
 */
public interface IGameService {
    /**
     * The statistic type that the game's high score counts.
     */
    StatisticType getHighScoreType();

    void clearStatistic(TableStatistic statistic);

    boolean isNewHighScore(TableStatistic statistic);

    void loadStatistic(int tableId, ResultCallback<Statistic> callback);

    void updateHighScore(TableStatistic statistic);

    void updateStatistic(TableStatistic statistic);
}
