// Stand-in for the AppLovin MAX SDK: a rewarded ad, one per ad unit, that loads and shows like the
// stand-in interstitial and rewards the user once the video has played.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxInterstitialAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        if (!instances.containsKey(adUnitId)) {
            instances.put(adUnitId, new MaxRewardedAd(adUnitId, activity));
        }
        return instances.get(adUnitId);
    }

    @Override
    void shownToEnd(MaxAd shown) {
        MaxRewardedAdListener rewardedListener = (MaxRewardedAdListener) listener;
        rewardedListener.onRewardedVideoStarted(shown);
        rewardedListener.onRewardedVideoCompleted(shown);
        // Rewards every show at once; in the SDK the reward waits for the video to play through.
        rewardedListener.onUserRewarded(shown, new MaxReward() {
        });
    }
}
