package ch.zenreren.puzzle.data;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Creates the rows a fresh database starts with. The game's creator names its boards, and the
 * statistic database gets one empty statistic row per board.
 */
public abstract class StaticDataCreator {

    /**
     * Ids of the game's boards.
     */
    protected abstract Collection<Integer> getTableIds();

    public Collection<Statistic> createStatisticData() {
        Collection<Statistic> statistics = new ArrayList<>();
        for (int tableId : getTableIds()) {
            Statistic statistic = new Statistic();
            statistic.tableId = tableId;
            statistics.add(statistic);
        }
        return statistics;
    }
}
