/*
 * Pairs one Table with the Stone rows sharing its tableid.
 */
package ch.zenreren.fifteen.data;

import java.util.List;

public class TableRelation {
    public Table table;
    public List<Stone> stones;
}
