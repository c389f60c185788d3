/*
 * A tile row in the stone table, tied to its board by tableId.
 */
package ch.zenreren.fifteen.data;

public class Stone {

    public long stoneId;
    public int tableId;

    public int startX;
    public int startY;
    public int x;
    public int y;
    public int weight;

}
