package a4;

/**
 * Stand-in for Firebase Remote Config's settings (not served).
 */
public final class k_2 {

    public final long minimumFetchIntervalInSeconds;

    private k_2(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    /**
     * Builder.
     */
    public static final class b_2 {
        private long mMinimumFetchIntervalInSeconds;

        public b_2 d(long seconds) {
            // Negative seconds are kept; Firebase's settings builder throws
            // IllegalArgumentException.
            mMinimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public k_2 c() {
            return new k_2(mMinimumFetchIntervalInSeconds);
        }
    }
}
