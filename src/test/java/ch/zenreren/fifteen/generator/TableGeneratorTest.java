package ch.zenreren.fifteen.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TableGeneratorTest {

    /**
     * A board can be solved when the inversions of its stones, plus for an even width the row of
     * the empty cell counted from the top, have the parity of the solved board (empty cell bottom
     * right): a move never changes that parity. Boards of the game and one wider than tall.
     */
    @Test
    public void everyDealtBoardIsAPermutationThatCanBeSolved() {
        int[][] sizes = {{3, 3}, {4, 4}, {5, 5}, {6, 6}, {7, 7}, {4, 3}};
        for (int[] size : sizes) {
            int width = size[0];
            int height = size[1];
            for (int deal = 0; deal < 200; deal++) {
                TableGenerator generator = new TableGenerator(width, height);
                generator.calculate();
                int[][] stones = generator.getStones();

                List<Integer> rowMajor = new ArrayList<>();
                int emptyRow = -1;
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (stones[x][y] == 0) {
                            emptyRow = y;
                        } else {
                            rowMajor.add(stones[x][y]);
                        }
                    }
                }
                assertTrue(emptyRow >= 0);
                int stoneCount = width * height;
                assertEquals(stoneCount - 1, rowMajor.stream().distinct().count());
                assertTrue(rowMajor.stream().allMatch(stone -> stone >= 1 && stone < stoneCount));

                int inversions = 0;
                for (int i = 0; i < rowMajor.size(); i++) {
                    for (int j = i + 1; j < rowMajor.size(); j++) {
                        if (rowMajor.get(i) > rowMajor.get(j)) {
                            inversions++;
                        }
                    }
                }
                int parity = inversions + (width % 2 == 0 ? emptyRow + 1 : 0);
                int solvedParity = width % 2 == 0 ? height : 0;
                assertEquals("board " + width + "x" + height + ":\n" + generator,
                        solvedParity % 2, parity % 2);
            }
        }
    }
}
