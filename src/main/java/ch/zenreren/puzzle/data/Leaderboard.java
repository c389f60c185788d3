/*
 * Holds one leaderboard definition that Gson reads from a JSON resource, with the statistic type
 * converted by StatisticTypeConverter.
 */
package ch.zenreren.puzzle.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.JsonAdapter;

public class Leaderboard {

    @Keep
    @JsonAdapter(StatisticTypeConverter.class)
    private StatisticType type;

    @Keep
    private int tableId;

    @Keep
    private String playId;

    @Keep
    private boolean isIncremental;

    public Leaderboard() {
        // Gson uses this no-argument constructor, so a JSON entry without isIncremental stays
        // false.
        isIncremental = false;
    }

    public String getPlayId() {
        return playId;
    }

    public int getTableId() {
        return tableId;
    }

    public StatisticType getType() {
        return type;
    }

    public boolean isIncremental() {
        return isIncremental;
    }
}
