package ch.zenreren.puzzle.data;

/**
 * Statistic rows by board. The updates change only a row that exists.
 */
public interface StatisticDao {
    void insert(Statistic... statistics);

    Statistic loadByTableId(int tableId);

    void update(int tableId, int moves, long time, int points, int highScore);

    void update(int tableId, int moves, long time, int points);

    void updateHighScoreLessBetter(int tableId, long highscore);

    void updateHighScoreMoreBetter(int tableId, long highscore);
}
