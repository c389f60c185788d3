package ch.zenreren.fifteen.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TableGeneratorTest {

    /**
     * A board can be solved when the inversions of its stones, plus for an even width the row of
     * the empty cell counted from the top, are even: a move never changes that parity, and the
     * solved board (empty cell bottom right) has it even.
     */
    @Test
    public void everyDealtBoardIsAPermutationThatCanBeSolved() {
        for (int size = 3; size <= 7; size++) {
            for (int deal = 0; deal < 200; deal++) {
                TableGenerator generator = new TableGenerator(size, size);
                generator.calculate();
                int[][] stones = generator.getStones();

                List<Integer> rowMajor = new ArrayList<>();
                int emptyRow = -1;
                for (int y = 0; y < size; y++) {
                    for (int x = 0; x < size; x++) {
                        if (stones[x][y] == 0) {
                            emptyRow = y;
                        } else {
                            rowMajor.add(stones[x][y]);
                        }
                    }
                }
                assertTrue(emptyRow >= 0);
                assertEquals(size * size - 1, rowMajor.stream().distinct().count());
                int stoneCount = size * size;
                assertTrue(rowMajor.stream().allMatch(stone -> stone >= 1 && stone < stoneCount));

                int inversions = 0;
                for (int i = 0; i < rowMajor.size(); i++) {
                    for (int j = i + 1; j < rowMajor.size(); j++) {
                        if (rowMajor.get(i) > rowMajor.get(j)) {
                            inversions++;
                        }
                    }
                }
                int parity = inversions + (size % 2 == 0 ? emptyRow + 1 : 0);
                assertEquals("board " + size + "x" + size + ":\n" + generator, 0, parity % 2);
            }
        }
    }
}
