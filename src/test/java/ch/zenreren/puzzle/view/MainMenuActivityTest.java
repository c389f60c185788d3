/*
 * Starts the main menu, the link launcher and the help page under Robolectric and checks what each
 * shows and starts. Activities are driven through their controllers and waited on until their
 * initializer service reports ready. Menus are read from the toolbar after idling the main looper,
 * and dialogs through the shadow of the latest alert dialog. Some tests change process-wide state:
 * the first-activity flag, the games sign-in, a purchase flag set by reflection and the default
 * night mode. Only the night mode is put back, in a finally block.
 */
package ch.zenreren.puzzle.view;

import static ch.zenreren.fifteen.Robo.app;
import static ch.zenreren.fifteen.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch.zenreren.fifteen.R;
import ch.zenreren.fifteen.view.MainMenuActivity;
import ch.zenreren.puzzle.game.GameConfiguration;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesActivity;
import com.zipoapps.premiumhelper.PremiumHelper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    /**
     * A null value counts as not ready because of the Boolean.TRUE.equals check.
     */
    private static boolean ready(BaseActivity activity) {
        return Boolean.TRUE.equals(activity.mInitializerService.getIsInitialized().getValue());
    }

    /**
     * setup runs create, start and resume before the wait, so the caller gets an activity that is
     * fully started and initialized.
     */
    private static <T extends BaseActivity> T start(ActivityController<T> controller) {
        T activity = controller.setup().get();
        waitFor(() -> ready(activity));
        return activity;
    }

    private static MainMenuActivity start() {
        return start(Robolectric.buildActivity(MainMenuActivity.class));
    }

    private static Menu menu(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.activity_toolbar)).getMenu();
    }

    /**
     * The idle commits any pending fragment transaction first. The result is null when no help
     * fragment is attached.
     */
    private static HelpDialogFragment help(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HelpDialogFragment) {
                return (HelpDialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Clicks the close button in the dialog title; isAdded turning false shows the fragment was
     * dismissed.
     */
    private static void close(HelpDialogFragment help) {
        help.requireDialog().findViewById(R.id.alertTitleClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(help.isAdded());
    }

    /**
     * Title and message are joined with ": " so tests can match both with one startsWith or
     * equals.
     */
    private static String latestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    @Test
    public void theAppStartsHoldingTheFirstFrameUntilReadyAndListsTheBoards() {
        // The package's launch intent must resolve to MainMenuActivity.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(MainMenuActivity.class.getName(), launch.getComponent().getClassName());
        // Only create has run, so the initializer is not ready yet. A pre-draw dispatch returning
        // true means the first frame is being held.
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class, launch).create();
        MainMenuActivity activity = controller.get();
        View content = activity.findViewById(android.R.id.content);
        assertFalse(ready(activity));
        assertTrue("first frame held", content.getViewTreeObserver().dispatchOnPreDraw());

        // The rest of the lifecycle runs, and once the activity is ready the pre-draw dispatch
        // returns false, so the frame is drawn.
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> ready(activity));
        assertFalse("frame drawn", content.getViewTreeObserver().dispatchOnPreDraw());

        LinearLayout boards = activity.findViewById(R.id.main_menu_table_list);
        // Five board buttons run from 3 × 3 to 7 × 7; clicking the second opens the game screen
        // with board id 2.
        assertEquals(5, boards.getChildCount());
        assertEquals("3 × 3", ((Button) boards.getChildAt(0)).getText().toString());
        assertEquals("7 × 7", ((Button) boards.getChildAt(4)).getText().toString());

        boards.getChildAt(1).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(ch.zenreren.fifteen.view.GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra(GameActivity.EXTRA_TABLE_ID, 0));
    }

    @Test
    public void helpOpensOnceOnTheFirstStartAndFromTheMenuAndItsCloseButtonClosesIt() {
        // With the first-activity flag set, the first start shows the help dialog.
        BaseActivity.setIsFirstActivity(true);
        MainMenuActivity first = start();
        HelpDialogFragment help = help(first);
        assertNotNull(help);
        close(help);

        // Signing in and setting the flag again gives a second start that shows no help, but whose
        // menu shows the sign-out item.
        PlayGames.getInstance(app()).signIn(new Intent().putExtra(PlayGames.EXTRA_PLAYER, "Player"));
        BaseActivity.setIsFirstActivity(true);
        MainMenuActivity again = start();
        assertNull(help(again));
        assertTrue("signed in again", menu(again).findItem(R.id.action_logoff).isVisible());

        // The menu's help action attaches a showing help dialog, even though it did not open on
        // start.
        menu(again).performIdentifierAction(R.id.action_help, 0);
        HelpDialogFragment fromMenu = help(again);
        assertNotNull(fromMenu);
        assertTrue(fromMenu.requireDialog().isShowing());
        close(fromMenu);
    }

    @Test
    public void nightModeSwitchesAndPremiumActionsReachThePremiumStandIn() throws Exception {
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class);
        MainMenuActivity activity = start(controller);
        Menu menu = menu(activity);
        assertTrue(menu.findItem(R.id.action_premium).isVisible());
        // With no purchase, the premium and ad-settings actions each show a dialog whose title
        // starts with the expected text.
        menu.performIdentifierAction(R.id.action_premium, 0);
        assertTrue(latestDialog().startsWith("Premium offering"));
        menu.performIdentifierAction(R.id.action_ad_settings, 0);
        assertTrue(latestDialog().startsWith("Ad settings"));

        // The purchase flag is set by reflection on the premium helper instance. Pausing and
        // resuming then rebuilds the menu without the premium item.
        Field purchase = PremiumHelper.class.getDeclaredField("mHasActivePurchase");
        purchase.setAccessible(true);
        purchase.setBoolean(PremiumHelper.getInstance(), true);
        controller.pause().resume();
        assertFalse(menu(activity).findItem(R.id.action_premium).isVisible());

        try {
            // The night-mode action switches to night, and calling switchNightMode again switches
            // back to day.
            menu(activity).performIdentifierAction(R.id.action_nightmode, 0);
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            activity.switchNightMode();
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void playGamesSignInChangesTheMenuAndOpensTheStandInsScreens() {
        MainMenuActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        Menu menu = menu(activity);
        assertTrue(menu.findItem(R.id.action_login).isVisible());
        assertFalse(menu.findItem(R.id.action_logoff).isVisible());
        assertFalse(menu.findItem(R.id.action_leaderboards).isVisible());

        // Sign-in starts the games activity for a result. An OK result carrying a player swaps
        // sign-in for sign-out and shows leaderboards and achievements.
        menu.performIdentifierAction(R.id.action_login, 0);
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        assertEquals(PlayGamesActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(8979, signIn.requestCode);
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(PlayGames.EXTRA_PLAYER, "Local player"));

        menu = menu(activity);
        assertFalse(menu.findItem(R.id.action_login).isVisible());
        assertTrue(menu.findItem(R.id.action_logoff).isVisible());
        assertTrue(menu.findItem(R.id.action_achievements).isVisible());
        menu.performIdentifierAction(R.id.action_leaderboards, 0);
        // Only the action of each started intent is compared with the one the games library
        // builds.
        assertEquals(PlayGames.getInstance(app()).getLeaderboardsIntent(app()).getAction(),
                shadow.getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.action_achievements, 0);
        assertEquals(PlayGames.getInstance(app()).getAchievementsIntent(app()).getAction(),
                shadow.getNextStartedActivity().getAction());

        // Signing out hides leaderboards and shows sign-in again.
        menu.performIdentifierAction(R.id.action_logoff, 0);
        menu = menu(activity);
        assertTrue(menu.findItem(R.id.action_login).isVisible());
        assertFalse(menu.findItem(R.id.action_leaderboards).isVisible());

        menu.performIdentifierAction(R.id.action_login, 0);
        // A cancelled sign-in shows the auto-connect failure dialog and leaves the sign-in item
        // visible.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.title_play_games_auto_connect) + ": "
                + activity.getString(R.string.text_play_games_connection_failed), latestDialog());
        assertTrue(menu(activity).findItem(R.id.action_login).isVisible());
    }

    @Test
    public void anAppLinkOpensTheLauncherWhichHandsItToTheGameScreenOnceReady() {
        // The board link carries a referrer query string, and the view intent must resolve to
        // DeepLinkLauncher.
        Uri link = Uri.parse("https://puzzles.example/fifteen/game/"
                + new GameConfiguration(4, 4).getConfigurationCode().getCode() + "?referrer=utm_source%3Dshare");
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        assertEquals(DeepLinkLauncher.class.getName(),
                app().getPackageManager().resolveActivity(view, 0).activityInfo.name);

        // The launcher finishes and starts the game screen with the link unchanged, query
        // included.
        DeepLinkLauncher launcher = Robolectric.buildActivity(DeepLinkLauncher.class, view).setup().get();
        waitFor(launcher::isFinishing);
        Intent game = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ch.zenreren.fifteen.view.GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(link, game.getData());

        // A link naming no board sends the launcher to the main menu instead.
        DeepLinkLauncher noBoard = Robolectric.buildActivity(DeepLinkLauncher.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://puzzles.example/fifteen"))).setup().get();
        waitFor(noBoard::isFinishing);
        assertEquals(MainMenuActivity.class.getName(),
                shadowOf(noBoard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHelpPageShowsTheRules() throws Exception {
        HelpActivity help = start(Robolectric.buildActivity(HelpActivity.class));
        WebView page = help.findViewById(R.id.help_content);
        String url = shadowOf(page).getLastLoadedUrl();
        // The pattern accepts any number of slashes after "file:"; the raw help page must mention
        // the empty cell.
        assertTrue(url, url.matches("file:/+android_res/raw/help.html"));
        try (InputStream html = help.getResources().openRawResource(R.raw.help)) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("empty cell"));
        }
    }
}
