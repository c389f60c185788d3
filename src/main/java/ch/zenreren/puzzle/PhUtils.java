package ch.zenreren.puzzle;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import c8.b_2;

import n7.d_2;

import timber.log.Timber;

import z6.t_2;
import z6.v_2;

/**
 * Static entry points that forward to d_2. Each call that shows an ad checks hasActivePurchase()
 * first and skips d_2 entirely while a purchase is active.
 */
public class PhUtils {

    /**
     * User has a active subscription.
     *
     * @return true if a active purchase exists
     */
    public static boolean hasActivePurchase() {
        return d_2.e();
    }

    /**
     * Next start of the MainActivity is not counted as app start.
     */
    public static void ignoreNextAppStart() {
        d_2.f();
    }

    /**
     * Call this when a certain amount of points has been reached.
     *
     * @param activity where the PuzzleHub Fragments should be shown
     * @param points   reached
     */
    public static void onHappyMoment(AppCompatActivity activity, int points) {
        // A null activity throws here, before d_2 is reached. The -1 is passed through unchanged.
        Timber.d("onHappyMoment: Activity=%s", activity.getClass().getSimpleName());
        d_2.g(activity, -1, points);
    }

    /**
     * Clients should call this on the back button pressed event in their main activity.
     *
     * @param activity The PuzzleHub Activity
     * @return true if the event has been processed
     */
    public static boolean onMainActivityBackPressed(Activity activity) {
        return d_2.j(activity);
    }

    /**
     * Call to open the PuzzleHub Settings.
     *
     * @param context  the calling context
     * @param listener the listener passed to the settings
     */
    public static void openSettings(Context context, b_2.a_2 listener) {
        // Unlike the other methods, this goes through the instance returned by d_2.d().
        d_2.d().g(context, listener);
    }

    /**
     * Starts the default e-mail App with support e-mail address.
     */
    public static void sendEmail(Activity activity) {
        // Both addresses are read from the activity's string resources before the call.
        d_2.b_2.a(activity,
                activity.getString(R.string.ph_support_email),
                activity.getString(R.string.ph_support_email_vip));
    }

    /**
     * Share this game with e.g. your friends.
     */
    public static void shareMyApp(Activity activity) {
        d_2.b_2.b(activity);
    }

    /**
     * Lets the next Activity show the happy moment for the given points.
     * The method should be used in conjunction with {@link PhUtils#onHappyMoment(AppCompatActivity, int)}
     *
     * @param activity where the PuzzleHub Fragments should be shown
     * @param points   reached
     */
    public static void showHappyMomentOnNextActivity(AppCompatActivity activity, int points) {
        d_2.k(activity, points);
    }

    /**
     * Show a standard interstitial ad, unless the user has an active purchase.
     *
     * @param activity the activity that calls this method
     */
    public static void showInterstitialAd(Activity activity) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", activity.getClass().getSimpleName());
        // Checked on every call, not cached, so a purchase made mid-session suppresses later ads.
        if (!hasActivePurchase()) {
            d_2.a_2.a(activity, null);
        }
    }

    /**
     * Show a standard interstitial ad on the next activity, unless the user has an active purchase.
     *
     * @param activity the activity that calls this method
     */
    public static void showInterstitialAdOnNextActivity(Activity activity) {
        Timber.d("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", activity.getClass().getSimpleName());
        if (!hasActivePurchase()) {
            d_2.a_2.b(activity);
        }
    }

    /**
     * Open an dialog to buy one of the available products
     *
     * @param activity  the activity that calls this method
     * @param productId the product to offer
     */
    public static void showPremiumOffering(Activity activity, String productId) {
        d_2.l(activity, productId);
    }

    /**
     * Load and show privacy policy.
     *
     * @param activity the activity that calls this method
     */
    public static void showPrivacyPolicy(Activity activity) {
        d_2.o(activity);
    }

    /**
     * Forwards the fragment manager to d_2. No purchase check is made here.
     */
    public static void showRateDialog(FragmentManager fragmentManager) {
        d_2.p(fragmentManager);
    }

    /**
     * Shows a rewarded ad, unless the user has an active purchase.
     *
     * @param activity    the activity that calls this method
     * @param success     the callback that is executed if the ad has been watched till the end
     * @param errorNoShow the callback that is executed if the ad could not be shown
     */
    public static void showRewardedAd(Activity activity, v_2 success, t_2 errorNoShow) {
        Timber.d("InterstitialAd: showRewardedAd(): Activity=%s", activity.getClass().getSimpleName());
        // With an active purchase neither success nor errorNoShow is invoked, so callers waiting
        // on one of them get no callback.
        if (!hasActivePurchase()) {
            d_2.a_2.c(activity, success, errorNoShow);
        }
    }

    /**
     * Load and show terms and conditions.
     *
     * @param activity the activity that calls this method
     */
    public static void showTermsAndConditions(AppCompatActivity activity) {
        d_2.s(activity);
    }
}
