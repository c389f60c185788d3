/*
 * Lays out one StoneView per Stone of a GameViewModel over the board and turns taps and drags on
 * them into model calls. attachViewModel must run first: it subscribes to the stones list, or to
 * the preview list for a preview container, and each emission rebuilds all child views. Each
 * stone's X and Y LiveData relayouts its own view, and onLayout places every child by the model's
 * table size through a StaticCoordinateTransformer. On the interactive container, touch-down
 * selects, move selects with a drag direction, and lift or cancel shifts, while game-state changes
 * switch these listeners on or off.
 */
package ch.zenreren.fifteen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ch.zenreren.fifteen.viewmodel.GameViewModel;
import ch.zenreren.fifteen.viewmodel.Stone;
import ch.zenreren.puzzle.game.Direction;
import ch.zenreren.puzzle.transform.CoordinateTransformer;
import ch.zenreren.puzzle.transform.StaticCoordinateTransformer;
import ch.zenreren.puzzle.view.ViewHelper;
import ch.zenreren.puzzle.viewmodel.GameState;

import java.util.List;

public class StoneContainer extends ViewGroup implements View.OnTouchListener, View.OnClickListener {
    public static final String LOG_NAME = "IslandContainer";

    private GameViewModel mViewModel;
    /**
     * Fixed at construction: only the boolean constructor can set it, and the inflation
     * constructors leave it false. A preview container draws its stones selected and attaches no
     * input listeners.
     */
    private final boolean mIsPreviewContainer;

    /**
     * Ties one StoneView to coordinate changes; the new value is ignored because layoutStone reads
     * the indices that StoneView's own observers keep.
     */
    protected class StoneCoordinateObserver {
        protected final StoneView mStoneView;

        public StoneCoordinateObserver(StoneView stoneView) {
            mStoneView = stoneView;
        }

        public void coordinateChanged(int coordinate) {
            layoutStone(mStoneView);
        }
    }

    private void addStones(List<Stone> stones) {
        // Every emission starts from an empty container, so a null list simply leaves it cleared.
        removeAllViews();

        if (stones == null) {
            return;
        }

        Log.d(LOG_NAME, String.format("Adding %d islands to container", stones.size()));

        for (Stone stone : stones) {
            StoneView stoneView = new StoneView(getContext());
            stoneView.setSelected(mIsPreviewContainer);
            stoneView.setStone(stone);

            // StoneView.setStone above has already registered its own X and Y observers, which
            // keep the column and row indices this relayout reads.
            StoneCoordinateObserver observer = new StoneCoordinateObserver(stoneView);
            stone.getX().observe((AppCompatActivity)getContext(), observer::coordinateChanged);
            stone.getY().observe((AppCompatActivity)getContext(), observer::coordinateChanged);

            // Listeners are attached only in a non-preview container while the state's value is at
            // most STARTED's; later state changes toggle them through setAllListeners.
            if (!mIsPreviewContainer && (mViewModel.getGameState().getValue().getValue() <= GameState.STARTED.getValue())) {
                stoneView.setOnClickListener(this);
                stoneView.setOnTouchListener(this);
            }

            addView(stoneView);
        }

        ViewHelper.relayout(this);
    }

    private void layoutStone(StoneView stoneView) {
        layoutStone(createCoordinatTransformer(), stoneView);
    }

    /**
     * Centers a cell-sized box on the transformed cell center; a 100 x 100 grid and a center of
     * (150, 250) give the bounds (100, 200, 200, 300).
     */
    private void layoutStone(CoordinateTransformer coordinateTransformer, StoneView stoneView) {
        float centerX = coordinateTransformer.transformX(
                stoneView.getColumnIndex(), stoneView.getRowIndex()
        );

        float centerY = coordinateTransformer.transformY(
                stoneView.getColumnIndex(), stoneView.getRowIndex()
        );

        stoneView.layout(
                (int)(centerX - coordinateTransformer.getGridX() / 2.0f),
                (int)(centerY - coordinateTransformer.getGridY() / 2.0f),
                (int)(centerX + coordinateTransformer.getGridX() / 2.0f),
                (int)(centerY + coordinateTransformer.getGridY() / 2.0f)
        );
    }

    /**
     * When setActiveListeners is true, this container becomes the click and touch listener of
     * every StoneView; otherwise, or in a preview container, both listeners are cleared to null.
     */
    private void setAllListeners(boolean setActiveListeners) {
        View.OnTouchListener touchListener = setActiveListeners && !mIsPreviewContainer ?
                this : null;

        View.OnClickListener clickListener = setActiveListeners && !mIsPreviewContainer ?
                this : null;

        for (int i = this.getChildCount(); i >= 0; --i) {
            View view = this.getChildAt(i);

            if (view instanceof StoneView) {
                view.setOnClickListener(clickListener);
                view.setOnTouchListener(touchListener);
            }
        }
    }

    public void attachViewModel(GameViewModel gameViewModel) {
        mViewModel = gameViewModel;

        if (!mIsPreviewContainer) {
            // Listeners stay on while the state's numeric value does not exceed STARTED's.
            mViewModel.getGameState().observe((LifecycleOwner)getContext(),
                    gameState -> setAllListeners(gameState.getValue() <= GameState.STARTED.getValue()));
        }

        // This choice is what makes a preview container show the preview stones instead of the
        // playable ones.
        LiveData<List<Stone>> stones = mIsPreviewContainer ? mViewModel.getPreview() : mViewModel.getStones();

        stones.observe((LifecycleOwner)getContext(), this::addStones);
    }

    /**
     * Builds a fresh transformer from the current container size and the model dimensions;
     * unboxing throws if either dimension is still null, which onLayout checks before calling.
     */
    protected CoordinateTransformer createCoordinatTransformer() {
        return new StaticCoordinateTransformer(
                getWidth(), getHeight(),
                mViewModel.getWidth().getValue(), mViewModel.getHeight().getValue()
        );
    }

    /**
     * Returns a direction only once the pointer has left the stone's bounds. The axis farther from
     * the center wins, and the pointer must also be past the edge on that side, or the result is
     * null. On a 100 x 100 stone, (130, 60) is 80 off horizontally and 10 vertically, giving
     * RIGHT, and (40, -30) gives TOP. On a 200 x 100 stone, (190, 105) is outside below, yet
     * nearer on the horizontal axis and not past the right edge, so the result is null.
     */
    protected Direction getDirection(View view, MotionEvent event) {
        Direction direction = null;

        if (event.getX() < 0 || event.getX() > view.getWidth() || event.getY() < 0 || event.getY() > view.getHeight()) {
            if (Math.abs(event.getX() - view.getWidth() / 2) > Math.abs(event.getY() - view.getHeight() / 2)) {
                if (event.getX() - (view.getWidth() / 2) > 0) {
                    if (event.getX() > view.getWidth()) {
                        direction = Direction.RIGHT;
                    }
                } else {
                    if (event.getX() < 0) {
                        direction = Direction.LEFT;
                    }
                }
            } else {
                if (event.getY() - (view.getHeight() / 2) > 0) {
                    if (event.getY() > view.getHeight()) {
                        direction = Direction.BOTTOM;
                    }
                } else {
                    if (event.getY() < 0) {
                        direction = Direction.TOP;
                    }
                }
            }
        }

        // When ViewHelper.isRotated reports this container as rotated, the direction is turned
        // counterclockwise before it reaches the model.
        if (direction != null && ViewHelper.isRotated(this)) {
            direction = direction.getCounterClockwise();
        }

        return direction;
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof StoneView)) {
            return;
        }

        Stone stone = ((StoneView)v).getStone();

        if (stone == null) {
            return;
        }

        // A plain click shifts with no drag direction.
        mViewModel.shift(stone, null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mViewModel == null) {
            // model not attached
            return;
        }

        Integer width = mViewModel.getWidth().getValue();
        Integer height = mViewModel.getHeight().getValue();

        // The dimensions may not be published yet; layout waits rather than building a transformer
        // from nulls.
        if (width == null || height == null) {
            return;
        }

        CoordinateTransformer coordinateTransformer = createCoordinatTransformer();
        int count = getChildCount();
        Log.d(LOG_NAME, String.format("Layouting %d islands in island container", count));

        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            if (!(child instanceof StoneView)) {
                continue;
            }

            StoneView stoneView = (StoneView)child;
            layoutStone(coordinateTransformer, stoneView);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof StoneView)) {
            return false;
        }

        Stone stone = ((StoneView)v).getStone();

        if (stone == null) {
            return false;
        }

        // DOWN selects with no direction, and MOVE reselects with the current drag direction. UP
        // or CANCEL shifts with the direction at release, which is null while the pointer is still
        // on the stone. Each handled action returns true to consume the event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mViewModel.selectStone(stone, null);
                return true;
            case MotionEvent.ACTION_CANCEL: // fallthrough
            case MotionEvent.ACTION_UP:
                mViewModel.shift(stone, getDirection(v, event));
                return true;
            case MotionEvent.ACTION_MOVE:
                Direction direction = getDirection(v, event);
                mViewModel.selectStone(stone, direction);
                return true;
        }
        return false;
    }

    public StoneContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIsPreviewContainer = false;
    }

    public StoneContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIsPreviewContainer = false;
    }

    /**
     * The only way to get a preview container; TableView builds both of its containers through it.
     */
    public StoneContainer(Context context, boolean isPreviewContainer) {
        super(context);
        mIsPreviewContainer = isPreviewContainer;
    }
}
