/*
 * Starts the app as a user would and reports what it shows. The launcher's class name from the
 * package's launch intent is loaded by reflection and the activity is driven up to the screen; the
 * test then waits on the app's initializer, reached through the component's provider field, walks
 * the window's views and any showing dialog, and tries to draw the screen to a file.
 */
package ch.zenreren.fifteen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start in its host, Robolectric (README: mvn -q test -Dtest=AppStart; not part of the
 * test run): launches the manifest's launcher activity through the real application, waits until
 * the app reports ready, prints the texts on the screen and writes target/app-start.png where
 * Robolectric's native graphics run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = Robo.app().getPackageManager().getLaunchIntentForPackage(Robo.app().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup runs the activity through create, start and resume and makes it visible, so its
        // views are laid out for printing and drawing.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // The app counts as ready only when the initializer's LiveData holds true; null or false
        // keeps the main looper running.
        Robo.waitFor(() -> Boolean.TRUE.equals(Robo.<ch.zenreren.puzzle.services.InitializerService>provided(
                "initializerServiceProvider").getIsInitialized().getValue()));
        System.out.println("Started " + activity.getClass().getName() + ", ready");

        View root = activity.getWindow().getDecorView();
        print(root);
        // Only the most recent dialog is checked, and one that has been closed again is skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }

        try {
            // A root of zero width or height makes createBitmap throw, which lands in the catch
            // below like any other drawing failure.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/app-start.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("No picture: native graphics do not run here (" + e + ")");
        }
    }

    private static void print(View view) {
        // Prints only texts a user could see, shown and not empty, searching groups at every
        // depth.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
