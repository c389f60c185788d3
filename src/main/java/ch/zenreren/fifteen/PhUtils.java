/*
 * Static wrappers that route the app's ad, rating, premium, settings, sharing and legal-page
 * requests to PremiumHelper.g0 and to calls on d_2. initialize registers a configuration assembled
 * from string, color and layout resources; the other methods log where useful and then delegate.
 * The three ad display methods first call hasActivePurchase and skip the ad call when it returns
 * true.
 */
package ch.zenreren.fifteen;

import a8.i_2;
import a8.l_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import ch.zenreren.fifteen.view.MainMenuActivity;

import com.zipoapps.ads.config.AdManagerConfiguration;
import com.zipoapps.premiumhelper.PremiumHelper;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import n7.d_2;

import p7.b_2;

import z6.t_2;
import z6.v_2;

import timber.log.Timber;

public class PhUtils {

    /**
     * Reads all six ad unit ids from string resources, so swapping ids needs no code change; the
     * context passed in must be able to resolve these resources.
     */
    private static AdManagerConfiguration getAdMobConfig(Context context) {
        return new AdManagerConfiguration.Builder()
                .bannerAd(context.getString(R.string.ph_banner_ad_id))
                .interstitialAd(context.getString(R.string.ph_interstitial_ad_id))
                .rewardedAd(context.getString(R.string.ph_rewarded_ad_id))
                .nativeAd(context.getString(R.string.ph_native_ad_id))
                .exitBannerAd(context.getString(R.string.ph_exit_banner_ad_id))
                .exitNativeAd(context.getString(R.string.ph_exit_native_ad_id))
                .build();
    }

    /**
     * Builds the rating configuration from the listed enum constants, the CTA color resource, the
     * literal 3 and the two support email strings.
     */
    private static i_2 getRateConfig(Context context) {
        return new i_2.a_2()
                .d(b_2.f_2.STARS)
                .b(l_2.b_2.VALIDATE_INTENT)
                .c(new i_2.b_2.a_2()
                        .b(R.color.ph_cta_color)
                        .a())
                .e(3)
                .f(context.getString(R.string.ph_support_email))
                .g(context.getString(R.string.ph_support_email_vip))
                .a();
    }

    public static boolean hasActivePurchase() {
        return d_2.e();
    }

    public static void ignoreNextAppStart() {
        d_2.f();
    }

    /**
     * Hands PremiumHelper one configuration built from resources (main SKU, three layouts, terms
     * and privacy links) plus the rate and ad configurations above. MainMenuActivity is the class
     * passed to f, and the literals false, true, 30, false and 120 are passed through unchanged.
     */
    public static void initialize(Application application) {
        PremiumHelper.g0(application, new PremiumHelperConfiguration.a_2(false)
            .f(MainMenuActivity.class)
            .e(application.getString(R.string.ph_main_sku))
            .s(R.layout.activity_start_like_pro_x_to_close)
            .k(R.layout.activity_relaunch_premium)
            .j(R.layout.activity_relaunch_premium_one_time)
            .i(getRateConfig(application))
            .a(getAdMobConfig(application), null)
            .g(true)
            .p(30)
            .u(false)
            .m(120)
            .t(application.getString(R.string.ph_terms_link))
            .h(application.getString(R.string.ph_privacy_policy_link))
            .d());
    }

    public static void onHappyMoment(AppCompatActivity activity, int requestRate)
    {
        // Only the activity's simple class name is logged.
        Timber.d("onHappyMoment: Activity=%s", activity.getClass().getSimpleName());
        // Passes -1 as the middle argument and forwards requestRate unchanged.
        d_2.g(activity, -1, requestRate);
    }

    public static boolean onMainActivityBackPressed(Activity activity) {
        return d_2.j(activity);
    }

    /**
     * Delegates to the object returned by d_2.d(), handing it the caller's listener.
     */
    public static void openSettings(Context context, c8.b_2.a_2 listener) {
        d_2.d().g(context, listener);
    }

    public static void sendEmail(Activity activity) {
        // The same two support email resources used in the rate configuration are passed here.
        d_2.b_2.a(activity,
                activity.getString(R.string.ph_support_email),
                activity.getString(R.string.ph_support_email_vip));
    }

    public static void shareMyApp(Activity activity) {
        d_2.b_2.b(activity);
    }

    public static void showHappyMomentOnNextActivity(AppCompatActivity activity, int requestRate) {
        d_2.k(activity, requestRate);
    }

    public static void showInterstitialAd(Activity activity) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", activity.getClass().getSimpleName());
        // Skipped when hasActivePurchase returns true; the second argument is always null.
        if(!hasActivePurchase()) {
            d_2.a_2.a(activity, null);
        }
    }

    public static void showInterstitialAdOnNextActivity(Activity activity) {
        Timber.d("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", activity.getClass().getSimpleName());
        // Same purchase check as in showInterstitialAd.
        if(!hasActivePurchase()) {
            d_2.a_2.b(activity);
        }
    }

    public static void showPremiumOffering(Activity activity, String fromWhere) {
        d_2.l(activity, fromWhere);
    }

    public static void showPrivacyPolicy(Activity activity) {
        d_2.o(activity);
    }

    public static void showRateDialog(FragmentManager fragmentManager) {
        d_2.p(fragmentManager);
    }

    public static void showRewardedAd(Activity activity, v_2 rewardedAdListener, t_2 adCloseListener)
    {
        Timber.d("InterstitialAd: showRewardedAd(): Activity=%s", activity.getClass().getSimpleName());
        // When hasActivePurchase is true nothing is called, so neither listener is handed on.
        if(!hasActivePurchase()) {
            d_2.a_2.c(activity, rewardedAdListener, adCloseListener);
        }
    }

    public static void showTermsAndConditions(AppCompatActivity activity) {
        d_2.s(activity);
    }
}
