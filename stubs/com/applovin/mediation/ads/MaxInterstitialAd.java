// Stand-in for the AppLovin MAX SDK: an interstitial that loads at once and, when shown, is
// displayed and closed. Every event reaches the listener on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    final String adUnitId;
    final Handler handler = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    // The loaded ad, null until a load and again after a show.
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        Log.i("AppLovinSdk", "load " + adUnitId);
        // Always loads, on the next main-loop turn; the SDK can report onAdLoadFailed.
        handler.post(() -> {
            ad = new MaxAd() {
            };
            listener.onAdLoaded(ad);
        });
    }

    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        Log.i("AppLovinSdk", "show " + adUnitId);
        // Hides at once after displaying; the SDK waits for the user to close the ad.
        handler.post(() -> {
            listener.onAdDisplayed(shown);
            shownToEnd(shown);
            listener.onAdHidden(shown);
        });
    }

    // What a full-screen ad reports between being displayed and closed: nothing for an interstitial.
    void shownToEnd(MaxAd shown) {
    }
}
