/*
 * Wraps a stored stone record as observable grid state. The x and y positions are LiveData, and a
 * mediator recomputes whether the stone sits on its target cell whenever either coordinate
 * changes. The public constructor copies the record and wires the mediator before setting
 * positions. After that, reset and setCoordinates drive all further updates.
 */
package ch.zenreren.fifteen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public class Stone {

    protected final MutableLiveData<Integer> mX = new MutableLiveData<>();
    protected final MutableLiveData<Integer> mY = new MutableLiveData<>();
    protected final MediatorLiveData<Boolean> mIsSatisfied = new MediatorLiveData<>();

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
        // Both callbacks unbox x and y. The mediator only calls them once it is observed, and by
        // then the constructor has set both coordinates.
        mIsSatisfied.addSource(mX, x -> mIsSatisfied.setValue(isSatisfied()));
        mIsSatisfied.addSource(mY, y -> mIsSatisfied.setValue(isSatisfied()));

        mX.setValue(stone.x);
        mY.setValue(stone.y);
    }

    /**
     * Constructor without actual Stone
     */
    protected Stone(long stoneId, int startX, int startY, int weight) {
        mStoneId = stoneId;
        mWeight = weight;

        mStartX = startX;
        mStartY = startY;

        mTableWidth = 1;

        // No sources are registered here, so within this class the satisfaction value stays false.
        // A width of 1 makes isSatisfied compare x + y with weight - 1.
        mIsSatisfied.setValue(false);
        mX.setValue(startX);
        mY.setValue(startY);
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

    public boolean isSatisfied() {
        // Maps the position to the row-major index x + width * y and compares it with weight - 1.
        // For example, width 4, x 2 and y 1 give 6, so only weight 7 is satisfied there.
        return (mX.getValue() + mTableWidth * mY.getValue()) == (mWeight - 1);
    }

    public void reset() {
        mX.setValue(mStartX);
        mY.setValue(mStartY);
    }

    public void setCoordinates(int x, int y) {
        // While observed, the mediator fires twice, and the first result pairs the new x with the
        // old y.
        mX.setValue(x);
        mY.setValue(y);
    }

}
