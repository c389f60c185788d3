/*
 * Builds GameViewModel instances for the injection graph. get constructs the view model with the
 * Application from its provider, then fills the four @Inject fields through the static methods of
 * GameViewModel_MembersInjector. Every get call queries the providers again, so whether services
 * are shared between view models depends on how they are bound. SocialService is passed on as a
 * DoubleCheck lazy, so it is resolved on the view model's first use and reused afterwards. create
 * and newInstance are static entry points for building the factory or a bare view model.
 */
package ch.zenreren.fifteen.viewmodel;

import android.app.Application;

import ch.zenreren.fifteen.services.FifteenService;
import ch.zenreren.fifteen.services.SocialService;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.services.PlayGamesService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlayGamesService> mPlayGamesServiceProvider;

  private final Provider<FifteenService> mGameServiceProvider;

  private final Provider<TableStatistic> mStatisticProvider;

  private final Provider<SocialService> mSocialServiceProvider;

  public GameViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlayGamesService> mPlayGamesServiceProvider,
      Provider<FifteenService> mGameServiceProvider, Provider<TableStatistic> mStatisticProvider,
      Provider<SocialService> mSocialServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.mPlayGamesServiceProvider = mPlayGamesServiceProvider;
    this.mGameServiceProvider = mGameServiceProvider;
    this.mStatisticProvider = mStatisticProvider;
    this.mSocialServiceProvider = mSocialServiceProvider;
  }

  @Override
  public GameViewModel get() {
    // Construction comes first and field injection after it, so the injected fields are still null
    // while the GameViewModel constructor runs; that constructor only touches its LiveData fields.
    GameViewModel instance = newInstance(applicationProvider.get());
    GameViewModel_MembersInjector.injectMPlayGamesService(instance, mPlayGamesServiceProvider.get());
    GameViewModel_MembersInjector.injectMGameService(instance, mGameServiceProvider.get());
    GameViewModel_MembersInjector.injectMStatistic(instance, mStatisticProvider.get());
    // Each view model gets its own lazy wrapper, so SocialService is looked up at most once per
    // view model.
    GameViewModel_MembersInjector.injectMSocialService(instance, DoubleCheck.lazy(mSocialServiceProvider));
    return instance;
  }

  public static GameViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlayGamesService> mPlayGamesServiceProvider,
      Provider<FifteenService> mGameServiceProvider, Provider<TableStatistic> mStatisticProvider,
      Provider<SocialService> mSocialServiceProvider) {
    return new GameViewModel_Factory(applicationProvider, mPlayGamesServiceProvider, mGameServiceProvider, mStatisticProvider, mSocialServiceProvider);
  }

  // Returns a view model whose injected fields are all null; anything using it must inject them
  // before calling service-backed methods.
  public static GameViewModel newInstance(Application application) {
    return new GameViewModel(application);
  }
}
