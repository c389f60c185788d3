package ch.zenreren.puzzle.data;

/**
 * The values of a game that statistics, leaderboards and achievements count.
 */
public enum StatisticType {
    TIME,
    POINTS,
    MOVES,
    GAMES
}
