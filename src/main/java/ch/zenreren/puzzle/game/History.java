package ch.zenreren.puzzle.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Stack;

/**
 * Linear undo and redo list. mCurrentIndex is the last applied action: -1 when nothing is applied,
 * otherwise 0 to size - 1. Entries above it can be redone.
 */
public abstract class History<T> {

    protected Stack<T> mHistory = new Stack<>();
    protected int mCurrentIndex = -1;
    protected MutableLiveData<Boolean> mCanUndo = new MutableLiveData<>();
    protected MutableLiveData<Boolean> mCanRedo = new MutableLiveData<>();

    public History() {
        mCanRedo.postValue(false);
        mCanUndo.postValue(false);
    }

    /**
     * <p>
     * Saves an action and discards all actions that could have been redone.
     * </p>
     *
     * @param actionItem Action to apply.
     */
    protected void apply(T actionItem) {

        // Drops the redoable tail, so a new action after an undo ends the redo chain. Example:
        // size 5 and index 2 lead to two pops, size 3, then the push gives size 4 and index 3.
        if (mCurrentIndex < mHistory.size() - 1) {

            for (int i = mHistory.size() - 1; i > mCurrentIndex; i--) {

                mHistory.pop();
            }
        }

        mHistory.push(actionItem);
        mCurrentIndex++;

        updatePossibilites();
    }

    /**
     * <p>Returns whether it is possible to use {@link #redo()}.</p>
     *
     * @return True if actions can be redone. Otherwise <b>false</b>
     */
    protected boolean canRedo() {

        if (mHistory.empty()) return false;

        return mCurrentIndex < mHistory.size() - 1;
    }

    /**
     * <p>Returns whether it is possible to use {@link #undo()}.</p>
     *
     * @return True if actions can be undone. Otherwise <b>false</b>
     */
    protected boolean canUndo() {

        if (mHistory.empty()) return false;

        return mCurrentIndex >= 0;
    }

    /**
     * <p>Deletes the entire history.</p>
     */
    protected void clear() {

        mHistory.clear();
        mCurrentIndex = -1;

        mCanRedo.setValue(false);
        mCanUndo.setValue(false);
    }

    /**
     * <p>
     * Returns all available actions.
     * </p>
     *
     * @return All Action.
     */
    public List<T> getAllActions() {

        // subList returns a view backed by the stack. A later apply or clear structurally changes
        // the stack and invalidates the view.
        return mHistory.subList(0, mHistory.size());
    }

    /**
     * <p>
     * Returns whether it is possible to use {@link #redo()}. This value is an observable value.
     * </p>
     *
     * @return True if actions can be redone. Otherwise <b>false</b>
     */
    public LiveData<Boolean> getCanRedo() {

        return mCanRedo;
    }

    /**
     * <p>
     * Returns whether it is possible to use {@link #undo()}. This value is an observable value.
     * </p>
     *
     * @return True if actions can be undone. Otherwise <b>false</b>
     */
    public LiveData<Boolean> getCanUndo() {

        return mCanUndo;
    }

    /**
     * <p>
     *     Returns all actions up to and including the current one.
     * </p>
     *
     * @return <b>mCurrentIndex</b> + 1 elements.
     */
    public List<T> getHistory() {

        // Also a view. With index -1 it is empty.
        return mHistory.subList(0, mCurrentIndex + 1);
    }

    /**
     * <p>Performs the next action.</p>
     *
     * @return Next action.
     */
    protected T redo() {

        if (!canRedo()) return null;

        mCurrentIndex++;

        updatePossibilites();

        return mHistory.get(mCurrentIndex);
    }

    /**
     * <p>Undoes the last action.</p>
     *
     * @return Last action.
     */
    protected T undo() {

        if (!canUndo()) return null;

        // Read before the index moves, so the caller receives the action to revert.
        T action = mHistory.get(mCurrentIndex);

        mCurrentIndex--;

        updatePossibilites();

        return action;
    }

    protected void updatePossibilites() {

        // Must give the same results as canRedo and canUndo.
        mCanRedo.setValue(!mHistory.empty() && mCurrentIndex < mHistory.size() - 1);
        mCanUndo.setValue(!mHistory.empty() && mCurrentIndex >= 0);
    }
}
