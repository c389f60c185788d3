/*
 * Shows AlertDialogs with a custom title header that holds the title text and a close control,
 * then adjusts the button bar once the dialog is visible. Every public overload ends in the
 * String-title variant: cancelable defaults to true, and resource titles are resolved through the
 * builder's context. That variant configures the builder, creates the dialog, then inflates and
 * pads the header. It wires the close control to cancel the dialog and hides it when the dialog is
 * not cancelable. A show listener finds the button bar through the first existing button and, on
 * its first measured layout, stacks the buttons vertically if their combined width exceeds the
 * bar.
 */
package ch.zenreren.puzzle.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import ch.zenreren.puzzle.R;

public class AlertDialogHelper {

    private AlertDialogHelper() {
    }

    public static void show(final BaseActivity baseActivity,
                            final AlertDialog.Builder builder,
                            final String title) {
        show(baseActivity, builder, title, true);
    }

    public static void show(final BaseActivity baseActivity,
                            final AlertDialog.Builder builder,
                            int resTitle) {
        show(baseActivity, builder, resTitle, true);
    }

    public static void show(final BaseActivity baseActivity,
                            final AlertDialog.Builder builder,
                            int resTitle,
                            boolean cancelable) {
        show(baseActivity, builder, builder.getContext().getString(resTitle), cancelable);
    }

    public static void show(final BaseActivity baseActivity,
                            final AlertDialog.Builder builder,
                            final String title,
                            boolean cancelable) {
        // A null activity skips this check. An activity that is already finishing gets no dialog
        // at all.
        if (baseActivity != null && baseActivity.isFinishing()) {
            return;
        }
        builder.setCancelable(cancelable);
        builder.setTitle(title);

        // The dialog is created before the header is inflated, so the header is built with the
        // dialog's themed context.
        AlertDialog dialog = builder.create();
        View header = LayoutInflater.from(dialog.getContext())
                .inflate(R.layout.dialog_cancelable_header, null);
        // 12 dp converted to pixels for the current screen density, e.g. 12 px at density 1.0 and
        // 36 px at density 3.0.
        int pad = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                builder.getContext().getResources().getDisplayMetrics());

        header.setPadding(pad, pad, pad, pad);

        dialog.setCustomTitle(header);
        ((TextView)header.findViewById(R.id.alertTitle)).setText(title);
        // The close control cancels rather than dismisses, so a cancel listener set on the builder
        // also runs.
        header.findViewById(R.id.alertTitleClose)
                .setOnClickListener(v -> dialog.cancel());

        header.findViewById(R.id.alertTitleClose).setVisibility(
                cancelable ? View.VISIBLE : View.GONE);

        // Button views can be looked up only once the dialog is shown, so the button-bar work
        // waits for this listener.
        dialog.setOnShowListener(new DialogShowListener(dialog));
        dialog.show();
    }

    private static class DialogShowListener implements DialogInterface.OnShowListener {

        /**
         * Held so onShow can look up buttons on this AlertDialog instead of on the plain
         * DialogInterface it receives.
         */
        private AlertDialog dialog;

        public DialogShowListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            // Any existing button leads to the bar. Positive, negative and neutral are tried in
            // that order.
            Button pButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (pButton == null) {
                pButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            }
            if (pButton == null) {
                pButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            }
            // With no button, or when the buttons do not sit in a LinearLayout, the bar is left as
            // the dialog built it.
            if (pButton == null
                    || !(pButton.getParent() instanceof LinearLayout)) {
                return;
            }
            final LinearLayout buttonBar = (LinearLayout) pButton.getParent();
            // stack the buttons vertically when they do not fit next to each other
            buttonBar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b,
                                           int oL, int oT, int oR, int oB) {
                    // A pass with zero or negative width comes before the bar is measured.
                    // Returning here keeps the listener for the next pass.
                    if (r - l <= 0) {
                        return;
                    }
                    int buttonBarWidth = buttonBar.getWidth();
                    // Sums the widths of all children, spacers included. For example, buttons of
                    // 300 and 250 plus a 0-wide space give 550, so a 500-wide bar switches to
                    // vertical.
                    int accumWidth = 0;
                    for (int i = 0; i < buttonBar.getChildCount(); ++i) {
                        accumWidth += buttonBar.getChildAt(i).getWidth();
                    }
                    if (accumWidth > buttonBarWidth) {
                        buttonBar.setOrientation(LinearLayout.VERTICAL);
                        // In the vertical layout the top padding is dropped and the other sides
                        // are kept.
                        buttonBar.setPadding(buttonBar.getPaddingLeft(), 0,
                                buttonBar.getPaddingRight(), buttonBar.getPaddingBottom());
                        for (int i = 0; i < buttonBar.getChildCount(); ++i) {
                            if (buttonBar.getChildAt(i) instanceof Button) {
                                Button childAt = (Button) buttonBar.getChildAt(i);
                                childAt.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                                // Each button fills the bar's width, with its text aligned to the
                                // end.
                                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                layoutParams.gravity = Gravity.END;
                                childAt.setLayoutParams(layoutParams);
                            } else if (buttonBar.getChildAt(i) instanceof Space) {
                                // Spacers are removed in the vertical layout. Stepping the index
                                // back makes up for the shift, so the child that moves into this
                                // slot is not skipped.
                                buttonBar.removeViewAt(i);
                                --i;
                            }
                        }
                    }
                    // The check runs only once: the listener removes itself whether or not the bar
                    // was restacked.
                    buttonBar.removeOnLayoutChangeListener(this);
                }
            });
        }
    }
}
