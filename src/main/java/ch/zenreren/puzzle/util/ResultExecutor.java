package ch.zenreren.puzzle.util;

/**
 * Work that gives a result; it throws no checked exceptions.
 */
public interface ResultExecutor<R> {
    R run();
}
