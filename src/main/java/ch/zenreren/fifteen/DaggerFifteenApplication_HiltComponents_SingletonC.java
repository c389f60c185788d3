/*
 * Builds the app's dependency graph with Dagger. A singleton component holds eleven app-wide
 * objects, each built on its first get() and then reused. Child components for retained
 * activities, activities, fragments, views, services and view models reach those objects through a
 * shared SingletonComponentImpl reference. In every component, a SwitchingProvider uses an integer
 * id to pick the case that constructs one type. That case pulls its dependencies from sibling
 * providers, either at once with get() or deferred through DoubleCheck.lazy. Control starts at
 * builder().applicationContextModule(...).build(). The retained component then hands out activity
 * builders, which in turn hand out fragment, view and view model builders, and inject methods set
 * fields on the instances passed in.
 */
package ch.zenreren.fifteen;

import android.app.Activity;
import android.app.Service;
import android.view.View;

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
import ch.zenreren.puzzle.view.HelpActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Only a holder: the private constructor blocks instances, and builder() plus the nested types are
 * all it offers.
 */
public final class DaggerFifteenApplication_HiltComponents_SingletonC {
  private DaggerFifteenApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder, so modules set on one builder never carry over to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The module fields stay null until a setter runs; build() fills every null one except this
     * context module with a default instance.
     */
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private FifteenDatabaseProvider fifteenDatabaseProviderModule;

    private StatisticDatabaseProvider statisticDatabaseProviderModule;

    private Builder() {
    }

    /**
     * Every setter passes its argument through checkNotNull, so a module cannot be cleared once
     * set. Calling a setter twice keeps the last value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * 
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder fifteenDatabaseProvider(FifteenDatabaseProvider fifteenDatabaseProviderModule) {
      this.fifteenDatabaseProviderModule = Preconditions.checkNotNull(fifteenDatabaseProviderModule);
      return this;
    }

    public Builder statisticDatabaseProvider(StatisticDatabaseProvider statisticDatabaseProviderModule) {
      this.statisticDatabaseProviderModule = Preconditions.checkNotNull(statisticDatabaseProviderModule);
      return this;
    }

    /**
     * Only the application context module gets no default. It is handed to Preconditions.checkBuilderRequirement with its
     * class, so set it through applicationContextModule(...) before calling build().
     */
    public FifteenApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (fifteenDatabaseProviderModule == null) {
        this.fifteenDatabaseProviderModule = new FifteenDatabaseProvider();
      }
      if (statisticDatabaseProviderModule == null) {
        this.statisticDatabaseProviderModule = new StatisticDatabaseProvider();
      }
      // Each build() creates a separate SingletonComponentImpl with its own providers, so objects
      // are shared only inside one built component. The builder keeps its fields, so a second
      // build() reuses the same module instances.
      return new SingletonComponentImpl(applicationContextModule, applicationModule, fifteenDatabaseProviderModule, statisticDatabaseProviderModule);
    }
  }

  /**
   * Needs no input. Each build() returns a new ActivityRetainedComponentImpl that reuses the
   * singleton component passed in, so every retained component sees the same singleton objects.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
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
   * The stored activity is passed to Preconditions.checkBuilderRequirement with its class before the component is created, so
   * call activity(...) before build().
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FifteenApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Works like ActivityComponentBuilder. Set the fragment with fragment(...) before build(), and every
   * fragment component shares its parent activity component.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FifteenApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Created from a fragment component and carrying all four ancestor components. build() needs
   * view(...) to have run first, or checkBuilderRequirement throws.
   */
  private static final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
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

    private View view;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FifteenApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl();
    }
  }

  /**
   * No view of the app is injected, so the view components provide nothing.
   */
  private static final class ViewWithFragmentComponentImpl extends FifteenApplication_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Declares nothing, and ViewComponentBuilder.build() returns a new one on each call.
   */
  private static final class ViewComponentImpl extends FifteenApplication_HiltComponents.ViewC {
  }

  private static final class ServiceComponentImpl extends FifteenApplication_HiltComponents.ServiceC {
  }

  /**
   * Created from an activity component. As with the fragment variant, build() requires view(...)
   * to have been called.
   */
  private static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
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

    private View view;

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FifteenApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl();
    }
  }

  /**
   * Each build() gives a new ViewModelComponentImpl tied to one SavedStateHandle. Set it with
   * savedStateHandle(...) before build().
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public FifteenApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle);
    }
  }

  /**
   * Hangs directly off the singleton component rather than a retained or activity one, so a
   * service component sits right under the app-wide scope.
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private ServiceComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    private Service service;

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FifteenApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl();
    }
  }

  /**
   * Holds the app-wide providers. All eleven are wrapped by DoubleCheck.provider in initialize, and a
   * SwitchingProvider id picks which case of the switch builds the object.
   */
  private static final class SingletonComponentImpl extends FifteenApplication_HiltComponents.SingletonC {
    /**
     * The modules are kept because some SwitchingProvider cases call module methods. Case 1 uses
     * applicationModule, cases 5 and 7 use the two database modules, and several cases use
     * applicationContextModule for the context.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final FifteenDatabaseProvider fifteenDatabaseProviderModule;

    private final StatisticDatabaseProvider statisticDatabaseProviderModule;

    /**
     * A self reference handed to each SwitchingProvider so its cases can read this component's
     * provider fields.
     */
    private final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize and read by SwitchingProvider cases when
     * get() runs. The field being read must already be set by then.
     */
    private Provider<FirebaseService> firebaseServiceProvider;

    private Provider<AsyncService> asyncServiceProvider;

    private Provider<PlayGamesService> playGamesServiceProvider;

    private Provider<FifteenService> fifteenServiceProvider;

    private Provider<PlayGamesRepository> playGamesRepositoryProvider;

    private Provider<SocialService> socialServiceProvider;

    private Provider<InitializerService> initializerServiceProvider;

    private Provider<GameApplication> gameApplicationProvider;

    private Provider<FifteenDataCreator> fifteenDataCreatorProvider;

    private Provider<FifteenDatabase> fifteenDatabaseProvider;

    private Provider<StatisticDatabase> statisticDatabaseProvider;

    private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam,
        FifteenDatabaseProvider fifteenDatabaseProviderModuleParam,
        StatisticDatabaseProvider statisticDatabaseProviderModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      this.fifteenDatabaseProviderModule = fifteenDatabaseProviderModuleParam;
      this.statisticDatabaseProviderModule = statisticDatabaseProviderModuleParam;
      // initialize runs only after the module fields are set, because cases read those fields.
      // Building providers here only stores the component and an id, so no object is created
      // during construction.
      initialize(applicationContextModuleParam, applicationModuleParam, fifteenDatabaseProviderModuleParam, statisticDatabaseProviderModuleParam);

    }

    /**
     * Calls get() on four singleton providers, so each call makes a new Set holding the same four
     * shared instances. Only case 10 calls it, and that result is cached by DoubleCheck, so in
     * practice it runs once per component. Build order follows the add order: StatisticDatabase
     * (which also builds AsyncService and FifteenDataCreator), then FirebaseService with
     * GameApplication, then PlayGamesService, then FifteenDatabase.
     */
    private Set<IInitializable> setOfIInitializable() {
      return SetBuilder.<IInitializable>newSetBuilder(4).add(statisticDatabaseProvider.get()).add(firebaseServiceProvider.get()).add(playGamesServiceProvider.get()).add(fifteenDatabaseProvider.get()).build();
    }

    /**
     * The assignments need not follow id order, because a case looks up sibling providers by field
     * only when get() runs, after all eleven are set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final FifteenDatabaseProvider fifteenDatabaseProviderModuleParam,
        final StatisticDatabaseProvider statisticDatabaseProviderModuleParam) {
      // Example: firebaseServiceProvider wraps id 3. The first get() runs case 3, DoubleCheck
      // stores the result, and every later get() returns that same FirebaseService.
      this.firebaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseService>(singletonComponentImpl, 3));
      this.asyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<AsyncService>(singletonComponentImpl, 2));
      this.playGamesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PlayGamesService>(singletonComponentImpl, 0));
      this.fifteenServiceProvider = DoubleCheck.provider(new SwitchingProvider<FifteenService>(singletonComponentImpl, 4));
      this.playGamesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlayGamesRepository>(singletonComponentImpl, 8));
      this.socialServiceProvider = DoubleCheck.provider(new SwitchingProvider<SocialService>(singletonComponentImpl, 9));
      this.initializerServiceProvider = DoubleCheck.provider(new SwitchingProvider<InitializerService>(singletonComponentImpl, 10));
      this.gameApplicationProvider = DoubleCheck.provider(new SwitchingProvider<GameApplication>(singletonComponentImpl, 1));
      this.fifteenDataCreatorProvider = DoubleCheck.provider(new SwitchingProvider<FifteenDataCreator>(singletonComponentImpl, 6));
      this.fifteenDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<FifteenDatabase>(singletonComponentImpl, 5));
      this.statisticDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<StatisticDatabase>(singletonComponentImpl, 7));
    }

    @Override
    public void injectFifteenApplication(FifteenApplication fifteenApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no value for the FragmentGetContextFix flag is bound in this
      // component.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and every retained component it builds shares this
      // singleton component.
      return new ActivityRetainedComponentBuilder(singletonComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(singletonComponentImpl);
    }

    /**
     * The repository is created by a no-argument factory, and its two fields are set afterward.
     * Both are fetched with get(), so GameApplication and FirebaseService are built here if this
     * is their first use.
     */
    private PlayGamesRepository injectPlayGamesRepository(PlayGamesRepository instance) {
      PlayGamesRepository_MembersInjector.injectMContext(instance, gameApplicationProvider.get());
      PlayGamesRepository_MembersInjector.injectMFirebaseService(instance, firebaseServiceProvider.get());
      return instance;
    }

    /**
     * One class serves all eleven singleton bindings: the id fixed at construction selects the
     * switch case. This class caches nothing itself; the DoubleCheck wrapper around each instance
     * does the caching.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      /**
       * Valid ids run from 0 to 10; any other value reaches default and throws an AssertionError
       * carrying the id.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies passed through DoubleCheck.lazy(...) are handed over as the wrapped provider, and
        // their get() is not called here. Those passed with .get() are built immediately.
        switch (id) {
          case 0: // ch.zenreren.puzzle.services.PlayGamesService 
          // PlayGamesService and FifteenService refer to each other, and so do SocialService and
          // FifteenService. Those links go through DoubleCheck.lazy. If both sides of a pair switched to
          // get(), case 0 and case 4 would call each other's get() without end.
          return (T) PlayGamesService_Factory.newInstance(singletonComponentImpl.gameApplicationProvider.get(), singletonComponentImpl.asyncServiceProvider.get(), DoubleCheck.lazy(singletonComponentImpl.firebaseServiceProvider), DoubleCheck.lazy((Provider) singletonComponentImpl.fifteenServiceProvider), DoubleCheck.lazy((Provider) singletonComponentImpl.playGamesRepositoryProvider));

          // GameApplication comes from ApplicationModule, given only the application context. It
          // depends on no other provider, so other cases can call its get() without forming a
          // cycle.
          case 1: // ch.zenreren.puzzle.GameApplication 
          return (T) ApplicationModule_ProvideBaseApplicationFactory.provideBaseApplication(singletonComponentImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          // FirebaseService is passed lazily, so building AsyncService does not build
          // FirebaseService.
          case 2: // ch.zenreren.puzzle.services.AsyncService 
          return (T) AsyncService_Factory.newInstance(DoubleCheck.lazy(singletonComponentImpl.firebaseServiceProvider));

          // Depends only on GameApplication, which case 1 builds on first use.
          case 3: // ch.zenreren.puzzle.services.FirebaseService 
          return (T) FirebaseService_Factory.newInstance(singletonComponentImpl.gameApplicationProvider.get());

          // Trace of a first get() on id 4: it builds GameApplication (case 1) and AsyncService
          // (case 2), then FifteenDatabase (case 5), which builds FifteenDataCreator (case 6) and
          // reuses the cached AsyncService. PlayGamesService, FirebaseService and
          // StatisticDatabase are only wrapped and stay unbuilt until their Lazy.get() runs.
          case 4: // ch.zenreren.fifteen.services.FifteenService 
          return (T) new FifteenService(singletonComponentImpl.gameApplicationProvider.get(), singletonComponentImpl.asyncServiceProvider.get(), DoubleCheck.lazy(singletonComponentImpl.playGamesServiceProvider), DoubleCheck.lazy(singletonComponentImpl.firebaseServiceProvider), singletonComponentImpl.fifteenDatabaseProvider.get(), DoubleCheck.lazy(singletonComponentImpl.statisticDatabaseProvider));

          // Built by FifteenDatabaseProvider's module method from the context, AsyncService and
          // FifteenDataCreator.
          case 5: // ch.zenreren.fifteen.data.FifteenDatabase 
          return (T) FifteenDatabaseProvider_ProvideFifteenDatabaseFactory.provideFifteenDatabase(singletonComponentImpl.fifteenDatabaseProviderModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.asyncServiceProvider.get(), singletonComponentImpl.fifteenDataCreatorProvider.get());

          // Has no dependencies. Because its provider is wrapped by DoubleCheck, cases 5 and 7
          // receive the same instance.
          case 6: // ch.zenreren.fifteen.data.FifteenDataCreator 
          return (T) new FifteenDataCreator();

          // Shares the same AsyncService and FifteenDataCreator instances with FifteenDatabase,
          // since both come from the cached providers.
          case 7: // ch.zenreren.puzzle.data.StatisticDatabase 
          return (T) StatisticDatabaseProvider_ProvideStatisticDatabaseFactory.provideStatisticDatabase(singletonComponentImpl.statisticDatabaseProviderModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.asyncServiceProvider.get(), singletonComponentImpl.fifteenDataCreatorProvider.get());

          // Construction and field setting happen in injectPlayGamesRepository.
          case 8: // ch.zenreren.fifteen.data.PlayGamesRepository 
          return (T) singletonComponentImpl.injectPlayGamesRepository(PlayGamesRepository_Factory.newInstance());

          case 9: // ch.zenreren.fifteen.services.SocialService 
          // Only GameApplication is built while SocialService is constructed; FirebaseService and
          // FifteenService wait until their Lazy.get() runs.
          return (T) new SocialService(singletonComponentImpl.gameApplicationProvider.get(), DoubleCheck.lazy(singletonComponentImpl.firebaseServiceProvider), DoubleCheck.lazy((Provider) singletonComponentImpl.fifteenServiceProvider));

          case 10: // ch.zenreren.puzzle.services.InitializerService 
          // The first get() on id 10 builds eight of the eleven singletons: AsyncService, plus the
          // four set members and what they pull in (FifteenDataCreator and GameApplication), plus
          // InitializerService itself. FifteenService, PlayGamesRepository and SocialService stay
          // unbuilt.
          return (T) InitializerService_Factory.newInstance(singletonComponentImpl.asyncServiceProvider.get(), singletonComponentImpl.setOfIInitializable());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Exists once per retained activity scope. It owns a single lifecycle provider and otherwise
   * passes the singleton component on to the builders it creates.
   */
  private static final class ActivityRetainedComponentImpl extends FifteenApplication_HiltComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The provider is wrapped by DoubleCheck.provider like the singleton providers. Its only case is id 0.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained component, so every activity
      // component made from it shares this component's lifecycle object.
      return new ActivityComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same ActivityRetainedLifecycle on every call for this component, because its
      // provider is DoubleCheck-wrapped. Another retained component gets its own lifecycle.
      return activityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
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
          // Creates a new lifecycle object with no dependencies; DoubleCheck keeps the first one.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Its GameViewModel provider is not wrapped by DoubleCheck, so each get() builds a new
   * GameViewModel and a new TableStatistic. The services injected into them are still the
   * singleton instances.
   */
  private static final class ViewModelComponentImpl extends FifteenApplication_HiltComponents.ViewModelC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private Provider<GameViewModel> gameViewModelProvider;

    private ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandle);

    }

    /**
     * Returns a new TableStatistic on every call, with its three services filled in by
     * injectTableStatistic.
     */
    private TableStatistic tableStatistic() {
      return injectTableStatistic(TableStatistic_Factory.newInstance());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandle) {
      // The savedStateHandle argument reaches only this method. The provider stores the
      // component and id 0.
      this.gameViewModelProvider = new SwitchingProvider<GameViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // An immutable one-entry map keyed by GameViewModel's fully qualified class name. The raw
      // Provider cast lets the GameViewModel provider stand in as a Provider<ViewModel>.
      return Collections.<String, Provider<ViewModel>>singletonMap("ch.zenreren.fifteen.viewmodel.GameViewModel", ((Provider) (gameViewModelProvider)));
    }

    /**
     * Fields are set after the constructor runs. PlayGamesService and FifteenService use get(), so
     * the first view model built forces those singletons and FifteenService's eager dependencies.
     * SocialService stays deferred behind a Lazy.
     */
    private GameViewModel injectGameViewModel(GameViewModel instance) {
      GameViewModel_MembersInjector.injectMPlayGamesService(instance, singletonComponentImpl.playGamesServiceProvider.get());
      GameViewModel_MembersInjector.injectMGameService(instance, singletonComponentImpl.fifteenServiceProvider.get());
      GameViewModel_MembersInjector.injectMStatistic(instance, tableStatistic());
      GameViewModel_MembersInjector.injectMSocialService(instance, DoubleCheck.lazy(singletonComponentImpl.socialServiceProvider));
      return instance;
    }

    /**
     * All three services are passed lazily, so creating a TableStatistic builds none of them.
     */
    private TableStatistic injectTableStatistic(TableStatistic instance) {
      TableStatistic_MembersInjector.injectMPlayGamesService(instance, DoubleCheck.lazy(singletonComponentImpl.playGamesServiceProvider));
      TableStatistic_MembersInjector.injectMFirebaseService(instance, DoubleCheck.lazy(singletonComponentImpl.firebaseServiceProvider));
      TableStatistic_MembersInjector.injectMGameService(instance, DoubleCheck.lazy((Provider) singletonComponentImpl.fifteenServiceProvider));
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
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
          // The constructor receives the Application from applicationContextModule, not the
          // GameApplication singleton. The remaining members are then set by injectGameViewModel.
          return (T) viewModelComponentImpl.injectGameViewModel(GameViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fills the fields of the four activity-level types and hands out view model, fragment and view
   * builders tied to this activity's retained component.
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
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new factory holder that pairs the key set from getViewModelKeys with a
      // fresh ViewModelComponentBuilder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // A one-element set holding the key given by GameViewModel's key module; no other view model
      // key is offered from this scope.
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

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      // HelpActivity receives the same three fields as GameActivity and MainMenuActivity, set
      // inline. InitializerService is fetched with get(), so the first injected activity triggers
      // the full first build of id 10.
      BaseActivity_MembersInjector.injectMPlayGamesService(helpActivity, DoubleCheck.lazy(singletonComponentImpl.playGamesServiceProvider));
      BaseActivity_MembersInjector.injectMSocialService(helpActivity, DoubleCheck.lazy((Provider) singletonComponentImpl.socialServiceProvider));
      BaseActivity_MembersInjector.injectMInitializerService(helpActivity, singletonComponentImpl.initializerServiceProvider.get());
    }

    private DeepLinkLauncher injectDeepLinkLauncher2(DeepLinkLauncher instance) {
      // Unlike the three activity types, DeepLinkLauncher receives only the InitializerService.
      DeepLinkLauncher_MembersInjector.injectMInitializerService(instance, singletonComponentImpl.initializerServiceProvider.get());
      return instance;
    }

    private GameActivity injectGameActivity2(GameActivity instance) {
      // PlayGamesService and SocialService are deferred through Lazy; only InitializerService is
      // fetched now.
      BaseActivity_MembersInjector.injectMPlayGamesService(instance, DoubleCheck.lazy(singletonComponentImpl.playGamesServiceProvider));
      BaseActivity_MembersInjector.injectMSocialService(instance, DoubleCheck.lazy((Provider) singletonComponentImpl.socialServiceProvider));
      BaseActivity_MembersInjector.injectMInitializerService(instance, singletonComponentImpl.initializerServiceProvider.get());
      return instance;
    }

    private MainMenuActivity injectMainMenuActivity2(MainMenuActivity instance) {
      BaseActivity_MembersInjector.injectMPlayGamesService(instance, DoubleCheck.lazy(singletonComponentImpl.playGamesServiceProvider));
      BaseActivity_MembersInjector.injectMSocialService(instance, DoubleCheck.lazy((Provider) singletonComponentImpl.socialServiceProvider));
      BaseActivity_MembersInjector.injectMInitializerService(instance, singletonComponentImpl.initializerServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects DialogFragmentBase and creates view-with-fragment builders that carry all four
   * ancestor components.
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
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments use the activity's view model keys. Each
      // call still makes a new factory holder.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectDialogFragmentBase(DialogFragmentBase dialogFragmentBase) {
      injectDialogFragmentBase2(dialogFragmentBase);
    }

    private DialogFragmentBase injectDialogFragmentBase2(DialogFragmentBase instance) {
      // Only FirebaseService is given, deferred, so it is built for the dialog only once the
      // Lazy's get() is called.
      DialogFragmentBase_MembersInjector.injectMFirebaseService(instance, DoubleCheck.lazy(singletonComponentImpl.firebaseServiceProvider));
      return instance;
    }
  }
}
