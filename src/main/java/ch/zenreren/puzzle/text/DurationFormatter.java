/*
 * Turns a millisecond count into text, either in words through string resources or as a stopwatch.
 * Both forms work from whole seconds with the rest of the count dropped.
 */
package ch.zenreren.puzzle.text;

import android.content.Context;

import ch.zenreren.puzzle.R;

import java.util.Locale;

/**
 * Formats play times for the screen and for shared texts.
 */
public class DurationFormatter {

    private final Context mContext;

    public DurationFormatter(Context context) {
        mContext = context;
    }

    /**
     * Words, for example "1 min 5 s" or "1 h 2 min 5 s".
     */
    public String formatDurationFromMillis(long millis) {
        // Integer division truncates: 65999 ms gives 65 s, shown as 1 min 5 s, and 3725 s splits
        // into 1 h, 3725 / 60 % 60 = 2 min and 5 s.
        final long seconds = millis / 1000;
        if (seconds >= 3600) {
            return mContext.getString(R.string.duration_hours, seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        if (seconds >= 60) {
            return mContext.getString(R.string.duration_minutes, seconds / 60, seconds % 60);
        }
        return mContext.getString(R.string.duration_seconds, seconds);
    }

    /**
     * A stopwatch, for example "01:05.3" or "1:02:05.3".
     */
    public String formatTimeStopwatch(long millis) {
        final long seconds = millis / 1000;
        // Tenths of the current second: 65300 ms gives 65 s and 3 tenths, so "01:05.3";
        // Locale.ROOT keeps the digits ASCII on every device.
        final long tenths = millis / 100 % 10;
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d.%d", seconds / 3600, seconds / 60 % 60, seconds % 60, tenths);
        }
        return String.format(Locale.ROOT, "%02d:%02d.%d", seconds / 60, seconds % 60, tenths);
    }
}
