/*
 * Binds the consent dialog layout to typed fields. inflate creates the consent_dialog view tree,
 * adds it to a parent when asked, and passes the root to bind. bind resolves the two buttons, the
 * content text and the title in a fixed order, wraps the title in a nested
 * DialogCancelableHeaderBinding, and throws on the first required view that is absent. The button
 * row may be absent, and the class satisfies a_2 through getRoot.
 */
package ch.zenreren.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.zenreren.puzzle.R;

import n0.a_2;
import n0.b_2;

public final class ConsentDialogBinding implements a_2 {
  private final View rootView;

  public final Button buttonAdsContinueCollectingData;

  public final Button buttonRemoveAds;

  /**
   * Holds the same View as the root, because bind passes rootView for both constructor arguments.
   */
  public final View consentDialog;

  /**
   * May be null, since bind never checks it, so callers must test it before use.
   */
  public final LinearLayout consentDialogButtons;

  public final TextView consentDialogContent;

  public final DialogCancelableHeaderBinding consentDialogTitle;

  private ConsentDialogBinding(View rootView,
      Button buttonAdsContinueCollectingData, Button buttonRemoveAds,
      View consentDialog, LinearLayout consentDialogButtons,
      TextView consentDialogContent,
      DialogCancelableHeaderBinding consentDialogTitle) {
    this.rootView = rootView;
    this.buttonAdsContinueCollectingData = buttonAdsContinueCollectingData;
    this.buttonRemoveAds = buttonRemoveAds;
    this.consentDialog = consentDialog;
    this.consentDialogButtons = consentDialogButtons;
    this.consentDialogContent = consentDialogContent;
    this.consentDialogTitle = consentDialogTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ConsentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConsentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the consent layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No cast is applied to rootView, so any View type is accepted as the root as long as its
   * required children are present.
   */
  public static ConsentDialogBinding bind(View rootView) {
    // Leaves the block at the first missing required view and reports its ID.
    int id;
    // If both buttons are found but the content text is not, id holds R.id.consentDialogContent
    // when the block is left, and that name appears in the exception message.
    missingId: {
      id = R.id.button_ads_continue_collecting_data;
      Button buttonAdsContinueCollectingData = b_2.a(rootView, id);
      if (buttonAdsContinueCollectingData == null) {
        break missingId;
      }

      id = R.id.button_remove_ads;
      Button buttonRemoveAds = b_2.a(rootView, id);
      if (buttonRemoveAds == null) {
        break missingId;
      }

      // Optional view, may be null.
      LinearLayout consentDialogButtons = b_2.a(rootView, R.id.consentDialogButtons);

      id = R.id.consentDialogContent;
      TextView consentDialogContent = b_2.a(rootView, id);
      if (consentDialogContent == null) {
        break missingId;
      }

      id = R.id.consentDialogTitle;
      View consentDialogTitle = b_2.a(rootView, id);
      if (consentDialogTitle == null) {
        break missingId;
      }
      // The title is stored as a nested binding, not as a raw View. Any exception thrown by
      // DialogCancelableHeaderBinding.bind propagates unchanged out of this method.
      DialogCancelableHeaderBinding binding_consentDialogTitle = DialogCancelableHeaderBinding.bind(consentDialogTitle);

      return new ConsentDialogBinding(rootView, buttonAdsContinueCollectingData, buttonRemoveAds,
          rootView, consentDialogButtons, consentDialogContent, binding_consentDialogTitle);
    }
    // A null result from b_2.a for a required ID leads here. The ID is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
