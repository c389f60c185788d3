package ch.zenreren.fifteen;

import androidx.lifecycle.ViewModel;

import ch.zenreren.fifteen.view.GameActivity_GeneratedInjector;
import ch.zenreren.fifteen.view.MainMenuActivity_GeneratedInjector;
import ch.zenreren.puzzle.view.DeepLinkLauncher_GeneratedInjector;
import ch.zenreren.puzzle.view.DialogFragmentBase_GeneratedInjector;

import dagger.hilt.android.internal.managers.f_2;

import java.util.Map;
import java.util.Set;

import l8.b_2;
import l8.c_2;
import l8.d_2;

import o8.e_2;
import o8.g_2;

/**
 * Only groups the abstract component types. The private constructor keeps it from being
 * instantiated.
 */
public final class FifteenApplication_HiltComponents {
  private FifteenApplication_HiltComponents() {
  }

  /**
   * Implemented only by ActivityRetainedComponentImpl, which supplies the activity builder and the
   * retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, r8.a_2 {
    @Override
    public abstract o8.a_2 activityComponentBuilder();

    @Override
    public abstract k8.a_2 getActivityRetainedLifecycle();
  }

  /**
   * serviceComponentBuilder is declared here without an override annotation, unlike the two
   * methods above it.
   */
  public abstract static class SingletonC implements FifteenApplication_GeneratedInjector, m8.a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3, r8.a_2 {
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract o8.b_2 retainedComponentBuilder();

    public abstract o8.d_2 serviceComponentBuilder();
  }

  public abstract static class ViewWithFragmentC implements r8.a_2 {
  }

  public abstract static class ViewC implements r8.a_2 {
  }

  /**
   * To inject another fragment type, add its injector interface here and an override in
   * FragmentComponentImpl.
   */
  public abstract static class FragmentC implements DialogFragmentBase_GeneratedInjector, c_2, p8.a_2.b_2, r8.a_2 {
    @Override
    public abstract p8.a_2.c_2 getHiltInternalFactoryFactory();

    public abstract g_2 viewWithFragmentComponentBuilder();
  }

  public abstract static class ServiceC implements r8.a_2 {
  }

  /**
   * The map returned here holds exactly one entry, for GameViewModel.
   */
  public abstract static class ViewModelC implements d_2, p8.c_2.b_2, r8.a_2 {
    @Override
    public abstract Map<String, t8.a_2<ViewModel>> getHiltViewModelMap();
  }

  /**
   * Each injected activity type needs its injector interface listed here, plus an override and
   * member injection in ActivityComponentImpl.
   */
  public abstract static class ActivityC implements GameActivity_GeneratedInjector, MainMenuActivity_GeneratedInjector, DeepLinkLauncher_GeneratedInjector, l8.a_2, p8.a_2.a_3, f_2.a_2, r8.a_2 {
    @Override
    public abstract o8.c_2 fragmentComponentBuilder();

    @Override
    public abstract p8.a_2.c_2 getHiltInternalFactoryFactory();

    public abstract o8.f_2 getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public abstract e_2 viewComponentBuilder();
  }
}
