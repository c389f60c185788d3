package ch.zenreren.puzzle.transform;

/**
 * A {@link SpacedCoordinateTransformer} lays out {@link #mNumberOfElements} elements on a
 * rectangular grid so that all elements have a uniform size. The last row is centered on the
 * screen. The {@link #getBorderWidth() border width} describes the size between the view's border
 * and the content.
 */
public class SpacedCoordinateTransformer extends AbstractCoordinateTransformer
{
    protected float mGridX;
    protected float mGridY;
    protected int mNumberOfElements;

    public SpacedCoordinateTransformer(
            int numberOfElements,
            float viewWidth,
            float viewHeight)
    {
        this(numberOfElements, viewWidth, viewHeight, 0);
    }

    public SpacedCoordinateTransformer(
            int numberOfElements,
            float viewWidth,
            float viewHeight,
            float borderWidth)
    {
        // Passes numberOfElements x 1 as the table size; calculateGridSize overwrites it right
        // away.
        super(
                viewWidth,
                viewHeight,
                numberOfElements,
                1,
                borderWidth);

        // Must be set before calculate, since calculateGridSize reads it; the super constructor
        // does not call calculate.
        mNumberOfElements = numberOfElements;
        calculate();
    }

    @Override
    public synchronized void calculate()
    {
        final float viewWidth = getViewWidth();
        final float viewHeight = getViewHeight();

        final float netViewWidth = viewWidth - 2 * getBorderWidth();
        final float netViewHeight = viewHeight - 2 * getBorderWidth();

        // Sets mTableWidth and mTableHeight, so it has to run before the divisions below.
        calculateGridSize(mNumberOfElements, netViewWidth, netViewHeight);

        // Cells are not square: width and height each fill the net area on their own.
        mGridX = netViewWidth / mTableWidth;

        mGridY = netViewHeight / mTableHeight;
    }

    /**
     * Calculates the number of columns and rows needed to hold the given number of elements in
     * the given area and saves them as the table size.
     */
    protected void calculateGridSize(
            int numberOfElements,
            float viewWidth,
            float viewHeight)
    {
        // Side of a square such that numberOfElements of them cover the area exactly; the ratios
        // below are the fractional columns and rows. Zero elements make it infinite, so the table
        // becomes 0x0 and the grid sizes infinite.
        final double optimalSquareSize = Math.sqrt(viewWidth * viewHeight / numberOfElements);

        final double optimalNumberOfSquaresPerRowDouble = viewWidth / optimalSquareSize;
        final double optimalNumberOfRowsDouble = viewHeight / optimalSquareSize;

        // Example: net 400x300 and 12 elements give side 100 and 4 x 3, which fits here. With 10
        // elements the side is about 109.5, giving 3.65 and 2.74; neither 3 x 3 nor 4 x 2 holds
        // 10, so the next branch picks 4 x 3.
        if (Math.floor(optimalNumberOfSquaresPerRowDouble) * Math.floor(optimalNumberOfRowsDouble) >=
                numberOfElements)
        {
            // Integral sizes fit perfectly
            mTableWidth = (int) Math.floor(optimalNumberOfSquaresPerRowDouble);
            mTableHeight = (int) Math.floor(optimalNumberOfRowsDouble);
        }
        else if (Math.floor(optimalNumberOfSquaresPerRowDouble) *
                        Math.ceil(optimalNumberOfRowsDouble) <
                numberOfElements)
        {
            // Take smallest possible ceil
            if (Math.ceil(optimalNumberOfSquaresPerRowDouble) *
                    Math.floor(optimalNumberOfRowsDouble) <
                    numberOfElements)
            {
                mTableWidth = (int) Math.ceil(optimalNumberOfSquaresPerRowDouble);
                mTableHeight = (int) Math.ceil(optimalNumberOfRowsDouble);
            }
            else
            {
                mTableWidth = (int) Math.ceil(optimalNumberOfSquaresPerRowDouble);
                mTableHeight = (int) Math.floor(optimalNumberOfRowsDouble);
            }
        }
        else if (Math.ceil(optimalNumberOfSquaresPerRowDouble) *
                Math.floor(optimalNumberOfRowsDouble) <
                numberOfElements)
        {
            mTableWidth = (int) Math.floor(optimalNumberOfSquaresPerRowDouble);
            mTableHeight = (int) Math.ceil(optimalNumberOfRowsDouble);
        }
        else
        {
            /*
            Now we are in a case where it would work with ceil versions of both, but also where only
            one row and column would be required too much.
             */
            final double aSquareSizeX = viewWidth / Math.ceil(optimalNumberOfSquaresPerRowDouble);
            final double aSquareSizeY = viewHeight / Math.floor(optimalNumberOfRowsDouble);

            final double bSquareSizeX = viewWidth / Math.floor(optimalNumberOfSquaresPerRowDouble);
            final double bSquareSizeY = viewHeight / Math.ceil(optimalNumberOfRowsDouble);

            if (Math.min(aSquareSizeX, aSquareSizeY) > Math.min(bSquareSizeX, bSquareSizeY))
            {
                mTableWidth = (int) Math.ceil(optimalNumberOfSquaresPerRowDouble);
                mTableHeight = (int) Math.floor(optimalNumberOfRowsDouble);
            }
            else
            {
                mTableWidth = (int) Math.floor(optimalNumberOfSquaresPerRowDouble);
                mTableHeight = (int) Math.ceil(optimalNumberOfRowsDouble);
            }
        }
    }

    /**
     * Returns the size of a single element in this grid.
     *
     * @return the width of a grid square
     */
    @Override
    public synchronized float getGridX()
    {
        return mGridX;
    }

    /**
     * Returns the size of a single element in this grid.
     *
     * @return the height of a grid square
     */
    @Override
    public synchronized float getGridY()
    {
        return mGridY;
    }

    public int getNumberOfElements()
    {
        return mNumberOfElements;
    }

    /**
     * A {@link SpacedCoordinateTransformer} handles the border width internally and does not
     * factor it into this method.
     *
     * @return the value for {@code x}
     */
    @Override
    public synchronized float getTableOffsetX()
    {
        // Cells fill the net area exactly, so the content starts right at the border.
        return getBorderWidth();
    }

    /**
     * A {@link SpacedCoordinateTransformer} handles the border width internally and does not
     * factor it into this method.
     *
     * @return the value for {@code y}
     */
    @Override
    public synchronized float getTableOffsetY()
    {
        return getBorderWidth();
    }

    /**
     * Changes the grid size and recalculates all internal parameters.
     *
     * @param numberOfElements  the number of elements of this grid
     */
    public synchronized void resizeGrid(
            int numberOfElements)
    {
        mNumberOfElements = numberOfElements;

        calculate();
    }

    /**
     * Transforms a view coordinate into a grid coordinate.
     *
     * @param x the horizontal coordinate of the view
     * @param y the vertical coordinate of the view
     * @return the x coordinate of the grid
     * @see #transformX(int, int)
     */
    @Override
    public synchronized int transformGridX(float x, float y)
    {
        // Any y within one cell height of the bottom border counts as the last row, which may be
        // centred.
        final float threshold = mViewHeight - getBorderWidth() - mGridY;
        if (y >= threshold)
        {
            // Last row and maybe not filled
            final int lastRowElements =
                    mTableWidth == 0 ? 0 : 1 + (mNumberOfElements - 1) % mTableWidth;
            // A grid without elements has no columns, so its last row is empty.
            // A full last row gives mTableWidth, not 0: 10 elements in 4 columns leave 2, 8 leave
            // 4. Centring over the whole view equals transformX's border plus half the net gap, so
            // both directions agree.
            return ((int) Math.floor(
                    (x - (mViewWidth - lastRowElements * mGridX) / 2.0f) / mGridX
            ));
        }
        else
        {
            return ((int) Math.floor((x - getBorderWidth()) / mGridX));
        }
    }

    /**
     * Transforms a view coordinate into a grid coordinate.
     *
     * @param x the horizontal coordinate of the view
     * @param y the vertical coordinate of the view
     * @return the y coordinate of the grid
     * @see #transformY(int, int)
     */
    @Override
    public synchronized int transformGridY(float x, float y)
    {
        // Rows are not shifted, so the base floor over the border offset applies.
        return super.transformGridY(x, y);
    }

    /**
     * Transforms a grid coordinate into a view coordinate.
     *
     * @param gridX the horizontal coordinate of the grid
     * @param gridY the vertical coordinate of the grid
     * @return the x coordinate of the view
     * @see #transformGridX(float, float)
     */
    @Override
    public synchronized float transformX(int gridX, int gridY)
    {
        // Only the last row is centred; its count uses the same formula as transformGridX.
        if (gridY == mTableHeight - 1)
        {
            // Last row
            final int lastRowElements = 1 + (mNumberOfElements - 1) % mTableWidth;
            final float offset =
                    (getViewWidth() - 2 * getBorderWidth() - lastRowElements * mGridX) / 2.0f;
            return getBorderWidth() + offset + mGridX * (gridX + 0.5f);
        }
        else
        {
            return getBorderWidth() + mGridX * (gridX + 0.5f);
        }
    }

    /**
     * Transforms a grid coordinate into a view coordinate.
     *
     * @param gridX the horizontal coordinate of the grid
     * @param gridY the vertical coordinate of the grid
     * @return the y coordinate of the view
     * @see #transformGridY(float, float)
     */
    @Override
    public synchronized float transformY(int gridX, int gridY)
    {
        return getBorderWidth() + mGridY * (gridY + 0.5f);
    }
}
