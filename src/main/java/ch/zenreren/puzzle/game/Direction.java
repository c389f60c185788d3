package ch.zenreren.puzzle.game;

/**
 * Orders 0 to 3 run LEFT, TOP, RIGHT, BOTTOM. Because TOP is y minus 1, y grows downward, so this
 * order turns clockwise on screen. getClockwise and getCounterClockwise rely on it.
 */
public enum Direction {
    LEFT(-1, 0, GeographicalPosition.HORIZONTAL),
    TOP(0, -1, GeographicalPosition.VERTICAL),
    RIGHT(1, 0, GeographicalPosition.HORIZONTAL),
    BOTTOM(0, 1, GeographicalPosition.VERTICAL);

    private int mAddX;
    private int mAddY;
    private GeographicalPosition mGeographicalPosition;

    Direction(int addX, int addY, GeographicalPosition geographicalPosition) {
        this.mAddX = addX;
        this.mAddY = addY;
        this.mGeographicalPosition = geographicalPosition;
    }

    /**
     * Returns the {@link Direction} by order.
     *
     * @param order Order. (Use: {@link Direction#getOrder()})
     * @return {@link Direction}, or <b>null</b> for an unknown order.
     */
    public static Direction getByOrder(int order){
        switch (order){
            case 0:
                return LEFT;
            case 1:
                return TOP;
            case 2:
                return RIGHT;
            case 3:
                return BOTTOM;
            default:
                // Any order outside 0 to 3, including negative values, gives null.
                return null;
        }
    }

    /**
     * Returns <b>Direction#TOP</b> and <b>Direction#BOTTOM</b> for a vertical position,
     * otherwise <b>Direction#RIGHT</b> and <b>Direction#LEFT</b>.
     *
     * @param geographicalPosition {@link GeographicalPosition}.
     * @return Two {@link Direction}.
     */
    public static Direction[] getDirections(GeographicalPosition geographicalPosition){
       if(geographicalPosition == GeographicalPosition.VERTICAL){
           return new Direction[]{TOP, BOTTOM};
       }else{
           // The order here is RIGHT then LEFT, which is not the getOrder order.
           return new Direction[]{RIGHT, LEFT};
       }
    }

    /**
     * <p>Returns the value by which the x-coordinate must be changed, assuming that the other variables have been set to zero.
     * The following values can be returned:</p>
     * <table>
     *     <tr><td><b>Value</b></td><td><b>Note</b></td></tr>
     *     <tr><td>0</td><td></td></tr>
     *     <tr><td>1</td><td>Counting direction of the x axis.</td></tr>
     *     <tr><td>-1</td><td>Counting direction opposite to the x axis</td></tr>
     * </table>
     *
     * @return The value.
     */
    public int getAddX(){
        return this.mAddX;
    }

    /**
     * <p>Returns the value by which the y-coordinate must be changed, assuming that the other variables have been set to zero.
     * The following values can be returned:</p>
     * <table>
     *     <tr><td><b>Value</b></td><td><b>Note</b></td></tr>
     *     <tr><td>0</td><td></td></tr>
     *     <tr><td>1</td><td>Counting direction of the y axis.</td></tr>
     *     <tr><td>-1</td><td>Counting direction opposite to the y axis</td></tr>
     * </table>
     *
     * @return The value.
     */
    public int getAddY(){
        return this.mAddY;
    }

    /**
     * <p>Returns next direction.</p>
     *
     * @return {@link Direction}.
     */
    public Direction getClockwise(){
        return getClockwise(1);
    }

    /**
     * <p>Returns previous direction.</p>
     *
     * @return {@link Direction}.
     */
    public Direction getCounterClockwise(){
        return getCounterClockwise(1);
    }

    /**
     * Returns the {@link GeographicalPosition}.
     *
     * @return {@link GeographicalPosition}.
     */
    public GeographicalPosition getGeographicalPosition(){
        return this.mGeographicalPosition;
    }

    /**
     * Returns the order of the {@link Direction}.
     *
     * @return Order of the {@link Direction}.
     */
    public int getOrder() {
        switch (this) {
            case LEFT:
                return 0;
            case TOP:
                return 1;
            case RIGHT:
                return 2;
            case BOTTOM:
                return 3;
        }
        // Not reachable for the four constants. It is needed only because the switch has no
        // default.
        return -1;
    }

    /**
     * <p>Returns the opposite {@link Direction} to the current one.</p>
     *
     * @return The opposite {@link Direction} to current one.
     */
    public Direction opposite() {
        switch (this) {
            case LEFT:
                return RIGHT;
            case TOP:
                return BOTTOM;
            case RIGHT:
                return LEFT;
            case BOTTOM:
                return TOP;
        }
        return null;
    }

    /**
     * <p>Returns next direction.</p>
     *
     * @param steps This shows the number of {@link Direction} to step forward.
     * @return The {@link Direction} corresponding to the steps.
     */
    public Direction getClockwise(int steps) {
        // Example: TOP (1) with 6 steps gives 7 % 4 = 3, BOTTOM. A negative sum keeps its sign
        // under %, so LEFT with -1 gives -1 and therefore null.
        return getByOrder((getOrder() + steps) % 4);
    }

    /**
     * <p>Returns previous direction.</p>
     *
     * @param steps Number of {@link Direction} to step backward.
     * @return {@link Direction}.
     */
    public Direction getCounterClockwise(int steps) {
        // Reducing steps to -3 to 3 first keeps order + 8 - steps positive for any int. Example:
        // LEFT (0) with 1 step gives 7 % 4 = 3, BOTTOM. With -1 step it gives 9 % 4 = 1, TOP.
        steps = steps % 4;
        return getByOrder((getOrder() + 8 - steps) % 4);
    }
}
