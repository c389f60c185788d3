/*
 * Holds one achievement definition that Gson reads from a JSON resource. The type goes through
 * StatisticTypeConverter, and @Keep keeps each field for reflection-based parsing.
 */
package ch.zenreren.puzzle.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.JsonAdapter;

public class Achievement {

    @Keep
    @JsonAdapter(StatisticTypeConverter.class)
    private StatisticType type;

    @Keep
    private int tableId;

    @Keep
    private String playId;

    @Keep
    private boolean isIncremental;

    @Keep
    private int value;

    public String getPlayId() {
        return playId;
    }

    public int getTableId() {
        return tableId;
    }

    public StatisticType getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public boolean isIncremental() {
        return isIncremental;
    }
}
