/*
 * Fills the injected fields of a BaseActivity from three providers. injectMembers wraps the Play
 * Games and social service providers in DoubleCheck.lazy. Each activity gets a Lazy that asks its
 * provider at most once, on the first get, and keeps that instance. The initializer service is
 * taken from its provider at once. The static inject methods each assign one field and can be
 * called on their own, and create builds the same object as the constructor.
 */
package ch.zenreren.puzzle.view;

import ch.zenreren.puzzle.services.InitializerService;
import ch.zenreren.puzzle.services.PlayGamesService;
import ch.zenreren.puzzle.services.SocialService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PlayGamesService> mPlayGamesServiceProvider;

  private final Provider<SocialService> mSocialServiceProvider;

  private final Provider<InitializerService> mInitializerServiceProvider;

  public BaseActivity_MembersInjector(
      Provider<PlayGamesService> mPlayGamesServiceProvider,
      Provider<SocialService> mSocialServiceProvider,
      Provider<InitializerService> mInitializerServiceProvider) {
    this.mPlayGamesServiceProvider = mPlayGamesServiceProvider;
    this.mSocialServiceProvider = mSocialServiceProvider;
    this.mInitializerServiceProvider = mInitializerServiceProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PlayGamesService> mPlayGamesServiceProvider,
      Provider<SocialService> mSocialServiceProvider,
      Provider<InitializerService> mInitializerServiceProvider) {
    return new BaseActivity_MembersInjector(
        mPlayGamesServiceProvider,
        mSocialServiceProvider,
        mInitializerServiceProvider);
  }

  public static void injectMInitializerService(BaseActivity instance,
      InitializerService mInitializerService) {
    instance.mInitializerService = mInitializerService;
  }

  public static void injectMPlayGamesService(BaseActivity instance,
      Lazy<PlayGamesService> mPlayGamesService) {
    instance.mPlayGamesService = mPlayGamesService;
  }

  public static void injectMSocialService(BaseActivity instance,
      Lazy<SocialService> mSocialService) {
    instance.mSocialService = mSocialService;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A new Lazy is made per injected activity, so two activities share an instance only if the
    // provider itself returns the same one.
    injectMPlayGamesService(instance, DoubleCheck.lazy(mPlayGamesServiceProvider));
    injectMSocialService(instance, DoubleCheck.lazy(mSocialServiceProvider));
    // Eager: this provider is called during injection, not on first use.
    injectMInitializerService(instance, mInitializerServiceProvider.get());
  }
}
