/*
 * Plain holder for one gametable row: size and GameState.
 */
package ch.zenreren.fifteen.data;

import ch.zenreren.puzzle.viewmodel.GameState;

public class Table {
    public int tableId;
    public int height;
    public int width;
    public GameState state;
}
