package a8;

/**
 * Stand-in for PremiumHelper's rate flow settings (not served).
 */
public final class l_2 {
    private l_2() {
    }

    /**
     * How the rate flow opens the store.
     */
    public enum b_2 {
        VALIDATE_INTENT
    }
}
