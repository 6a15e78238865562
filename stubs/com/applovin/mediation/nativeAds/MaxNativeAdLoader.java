// Stand-in for the AppLovin MAX SDK: each load hands the listener a new blank native ad view on the
// main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("AppLovinSdk", "load " + adUnitId);
        // Every load succeeds at once with a blank view and an empty ad, unlike the real loader,
        // which fetches an ad and can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
        }));
    }

    public void destroy(MaxAd ad) {
        Log.i("AppLovinSdk", "destroy " + adUnitId);
    }

    public void destroy() {
        Log.i("AppLovinSdk", "destroy loader " + adUnitId);
    }
}
