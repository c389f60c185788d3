package ch.zenreren.puzzle.game;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A versioned string of bits that fixed-width values are pushed onto and popped from, last in
 * first out. Its text form, {@code v<version>-<bit count>-<bits>} with the counts and the bits in
 * base 36, is printable, fits in a link and can be found in a shared text.
 */
public class ShareCode {

    private static final Pattern CODE =
            Pattern.compile("(?<![0-9a-z])v([0-9]+)-([0-9a-z]+)-([0-9a-z]+)(?![0-9a-z])");

    private final int mVersion;
    private final StringBuilder mBits = new StringBuilder();

    public ShareCode(int version) {
        mVersion = version;
    }

    /**
     * Finds a code in a text.
     *
     * @return the first code of the text, or null if it holds none.
     */
    public static ShareCode parseCode(String text) {
        final Matcher matcher = CODE.matcher(text);
        if (!matcher.find()) {
            return null;
        }

        final ShareCode code = new ShareCode(Integer.parseInt(matcher.group(1)));
        final int bits = Integer.parseInt(matcher.group(2), 36);
        final String value = new BigInteger(matcher.group(3), 36).toString(2);
        for (int i = value.length(); i < bits; i++) {
            code.mBits.append('0');
        }
        code.mBits.append(value);
        return code;
    }

    /**
     * Appends the lowest {@code bits} bits of the value.
     */
    public void pushValue(int value, int bits) {
        for (int i = bits - 1; i >= 0; i--) {
            mBits.append(((value >> i) & 1) == 1 ? '1' : '0');
        }
    }

    /**
     * Removes the last {@code bits} bits and gives them as a value.
     */
    public int popValue(int bits) {
        final int start = mBits.length() - bits;
        final int value = Integer.parseInt(mBits.substring(start), 2);
        mBits.setLength(start);
        return value;
    }

    public int getBits() {
        return mBits.length();
    }

    public int getVersion() {
        return mVersion;
    }

    public String getCode() {
        final String value = mBits.length() == 0 ? "0" : new BigInteger(mBits.toString(), 2).toString(36);
        return "v" + mVersion + "-" + Integer.toString(mBits.length(), 36) + "-" + value;
    }

    @Override
    public String toString() {
        return getCode();
    }
}
