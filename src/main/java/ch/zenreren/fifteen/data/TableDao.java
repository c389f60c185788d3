/*
 * Declares gametable operations: insert, delete, loading tables or one table with its stones, and
 * state updates.
 */
package ch.zenreren.fifteen.data;

import java.util.List;

public interface TableDao {

    public void insert(Table... table);

    public void delete(Table table);

    public List<Table> loadAll();

    public Table loadById(int tableId);

    public TableRelation loadWithRelations(int tableId);

    public void updateGameState(int tableId, int state);
}
