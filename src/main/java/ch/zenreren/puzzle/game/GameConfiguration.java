package ch.zenreren.puzzle.game;

import java.text.ParseException;
import java.util.Objects;

/**
 * Configuration of a game: table ID and size.
 */
public class GameConfiguration {

    /**
     * Highest share-code version this class parses. Codes with a larger version are rejected.
     */
    private static final int VERSION = 1;

    protected final int mTableId;
    protected final int mWidth;
    protected final int mHeight;

    public GameConfiguration(int width, int height) {
        this(0, width, height);
    }

    public GameConfiguration(int tableId, int width, int height) {

        this.mTableId = tableId;
        this.mWidth = width;
        this.mHeight = height;
    }

    /**
     * Parses the configuration from a share code created by {@link #getConfigurationCode()}.
     *
     * @param code Share code of {@link #getConfigurationCode()}.
     * @return {@link GameConfiguration}.
     * @throws ParseException If the code does not match the expected format.
     */
    public static GameConfiguration parseGameConfiguration(ShareCode code) throws ParseException {
        // Two 6-bit fields, one for width and one for height.
        final long requiredLength = 12;
        if (code.getBits() < requiredLength)
            throw new ParseException(String.format("Invalid code length. (Current protocol version: %d, Current length: %d, Expected length: %d, Code: %s)", VERSION, code.getBits(), requiredLength, code), 0);

        if (code.getVersion() > VERSION)
            throw new ParseException(String.format("Invalid version number %d. (Current protocol version: %d)", code.getVersion(), VERSION), 0);


        // Each 6-bit field holds 0 to 63. The table ID is not in the code, so the result always
        // has table ID 0.
        int width = code.popValue(6);
        int height = code.popValue(6);

        return new GameConfiguration(width, height);
    }

    /**
     * Returns true if this object is the same as the obj argument; false otherwise.
     * Configurations are equal if the <b>width</b> and <b>height</b> are equal.
     *
     * @param obj <b>Object</b>
     * @return <b>true</b> or <b>false</b>.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GameConfiguration that = (GameConfiguration) obj;
        // The table ID is ignored, matching hashCode. Two configurations of the same size compare
        // equal even if their tables differ.
        return mWidth == that.mWidth &&
                mHeight == that.mHeight;
    }

    /**
     * Calculates a ShareCode from the configuration.
     *
     * @return {@link ShareCode}.
     */
    public ShareCode getConfigurationCode() {
        ShareCode sc = new ShareCode(getCurrentShareCodeVersion());
        // Height is pushed first and width second, the reverse of the pop order in
        // parseGameConfiguration, so change both together. Sizes above 63 do not fit 6 bits.
        sc.pushValue(this.mHeight, 6);
        sc.pushValue(this.mWidth, 6);
        return sc;
    }

    /**
     * @return Returns the {@link ShareCode} version.
     */
    public int getCurrentShareCodeVersion() {
        return VERSION;
    }

    /**
     * @return the height
     */
    public int getHeight() {
        return this.mHeight;
    }

    /**
     * Returns the ID of the table, 0 if the configuration has no table.
     *
     * @return ID of the table.
     */
    public int getTableId() {
        return this.mTableId;
    }

    /**
     * @return the width
     */
    public int getWidth() {
        return this.mWidth;
    }

    /**
     * Returns a hash code value for the object. This method is supported for the benefit of hash tables such as those provided by HashMap.
     * Only <b>width</b> and <b>height</b> are taken into account.
     *
     * @return <b>int</b>
     */
    @Override
    public int hashCode() {
        return Objects.hash(mWidth, mHeight);
    }
}
