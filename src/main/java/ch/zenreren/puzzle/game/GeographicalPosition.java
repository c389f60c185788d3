package ch.zenreren.puzzle.game;

/**
 * The axis a {@link Direction} runs along.
 */
public enum GeographicalPosition {
    HORIZONTAL,
    VERTICAL
}
