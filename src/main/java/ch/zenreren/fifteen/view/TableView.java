/*
 * Hosts the board as a square: a GridView at the bottom, then the playable StoneContainer, then
 * the preview StoneContainer on top, in the order added. onMeasure makes the view square where the
 * measure specs allow. onLayout centers a square of the shorter side, gives the grid the full
 * square and insets both stone containers by the border width. attachViewModel relayouts and
 * redraws the grid whenever the model's width or height changes, and hands the model on to both
 * containers.
 */
package ch.zenreren.fifteen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import ch.zenreren.fifteen.R;
import ch.zenreren.fifteen.viewmodel.GameViewModel;
import ch.zenreren.puzzle.view.ViewHelper;

public class TableView extends ViewGroup {
    public TableView(Context context) {
        super(context);
        addViews();
    }

    protected void addViews() {
        mGridView = new GridView(getContext());
        addView(mGridView);
        // The false/true pair gives one playable and one preview container; the preview, added
        // last, is drawn above the other.
        addView(new StoneContainer(getContext(), false));
        addView(new StoneContainer(getContext(), true));
    }

    public void attachViewModel(GameViewModel gameViewModel) {
        mViewModel = gameViewModel;

        // A change in either dimension resizes and redraws the grid.
        mViewModel.getWidth().observe((LifecycleOwner)getContext(), w -> relayoutGridView());
        mViewModel.getHeight().observe((LifecycleOwner)getContext(), h -> relayoutGridView());

        int childCount = getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);

            if (child instanceof StoneContainer) {
                StoneContainer stoneContainer = (StoneContainer)child;
                stoneContainer.attachViewModel(gameViewModel);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float renderSize = getHeight() < getWidth() ? getHeight() : getWidth();
        // Uses the same permill resource and the same shorter-side basis as GridView's onDraw.
        float borderWidth = getResources().getInteger(R.integer.border_width_permill) * renderSize / 1000.0f;

        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child instanceof GridView) {
                // For a 1080 x 1300 view, renderSize is 1080 and the grid gets (0, 110, 1080,
                // 1190); with 20 permill the border is 21.6, and the containers get (21, 131,
                // 1058, 1168) after truncation.
                child.layout(
                        (int)((getWidth() - renderSize) / 2.0f),
                        (int)((getHeight() - renderSize) / 2.0f),
                        (int)((getWidth() + renderSize) / 2.0f),
                        (int)((getHeight() + renderSize) / 2.0f)
                );
            } else if (child instanceof StoneContainer) {
                child.layout(
                        (int) ((getWidth() - renderSize) / 2.0f + borderWidth),
                        (int) ((getHeight() - renderSize) / 2.0f + borderWidth),
                        (int) ((getWidth() + renderSize) / 2.0f - borderWidth),
                        (int) ((getHeight() + renderSize) / 2.0f - borderWidth)
                );
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Fixed height with a free width makes the width copy the height. A free height makes the
        // width keep an exact spec or fall back to the parent's shorter side, and the height
        // copies it; width EXACTLY 1080 with height AT_MOST 1920 measures 1080 x 1080. With both
        // exact, the sizes are kept and onLayout still centers a square.
        if (heightMode == MeasureSpec.EXACTLY) {
            if (widthMode != MeasureSpec.EXACTLY) {
                desiredWidth = desiredHeight;
            }
        } else {
            if (widthMode != MeasureSpec.EXACTLY) {
                desiredWidth = Math.min(((View) getParent()).getWidth(), ((View) getParent()).getHeight());
            }

            desiredHeight = desiredWidth;
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * Both dimensions are unboxed, so each must be non-null whenever either observer fires. The
     * explicit invalidate is needed because setGridDimesions only stores the values.
     */
    protected void relayoutGridView() {
        mGridView.setGridDimesions(mViewModel.getWidth().getValue(), mViewModel.getHeight().getValue());

        ViewHelper.relayout(mGridView);
        ViewHelper.relayout(this);

        mGridView.invalidate();
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addViews();
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addViews();
    }

    /**
     * Kept so relayoutGridView can reach the grid without searching the children.
     */
    protected GridView mGridView;
    private GameViewModel mViewModel;
}
