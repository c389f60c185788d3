/*
 * Binds the start page of the help dialog. inflate creates help_dialog_start, adds it to a parent
 * when asked, and calls bind. bind requires a button row and a content view and wraps the content
 * in a nested HelpDialogContentBinding. A missing view ends binding with a NullPointerException
 * naming its resource.
 */
package ch.zenreren.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ch.zenreren.puzzle.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpDialogStartBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout helpDialogButtons;

  public final HelpDialogContentBinding helpDialogContent;

  private HelpDialogStartBinding(View rootView, LinearLayout helpDialogButtons,
      HelpDialogContentBinding helpDialogContent) {
    this.rootView = rootView;
    this.helpDialogButtons = helpDialogButtons;
    this.helpDialogContent = helpDialogContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HelpDialogStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HelpDialogStartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflated root is returned and attached by hand only when
    // requested.
    View root = inflater.inflate(R.layout.help_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpDialogStartBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The button row is checked first, so when both views are missing the message names
    // helpDialogButtons.
    missingId: {
      id = R.id.helpDialogButtons;
      LinearLayout helpDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogButtons == null) {
        break missingId;
      }

      id = R.id.helpDialogContent;
      View helpDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogContent == null) {
        break missingId;
      }
      // The content view is wrapped rather than stored. Errors raised while binding its own
      // children surface from this call.
      HelpDialogContentBinding binding_helpDialogContent = HelpDialogContentBinding.bind(helpDialogContent);

      return new HelpDialogStartBinding(rootView, helpDialogButtons, binding_helpDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
