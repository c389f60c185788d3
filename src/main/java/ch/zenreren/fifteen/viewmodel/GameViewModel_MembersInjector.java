/*
 * Assigns GameViewModel's four injected fields. injectMembers sets all of them from providers,
 * while the static inject methods that GameViewModel_Factory calls set one field at a time. These
 * static methods write the protected fields directly, which works because both classes share a
 * package. SocialService is handed over as a Lazy built by DoubleCheck, so its provider is queried
 * only when the view model first calls get, and that result is kept.
 */
package ch.zenreren.fifteen.viewmodel;

import ch.zenreren.fifteen.services.FifteenService;
import ch.zenreren.fifteen.services.SocialService;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.services.PlayGamesService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameViewModel_MembersInjector implements MembersInjector<GameViewModel> {
  private final Provider<PlayGamesService> mPlayGamesServiceProvider;

  private final Provider<FifteenService> mGameServiceProvider;

  private final Provider<TableStatistic> mStatisticProvider;

  private final Provider<SocialService> mSocialServiceProvider;

  public GameViewModel_MembersInjector(Provider<PlayGamesService> mPlayGamesServiceProvider,
      Provider<FifteenService> mGameServiceProvider, Provider<TableStatistic> mStatisticProvider,
      Provider<SocialService> mSocialServiceProvider) {
    this.mPlayGamesServiceProvider = mPlayGamesServiceProvider;
    this.mGameServiceProvider = mGameServiceProvider;
    this.mStatisticProvider = mStatisticProvider;
    this.mSocialServiceProvider = mSocialServiceProvider;
  }

  public static MembersInjector<GameViewModel> create(
      Provider<PlayGamesService> mPlayGamesServiceProvider,
      Provider<FifteenService> mGameServiceProvider, Provider<TableStatistic> mStatisticProvider,
      Provider<SocialService> mSocialServiceProvider) {
    return new GameViewModel_MembersInjector(mPlayGamesServiceProvider, mGameServiceProvider, mStatisticProvider, mSocialServiceProvider);
  }

  @Override
  public void injectMembers(GameViewModel instance) {
    // The providers are queried on every call, so injecting the same view model twice replaces its
    // services with whatever the providers return at that time.
    injectMPlayGamesService(instance, mPlayGamesServiceProvider.get());
    injectMGameService(instance, mGameServiceProvider.get());
    injectMStatistic(instance, mStatisticProvider.get());
    injectMSocialService(instance, DoubleCheck.lazy(mSocialServiceProvider));
  }

  public static void injectMPlayGamesService(GameViewModel instance,
      PlayGamesService mPlayGamesService) {
    // No null check is made here; whatever is passed in is stored as is.
    instance.mPlayGamesService = mPlayGamesService;
  }

  public static void injectMGameService(GameViewModel instance, FifteenService mGameService) {
    instance.mGameService = mGameService;
  }

  public static void injectMStatistic(GameViewModel instance, TableStatistic mStatistic) {
    instance.mStatistic = mStatistic;
  }

  public static void injectMSocialService(GameViewModel instance,
      Lazy<SocialService> mSocialService) {
    // The view model gets the Lazy wrapper, not the service, so creating the view model never
    // builds a SocialService.
    instance.mSocialService = mSocialService;
  }
}
