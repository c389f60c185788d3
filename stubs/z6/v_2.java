package z6;

/**
 * Stand-in for PremiumHelper's rewarded ad listener (not served); nothing calls it.
 */
public interface v_2 {
}
