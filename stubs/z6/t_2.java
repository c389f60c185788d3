package z6;

/**
 * Stand-in for PremiumHelper's ad close listener (not served); nothing calls it.
 */
public interface t_2 {
}
