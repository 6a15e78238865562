// Stand-in for the AppLovin MAX SDK: the view of a native ad, blank.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        // This view is blank, while the real view shows the ad's assets.
        super(context);
    }
}
