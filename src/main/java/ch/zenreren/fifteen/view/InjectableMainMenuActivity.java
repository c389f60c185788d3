/*
 * Wires dependency injection into the main menu activity. A listener added in the constructor runs
 * inject once a context is available. inject obtains the component from an
 * ActivityComponentManager, which is created on first use, and hands this activity to
 * injectMainMenuActivity. The default ViewModel factory is replaced by one routed through the same
 * component, with the superclass factory kept as fallback. A boolean flag guards against injecting
 * twice.
 */
package ch.zenreren.fifteen.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base class for "MainMenuActivity"
abstract class InjectableMainMenuActivity extends ch.zenreren.puzzle.view.MainMenuActivity implements GeneratedComponentManager {
    /**
     * Marked volatile because componentManagerInternal reads it outside the lock, and a reader
     * must not see a partly initialised manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The listener has to be in place before the activity receives its context, which is why it is
     * added here rather than in a lifecycle method.
     */
    InjectableMainMenuActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableMainMenuActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * The first null check skips locking on later calls; the second, under componentManagerLock,
     * ensures createComponentManager runs only once even if two threads arrive together.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    /**
     * Only invoked while componentManagerLock is held; overriding it is the way to change which
     * manager backs this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models without a binding in the component still come from the superclass factory
        // passed here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    protected void inject() {
        // The flag is set before the injector runs, so any further listener or direct call returns
        // without injecting again.
        if (!injected) {
            injected = true;
            ((MainMenuActivity_GeneratedInjector) generatedComponent()).injectMainMenuActivity(UnsafeCasts.<MainMenuActivity>unsafeCast(this));
        }
    }
}
