package com.zipoapps.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for PremiumHelper's banner ad view (not served): a plain view that shows no ad.
 */
public class PhShimmerBannerAdView extends View {

    public PhShimmerBannerAdView(Context context) {
        super(context);
    }

    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
