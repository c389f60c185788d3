/*
 * Defines the starting set of boards: five square tables from 3x3 up to 7x7, with ids 1 to 5, all
 * in state NONE. getTableIds derives its ids from the same list, so the two can never drift apart.
 */
package ch.zenreren.fifteen.data;

import ch.zenreren.puzzle.data.StaticDataCreator;
import ch.zenreren.puzzle.viewmodel.GameState;

import java.util.ArrayList;
import java.util.Collection;

public class FifteenDataCreator extends StaticDataCreator {
    /**
     * Returns a fresh list on each call, in ascending size order, so callers may insert or change
     * these objects without affecting later results.
     */
    public Collection<Table> createTableData() {
        ArrayList<Table> tables = new ArrayList<>();

        {
            Table table = new Table();
            table.tableId = 1;
            table.width = 3;
            table.height = 3;
            table.state = GameState.NONE;
            tables.add(table);
        }
        {
            Table table = new Table();
            table.tableId = 2;
            table.width = 4;
            table.height = 4;
            table.state = GameState.NONE;
            tables.add(table);
        }
        {
            Table table = new Table();
            table.tableId = 3;
            table.width = 5;
            table.height = 5;
            table.state = GameState.NONE;
            tables.add(table);
        }
        {
            Table table = new Table();
            table.tableId = 4;
            table.width = 6;
            table.height = 6;
            table.state = GameState.NONE;
            tables.add(table);
        }
        {
            Table table = new Table();
            table.tableId = 5;
            table.width = 7;
            table.height = 7;
            table.state = GameState.NONE;
            tables.add(table);
        }

        return tables;
    }

    @Override
    protected Collection<Integer> getTableIds() {
        Collection<Integer> tableIds = new ArrayList<>();
        // Rebuilds the whole board list just to read the ids; for the current data this yields 1,
        // 2, 3, 4, 5 in that order.
        for (Table table : createTableData()) {
            tableIds.add(table.tableId);
        }
        return tableIds;
    }
}
