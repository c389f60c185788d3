/*
 * Base for dialog fragments that use view binding and a shared title header. A subclass inflates
 * its binding and exposes the header. Once the view exists, the header gets the subclass title and
 * a close control that dismisses the fragment; the control is hidden when the fragment is not
 * cancelable. Each resume reports the class name to the Firebase service as the current screen.
 * Dismissal is also forwarded to the host activity when it implements the dismiss listener.
 */
package ch.zenreren.puzzle.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import ch.zenreren.puzzle.databinding.DialogCancelableHeaderBinding;
import ch.zenreren.puzzle.services.FirebaseService;

import dagger.Lazy;

public abstract class DialogFragmentBase extends AppDialogFragment {

    /**
     * Lazy, so the service is first requested in onResume rather than at injection.
     */
    @Inject
    protected Lazy<FirebaseService> mFirebaseService;

    protected abstract ViewBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container);
    protected abstract DialogCancelableHeaderBinding getHeader();
    protected abstract int getTitle();

    /**
     * Used to track the dialog as current screen in {@link #onResume()}.
     * @return class name of dialog
     */
    protected abstract String getClassName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding returned here must also be the one getHeader reads, because onViewCreated
        // uses the header right after this returns.
        return inflateBinding(inflater, container).getRoot();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();
        // Only activities that implement the listener are told; any other host is left alone.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener)activity).onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume forces the lazy service. Later resumes reuse the same instance.
        mFirebaseService.get().setCurrentScreen(getClassName(), null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.getHeader().alertTitle.setText(this.getTitle());
        // The close control dismisses rather than cancels, so onDismiss runs and the host activity
        // is notified as well.
        this.getHeader().alertTitleClose.setOnClickListener(
                viewclose -> DialogFragmentBase.this.dismiss());
        this.getHeader().alertTitleClose.setVisibility(
                this.isCancelable() ? View.VISIBLE : View.GONE);
    }
}
