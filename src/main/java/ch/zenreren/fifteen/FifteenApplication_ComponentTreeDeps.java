/*
 * Declares an empty final class with no fields or methods.
 */
package ch.zenreren.fifteen;

public final class FifteenApplication_ComponentTreeDeps {
}
