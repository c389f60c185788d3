package com.zipoapps.ads.config;

/**
 * Stand-in for PremiumHelper's ad unit configuration (not served): the ad unit ids of the app.
 */
public class AdManagerConfiguration {

    public String banner;
    public String interstitial;
    public String rewarded;
    public String nativeAd;
    public String exitBanner;
    public String exitNative;

    public static class Builder {
        private final AdManagerConfiguration mConfiguration = new AdManagerConfiguration();

        public Builder bannerAd(String id) {
            mConfiguration.banner = id;
            return this;
        }

        public Builder interstitialAd(String id) {
            mConfiguration.interstitial = id;
            return this;
        }

        public Builder rewardedAd(String id) {
            mConfiguration.rewarded = id;
            return this;
        }

        public Builder nativeAd(String id) {
            mConfiguration.nativeAd = id;
            return this;
        }

        public Builder exitBannerAd(String id) {
            mConfiguration.exitBanner = id;
            return this;
        }

        public Builder exitNativeAd(String id) {
            mConfiguration.exitNative = id;
            return this;
        }

        public AdManagerConfiguration build() {
            return mConfiguration;
        }
    }
}
