package ch.zenreren.puzzle.transform;

import ch.zenreren.puzzle.game.Point;

/**
 * An {@link HexCoordinateTransformer} calculates the values of coordinate transformation from the
 * screen to a grid and back. The implementation is based on an orientation with corners on top and
 * bottom.
 */
public class HexCoordinateTransformer implements CoordinateTransformer
{
    protected float mBorderWidth;
    protected float mViewWidth;
    protected float mViewHeight;
    /**
     * Holds the radius; it serves as both width and height, see getTableHeight.
     */
    protected int mTableWidth;

    protected float mGridX;
    protected float mGridY;
    protected float mTableOffsetX;
    protected float mTableOffsetY;

    public HexCoordinateTransformer(float viewWidth, float viewHeight, int tableRadius)
    {
        this(viewWidth, viewHeight, tableRadius, 0);
    }

    public HexCoordinateTransformer(
            float viewWidth,
            float viewHeight,
            int tableRadius,
            float borderWidth)
    {
        synchronized (this)
        {
            if (tableRadius <= 0)
            {
                mTableWidth = 1;
            }
            else
            {
                mTableWidth = tableRadius;
            }

            mViewWidth = viewWidth;
            mViewHeight = viewHeight;
            mBorderWidth = borderWidth;
            calculate();
        }
    }

    /**
     * Calculate all internal values.
     */
    public synchronized void calculate()
    {
        // Cells are limited either by the width or by the height; the smaller fit wins. Vertically
        // the rows take radius + 1/3 pitches because the tips of the top and bottom rows stick
        // out. Example: view 600x800, border 0, radius 5: width gives 120; height gives pitch 150,
        // hex height 200, hex width 173.2, so width limits: mGridX 120, mGridY 103.9, offsets 0
        // and 122.9.
        float gridSquareLength = (mViewWidth - 2 * mBorderWidth) / mTableWidth;

        float gridSquareLengthAvail =
                (mViewHeight - 2 * mBorderWidth) / (mTableWidth + 0.33333333f);

        float gridHexLengthTide = (gridSquareLengthAvail / (3.0f / 4.0f));
        double maxWidth = gridHexLengthTide * Math.sqrt(3) / 2.0;

        if (gridSquareLength < maxWidth)
        {
            mGridX = gridSquareLength;
            // mGridY is the row pitch, three quarters of the hex height; a hex of width w is 2w/√3
            // high.
            mGridY = (float) (gridSquareLength * 2.0f / Math.sqrt(3) * 0.75);
        }
        else
        {
            mGridX = (float) (gridHexLengthTide * Math.sqrt(3) / 2.0f);
            mGridY = gridSquareLengthAvail;
        }

        mTableOffsetX = (mViewWidth - mGridX * mTableWidth) / 2.0f;
        mTableOffsetY = (mViewHeight - mGridY * (mTableWidth + 0.33333333f)) / 2.0f;
    }

    /* --------------
     * Getter
     * -------------- */

    @Override
    public synchronized float getGridX()
    {
        return mGridX;
    }

    @Override
    public synchronized float getGridY()
    {
        // Returns the full hex height (pitch times 4/3), while all internal maths use the pitch in
        // mGridY.
        return mGridY * 4.0f / 3.0f;
    }

    @Override
    public synchronized float getBorderWidth()
    {
        return mBorderWidth;
    }

    @Override
    public synchronized int getTableHeight()
    {
        return mTableWidth;
    }

    @Override
    public synchronized float getTableOffsetX()
    {
        return mTableOffsetX;
    }

    @Override
    public synchronized float getTableOffsetY()
    {
        return mTableOffsetY;
    }

    @Override
    public synchronized int getTableWidth()
    {
        return mTableWidth;
    }

    @Override
    public synchronized float getViewHeight()
    {
        return mViewHeight;
    }

    @Override
    public synchronized float getViewWidth()
    {
        return mViewWidth;
    }

    /* --------------
     * Setter
     * -------------- */

    /**
     * Changes the size of the table. Also causes the recalculation of all internal values. The
     * second parameter {@code tableHeight} is ignored.
     *
     * @param tableWidth  the width of the table and the height
     * @param tableHeight the height of the table
     */
    @Override
    public synchronized void resizeTable(int tableWidth, int tableHeight)
    {
        resizeTable(tableWidth);
    }

    public synchronized void resizeTable(int tableRadius)
    {
        mTableWidth = tableRadius;

        calculate();
    }

    @Override
    public synchronized void resizeView(float viewWidth, float viewHeight)
    {
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;

        calculate();
    }

    @Override
    public synchronized void resizeView(float viewWidth, float viewHeight, float borderWidth)
    {
        mBorderWidth = borderWidth;
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;

        calculate();
    }

    /**
     * Scales the grid by a given {@code scale} only changing the view size but not the table size.
     *
     * @param scaleX the scaling factor in x direction
     * @param scaleY the scaling factor in y direction
     */
    @Override
    public synchronized void scaleGrid(float scaleX, float scaleY)
    {
        // The horizontal scale is a hex width per cell; the vertical scale is multiplied by 3/4
        // because it means a full hex height while the view is measured in pitches.
        mViewWidth = (mViewWidth - 2 * mBorderWidth) * scaleX / mGridX + 2 * mBorderWidth;
        mViewHeight =
                (mViewHeight - 2 * mBorderWidth) * (scaleY * 3.0f / 4.0f) / mGridY + 2 * mBorderWidth;

        calculate();
    }

    /**
     * Translates a given screen coordinate to its grid coordinate.
     *
     * @param x an x coordinate of the screen
     * @param y an y coordinate of the screen
     * @return the value of a chunk in the grid
     */
    public synchronized Point transformGrid(float x, float y)
    {
        // Rough row from the pitch, then x is shifted by half a cell per row relative to the
        // middle row so that each row's cell 0 lines up before dividing.
        final float downRemainingY = y - mTableOffsetY;
        final int roughDownY = ((int) Math.floor(downRemainingY / mGridY));
        final float downRemainingX =
                x - mTableOffsetX + mGridX * (roughDownY - (mTableWidth - 1.0f) / 2.0f) / 2.0f;
        final int roughDownX = ((int) Math.floor(downRemainingX / mGridX));

        float posInHexX;

        // Java's % keeps the sign of the dividend, so negative distances are folded into the range
        // 0 to the cell size.
        if (downRemainingX < 0)
            posInHexX = mGridX - Math.abs(downRemainingX) % mGridX;
        else
            posInHexX = Math.abs(downRemainingX) % mGridX;

        float posInHexY;

        if (downRemainingY < 0)
            posInHexY = mGridY - Math.abs(downRemainingY) % mGridY;
        else
            posInHexY = Math.abs(downRemainingY) % mGridY;

        final float rootOfThree = (float) Math.sqrt(3);

        final int posInSquareX;
        final int posInSquareY;
        // Only the top third of the pitch, a quarter of the hex height, holds the pointed tip
        // where cells of the previous row reach in; below it the rough cell is final.
        if (posInHexY <= mGridY / 3.0f)
        {
            if (posInHexX < mGridX / 2.0f)
            {
                // Left of the tip's left edge lies the upper-left neighbour; because rows are
                // shifted, it has column x - 1 in row y - 1.
                if ((posInHexX + posInHexY * rootOfThree < mGridX / 2.0f))
                {
                    posInSquareX = roughDownX - 1;
                    posInSquareY = roughDownY - 1;
                }
                else
                {
                    posInSquareX = roughDownX;
                    posInSquareY = roughDownY;
                }
            }
            else
            {
                // Right of the tip's right edge lies the upper-right neighbour, which keeps the
                // same column index in row y - 1.
                if ((posInHexX - posInHexY * rootOfThree > mGridX / 2.0f))
                {
                    posInSquareX = roughDownX;
                    posInSquareY = roughDownY - 1;
                }
                else
                {
                    posInSquareX = roughDownX;
                    posInSquareY = roughDownY;
                }
            }
        }
        else
        {
            posInSquareX = roughDownX;
            posInSquareY = roughDownY;
        }

        return new Point(posInSquareX, posInSquareY);
    }

    /**
     * Translates a given screen coordinate to its grid's x value.
     *
     * @param x an x coordinate of the screen
     * @param y an y coordinate of the screen
     * @return the x value of a chunk in the grid
     */
    @Override
    public synchronized int transformGridX(float x, float y)
    {
        return transformGrid(x, y).getX();
    }

    /**
     * Translates a given screen coordinate to its grid's y value.
     *
     * @param x an x coordinate of the screen
     * @param y an y coordinate of the screen
     * @return the y value of a chunk in the grid
     */
    @Override
    public synchronized int transformGridY(float x, float y)
    {
        return transformGrid(x, y).getY();
    }

    /**
     * Translates grid coordinates to their x value on screen.
     *
     * @param gridX the x value of the grid
     * @param gridY the y value of the grid
     * @return the x coordinate on the screen
     */
    @Override
    public synchronized float transformX(int gridX, int gridY)
    {
        // The middle row is unshifted; each row above it moves half a cell right and each row
        // below half a cell left. Radius 5: row 0 moves one cell right, row 4 one cell left. An
        // even radius has its middle between two rows, as in transformGrid.
        final float xLine = (mTableWidth - 1) / 2.0f;
        final float currentXLine = xLine - gridY;
        return mTableOffsetX + (gridX + 0.5f + currentXLine * 0.5f) * mGridX;
    }

    /**
     * Translates grid coordinates to their y value on screen.
     *
     * @param gridX the x value of the grid
     * @param gridY the y value of the grid
     * @return the y coordinate on the screen
     */
    @Override
    public synchronized float transformY(int gridX, int gridY)
    {
        // 2/3 of the pitch is half the hex height, the cell's centre.
        return mTableOffsetY + (gridY + 0.6666666666666666666666667f) * (mGridY);
    }
}
