/*
 * Produces a random solvable starting board and stores it. calculate shuffles the values 0 to
 * width*height-1, with 0 as the empty field, repairs the parity found by getParity with one
 * reordering, then fills mStones; getStones, save and toString only read that grid, so before
 * calculate they see all zeros. save writes each non-zero cell as a Stone whose start and current
 * coordinates are both that cell.
 */
package ch.zenreren.fifteen.generator;

import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.fifteen.data.Stone;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TableGenerator {
    protected final int mWidth;
    protected final int mHeight;
    /**
     * Indexed [x][y]; calculate fills it row-major from the shuffled list, e.g. with width 4 list
     * index 6 goes to x=2, y=1.
     */
    protected int[][] mStones;

    public TableGenerator(int width, int height) {
        mWidth = width;
        mHeight = height;
        mStones = new int[width][height];
    }

    public void calculate() {
        List<Integer> pool = new ArrayList<>(mWidth * mHeight);
        for (int i = 0; i < (mWidth * mHeight); i++) {
            pool.add(i);
        }

        List<Integer> result = new ArrayList<>();
        Random random = new Random();

        // A value equal to result.size()+1 would sit in its solved cell, so it returns to the
        // pool; only the final value, taken after the loop, can land home. With two values left at
        // most one can match, so the loop ends.
        while (pool.size() > 1) {
            int number = pool.remove(random.nextInt(pool.size()));
            if (number == result.size() + 1) {
                pool.add(number);
            } else {
                result.add(number);
            }
        }
        result.add(pool.remove(0));

        // a parity other than the solved board's is not solvable, so swap two stones that are not
        // the empty field; for even widths the solved board counts the empty field's last row
        if ((getParity(result) - (mWidth % 2 == 0 ? mHeight : 0)) % 2 != 0) {
            // Moving one stone to the end flips the order of exactly one pair of non-zero stones,
            // changing the inversion count by one; if 0 is among the last two, the stone before
            // them moves instead, e.g. [5,0,7] becomes [0,7,5].
            int pos = result.size() - 2;
            if (result.get(pos) == 0 || result.get(pos + 1) == 0) {
                pos--;
            }
            result.add(result.remove(pos));
        }

        for (int i = 0; i < result.size(); i++) {
            int x = i % mWidth;
            int y = i / mWidth;

            mStones[x][y] = result.get(i);
        }
    }

    public int[][] getStones()
    {
        return mStones;
    }

    /**
     * Counts pairs of non-zero stones that are out of order; for even widths it also adds the
     * empty field's 1-based row, e.g. 0 at index 5 of a 4-wide board adds 2.
     */
    protected int getParity(List<Integer> permutation) {
        int parity = 0;
        for (int i = 0; i < permutation.size(); i++) {
            final Integer curr = permutation.get(i);
            if (curr == 0) {
                if (mWidth % 2 == 0) {
                    parity += (i / mWidth) + 1;
                }
            } else {
                for (int j = i; j < permutation.size(); j++) {
                    final Integer next = permutation.get(j);
                    if (next != 0 && curr > next) {
                        parity += 1;
                    }
                }
            }
        }
        return parity;
    }

    public void save(FifteenDatabase database, int tableId) {
        for (int x = 0; x < mWidth; x++) {
            for (int y = 0; y < mHeight; y++) {
                if (mStones[x][y] > 0) {
                    Stone stone = new Stone();
                    stone.weight = mStones[x][y];
                    stone.tableId = tableId;
                    stone.startX = x;
                    stone.startY = y;
                    stone.x = x;
                    stone.y = y;

                    database.stoneDao().insert(stone);
                }
            }
        }
    }

    @Override
    public String toString()
    {
        String result = "";
        for (int y = 0; y < mHeight; y++)
        {
            for (int x = 0; x < mWidth; x++)
            {
                if (mStones[x][y] == 0)
                    result += ".";
                else
                    result += mStones[x][y];
            }

            result += "\n";
        }

        return result;
    }
}
