// Stand-in for the AppLovin MAX SDK: a banner, a blank view that loads at once.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs here; the SDK fetches and shows a banner.
     */
    public void loadAd() {
        Log.i("AppLovinSdk", "load " + adUnitId);
    }
}
