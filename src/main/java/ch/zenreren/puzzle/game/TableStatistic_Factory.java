/*
 * Creates a new TableStatistic through its no-argument constructor on each call.
 */
package ch.zenreren.puzzle.game;

public final class TableStatistic_Factory {
  private TableStatistic_Factory() {
  }

  public static TableStatistic newInstance() {
    return new TableStatistic();
  }
}
