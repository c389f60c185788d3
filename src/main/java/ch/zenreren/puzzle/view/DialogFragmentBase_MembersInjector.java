/*
 * Sets the Firebase service field on a DialogFragmentBase. injectMembers wraps the provider in
 * DoubleCheck.lazy, so the service is requested only when the fragment first calls get, which
 * happens in onResume. That result is then kept for the fragment's lifetime.
 */
package ch.zenreren.puzzle.view;

import ch.zenreren.puzzle.services.FirebaseService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DialogFragmentBase_MembersInjector implements MembersInjector<DialogFragmentBase> {
  private final Provider<FirebaseService> mFirebaseServiceProvider;

  public DialogFragmentBase_MembersInjector(Provider<FirebaseService> mFirebaseServiceProvider) {
    this.mFirebaseServiceProvider = mFirebaseServiceProvider;
  }

  public static MembersInjector<DialogFragmentBase> create(
      Provider<FirebaseService> mFirebaseServiceProvider) {
    return new DialogFragmentBase_MembersInjector(mFirebaseServiceProvider);
  }

  public static void injectMFirebaseService(DialogFragmentBase instance,
      Lazy<FirebaseService> mFirebaseService) {
    instance.mFirebaseService = mFirebaseService;
  }

  @Override
  public void injectMembers(DialogFragmentBase instance) {
    injectMFirebaseService(instance, DoubleCheck.lazy(mFirebaseServiceProvider));
  }
}
