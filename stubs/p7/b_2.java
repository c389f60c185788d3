package p7;

/**
 * Stand-in for PremiumHelper's rating settings (not served).
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Kind of rate dialog.
     */
    public enum f_2 {
        STARS
    }
}
