/*
 * Draws one puzzle stone as a rounded, outlined tile with its weight centered as text. setStone
 * binds the view to a Stone's LiveData. The X and Y values become the column and row indices that
 * StoneContainer lays out by. The satisfied flag adds a custom drawable state, and that state
 * picks the background, border and text colors from their color state lists. All sizes in onDraw
 * are permill values of the view width, so the tile scales with its cell.
 */
package ch.zenreren.fifteen.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import ch.zenreren.fifteen.R;
import ch.zenreren.fifteen.viewmodel.Stone;

import java.util.Locale;

public class StoneView extends androidx.appcompat.widget.AppCompatTextView {
    public StoneView(Context context) {
        super(context);
        init(context);
    }

    public StoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public int getColumnIndex() {
        return mColumnIndex;
    }

    public int getRowIndex() {
        return mRowIndex;
    }

    public boolean getSatisfied() {
        return mSatisfied;
    }

    public Stone getStone() {
        return mStone;
    }

    /**
     * Called by every constructor; loads the three color state lists that onDraw reads.
     */
    protected void init(Context context) {
        mBackgroundColor = AppCompatResources.getColorStateList(context, R.color.stone_background);
        mBorderColor = AppCompatResources.getColorStateList(context, R.color.stone_border);
        mTextColor = AppCompatResources.getColorStateList(context, R.color.stone_text);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Extra slots are reserved so mergeDrawableStates has room to add STATE_SATISFIED.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);

        if (getSatisfied()) {
            View.mergeDrawableStates(drawableState, STATE_SATISFIED);
        }

        return drawableState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each size is permill of the width; a 200 px stone with 50 permill padding and a 20
        // permill stroke gets 10 px of padding and a 4 px border.
        float radius = getWidth() * getResources().getInteger(R.integer.stone_corner_radius_permill) / 1000.0f;
        float padding = getWidth() * getResources().getInteger(R.integer.stone_padding_width_permill) / 1000.0f;
        float stroke = getWidth() * getResources().getInteger(R.integer.stone_stroke_permill) / 1000.0f;

        mRect.left = padding;
        mRect.top = padding;
        mRect.right = getWidth() - padding;
        mRect.bottom = getHeight() - padding;

        // Colors follow the current drawable state, so a satisfied stone changes colors once its
        // state is refreshed.
        mBackground.setColor(mBackgroundColor.getColorForState(
                getDrawableState(), mBackgroundColor.getDefaultColor()));

        mBackground.setAntiAlias(true);

        canvas.drawRoundRect(mRect, radius, radius, mBackground);

        mStroke.setColor(mBorderColor.getColorForState(
                getDrawableState(), mBorderColor.getDefaultColor()));
        mStroke.setStrokeWidth(stroke);
        mStroke.setStyle(Paint.Style.STROKE);
        mStroke.setAntiAlias(true);

        // The stroke rectangle is inset by half the stroke so the centered stroke stays inside the
        // filled background; in the 200 px example it runs from 12 to 188.
        mRect.left = mRect.top = padding + stroke / 2;
        mRect.right = getWidth() - stroke/2 - padding;
        mRect.bottom = getHeight() - stroke/2 - padding;

        canvas.drawRoundRect(mRect, radius, radius, mStroke);

        mTextPaint.setAntiAlias(true);
        // Text size is half the width, for example 100 px on a 200 px stone.
        mTextPaint.setTextSize(getWidth() / 2.0f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mTextColor.getColorForState(getDrawableState(), mTextColor.getDefaultColor()));

        final String text = getText().toString();
        mTextPaint.getTextBounds(text, 0, text.length(), mBounds);

        // The baseline sits half the measured text height below the vertical middle, so the glyphs
        // appear roughly centered.
        canvas.drawText(text, getWidth()/2.0f, (getHeight()+mBounds.height())/2.0f, mTextPaint);
    }

    public void setColumnIndex(int columnIndex) {
        mColumnIndex = columnIndex;
    }

    public void setRowIndex(int rowIndex) {
        mRowIndex = rowIndex;
    }

    public void setSatisfied(boolean satisfied) {
        mSatisfied = satisfied;
    }

    /**
     * The casts require the context to be an AppCompatActivity, which serves as the lifecycle
     * owner. The satisfied observer refreshes the drawable state before invalidating, so
     * onCreateDrawableState sees the new flag when the next draw picks its colors.
     */
    public void setStone(Stone stone) {
        mStone = stone;
        mStone.getIsSatisfied()
                .observe(
                (AppCompatActivity)getContext(), (isSatisfied) -> {
                    setSatisfied(isSatisfied);
                    refreshDrawableState();
                    invalidate();
                }
        );

        mStone.getX().observe((AppCompatActivity)getContext(), (x) -> mColumnIndex = x);
        mStone.getY().observe((AppCompatActivity)getContext(), (y) -> mRowIndex = y);

        // Prints the weight as an integer, formatted for the default locale.
        setText(String.format(Locale.getDefault(), "%d", mStone.getWeight()));
    }

    private int mColumnIndex;
    private int mRowIndex;
    private boolean mSatisfied = false;
    private Paint mBackground = new Paint();
    private Paint mStroke = new Paint();
    private Paint mTextPaint = new Paint();
    private Rect mBounds = new Rect();
    private RectF mRect = new RectF();
    private Stone mStone;
    private ColorStateList mBackgroundColor, mBorderColor, mTextColor;

    /**
     * Custom state that onCreateDrawableState merges in while the stone is satisfied.
     */
    public static final int[] STATE_SATISFIED = {R.attr.state_satisfied};
}
