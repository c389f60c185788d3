/*
 * Builds a help dialog whose title and message string resources travel in the fragment's
 * arguments, so a dialog rebuilt by the fragment manager shows the same texts. The base class asks
 * for the view through inflateBinding and for its header and title through the other overrides;
 * the header comes out of the binding that inflateBinding makes.
 */
package ch.zenreren.puzzle.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ch.zenreren.puzzle.R;
import ch.zenreren.puzzle.databinding.DialogCancelableHeaderBinding;
import ch.zenreren.puzzle.databinding.HelpDialogStartBinding;

/**
 * Help dialog: the game's rules, or a given title and message.
 */
public class HelpDialogFragment extends DialogFragmentBase {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private HelpDialogStartBinding mBinding;

    public static HelpDialogFragment newInstance(BaseActivity activity) {
        return newInstance(activity, R.string.title_help, null);
    }

    /**
     * @param resMessage text of the dialog; null shows the game's rules.
     */
    public static HelpDialogFragment newInstance(BaseActivity activity, int resTitle, Integer resMessage) {
        final Bundle arguments = new Bundle();
        arguments.putInt(ARG_TITLE, resTitle);
        // A null message is stored as the rules text, so every later read finds a resource id here
        // and never a missing key.
        arguments.putInt(ARG_MESSAGE, resMessage != null ? resMessage : R.string.text_help);
        final HelpDialogFragment fragment = new HelpDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = HelpDialogStartBinding.inflate(inflater, container, false);
        mBinding.helpDialogContent.helpDialogText.setText(requireArguments().getInt(ARG_MESSAGE));
        return mBinding;
    }

    @Override
    protected DialogCancelableHeaderBinding getHeader() {
        // Works only once inflateBinding has run; before that mBinding is still null.
        return mBinding.helpDialogContent.helpDialogTitle;
    }

    @Override
    protected int getTitle() {
        return requireArguments().getInt(ARG_TITLE);
    }

    @Override
    protected String getClassName() {
        return HelpDialogFragment.class.getSimpleName();
    }
}
