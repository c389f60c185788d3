/*
 * Common base for the app's activities, covering splash screen, toolbar, options menu and startup
 * work. onCreate installs the splash screen and a pre-draw listener that holds back drawing until
 * the injected initializer reports true, then calls onSplashScreenFinished. Each onPostResume
 * observes the same flag and, once it is true, runs the startup dialogs and rebuilds the menu. A
 * static flag shared by all instances marks the first activity to get there. That activity shows
 * help while a stored preference says it is still due, and otherwise auto-connects to Play Games.
 * Menu actions are dispatched in onOptionsItemSelected, and item visibility follows sign-in and
 * purchase state.
 */
package ch.zenreren.puzzle.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import ch.zenreren.puzzle.GameApplication;
import ch.zenreren.puzzle.PhUtils;
import ch.zenreren.puzzle.R;
import ch.zenreren.puzzle.services.InitializerService;
import ch.zenreren.puzzle.services.PlayGamesService;
import ch.zenreren.puzzle.services.SocialService;
import dagger.Lazy;

public abstract class BaseActivity extends AppCompatActivity {

    // Constants
    protected static final String SETTINGS_INITIALIZATION_NAME = "initialization";
    /**
     * Preference file and key that record whether the first-start help is still due. A missing key
     * counts as true.
     */
    protected static final String SETTINGS_INITIALIZATION_KEY_SHOW_HELP = "showHelp";

    // Static variables
    private static boolean mIsFirstActivity = true;

    // DI variables
    @Inject protected Lazy<PlayGamesService> mPlayGamesService;
    @Inject protected Lazy<SocialService> mSocialService;
    /**
     * Held directly rather than through Lazy, because both the splash listener and onPostResume
     * read its initialization LiveData.
     */
    @Inject protected InitializerService mInitializerService;

    // Variables
    private MenuItem premiumMenuItem;

    /**
     * Returning false from onPreDraw cancels the frame, so content stays undrawn until
     * initialization is done. The first frame that sees true calls onSplashScreenFinished and
     * unregisters the listener, so that step runs once.
     */
    private class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            View content = findViewById(android.R.id.content);
            LiveData<Boolean> initLiveData = mInitializerService.getIsInitialized();
            // A LiveData that holds no value yet counts as not initialized.
            boolean isAppInitialized = initLiveData.getValue() != null
                    && initLiveData.getValue();
            if (isAppInitialized) {
                onSplashScreenFinished();
                content.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            return isAppInitialized;
        }
    };

    /**
     * Sets the flag shared by all instances, which showStartupDialogs reads and clears under the
     * same class lock. Setting it true again lets the next activity take the first-activity path.
     */
    protected static synchronized void setIsFirstActivity(boolean isFirstActivity) {
        BaseActivity.mIsFirstActivity = isFirstActivity;
    }

    private void updatePremiumIcon() {
        if (premiumMenuItem != null) {
            // The item is hidden while PhUtils reports an active purchase and shown otherwise.
            premiumMenuItem.setVisible(!PhUtils.hasActivePurchase());
        }
    }

    protected void applicationInitialized() {
        // Runs each time the initialized flag is delivered as true after a resume, not just once.
        showStartupDialogs();
        invalidateOptionsMenu();
    }

    protected void autoConnect() {
        if (mPlayGamesService.get() != null) {
            // The callback rebuilds the menu so the sign-in items match the outcome.
            mPlayGamesService.get().autoConnect(this, () -> invalidateOptionsMenu());
        }
    }

    public GameApplication getGameApplication() {
        return (GameApplication)super.getApplication();
    }

    protected boolean isPlayActivity() {
        // Forces the lazy Play Games service. The result decides whether sign-in menu items and
        // connection observing apply.
        return mPlayGamesService.get().isPlayApplication();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the sign-in request is handled here. Other results go only to super.
        if (requestCode == PlayGamesService.REQUEST_SIGN_IN) {
            // A successful sign-in only refreshes the menu. A failure shows the service's message,
            // or a generic text when that message is empty or null.
            if (mPlayGamesService.get().signedInResult(this, data)) {
                invalidateOptionsMenu();
            } else {
                String message = mPlayGamesService.get().getSignedInMessage(data);
                if (TextUtils.isEmpty(message)) {
                    message = getString(R.string.text_play_games_connection_failed);
                }
                AlertDialogHelper.show(this,
                        new AlertDialog.Builder(this)
                                .setMessage(message)
                                .setNeutralButton(android.R.string.ok, null),
                        R.string.title_play_games_auto_connect);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebuilding the menu re-reads resource-driven choices, such as the night mode switch, for
        // the new configuration.
        invalidateOptionsMenu();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Vector support and the splash screen are set up before super.onCreate, the order the
        // splash screen library expects.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        setContentView(getContentViewResource());

        View content = findViewById(android.R.id.content);
        // Registered on the content view, so the splash screen stays up until initialization
        // completes.
        content.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener());

        Toolbar toolbar = findViewById(R.id.activity_toolbar);
        // Layouts without this toolbar id keep the default action bar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (isBackArrowEnabled()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Subclasses return null when they have no menu of their own. The premium lookup below
        // then finds nothing, and updatePremiumIcon does nothing.
        Integer menuId = getMenuResource();
        if (menuId != null) {
            getMenuInflater().inflate(menuId, menu);
        }

        premiumMenuItem = menu.findItem(R.id.action_premium);
        // A new menu shows the item again, so its visibility is set here too.
        updatePremiumIcon();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            // A null title makes showHelp use the default help dialog.
            showHelp(null, null);
            return true;
        } else if (item.getItemId() == R.id.action_ad_settings) {
            // Passes the result of a() on a c8.b_2.a_2.a_3 built from the two support email
            // strings.
            PhUtils.openSettings(this,
                    new c8.b_2.a_2.a_3(
                            getString(R.string.ph_support_email),
                            getString(R.string.ph_support_email_vip)).a());
            return true;
        } else if (item.getItemId() == R.id.action_nightmode) {
            switchNightMode();
            return true;
        } else if (item.getItemId() == R.id.action_login) {
            mPlayGamesService.get().connect(this);
            return true;
        } else if (item.getItemId() == R.id.action_logoff) {
            // The menu is rebuilt once disconnect reports back, so the sign-in items swap.
            mPlayGamesService.get().disconnect(() -> invalidateOptionsMenu());
            return true;
        } else if (item.getItemId() == R.id.action_leaderboards) {
            showLeaderboards();
            return true;
        } else if (item.getItemId() == R.id.action_achievements) {
            showAchievements();
            return true;
        } else if (item.getItemId() == R.id.action_premium) {
            PhUtils.showPremiumOffering(this, "toolbar");
            return true;
        } else if (getResources().getIdentifier(
                    "action_add_hints", "id", getPackageName()) != 0
                && item.getItemId() == R.id.action_add_hints) {
            PhUtils.showPremiumOffering(this, "add_hints");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // applicationInitialized runs whenever the flag is delivered as true, including straight
        // after registration when the flag is already true.
        mInitializerService.getIsInitialized().observe(this, isInitialized ->
                {
                    if (isInitialized != null && isInitialized) {
                        applicationInitialized();
                    }
                });
    }

    @Override
    public boolean onPrepareOptionsMenu(@NonNull final Menu menu) {
        boolean ret = super.onPrepareOptionsMenu(menu);

        final MenuItem miNight = menu.findItem(R.id.action_nightmode);
        if (miNight != null) {
            // The night mode item shows only when the enable_night_mode resource is true for the
            // current configuration.
            miNight.setVisible(getResources().getBoolean(R.bool.enable_night_mode));
        }

        preparePlayGamesMenu(menu);

        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-evaluated on every resume, so the premium item follows the current purchase state.
        updatePremiumIcon();
    }

    protected void onSplashScreenFinished() {
        if (isPlayActivity()) {
            // Every change in connection state rebuilds the menu, so the items shown by
            // preparePlayGamesMenu stay in step.
            mPlayGamesService.get().getIsConnected().observe(this, isConnected -> invalidateOptionsMenu());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void preparePlayGamesMenu(@NonNull final Menu menu) {
        if (isPlayActivity()) {
            // Sign-in and sign-out are shown mutually exclusively. Leaderboards and achievements
            // appear only while connected. Items missing from the menu are skipped.
            boolean connected = mPlayGamesService.get().isConnected();

            MenuItem miLogoff = menu.findItem(R.id.action_logoff);
            if (miLogoff != null) {
                miLogoff.setVisible(connected);
            }

            MenuItem miLogin = menu.findItem(R.id.action_login);
            if (miLogin != null) {
                miLogin.setVisible(!connected);
            }

            MenuItem miLeaderboards = menu.findItem(R.id.action_leaderboards);
            if (miLeaderboards != null) {
                miLeaderboards.setVisible(connected);
            }

            MenuItem miAchievements = menu.findItem(R.id.action_achievements);
            if (miAchievements != null) {
                miAchievements.setVisible(connected);
            }
        }
    }

    protected void showAchievements() {
        mPlayGamesService.get().showAchievements(this);
    }

    public void showHelp(final Integer resTitle, final Integer resMessage) {
        DialogFragment help;
        // With a title, the given title and message resources are used, and resMessage is passed
        // on even when it is null.
        if (resTitle != null) {
            help = HelpDialogFragment.newInstance(this, resTitle, resMessage);
        } else {
            help = HelpDialogFragment.newInstance(BaseActivity.this);
        }
        help.show(getSupportFragmentManager(), null);
    }

    protected void showLeaderboards() {
        mPlayGamesService.get().showLeaderboards(this);
    }

    protected void showStartupDialogs() {
        // Read and cleared in one locked step, so two activities arriving together cannot both see
        // true.
        boolean isFirstActivity = false;
        synchronized (BaseActivity.class) {
            isFirstActivity = mIsFirstActivity;
            mIsFirstActivity = false;
        }

        // Later activities connect to Play Games here. The first activity connects below once
        // help has been shown on an earlier start.
        if (!isFirstActivity) {
            autoConnect();
            invalidateOptionsMenu();
            return;
        }

        final SharedPreferences sp = getSharedPreferences(SETTINGS_INITIALIZATION_NAME, MODE_PRIVATE);

        // The flag is written false before the dialog is shown, so help appears only once across
        // starts.
        if (sp.getBoolean(SETTINGS_INITIALIZATION_KEY_SHOW_HELP, true)) {
            sp.edit().putBoolean(SETTINGS_INITIALIZATION_KEY_SHOW_HELP, false).apply();
            DialogFragment helpDialog = HelpDialogFragment.newInstance(BaseActivity.this);

            FragmentManager fm = getSupportFragmentManager();
            helpDialog.show(fm, null);

            // Runs the pending show transaction at once, so the dialog fragment is added before
            // the lifecycle callback is registered.
            fm.executePendingTransactions();

            // the callback unregisters itself once a fragment view has been destroyed
            fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewDestroyed(@NonNull FragmentManager manager, @NonNull Fragment f) {
                    super.onFragmentViewDestroyed(manager, f);
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
            }, false);
        } else {
            autoConnect();
        }
    }

    /**
     * Toggles night mode.
     */
    public void switchNightMode() {

        // Any mode other than YES, including follow-system, switches to YES. Only YES switches to
        // NO.
        int targetNightMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                ? AppCompatDelegate.MODE_NIGHT_NO
                : AppCompatDelegate.MODE_NIGHT_YES;

        // AppCompat applies the new default mode to all activities and recreates them as needed.
        AppCompatDelegate.setDefaultNightMode(targetNightMode);
    }

    /**
     * Whether the toolbar shows the up arrow. onSupportNavigateUp handles that arrow as a back
     * press.
     */
    protected abstract boolean isBackArrowEnabled();

    protected abstract int getContentViewResource();
    /**
     * Null means the activity inflates no menu of its own.
     */
    protected abstract Integer getMenuResource();
}
