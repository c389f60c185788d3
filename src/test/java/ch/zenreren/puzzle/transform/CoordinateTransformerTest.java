package ch.zenreren.puzzle.transform;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordinateTransformerTest {

    /**
     * Points left and right of each hex cell's centre, within the cell, pick that cell again; an
     * even radius has no middle row, so every row is shifted.
     */
    @Test
    public void aPointInAHexCellPicksThatCell() {
        for (int radius = 4; radius <= 5; radius++) {
            HexCoordinateTransformer hex = new HexCoordinateTransformer(600, 800, radius, 10);
            for (int y = 0; y < radius; y++) {
                for (int x = 0; x < radius; x++) {
                    float centreY = hex.transformY(x, y);
                    for (float dx : new float[]{-0.4f, 0f, 0.4f}) {
                        float pointX = hex.transformX(x, y) + dx * hex.getGridX();
                        String cell = "radius " + radius + ", cell " + x + "," + y + ", dx " + dx;
                        assertEquals(cell, x, hex.transformGridX(pointX, centreY));
                        assertEquals(cell, y, hex.transformGridY(pointX, centreY));
                    }
                }
            }
        }
    }

    @Test
    public void aPointOnASpacedGridWithoutElementsGivesColumn0() {
        SpacedCoordinateTransformer empty = new SpacedCoordinateTransformer(0, 400, 300);
        assertEquals(0, empty.transformGridX(10, 10));
    }
}
