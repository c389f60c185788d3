package ch.zenreren.puzzle.viewmodel;

/**
 * State of a board, stored as its value. The values keep the order NONE < STARTED < FINISHED <
 * SEE_RESULT, which the game code compares.
 */
public enum GameState {
    NONE(0),
    STARTED(1),
    FINISHED(2),
    SEE_RESULT(6);

    private final int mValue;

    GameState(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * An unknown value gives NONE.
     */
    public static GameState getStateByValue(int value) {
        for (GameState state : values()) {
            if (state.mValue == value) {
                return state;
            }
        }
        return NONE;
    }
}
