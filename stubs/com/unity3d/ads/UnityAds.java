// Stand-in for the Unity Ads SDK, which no registry serves: only what utils/Ads calls. Every
// initialization, load and show succeeds and reaches its listener on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UnityAds {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        /**
         * Real Unity Ads also has SKIPPED, which this stub never reports.
         */
        COMPLETED
    }

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        Log.i("UnityAds", "initialize " + gameId);
        // Initialization always completes here, while real Unity Ads can report
        // onInitializationFailed.
        handler.post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        Log.i("UnityAds", "load " + placementId);
        // Every load succeeds here, while real loads can fail through onUnityAdsFailedToLoad.
        handler.post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        show(activity, placementId, new UnityAdsShowOptions(), listener);
    }

    // Shows and finishes the ad; a null listener hears nothing.
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        Log.i("UnityAds", "show " + placementId);
        if (listener != null) {
            handler.post(() -> {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            });
        }
    }
}
