package ch.zenreren.fifteen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;

public class Stone {

    protected final d0_2<Integer> mX = new d0_2<>();
    protected final d0_2<Integer> mY = new d0_2<>();
    protected final b0_2<Boolean> mIsSatisfied = new b0_2<>();

    private final long mStoneId;
    private final int mWeight;

    private final int mStartX;
    private final int mStartY;
    private final int mTableWidth;

    public Stone(ch.zenreren.fifteen.data.Stone stone, int tableWidth) {
        mStoneId = stone.stoneId;
        mWeight = stone.weight;
        mStartX = stone.startX;
        mStartY = stone.startY;

        mTableWidth = tableWidth;
        // Each lambda stores isSatisfied() into the flag. One is registered for mX and one for mY,
        // both before either coordinate is set below.
        mIsSatisfied.p(mX, x -> mIsSatisfied.o(isSatisfied()));
        mIsSatisfied.p(mY, y -> mIsSatisfied.o(isSatisfied()));

        mX.o(stone.x);
        mY.o(stone.y);
    }

    /**
     * Constructor without actual Stone
     */
    protected Stone(long stoneId, int startX, int startY, int weight) {
        // No lambdas are registered here, so this constructor only sets the flag to false and does
        // not tie it to the coordinates. With a width of 1, isSatisfied() compares x + y with
        // weight - 1.
        mStoneId = stoneId;
        mWeight = weight;

        mStartX = startX;
        mStartY = startY;

        mTableWidth = 1;

        mIsSatisfied.o(false);
        mX.o(startX);
        mY.o(startY);
    }

    public LiveData<Boolean> getIsSatisfied() {
        return mIsSatisfied;
    }

    public long getStoneId() {
        return mStoneId;
    }

    public int getWeight() {
        return mWeight;
    }

    public LiveData<Integer> getX() {
        return mX;
    }

    public LiveData<Integer> getY() {
        return mY;
    }

    /**
     * The stone is in place when its row-major index equals weight - 1. With width 4 and weight 6,
     * only x = 1, y = 1 matches, since 1 + 4 * 1 = 5.
     */
    public boolean isSatisfied() {
        return (mX.f() + mTableWidth * mY.f()) == (mWeight - 1);
    }

    /**
     * Returns to the start coordinates, not to the x and y the stone was constructed with.
     */
    public void reset() {
        mX.o(mStartX);
        mY.o(mStartY);
    }

    public void setCoordinates(int x, int y) {
        mX.o(x);
        mY.o(y);
    }

}
