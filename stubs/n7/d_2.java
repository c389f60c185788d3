package n7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zipoapps.premiumhelper.PremiumHelper;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;


import z6.t_2;
import z6.v_2;

/**
 * Stand-in for PremiumHelper's static entry points (ads, purchases, rating, consent; not served).
 * Purchases answer from {@link PremiumHelper}, which knows no store; what would show a screen shows
 * a plain dialog naming it, and what would show an ad shows a toast naming it.
 */
public final class d_2 {

    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    static void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The helper instance, for its settings screen.
     */
    public static d_2 d() {
        return INSTANCE;
    }

    /**
     * Whether a purchase is active.
     */
    public static boolean e() {
        return PremiumHelper.getInstance().hasActivePurchase();
    }

    /**
     * The next start of the main activity is not counted as app start.
     */
    public static void f() {
        PremiumHelper.getInstance().ignoreNextAppStart();
    }

    /**
     * Happy moment: would ask for a rating.
     */
    public static void g(AppCompatActivity activity, int theme, int points) {
        showDialog(activity, "Rate the app", "Happy moment (" + points + ")");
    }

    /**
     * Back press of the main activity: shows nothing, so the activity handles it.
     */
    public static boolean j(Activity activity) {
        return false;
    }

    /**
     * Happy moment on the next activity: would ask for a rating there.
     */
    public static void k(AppCompatActivity activity, int points) {
        showToast(activity, "Happy moment on the next screen (" + points + ")");
    }

    public static void l(Activity activity, String source) {
        showDialog(activity, "Premium offering", "Premium (" + PremiumHelper.getInstance().getConfiguration().mainSku
                + ") offered from " + source + ". Purchases are not available.");
    }

    public static void o(Activity activity) {
        showDialog(activity, "Privacy policy", PremiumHelper.getInstance().getConfiguration().privacyPolicyLink);
    }

    public static void p(FragmentManager fragmentManager) {
        PremiumHelperConfiguration configuration = PremiumHelper.getInstance().getConfiguration();
        showToast(PremiumHelper.getInstance().getApplication(), "Rate dialog (" + configuration.rateConfiguration.type + ")");
    }

    public static void s(AppCompatActivity activity) {
        showDialog(activity, "Terms and conditions", PremiumHelper.getInstance().getConfiguration().termsLink);
    }

    /**
     * Settings screen (ads consent and support).
     */
    public void g(Context context, c8.b_2.a_2 listener) {
        showDialog(context, "Ad settings", "Support: " + listener.supportEmail + ", " + listener.supportVipEmail);
    }

    /**
     * Support and sharing.
     */
    public static final class b_2 {
        private b_2() {
        }

        public static void a(Activity activity, String supportEmail, String supportVipEmail) {
            showDialog(activity, "Contact support", supportEmail + ", " + supportVipEmail);
        }

        public static void b(Activity activity) {
            showDialog(activity, "Share the app", activity.getPackageName());
        }
    }

    /**
     * Ads.
     */
    public static final class a_2 {
        private a_2() {
        }

        public static void a(Activity activity, t_2 closeListener) {
            showToast(activity, "Interstitial ad");
        }

        public static void b(Activity activity) {
            showToast(activity, "Interstitial ad on the next screen");
        }

        public static void c(Activity activity, v_2 rewardedListener, t_2 closeListener) {
            showToast(activity, "Rewarded ad");
        }
    }
}
