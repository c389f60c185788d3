package ch.zenreren.puzzle.transform;

/**
 * Maps table cells to view coordinates with square cells, scaled to fit inside the border and
 * centred in the view.
 */
public class StaticCoordinateTransformer extends AbstractCoordinateTransformer {

    protected float mGridX;
    protected float mGridY;
    protected float mTableOffsetX;
    protected float mTableOffsetY;

    public StaticCoordinateTransformer(float viewWidth, float viewHeight, int tableWidth, int tableHeight) {
        this(viewWidth, viewHeight, tableWidth, tableHeight, 0);
    }

    public StaticCoordinateTransformer(
            float viewWidth, float viewHeight, int tableWidth, int tableHeight, float borderWidth) {

        // calculate() runs as soon as the base fields are set, so the grid and offset values are
        // valid right after construction.
        super(viewWidth, viewHeight, tableWidth, tableHeight, borderWidth);

        calculate();
    }

    /**
     * Calculates the transformation values based on the calling arguments and stores the results.
     */
    @Override
    public synchronized void calculate() {

        // The border is removed on both sides, so a border of 50 on a 1000-wide view leaves 900
        // for the table.
        float innerViewWidth = getViewWidth() - (2 * getBorderWidth());
        float innerViewHeight = getViewHeight() - (2 * getBorderWidth());

        // A table width or height of zero gives an infinite cell size in float arithmetic, not an
        // exception.
        float newGridX = innerViewWidth / getTableWidth();
        float newGridY = innerViewHeight / getTableHeight();
        // The smaller cell size is used on both axes so cells stay square and the whole table
        // fits. Example: inner 900x500 with a 10x5 table gives 90 and 100, so both become 90.
        if (newGridX < newGridY) {
            mGridX = newGridX;
            mGridY = newGridX;
        } else {
            mGridX = newGridY;
            mGridY = newGridY;
        }
        // The offsets centre the table in the full view, border included. Example: view 1000x600
        // with 90-unit cells on a 10x5 table gives offsets 50 and 75.
        mTableOffsetX = (getViewWidth() - (mGridX * getTableWidth())) / 2;
        mTableOffsetY = (getViewHeight() - (mGridY * getTableHeight())) / 2;
    }

    /**
     * @return horizontal grid size used for transformation calculations
     */
    @Override
    public synchronized float getGridX() {
        return mGridX;
    }

    /**
     * @return vertical grid size used for transformation calculations
     */
    @Override
    public synchronized float getGridY() {
        return mGridY;
    }

    /**
     * @return horizontal offset used for transformation calculations
     */
    @Override
    public synchronized float getTableOffsetX() {
        return mTableOffsetX;
    }

    /**
     * @return vertical offset used for transformation calculations
     */
    @Override
    public synchronized float getTableOffsetY() {
        return mTableOffsetY;
    }
}
