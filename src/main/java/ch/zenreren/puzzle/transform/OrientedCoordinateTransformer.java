/*
 * Maps between screen points and table cells using square cells, and turns the table a quarter
 * when its longer side would otherwise lie along the view's shorter side. calculate runs from the
 * constructor and from the inherited resize and scale methods; it sets mSwap, the cell size and
 * the centring offsets. The transform methods read those fields and exchange the axes while mSwap
 * is set.
 */
package ch.zenreren.puzzle.transform;

/**
 * An {@link OrientedCoordinateTransformer} automatically chooses an orientation for the grid
 * depending on the current game, the table, and the orientation of the device.
 */
public class OrientedCoordinateTransformer extends AbstractCoordinateTransformer
{
    protected float mGridX;
    protected float mGridY;
    protected float mTableOffsetX;
    protected float mTableOffsetY;
    protected boolean mSwap;

    public OrientedCoordinateTransformer(
            float viewWidth,
            float viewHeight,
            int tableWidth,
            int tableHeight)
    {
        this(viewWidth, viewHeight, tableWidth, tableHeight, 0);
    }

    public OrientedCoordinateTransformer(
            float viewWidth,
            float viewHeight,
            int tableWidth,
            int tableHeight,
            float borderWidth)
    {
        super(viewWidth, viewHeight, tableWidth, tableHeight, borderWidth);
        // The super constructor only stores the sizes, so calculate must run here before any
        // transform is used.
        calculate();
    }

    @Override
    protected synchronized void calculate()
    {
        int tableX =mTableWidth;
        int tableY =mTableHeight;

        // A landscape view with a table no wider than tall swaps, as does a portrait view with a
        // wider table; a square view never swaps. Example: a 1000x600 view with a 4x6 table swaps,
        // giving 6 columns and 4 rows.
        mSwap = (
                getViewWidth() > getViewHeight() && tableX <= tableY
        ) || (
                getViewWidth() < getViewHeight() && tableX > tableY
        );

        if (mSwap)
        {
            tableY = getTableWidth();
            tableX = getTableHeight();
        }

        final float gridSquareLengthX = (getViewWidth() - 2 * getBorderWidth()) / tableX;

        final float gridSquareLengthY = (getViewHeight() - 2 * getBorderWidth()) / tableY;

        // The smaller length is used for both axes. In the example, 1000/6 = 166.7 and 600/4 =
        // 150, so cells are 150 with offsets of 50 and 0.
        if (gridSquareLengthX < gridSquareLengthY)
        {
            mGridX = gridSquareLengthX;
            mGridY = gridSquareLengthX;
        }
        else
        {
            mGridX = gridSquareLengthY;
            mGridY = gridSquareLengthY;
        }

        mTableOffsetX = (getViewWidth() - mGridX * tableX) / 2.0f;
        mTableOffsetY = (getViewHeight() - mGridY * tableY) / 2.0f;
    }

    @Override
    public synchronized float getGridX()
    {
        return mGridX;
    }

    @Override
    public synchronized float getGridY()
    {
        return mGridY;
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
    public synchronized int transformGridX(float x, float y)
    {
        if (mSwap)
            return super.transformGridY(x, y);
        else
            return super.transformGridX(x, y);
    }

    @Override
    public synchronized int transformGridY(float x, float y)
    {
        // When swapped, columns are counted from the right edge, which mirrors transformX. With 6
        // columns, the leftmost screen column is table y 5.
        if (mSwap)
            return ((int) Math.floor((mViewWidth - mTableOffsetX - x) / mGridX));
        else
            return super.transformGridY(x, y);
    }

    @Override
    public synchronized float transformX(int gridX, int gridY)
    {
        final float newGridX;
        // Table y runs right to left when swapped, so y 0 lands in the rightmost column.
        if (mSwap)
            newGridX = getTableHeight() - gridY - 1;
        else
            newGridX = gridX;

        return (newGridX + 0.5f) * mGridX + mTableOffsetX;
    }

    @Override
    public synchronized float transformY(int gridX, int gridY)
    {
        final float newGridY;
        if (mSwap)
            newGridY = gridX;
        else
            newGridY = gridY;

        return (newGridY + 0.5f) * mGridY + mTableOffsetY;
    }
}
