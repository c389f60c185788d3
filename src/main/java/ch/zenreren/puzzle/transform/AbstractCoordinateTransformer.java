package ch.zenreren.puzzle.transform;

/**
 * An {@link AbstractCoordinateTransformer} translates screen coordinates to grid coordinates and
 * back.
 */
public abstract class AbstractCoordinateTransformer implements CoordinateTransformer
{
    /**
     * Both table sizes are at least 1 after construction; resizeTable stores its arguments without
     * this clamp, so a 0 is kept as given.
     */
    protected int mTableWidth;
    protected int mTableHeight;

    protected float mViewWidth;
    protected float mViewHeight;
    protected float mBorderWidth;

    protected AbstractCoordinateTransformer(
            float viewWidth,
            float viewHeight,
            int tableWidth,
            int tableHeight)
    {
        this(viewWidth, viewHeight, tableWidth, tableHeight, 0);
    }

    /**
     * Sets the fields only; calculate is not called here, so each subclass calls it once its own
     * fields are ready. If either table size is zero or negative, both become 1.
     */
    protected AbstractCoordinateTransformer(
            float viewWidth,
            float viewHeight,
            int tableWidth,
            int tableHeight,
            float borderWidth)
    {
        // Writes happen under the same monitor the synchronized getters use.
        synchronized (this)
        {
            if (tableWidth <= 0 || tableHeight <= 0)
            {
                mTableWidth = 1;
                mTableHeight = 1;
            }
            else
            {
                mTableWidth = tableWidth;
                mTableHeight = tableHeight;
            }

            mViewWidth = viewWidth;
            mViewHeight = viewHeight;
            mBorderWidth = borderWidth;
        }
    }

    /**
     * Calculate all internal values.
     */
    protected abstract void calculate();

    /* --------------
     * Getter
     * -------------- */

    /**
     * Border size of relative grid
     *
     * @return border size
     */
    @Override
    public synchronized float getBorderWidth()
    {
        return mBorderWidth;
    }

    /**
     * Height of table
     *
     * @return height
     */
    @Override
    public synchronized int getTableHeight()
    {
        return mTableHeight;
    }

    /**
     * Width of table
     *
     * @return width
     */
    @Override
    public synchronized int getTableWidth()
    {
        return mTableWidth;
    }

    /**
     * Height of view
     *
     * @return height
     */
    @Override
    public synchronized float getViewHeight()
    {
        return mViewHeight;
    }

    /**
     * Width of view
     *
     * @return width
     */
    @Override
    public synchronized float getViewWidth()
    {
        return mViewWidth;
    }

    /* --------------
     * Setter
     * -------------- */

    /**
     * Changes the size of the table. Also causes the recalculation of all internal values.
     *
     * @param tableWidth  the width of the table
     * @param tableHeight the height of the table
     */
    @Override
    public synchronized void resizeTable(int tableWidth, int tableHeight)
    {
        mTableWidth = tableWidth;
        mTableHeight = tableHeight;

        calculate();
    }

    /**
     * Changes the size of the view. Also causes the recalculation of all internal values.
     *
     * @param viewWidth  the width of the view
     * @param viewHeight the height of the view
     */
    @Override
    public synchronized void resizeView(float viewWidth, float viewHeight)
    {
        resizeView(viewWidth, viewHeight, mBorderWidth);
    }

    @Override
    public synchronized void resizeView(float viewWidth, float viewHeight, float borderWidth)
    {
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;
        mBorderWidth = borderWidth;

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
        // Net table size divided by cell size gives the cell count; multiplying by the scale makes
        // each cell scale units wide, then the borders are added back. Example: width 500, offset
        // 50, cell 40, border 0, scaleX 30 gives 400 / 40 * 30 = 300.
        mViewWidth = (mViewWidth - 2 * getTableOffsetX()) * scaleX / getGridX() + 2 * mBorderWidth;
        mViewHeight = (mViewHeight - 2 * getTableOffsetY()) * scaleY / getGridY() +
                2 * mBorderWidth;

        calculate();
    }

    /* --------------
     * Translation methods
     * -------------- */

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
        // floor rather than a cast keeps points left of the table negative: -0.5 cells gives -1,
        // where a cast would give 0 and hit the first column.
        return ((int) Math.floor((x - getTableOffsetX()) / getGridX()));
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
        return ((int) Math.floor((y - getTableOffsetY()) / getGridY()));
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
        // Adding 0.5 returns the centre of the cell, not its corner.
        return (gridX + 0.5f) * getGridX() + getTableOffsetX();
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
        return (gridY + 0.5f) * getGridY() + getTableOffsetY();
    }
}
