/*
 * Declares the abstract component types that DaggerFifteenApplication_HiltComponents_SingletonC
 * subclasses, one for each Android scope. Each type combines a Hilt component interface with entry
 * point or injector interfaces. Its abstract methods are what the concrete components must supply:
 * builders for child scopes, the view model map and keys, and inject methods for the application,
 * activities and dialog fragments. The private constructor keeps the holder class from being
 * instantiated.
 */
package ch.zenreren.fifteen;

import androidx.lifecycle.ViewModel;

import ch.zenreren.fifteen.view.GameActivity_GeneratedInjector;
import ch.zenreren.fifteen.view.MainMenuActivity_GeneratedInjector;
import ch.zenreren.puzzle.view.DeepLinkLauncher_GeneratedInjector;
import ch.zenreren.puzzle.view.DialogFragmentBase_GeneratedInjector;
import ch.zenreren.puzzle.view.HelpActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class FifteenApplication_HiltComponents {
  private FifteenApplication_HiltComponents() {
  }

  /**
   * Implemented by ActivityRetainedComponentImpl, which gives each retained scope its activity
   * component builders and a single cached lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  /**
   * The root type. Its implementation injects the application and starts the retained and service
   * scopes. Any child component reaches app-wide objects only through the instance built from it.
   */
  public abstract static class SingletonC implements FifteenApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * These three scopes declare no methods, and their implementations are empty classes.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Adds DialogFragmentBase injection. The implementation answers getHiltInternalFactoryFactory by
   * delegating to its activity component.
   */
  public abstract static class FragmentC implements DialogFragmentBase_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Exposes view model providers keyed by class name. One implementation instance is built for
   * each SavedStateHandle.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
  }

  /**
   * The activity scope: one inject method for each of GameActivity, MainMenuActivity,
   * DeepLinkLauncher and HelpActivity, plus builders for fragments, views and view models.
   */
  public abstract static class ActivityC implements GameActivity_GeneratedInjector, MainMenuActivity_GeneratedInjector, DeepLinkLauncher_GeneratedInjector, HelpActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();
  }
}
