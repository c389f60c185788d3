/*
 * Converts GameState to its integer value and back, using GameState's own lookup and getter.
 */
package ch.zenreren.puzzle.data;

import ch.zenreren.puzzle.viewmodel.GameState;

public class GameStateConverter {

    public static GameState toGameState(int stateValue) {
        return GameState.getStateByValue(stateValue);
    }

    public static int toGameState(GameState state) {
        return state.getValue();
    }
}
