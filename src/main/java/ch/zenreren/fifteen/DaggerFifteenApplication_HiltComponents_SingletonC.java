package ch.zenreren.fifteen;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ch.zenreren.fifteen.data.FifteenDataCreator;
import ch.zenreren.fifteen.data.FifteenDatabase;
import ch.zenreren.fifteen.data.PlayGamesRepository;
import ch.zenreren.fifteen.data.PlayGamesRepository_Factory;
import ch.zenreren.fifteen.dependency.ApplicationModule;
import ch.zenreren.fifteen.dependency.ApplicationModule_ProvideBaseApplicationFactory;
import ch.zenreren.fifteen.dependency.FifteenDatabaseProvider;
import ch.zenreren.fifteen.dependency.FifteenDatabaseProvider_ProvideFifteenDatabaseFactory;
import ch.zenreren.fifteen.services.FifteenService;
import ch.zenreren.fifteen.services.SocialService;
import ch.zenreren.fifteen.view.GameActivity;
import ch.zenreren.fifteen.view.MainMenuActivity;
import ch.zenreren.fifteen.viewmodel.GameViewModel;
import ch.zenreren.fifteen.viewmodel.GameViewModel_Factory;
import ch.zenreren.fifteen.viewmodel.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.zenreren.fifteen.viewmodel.GameViewModel_MembersInjector;
import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.data.PlayGamesRepository_MembersInjector;
import ch.zenreren.puzzle.data.StatisticDatabase;
import ch.zenreren.puzzle.dependency.StatisticDatabaseProvider;
import ch.zenreren.puzzle.dependency.StatisticDatabaseProvider_ProvideStatisticDatabaseFactory;
import ch.zenreren.puzzle.game.TableStatistic;
import ch.zenreren.puzzle.game.TableStatistic_Factory;
import ch.zenreren.puzzle.game.TableStatistic_MembersInjector;
import ch.zenreren.puzzle.services.AsyncService;
import ch.zenreren.puzzle.services.AsyncService_Factory;
import ch.zenreren.puzzle.services.FirebaseService;
import ch.zenreren.puzzle.services.FirebaseService_Factory;
import ch.zenreren.puzzle.services.IInitializable;
import ch.zenreren.puzzle.services.InitializerService;
import ch.zenreren.puzzle.services.InitializerService_Factory;
import ch.zenreren.puzzle.services.PlayGamesService;
import ch.zenreren.puzzle.services.PlayGamesService_Factory;
import ch.zenreren.puzzle.view.BaseActivity_MembersInjector;
import ch.zenreren.puzzle.view.DeepLinkLauncher;
import ch.zenreren.puzzle.view.DeepLinkLauncher_MembersInjector;
import ch.zenreren.puzzle.view.DialogFragmentBase;
import ch.zenreren.puzzle.view.DialogFragmentBase_MembersInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Holds the four Hilt component levels and their builders. Each child component keeps references
 * to all of its parent components, so a child reads parent providers directly.
 */
public final class DaggerFifteenApplication_HiltComponents_SingletonC {
  private DaggerFifteenApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Three of the four modules can be left unset, and build() then creates defaults. The
   * application context module has no default.
   */
  public static final class Builder {
    private q8.a_2 applicationContextModule;

    private ApplicationModule applicationModule;

    private FifteenDatabaseProvider fifteenDatabaseProviderModule;

    private StatisticDatabaseProvider statisticDatabaseProviderModule;

    private Builder() {
    }

    public Builder applicationContextModule(q8.a_2 applicationContextModule) {
      this.applicationContextModule = s8.e_2.b(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = s8.e_2.b(applicationModule);
      return this;
    }

    /**
     * 
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        m8.b_2 hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      s8.e_2.b(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder fifteenDatabaseProvider(FifteenDatabaseProvider fifteenDatabaseProviderModule) {
      this.fifteenDatabaseProviderModule = s8.e_2.b(fifteenDatabaseProviderModule);
      return this;
    }

    public Builder statisticDatabaseProvider(StatisticDatabaseProvider statisticDatabaseProviderModule) {
      this.statisticDatabaseProviderModule = s8.e_2.b(statisticDatabaseProviderModule);
      return this;
    }

    /**
     * Only the application context module gets no default. It is handed to s8.e_2.a with its
     * class, so set it through applicationContextModule(...) before calling build().
     */
    public FifteenApplication_HiltComponents.SingletonC build() {
      s8.e_2.a(applicationContextModule, q8.a_2.class);
      // These defaults apply only when a module was not supplied. A supplied instance is kept as
      // given.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (fifteenDatabaseProviderModule == null) {
        this.fifteenDatabaseProviderModule = new FifteenDatabaseProvider();
      }
      if (statisticDatabaseProviderModule == null) {
        this.statisticDatabaseProviderModule = new StatisticDatabaseProvider();
      }
      return new SingletonComponentImpl(applicationContextModule, applicationModule, fifteenDatabaseProviderModule, statisticDatabaseProviderModule);
    }
  }

  /**
   * A new ActivityRetainedComponentImpl is made on every build(). They share one
   * SingletonComponentImpl.
   */
  private static final class ActivityRetainedComponentBuilder implements o8.b_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public FifteenApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  /**
   * The stored activity is passed to s8.e_2.a with its class before the component is created, so
   * call a(...) before build().
   */
  private static final class ActivityComponentBuilder implements o8.a_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = s8.e_2.b(activity);
      return this;
    }

    @Override
    public FifteenApplication_HiltComponents.ActivityC build() {
      s8.e_2.a(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Works like ActivityComponentBuilder. Set the fragment with a(...) before build(), and every
   * fragment component shares its parent activity component.
   */
  private static final class FragmentComponentBuilder implements o8.c_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = s8.e_2.b(fragment);
      return this;
    }

    @Override
    public FifteenApplication_HiltComponents.FragmentC build() {
      s8.e_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  private static final class ViewWithFragmentComponentBuilder implements o8.g_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  private static final class ViewComponentBuilder implements o8.e_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Each build() gives a new ViewModelComponentImpl tied to one SavedStateHandle. Set it with
   * a(...) before build().
   */
  private static final class ViewModelComponentBuilder implements o8.f_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle viewModelLifecycle;

    private ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder a(SavedStateHandle lcl) {
      this.viewModelLifecycle = s8.e_2.b(lcl);
      return this;
    }

    @Override
    public FifteenApplication_HiltComponents.ViewModelC build() {
      s8.e_2.a(viewModelLifecycle, SavedStateHandle.class);
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, viewModelLifecycle);
    }
  }

  private static final class ServiceComponentBuilder implements o8.d_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private ServiceComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }
  }

  /**
   * Holds the app-wide providers. All eleven are wrapped by s8.b_2.b in initialize, and a
   * SwitchingProvider id picks which case of the switch builds the object.
   */
  private static final class SingletonComponentImpl extends FifteenApplication_HiltComponents.SingletonC {
    private final q8.a_2 applicationContextModule;

    private final ApplicationModule applicationModule;

    private final FifteenDatabaseProvider fifteenDatabaseProviderModule;

    private final StatisticDatabaseProvider statisticDatabaseProviderModule;

    private final SingletonComponentImpl singletonComponentImpl = this;

    private t8.a_2<FirebaseService> firebaseServiceProvider;

    private t8.a_2<AsyncService> asyncServiceProvider;

    private t8.a_2<PlayGamesService> playGamesServiceProvider;

    private t8.a_2<FifteenService> fifteenServiceProvider;

    private t8.a_2<PlayGamesRepository> playGamesRepositoryProvider;

    private t8.a_2<SocialService> socialServiceProvider;

    private t8.a_2<InitializerService> initializerServiceProvider;

    private t8.a_2<GameApplication> gameApplicationProvider;

    private t8.a_2<FifteenDataCreator> fifteenDataCreatorProvider;

    private t8.a_2<FifteenDatabase> fifteenDatabaseProvider;

    private t8.a_2<StatisticDatabase> statisticDatabaseProvider;

    /**
     * The module fields are assigned before initialize runs. SwitchingProvider cases read
     * applicationModule, applicationContextModule and both database modules through this instance.
     */
    private SingletonComponentImpl(q8.a_2 applicationContextModuleParam,
        ApplicationModule applicationModuleParam,
        FifteenDatabaseProvider fifteenDatabaseProviderModuleParam,
        StatisticDatabaseProvider statisticDatabaseProviderModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      this.fifteenDatabaseProviderModule = fifteenDatabaseProviderModuleParam;
      this.statisticDatabaseProviderModule = statisticDatabaseProviderModuleParam;
      initialize(applicationContextModuleParam, applicationModuleParam, fifteenDatabaseProviderModuleParam, statisticDatabaseProviderModuleParam);

    }

    /**
     * The size hint 4 matches the four adds that follow. Keep them in step when an IInitializable
     * is added or removed.
     */
    private Set<IInitializable> setOfIInitializable() {
      // Each get() here can trigger construction, including both databases. Nothing calls this
      // except InitializerService's case 10.
      return s8.f_2.<IInitializable>c(4).a(statisticDatabaseProvider.get()).a(firebaseServiceProvider.get()).a(playGamesServiceProvider.get()).a(fifteenDatabaseProvider.get()).b();
    }

    /**
     * The order of these assignments is free, because a SwitchingProvider only stores its id and
     * reads the component fields in get(). Nothing here may call get(), since later fields would
     * still be null. The ids do not follow the declaration order, and each one must match its case
     * below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final q8.a_2 applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final FifteenDatabaseProvider fifteenDatabaseProviderModuleParam,
        final StatisticDatabaseProvider statisticDatabaseProviderModuleParam) {
      this.firebaseServiceProvider = s8.b_2.b(new SwitchingProvider<FirebaseService>(singletonComponentImpl, 3));
      this.asyncServiceProvider = s8.b_2.b(new SwitchingProvider<AsyncService>(singletonComponentImpl, 2));
      this.playGamesServiceProvider = s8.b_2.b(new SwitchingProvider<PlayGamesService>(singletonComponentImpl, 0));
      this.fifteenServiceProvider = s8.b_2.b(new SwitchingProvider<FifteenService>(singletonComponentImpl, 4));
      this.playGamesRepositoryProvider = s8.b_2.b(new SwitchingProvider<PlayGamesRepository>(singletonComponentImpl, 8));
      this.socialServiceProvider = s8.b_2.b(new SwitchingProvider<SocialService>(singletonComponentImpl, 9));
      this.initializerServiceProvider = s8.b_2.b(new SwitchingProvider<InitializerService>(singletonComponentImpl, 10));
      this.gameApplicationProvider = s8.b_2.b(new SwitchingProvider<GameApplication>(singletonComponentImpl, 1));
      this.fifteenDataCreatorProvider = s8.b_2.b(new SwitchingProvider<FifteenDataCreator>(singletonComponentImpl, 6));
      this.fifteenDatabaseProvider = s8.b_2.b(new SwitchingProvider<FifteenDatabase>(singletonComponentImpl, 5));
      this.statisticDatabaseProvider = s8.b_2.b(new SwitchingProvider<StatisticDatabase>(singletonComponentImpl, 7));
    }

    /**
     * Nothing is injected into the application object.
     */
    @Override
    public void injectFifteenApplication(FifteenApplication fifteenApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // The empty set is returned for every call.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public o8.b_2 retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(singletonComponentImpl);
    }

    @Override
    public o8.d_2 serviceComponentBuilder() {
      return new ServiceComponentBuilder(singletonComponentImpl);
    }

    /**
     * Field injection runs after the no-argument factory call, so these fields are unset inside
     * the PlayGamesRepository constructor.
     */
    private PlayGamesRepository injectPlayGamesRepository(PlayGamesRepository instance) {
      PlayGamesRepository_MembersInjector.injectMContext(instance, gameApplicationProvider.get());
      PlayGamesRepository_MembersInjector.injectMFirebaseService(instance, firebaseServiceProvider.get());
      return instance;
    }

    /**
     * Dispatches on id, so one class can serve every binding. An id with no case fails only on its
     * first get(), not when the provider is created.
     */
    private static final class SwitchingProvider<T> implements t8.a_2<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies passed through s8.b_2.a(...) are handed over as the wrapped provider, and
        // their get() is not called here. Those passed with .get() are built immediately.
        switch (id) {
          case 0: // ch.zenreren.puzzle.services.PlayGamesService 
          // PlayGamesService and FifteenService refer to each other, and so do SocialService and
          // FifteenService. Those links go through s8.b_2.a. If both sides of a pair switched to
          // get(), case 0 and case 4 would call each other's get() without end.
          return (T) PlayGamesService_Factory.newInstance(singletonComponentImpl.gameApplicationProvider.get(), singletonComponentImpl.asyncServiceProvider.get(), s8.b_2.a(singletonComponentImpl.firebaseServiceProvider), s8.b_2.a(singletonComponentImpl.fifteenServiceProvider), s8.b_2.a(singletonComponentImpl.playGamesRepositoryProvider));

          case 1: // ch.zenreren.puzzle.GameApplication 
          return (T) ApplicationModule_ProvideBaseApplicationFactory.provideBaseApplication(singletonComponentImpl.applicationModule, q8.c_2.a(singletonComponentImpl.applicationContextModule));

          case 2: // ch.zenreren.puzzle.services.AsyncService 
          return (T) AsyncService_Factory.newInstance(s8.b_2.a(singletonComponentImpl.firebaseServiceProvider));

          case 3: // ch.zenreren.puzzle.services.FirebaseService 
          return (T) FirebaseService_Factory.newInstance(singletonComponentImpl.gameApplicationProvider.get());

          case 4: // ch.zenreren.fifteen.services.FifteenService 
          // FifteenService takes FifteenDatabase eagerly through get(), which builds AsyncService
          // and FifteenDataCreator as well. StatisticDatabase stays deferred.
          return (T) new FifteenService(singletonComponentImpl.gameApplicationProvider.get(), singletonComponentImpl.asyncServiceProvider.get(), s8.b_2.a(singletonComponentImpl.playGamesServiceProvider), s8.b_2.a(singletonComponentImpl.firebaseServiceProvider), singletonComponentImpl.fifteenDatabaseProvider.get(), s8.b_2.a(singletonComponentImpl.statisticDatabaseProvider));

          case 5: // ch.zenreren.fifteen.data.FifteenDatabase 
          return (T) FifteenDatabaseProvider_ProvideFifteenDatabaseFactory.provideFifteenDatabase(singletonComponentImpl.fifteenDatabaseProviderModule, q8.c_2.a(singletonComponentImpl.applicationContextModule), singletonComponentImpl.asyncServiceProvider.get(), singletonComponentImpl.fifteenDataCreatorProvider.get());

          case 6: // ch.zenreren.fifteen.data.FifteenDataCreator 
          return (T) new FifteenDataCreator();

          case 7: // ch.zenreren.puzzle.data.StatisticDatabase 
          // StatisticDatabase also receives the FifteenDataCreator from case 6, not a separate
          // creator.
          return (T) StatisticDatabaseProvider_ProvideStatisticDatabaseFactory.provideStatisticDatabase(singletonComponentImpl.statisticDatabaseProviderModule, q8.c_2.a(singletonComponentImpl.applicationContextModule), singletonComponentImpl.asyncServiceProvider.get(), singletonComponentImpl.fifteenDataCreatorProvider.get());

          case 8: // ch.zenreren.fifteen.data.PlayGamesRepository 
          return (T) singletonComponentImpl.injectPlayGamesRepository(PlayGamesRepository_Factory.newInstance());

          case 9: // ch.zenreren.fifteen.services.SocialService 
          return (T) new SocialService(singletonComponentImpl.gameApplicationProvider.get(), s8.b_2.a(singletonComponentImpl.firebaseServiceProvider), s8.b_2.a(singletonComponentImpl.fifteenServiceProvider));

          case 10: // ch.zenreren.puzzle.services.InitializerService 
          // Calling this builds all four IInitializable instances through setOfIInitializable().
          return (T) InitializerService_Factory.newInstance(singletonComponentImpl.asyncServiceProvider.get(), singletonComponentImpl.setOfIInitializable());

          // This is reached only if an id was registered without a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance is built per ActivityRetainedComponentBuilder.build(). Its activity components
   * all share it.
   */
  private static final class ActivityRetainedComponentImpl extends FifteenApplication_HiltComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private t8.a_2<k8.a_2> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The provider is wrapped by s8.b_2.b like the singleton providers. Its only case is id 0.
      this.activityRetainedLifecycleProvider = s8.b_2.b(new SwitchingProvider<k8.a_2>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public o8.a_2 activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public k8.a_2 getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements t8.a_2<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // activity retained lifecycle 
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * gameViewModelProvider is used unwrapped. Each get() runs GameViewModel_Factory and
   * injectGameViewModel again, including a fresh tableStatistic() call.
   */
  private static final class ViewModelComponentImpl extends FifteenApplication_HiltComponents.ViewModelC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private t8.a_2<GameViewModel> gameViewModelProvider;

    private ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle viewModelLifecycle) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(viewModelLifecycle);

    }

    /**
     * This is not held in a field. Every GameViewModel injection calls it again.
     */
    private TableStatistic tableStatistic() {
      return injectTableStatistic(TableStatistic_Factory.newInstance());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle viewModelLifecycle) {
      // The viewModelLifecycle argument reaches only this method. The provider stores the
      // component and id 0.
      this.gameViewModelProvider = new SwitchingProvider<GameViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
    }

    @Override
    public Map<String, t8.a_2<ViewModel>> getHiltViewModelMap() {
      // The key is a string literal of GameViewModel's class name. If the class is renamed or
      // moved, this literal must change too, or lookups by the new name find no entry.
      return Collections.<String, t8.a_2<ViewModel>>singletonMap("ch.zenreren.fifteen.viewmodel.GameViewModel", ((t8.a_2) (gameViewModelProvider)));
    }

    /**
     * playGamesService and gameService are taken eagerly through get(). socialService stays
     * deferred, so SocialService is not built until first used.
     */
    private GameViewModel injectGameViewModel(GameViewModel instance) {
      GameViewModel_MembersInjector.injectMPlayGamesService(instance, singletonComponentImpl.playGamesServiceProvider.get());
      GameViewModel_MembersInjector.injectMGameService(instance, singletonComponentImpl.fifteenServiceProvider.get());
      GameViewModel_MembersInjector.injectMStatistic(instance, tableStatistic());
      GameViewModel_MembersInjector.injectMSocialService(instance, s8.b_2.a(singletonComponentImpl.socialServiceProvider));
      return instance;
    }

    /**
     * All three dependencies stay deferred, so building a TableStatistic triggers none of those
     * services.
     */
    private TableStatistic injectTableStatistic(TableStatistic instance) {
      TableStatistic_MembersInjector.injectMPlayGamesService(instance, s8.b_2.a(singletonComponentImpl.playGamesServiceProvider));
      TableStatistic_MembersInjector.injectMFirebaseService(instance, s8.b_2.a(singletonComponentImpl.firebaseServiceProvider));
      TableStatistic_MembersInjector.injectMGameService(instance, s8.b_2.a(singletonComponentImpl.fifteenServiceProvider));
      return instance;
    }

    private static final class SwitchingProvider<T> implements t8.a_2<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ch.zenreren.fifteen.viewmodel.GameViewModel 
          return (T) viewModelComponentImpl.injectGameViewModel(GameViewModel_Factory.newInstance(q8.b_2.a(singletonComponentImpl.applicationContextModule)));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The activity passed to the constructor is not stored. Injection uses only singleton-level
   * providers.
   */
  private static final class ActivityComponentImpl extends FifteenApplication_HiltComponents.ActivityC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public p8.a_2.c_2 getHiltInternalFactoryFactory() {
      // Each call creates a new ViewModelComponentBuilder. The view model keys come from
      // getViewModelKeys() on this component.
      return p8.b_2.a(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public o8.f_2 getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public o8.c_2 fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public o8.e_2 viewComponentBuilder() {
      return new ViewComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // This set holds one key and should correspond to the single entry in
      // ViewModelComponentImpl's map.
      return Collections.<String>singleton(GameViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public void injectDeepLinkLauncher(DeepLinkLauncher deepLinkLauncher) {
      injectDeepLinkLauncher2(deepLinkLauncher);
    }

    @Override
    public void injectGameActivity(GameActivity gameActivity) {
      injectGameActivity2(gameActivity);
    }

    @Override
    public void injectMainMenuActivity(MainMenuActivity mainMenuActivity) {
      injectMainMenuActivity2(mainMenuActivity);
    }

    /**
     * InitializerService is taken eagerly here, which builds the four IInitializable instances
     * when the launcher is injected.
     */
    private DeepLinkLauncher injectDeepLinkLauncher2(DeepLinkLauncher instance) {
      DeepLinkLauncher_MembersInjector.injectMInitializerService(instance, singletonComponentImpl.initializerServiceProvider.get());
      return instance;
    }

    /**
     * GameActivity and MainMenuActivity receive the same three BaseActivity fields in the same
     * way. Keep both methods in step.
     */
    private GameActivity injectGameActivity2(GameActivity instance) {
      BaseActivity_MembersInjector.injectMPlayGamesService(instance, s8.b_2.a(singletonComponentImpl.playGamesServiceProvider));
      BaseActivity_MembersInjector.injectMSocialService(instance, s8.b_2.a(singletonComponentImpl.socialServiceProvider));
      BaseActivity_MembersInjector.injectMInitializerService(instance, singletonComponentImpl.initializerServiceProvider.get());
      return instance;
    }

    private MainMenuActivity injectMainMenuActivity2(MainMenuActivity instance) {
      BaseActivity_MembersInjector.injectMPlayGamesService(instance, s8.b_2.a(singletonComponentImpl.playGamesServiceProvider));
      BaseActivity_MembersInjector.injectMSocialService(instance, s8.b_2.a(singletonComponentImpl.socialServiceProvider));
      BaseActivity_MembersInjector.injectMInitializerService(instance, singletonComponentImpl.initializerServiceProvider.get());
      return instance;
    }
  }

  /**
   * Fragments never get their own view model factory. They reuse the one from their activity
   * component.
   */
  private static final class FragmentComponentImpl extends FifteenApplication_HiltComponents.FragmentC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public o8.g_2 viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public p8.a_2.c_2 getHiltInternalFactoryFactory() {
      // Both components use the same view model keys, and both use a view model builder tied to
      // this activity-retained component.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectDialogFragmentBase(DialogFragmentBase dialogFragmentBase) {
      injectDialogFragmentBase2(dialogFragmentBase);
    }

    private DialogFragmentBase injectDialogFragmentBase2(DialogFragmentBase instance) {
      // FirebaseService stays deferred, so injecting a dialog fragment does not construct it.
      DialogFragmentBase_MembersInjector.injectMFirebaseService(instance, s8.b_2.a(singletonComponentImpl.firebaseServiceProvider));
      return instance;
    }
  }
}
