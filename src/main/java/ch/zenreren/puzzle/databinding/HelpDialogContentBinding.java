/*
 * Binds the help dialog layout: its header, which is bound in turn through
 * DialogCancelableHeaderBinding, and its text view. inflate builds the tree and calls bind, which
 * looks each id up under the root and throws a NullPointerException naming the first id not found.
 */
package ch.zenreren.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.zenreren.puzzle.R;

/**
 * Binds help_dialog_content: the header of the help dialog and its text.
 */
public final class HelpDialogContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DialogCancelableHeaderBinding helpDialogTitle;

  public final TextView helpDialogText;

  private HelpDialogContentBinding(LinearLayout rootView,
      DialogCancelableHeaderBinding helpDialogTitle, TextView helpDialogText) {
    this.rootView = rootView;
    this.helpDialogTitle = helpDialogTitle;
    this.helpDialogText = helpDialogText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HelpDialogContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HelpDialogContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.help_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpDialogContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.helpDialogTitle;
      View helpDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogTitle == null) {
        break missingId;
      }
      // The header view is handed to DialogCancelableHeaderBinding.bind, which checks its own two
      // ids and throws by itself if one is missing, before the text view is looked up here.
      DialogCancelableHeaderBinding binding_helpDialogTitle = DialogCancelableHeaderBinding.bind(helpDialogTitle);

      id = R.id.helpDialogText;
      TextView helpDialogText = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogText == null) {
        break missingId;
      }

      return new HelpDialogContentBinding((LinearLayout) rootView, binding_helpDialogTitle, helpDialogText);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
