package ch.zenreren.puzzle.data;

/**
 * One statistic row: the running moves, time and points of a board, and its high score.
 */
public class Statistic {
    public int statisticId;
    public int tableId;
    public long time;
    public int moves;
    public int points;
    public long highScore;
}
