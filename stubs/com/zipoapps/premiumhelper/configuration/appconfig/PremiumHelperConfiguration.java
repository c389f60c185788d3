package com.zipoapps.premiumhelper.configuration.appconfig;

import android.app.Activity;

import com.zipoapps.ads.config.AdManagerConfiguration;

import a8.i_2;

/**
 * Stand-in for PremiumHelper's configuration (not served): what the app hands to PremiumHelper at
 * start, built through {@link a_2}.
 */
public class PremiumHelperConfiguration {

    public Class<? extends Activity> mainActivityClass;
    public String mainSku;
    public int startLikeProLayout;
    public int relaunchPremiumLayout;
    public int relaunchPremiumOneTimeLayout;
    public i_2 rateConfiguration;
    public AdManagerConfiguration adManagerConfiguration;
    public boolean showTrialOnCta;
    public int happyMomentCapping;
    public boolean useTestAds;
    public int interstitialCapping;
    public String termsLink;
    public String privacyPolicyLink;
    public boolean debug;

    /**
     * Builder of the configuration.
     */
    public static class a_2 {
        private final PremiumHelperConfiguration mConfiguration = new PremiumHelperConfiguration();

        public a_2(boolean debug) {
            mConfiguration.debug = debug;
        }

        public a_2 f(Class<? extends Activity> mainActivityClass) {
            mConfiguration.mainActivityClass = mainActivityClass;
            return this;
        }

        public a_2 e(String mainSku) {
            mConfiguration.mainSku = mainSku;
            return this;
        }

        public a_2 s(int layout) {
            mConfiguration.startLikeProLayout = layout;
            return this;
        }

        public a_2 k(int layout) {
            mConfiguration.relaunchPremiumLayout = layout;
            return this;
        }

        public a_2 j(int layout) {
            mConfiguration.relaunchPremiumOneTimeLayout = layout;
            return this;
        }

        public a_2 i(i_2 rateConfiguration) {
            mConfiguration.rateConfiguration = rateConfiguration;
            return this;
        }

        public a_2 a(AdManagerConfiguration adManagerConfiguration, AdManagerConfiguration testAdManagerConfiguration) {
            mConfiguration.adManagerConfiguration = adManagerConfiguration;
            return this;
        }

        public a_2 g(boolean showTrialOnCta) {
            mConfiguration.showTrialOnCta = showTrialOnCta;
            return this;
        }

        public a_2 p(int happyMomentCapping) {
            mConfiguration.happyMomentCapping = happyMomentCapping;
            return this;
        }

        public a_2 u(boolean useTestAds) {
            mConfiguration.useTestAds = useTestAds;
            return this;
        }

        public a_2 m(int interstitialCapping) {
            mConfiguration.interstitialCapping = interstitialCapping;
            return this;
        }

        public a_2 t(String termsLink) {
            mConfiguration.termsLink = termsLink;
            return this;
        }

        public a_2 h(String privacyPolicyLink) {
            mConfiguration.privacyPolicyLink = privacyPolicyLink;
            return this;
        }

        public PremiumHelperConfiguration d() {
            return mConfiguration;
        }
    }
}
