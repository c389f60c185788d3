package ch.zenreren.puzzle.util;

/**
 * Decides whether a value is the one a caller waits for.
 */
public interface ResultValidator<T> {
    boolean isValidResult(T value);
}
