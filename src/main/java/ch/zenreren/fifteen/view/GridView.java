/*
 * Draws the board background: a rounded border around the table area and the interior grid lines
 * between cells, scaled to a square of the view's shorter side. Grid dimensions arrive through
 * setGridDimesions, and each onDraw feeds the square size, the border width and those dimensions
 * into a reused StaticCoordinateTransformer. The border and the grid are then drawn from its
 * offsets and cell sizes. Stroke widths are permill values from resources, so the drawing scales
 * with the view.
 */
package ch.zenreren.fifteen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ch.zenreren.fifteen.R;
import ch.zenreren.puzzle.transform.CoordinateTransformer;
import ch.zenreren.puzzle.transform.StaticCoordinateTransformer;

public class GridView extends View {
    /**
     * Thousandths of the square side, read in init; for example, 20 on a 1000 px side gives 20 px.
     */
    private int mGridStrokeWidthPermill, mBorderWidthPermill;
    /**
     * Both stay 0 until setGridDimesions is called.
     */
    private int mGridWidth, mGridHeight;
    private Paint mGridPaint = new Paint();
    Paint mBorderPaint = new Paint();
    RectF mRectangle = new RectF();

    /**
     * Reused for every draw; onDraw resizes it before drawBorder or drawGrid reads it.
     */
    private StaticCoordinateTransformer sizeCalculator = new StaticCoordinateTransformer(0,0,0,0);

    public GridView(Context context) {
        super(context);
        init();
    }

    private void drawBorder(Canvas canvas, CoordinateTransformer sizeCalculator) {
        mBorderPaint.setStrokeWidth(sizeCalculator.getBorderWidth());

        // The rectangle sits half a border width outside the table offsets, and the stroke is
        // centered on its edge, so the drawn band runs from a full border width outside the offset
        // up to the offset itself and leaves the table area free.
        mRectangle.set(
                sizeCalculator.getTableOffsetX() - sizeCalculator.getBorderWidth() / 2,
                sizeCalculator.getTableOffsetY() - sizeCalculator.getBorderWidth() / 2,
                getWidth() - sizeCalculator.getTableOffsetX() + sizeCalculator.getBorderWidth() / 2,
                getHeight() - sizeCalculator.getTableOffsetY() + sizeCalculator.getBorderWidth() / 2
        );

        // The corner radius is half the border width.
        canvas.drawRoundRect(mRectangle, sizeCalculator.getBorderWidth() / 2,
                sizeCalculator.getBorderWidth() / 2, mBorderPaint);
    }

    private void drawGrid(Canvas canvas, CoordinateTransformer sizeCalculator) {
        // Grid stroke scales with the view width; for example, 1080 px at 5 permill gives 5.4 px.
        mGridPaint.setStrokeWidth(
                sizeCalculator.getViewWidth()
                        * mGridStrokeWidthPermill
                        / 1000.0f);

        // draw horizontal lines
        for (int y = 1; y < sizeCalculator.getTableHeight(); ++y) {
            // Only interior lines are drawn: y runs from 1 to the height minus 1, so a table 4
            // high gets lines at y = 1, 2 and 3, and the outer edges come from the border.
            float yCoord = sizeCalculator.getTableOffsetY()
                    + y * sizeCalculator.getGridY();

            canvas.drawLine(sizeCalculator.getTableOffsetX(), yCoord,
                    getWidth() - sizeCalculator.getTableOffsetX(), yCoord,
                    mGridPaint);
        }

        // draw vertical lines
        for (int x = 1; x < sizeCalculator.getTableWidth(); ++x) {
            float xCoord = sizeCalculator.getTableOffsetX()
                            + x * sizeCalculator.getGridX();

            canvas.drawLine(xCoord, sizeCalculator.getTableOffsetY(),
                    xCoord, getHeight() - sizeCalculator.getTableOffsetY(), mGridPaint);
        }
    }

    /**
     * Called by every constructor; reads both permill sizes and makes both paints outline strokes
     * in the border color.
     */
    protected void init() {
        mGridStrokeWidthPermill = getResources().getInteger(R.integer.grid_stroke_width_permill);
        mBorderWidthPermill = getResources().getInteger(R.integer.border_width_permill);

        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBorder));

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBorder));
        mBorderPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shorter side is used so the board stays square; a 1080 x 1400 view draws on 1080 x
        // 1080.
        float viewWidth = getHeight() < getWidth() ? getHeight() : getWidth();
        float borderWidth = viewWidth * mBorderWidthPermill / 1000.0f;
        sizeCalculator.resizeView(viewWidth, viewWidth, borderWidth);
        sizeCalculator.resizeTable(mGridWidth, mGridHeight);

        drawBorder(canvas, sizeCalculator);
        drawGrid(canvas, sizeCalculator);
    }

    /**
     * Only stores the values and neither relayouts nor invalidates, so the caller must trigger the
     * redraw, as TableView.relayoutGridView does.
     */
    public void setGridDimesions(int width, int height) {
        mGridWidth = width;
        mGridHeight = height;
    }

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
