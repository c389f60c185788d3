/*
 * Binds the dialog header layout to typed fields: inflate builds the view tree and bind looks up
 * the title text and the close button by id. A failed lookup ends in a NullPointerException naming
 * the missing id, so a binding that is returned always has both fields set.
 */
package ch.zenreren.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.zenreren.puzzle.R;

/**
 * Binds dialog_cancelable_header: the title of a dialog and its close button.
 */
public final class DialogCancelableHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView alertTitle;

  public final Button alertTitleClose;

  private DialogCancelableHeaderBinding(LinearLayout rootView, TextView alertTitle,
      Button alertTitleClose) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.alertTitleClose = alertTitleClose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCancelableHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCancelableHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params; addView attaches only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_cancelable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCancelableHeaderBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still naming the view not found;
    // reaching the return means both views were found.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alertTitleClose;
      Button alertTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogCancelableHeaderBinding((LinearLayout) rootView, alertTitle, alertTitleClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
