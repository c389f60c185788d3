/*
 * Dagger factory for FifteenDataCreator. create returns one shared factory held in a lazily loaded
 * holder class, while get builds a new creator on every call.
 */
package ch.zenreren.fifteen.data;

import dagger.internal.Factory;

public final class FifteenDataCreator_Factory implements Factory<FifteenDataCreator> {
  @Override
  public FifteenDataCreator get() {
    return newInstance();
  }

  public static FifteenDataCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FifteenDataCreator newInstance() {
    return new FifteenDataCreator();
  }

  private static final class InstanceHolder {
    private static final FifteenDataCreator_Factory INSTANCE = new FifteenDataCreator_Factory();
  }
}
