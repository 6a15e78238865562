/*
 * Singleton that starts the AppLovin and Unity Ads SDKs and then loads and shows banner,
 * interstitial, rewarded and native ads. The banner, interstitial and rewarded calls pick the
 * network from the static MyOneApplication.NetworkAds string: exactly "applovin" selects AppLovin
 * MAX, and any other value selects Unity. Most show methods load first and show from the load
 * callback, and most failure callbacks start another load at once, with no delay or retry limit.
 * Ad unit and placement ids come from string resources, and fields hold the latest ad objects and
 * Unity listeners, which later calls overwrite.
 */
package com.branedor.airhornsound.utils;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branedor.airhornsound.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class Ads {
    private static Ads instance;
    Boolean enabled = false;
    MaxInterstitialAd interstitialAd;
    public interface OnClose {
        void onclick();
    }
    MaxAdView bannerView;
    MaxRewardedAd rewardedAd;
    MaxAd nativeAd;
    MaxNativeAdLoader nativeAdLoader;
    /**
     * Shared Unity listeners: each ShowUnityInter, LoadUnityInter or UnityReward call replaces
     * them, and retries read them back from these fields.
     */
    IUnityAdsShowListener unityShowListener ;
    IUnityAdsLoadListener unityLoadListener ;
    /**
     * Created on the first call and reused by all later ones.
     */
    public static Ads getInstance() {
        if (instance == null) {
            instance = new Ads();
        }
        return instance;
    }

    /**
     * Selects MAX mediation before starting AppLovin, then starts Unity Ads with the unity_id
     * resource; both completion callbacks are empty, so nothing waits for or reports the result.
     */
    public void InitialSdk(Context context) {
        AppLovinSdk.getInstance( context ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( context, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );
        UnityAds.initialize(context, context.getString(R.string.unity_id), new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {

            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

            }
        });
    }

    /**
     * The banner goes into the given container, AppLovin's as its first child and Unity's as its
     * last.
     */
    public void ShowBanner(Activity activity, RelativeLayout container) {
            if (MyOneApplication.NetworkAds.equals("applovin")){
                applovinBanner(activity,container);
            }
            else{
                UnityBanner(activity,container);
            }
    }

    /**
     * Loads the Unity interstitial placement ahead of the next ShowUnityInter; the loaded callback
     * is empty, so loading here never shows an ad by itself.
     */
    private void LoadUnityInter(Activity activity) {
        unityLoadListener =  new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // A failed load requests the same placement again right away, using the listener
                // currently held in the field.
                UnityAds.load(activity.getString(R.string.unity_inter), unityLoadListener);
            }
        };
        UnityAds.load(activity.getString(R.string.unity_inter), unityLoadListener);
    }

    /**
     * Shows the interstitial placement without loading it in this call; a failed show and a
     * completed show both call LoadUnityInter, so a load is under way for the next call.
     */
    public void ShowUnityInter(Activity activity) {
        unityShowListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                LoadUnityInter(activity);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
               LoadUnityInter(activity);
            }
        };
        UnityAds.show(activity,activity.getString(R.string.unity_inter),new UnityAdsShowOptions(), unityShowListener);
    }
    /**
     * Same network check as ShowBanner: only an exact "applovin" routes to MAX.
     */
    public void ShowInter(Activity activity) {
        if (MyOneApplication.NetworkAds.equals("applovin")){
            ShowApplovinInter(activity);
        }
        else{
           ShowUnityInter(activity);
        }
    }

    /**
     * Builds a new MaxInterstitialAd on every call and shows it once it loads, so each call costs
     * a full load; the field keeps only the most recent one.
     */
    public void ShowApplovinInter(Activity activity){
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(activity.getString(R.string.max_inter), activity);
            this.interstitialAd = interstitialAd;

            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // The listener acts on this call's own interstitial, even after a second call has
                    // replaced the field.
                    if (interstitialAd.isReady()) {
                        interstitialAd.showAd();
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Load failures and display failures both reload this same object, and the
                    // next successful load shows it through onAdLoaded.
                    interstitialAd.loadAd();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    interstitialAd.loadAd();
                }
            });
            interstitialAd.loadAd();
        }

    /**
     * Picks MAX or Unity rewarded ads with the same NetworkAds check; the reward callbacks are
     * empty, so nothing here grants a reward.
     */
    public void ShowReward(Activity activity) {
        if (MyOneApplication.NetworkAds.equals("applovin")){
            MaxReward(activity);
        }
        else{
            UnityReward(activity);
        }
    }

    private void MaxReward(Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance( activity.getString(R.string.max_reward), activity );
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Shows as soon as loading finishes, after isReady confirms the ad can be shown.
                if ( rewardedAd.isReady() ) rewardedAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Reloads at once on a load or display failure; a later successful load then shows
                // the ad through onAdLoaded.
                rewardedAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rewardedAd.loadAd();
            }
   });
        rewardedAd.loadAd();
    }
    /**
     * Loads the rewarded placement and shows it from the load callback, passing the shared
     * unityShowListener field, which only ShowUnityInter assigns.
     */
    public void UnityReward(Activity activity) {
        unityLoadListener =  new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                UnityAds.show(activity,activity.getString(R.string.unity_reward), unityShowListener);
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // A failed load retries immediately with the listener stored in the field.
                UnityAds.load(activity.getString(R.string.unity_reward), unityLoadListener);
            }
        };
        UnityAds.load(activity.getString(R.string.unity_reward), unityLoadListener);
   }


    /**
     * Each call makes its own loader. The previous native ad and its loader are released only when
     * a new ad arrives, and a failed load destroys only this call's loader.
     */
    public void ShowNative(Activity activity, FrameLayout myBanner) {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(activity.getString(R.string.max_native), activity );
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // Destroy the previous ad and its loader before keeping the new ones, so only one
                // native ad stays alive.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                    nativeAdLoader.destroy();
                }
                nativeAd = ad;
                nativeAdLoader = loader;
                // Clears any earlier native view so the container shows a single ad.
                myBanner.removeAllViews();
                myBanner.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                loader.destroy();
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {

            }
        });
        loader.loadAd();
    }

    /**
     * Creates a new MaxAdView on each call and keeps only the latest in bannerView.
     */
    private void applovinBanner(Activity activity, RelativeLayout container) {
        bannerView = new MaxAdView(activity.getString(R.string.max_banner), MaxAdFormat.BANNER, activity );
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Index 0 makes the banner the container's first child, drawn beneath any children added
        // later.
        container.addView(bannerView, 0);
        bannerView.loadAd();
    }
    private void UnityBanner(Activity activity, RelativeLayout container) {
        BannerView bannerView;
        // Fixed 320 by 50 banner size; loading starts before the view is attached as the
        // container's last child.
        bannerView = new BannerView(activity,activity.getString(R.string.unity_banner), new UnityBannerSize(320, 50));
        bannerView.load();
        container.addView(bannerView);
    }

}
