package ch.zenreren.fifteen.data;

import java.util.List;

/**
 * Stone access by board. insert returns one long per stone passed.
 */
public interface StoneDao {
    List<Stone> loadByTableId(int tableId);

    long[] insert(Stone... t);

    void delete(Stone... t);

    void deleteTableStones(int tableId);

    void resetFromTable(long stoneId);

    void updateCoordinates(long stoneId, int x, int y);
}
