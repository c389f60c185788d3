/*
 * Gives DeepLinkLauncher its activity's dependency component and fills its injected fields once.
 * The constructor registers inject for the moment the context becomes available, which happens
 * inside onCreate before super.onCreate returns, so DeepLinkLauncher can use its service right
 * after calling super.
 */
package ch.zenreren.puzzle.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base class for "DeepLinkLauncher"
abstract class InjectableDeepLinkLauncher extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    InjectableDeepLinkLauncher() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets most calls skip the lock, and the
        // second check under the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null)
                    componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((DeepLinkLauncher_GeneratedInjector) generatedComponent()).injectDeepLinkLauncher(UnsafeCasts.<DeepLinkLauncher>unsafeCast(this));
        }
    }
}
