/*
 * Declares the one method through which a component fills a FifteenApplication instance.
 */
package ch.zenreren.fifteen;

public interface FifteenApplication_GeneratedInjector {
  void injectFifteenApplication(FifteenApplication fifteenApplication);
}
