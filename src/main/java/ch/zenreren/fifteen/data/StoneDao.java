/*
 * Queries and edits stones, either by stone id or in bulk by board id; insert returns a long
 * array.
 */
package ch.zenreren.fifteen.data;

import java.util.List;

public interface StoneDao {
    List<Stone> loadByTableId(int tableId);

    long[] insert(Stone... stones);

    void delete(Stone... stones);

    void deleteTableStones(int tableId);

    void resetFromTable(long tableId);

    void updateCoordinates(long stoneId, int x, int y);
}
