// Stand-in for the Unity Ads SDK: a banner, a blank view that loads at once.
package com.unity3d.services.banners;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
        // This only logs, while the real banner fetches and shows an ad.
        Log.i("UnityAds", "load " + placementId);
    }
}
