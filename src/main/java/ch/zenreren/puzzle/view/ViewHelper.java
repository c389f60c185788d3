package ch.zenreren.puzzle.view;

import android.view.View;
import android.view.ViewParent;

/**
 * Layout helpers for the game's views.
 */
public class ViewHelper {

    private ViewHelper() {
    }

    /**
     * Measures and lays out the view again at once, in its current bounds, so that children added
     * since the last layout pass get theirs.
     */
    public static void relayout(View view) {
        view.forceLayout();
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Whether the view, with the rotations of its parents, is turned by a quarter turn clockwise.
     */
    public static boolean isRotated(View view) {
        float rotation = 0;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            rotation += ((View) parent).getRotation();
        }
        rotation += view.getRotation();
        return ((Math.round(rotation) % 360) + 360) % 360 == 90;
    }
}
