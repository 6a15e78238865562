// Stand-in for the Unity Ads SDK: a banner size, which the blank stand-in banner does not use.
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * Width and height are ignored here, while the real class keeps them.
     */
    public UnityBannerSize(int width, int height) {
    }
}
