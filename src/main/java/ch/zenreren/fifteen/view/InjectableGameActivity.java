/*
 * Sets up dependency injection for the game screen. The constructor registers a listener that,
 * once the activity has a context, calls inject. inject then asks a lazily built
 * ActivityComponentManager for its component and passes this activity to injectGameActivity. The
 * same instance also wraps the default ViewModel factory, so view models obtained from this
 * activity are built through the injection graph. The injected flag keeps injection to a single
 * run per instance.
 */
package ch.zenreren.fifteen.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base class for "GameActivity"
abstract class InjectableGameActivity extends ch.zenreren.puzzle.view.GameActivity implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked first read in componentManagerInternal sees a fully
     * constructed manager once another thread has published it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    InjectableGameActivity() {
        _initHiltInternal();
    }

    /**
     * Registering in the constructor means injection is triggered by the activity's own context
     * callback, so injected fields are filled without subclasses calling anything.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableGameActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Double-checked locking: the outer null test avoids the lock after the first call, and the
     * inner test stops two racing callers from each building a manager.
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
     * Called only from inside the lock in componentManagerInternal; a subclass can override it to
     * supply another manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed on as the fallback for view models that the injection
        // graph does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    protected void inject() {
        // Setting the flag before the injector call makes a repeated listener call or a direct
        // call a no-op.
        if (!injected) {
            injected = true;
            ((GameActivity_GeneratedInjector) generatedComponent()).injectGameActivity(UnsafeCasts.<GameActivity>unsafeCast(this));
        }
    }
}
