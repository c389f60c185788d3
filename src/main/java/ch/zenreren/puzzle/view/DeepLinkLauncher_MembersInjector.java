/*
 * Assigns the initializer service field of a DeepLinkLauncher. The instance is taken from the
 * provider at injection time, with no lazy wrapper. create and the constructor build the same
 * injector, and injectMInitializerService sets the field to a given value.
 */
package ch.zenreren.puzzle.view;

import ch.zenreren.puzzle.services.InitializerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkLauncher_MembersInjector implements MembersInjector<DeepLinkLauncher> {
  private final Provider<InitializerService> mInitializerServiceProvider;

  public DeepLinkLauncher_MembersInjector(Provider<InitializerService> mInitializerServiceProvider) {
    this.mInitializerServiceProvider = mInitializerServiceProvider;
  }

  public static MembersInjector<DeepLinkLauncher> create(
      Provider<InitializerService> mInitializerServiceProvider) {
    return new DeepLinkLauncher_MembersInjector(mInitializerServiceProvider);
  }

  public static void injectMInitializerService(DeepLinkLauncher instance,
      InitializerService mInitializerService) {
    instance.mInitializerService = mInitializerService;
  }

  @Override
  public void injectMembers(DeepLinkLauncher instance) {
    // The provider is asked once for each injected instance.
    injectMInitializerService(instance, mInitializerServiceProvider.get());
  }
}
