// Stand-in for the Unity Ads SDK: the options of a show, none here.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
