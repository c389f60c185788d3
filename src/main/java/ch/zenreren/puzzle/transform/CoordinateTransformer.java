/*
 * Declares conversions between float view positions and integer grid cells of a table, plus
 * setters for table size, view size, border width and grid scale. Each transform takes both
 * coordinates of the point, in either direction.
 */
package ch.zenreren.puzzle.transform;

/**
 * Translates between view coordinates and the cells of a grid.
 */
public interface CoordinateTransformer {
    float getBorderWidth();

    float getGridX();

    float getGridY();

    float getTableOffsetX();

    float getTableOffsetY();

    int getTableHeight();

    int getTableWidth();

    float getViewHeight();

    float getViewWidth();

    void resizeTable(int tableWidth, int tableHeight);

    void resizeView(float viewWidth, float viewHeight);

    void resizeView(float viewWidth, float viewHeight, float borderWidth);

    void scaleGrid(float scaleX, float scaleY);

    int transformGridX(float x, float y);

    int transformGridY(float x, float y);

    float transformX(int gridX, int gridY);

    float transformY(int gridX, int gridY);
}
