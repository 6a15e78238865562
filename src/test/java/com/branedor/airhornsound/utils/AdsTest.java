/*
 * Calls Ads on a bare Activity with the ad SDK classes, which here log each request. It checks the
 * order of load and show for each network, and that a new native ad takes the place of the old
 * one.
 */
package com.branedor.airhornsound.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  Activity activity;

  @Before
  public void open() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @After
  public void restoreNetwork() {
    MyOneApplication.NetworkAds = "applovin";
  }

  // What the SDK stand-ins, which answer on the main thread, were asked to do since the last call.
  static List<String> calls(String tag) {
    // Idling first runs the callbacks posted to the main looper, so their logs are in before
    // reading.
    shadowOf(Looper.getMainLooper()).idle();
    List<String> calls = ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    // Clearing every tag makes the next call see only new requests.
    ShadowLog.clear();
    return calls;
  }

  @Test
  public void interstitialsLoadThenShowOnAppLovinAndShowThenLoadOnUnity() {
    // Drops whatever was logged before the test's own calls.
    calls("");
    Ads.getInstance().ShowInter(activity);
    assertEquals(Arrays.asList("load max_inter", "show max_inter"), calls("AppLovinSdk"));
    // Changing NetworkAds between calls is enough to switch the network.
    MyOneApplication.NetworkAds = "unity";
    Ads.getInstance().ShowInter(activity);
    assertEquals(Arrays.asList("show unity_inter", "load unity_inter"), calls("UnityAds"));
  }

  @Test
  public void rewardedAdsLoadThenShow() {
    calls("");
    Ads.getInstance().ShowReward(activity);
    assertEquals(Arrays.asList("load max_reward", "show max_reward"), calls("AppLovinSdk"));
    MyOneApplication.NetworkAds = "unity";
    Ads.getInstance().ShowReward(activity);
    // Only the first two Unity entries are compared; anything logged after them is ignored.
    assertEquals(Arrays.asList("load unity_reward", "show unity_reward"), calls("UnityAds").subList(0, 2));
  }

  @Test
  public void aNativeAdReplacesTheOneBefore() {
    FrameLayout frame = new FrameLayout(activity);
    Ads.getInstance().ShowNative(activity, frame);
    // Drains the log so that the second call's destroy is seen apart from the first ad's requests.
    calls("");
    View first = frame.getChildAt(0);
    assertTrue(first instanceof MaxNativeAdView);
    Ads.getInstance().ShowNative(activity, frame);
    assertTrue(calls("AppLovinSdk").contains("destroy max_native"));
    // The old view is removed: one child remains, and it is a new one.
    assertEquals(1, frame.getChildCount());
    assertNotSame(first, frame.getChildAt(0));
  }
}
