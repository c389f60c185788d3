package ch.zenreren.puzzle.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base class for "DialogFragmentBase"
public abstract class AppDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Double-checked locking: at most one component manager per fragment.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Injects once the fragment is attached, when its activity's component is reachable.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager;
    }

    /**
     * Runs at most once per instance.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((DialogFragmentBase_GeneratedInjector) generatedComponent()).injectDialogFragmentBase(UnsafeCasts.<DialogFragmentBase>unsafeCast(this));
        }
    }
}
