/*
 * Checks the application's start-up fetch of the ad network, steered through the setting.file
 * property. A valid reply must set NetworkAds and start both SDKs, a reply without the key must
 * keep the value, and bad replies must be retried without new Volley threads.
 */
package com.branedor.airhornsound.utils;

import static org.junit.Assert.assertEquals;

import com.android.volley.NetworkDispatcher;
import com.branedor.airhornsound.Idle;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyOneApplicationTest {
  // Has the stand-in setting server answer json from now on.
  static void reply(String json) throws Exception {
    File file = File.createTempFile("NetworkAds", ".json");
    file.deleteOnExit();
    Files.write(file.toPath(), json.getBytes());
    System.setProperty("setting.file", file.getPath());
  }

  // Before the application starts, so that its own start fetches this reply.
  @BeforeClass
  public static void serveUnity() throws Exception {
    reply("{\"NetworkAds\":\"unity\"}");
  }

  @AfterClass
  public static void serveTheDefault() {
    // Clearing the property lets later test classes get the server's default reply.
    System.clearProperty("setting.file");
  }

  @After
  public void restoreNetwork() {
    MyOneApplication.NetworkAds = "applovin";
  }

  @Test
  public void theStartFetchesTheAdNetworkAndStartsBothSdks() throws Exception {
    Idle.until(() -> MyOneApplication.NetworkAds.equals("unity"));
    assertEquals("unity", MyOneApplication.NetworkAds);
    // The first log of each SDK must be its initialization.
    assertEquals("initialize with mediation provider max", ShadowLog.getLogsForTag("AppLovinSdk").get(0).msg);
    assertEquals("initialize unity_id", ShadowLog.getLogsForTag("UnityAds").get(0).msg);

    // A reply without NetworkAds, fetched by a second onCreate, must leave unity in place; the
    // test waits the full two seconds for it.
    reply("{\"Other\":\"applovin\"}");
    ((MyOneApplication) RuntimeEnvironment.getApplication()).onCreate();
    Idle.until(() -> false);
    assertEquals("unity", MyOneApplication.NetworkAds);
  }

  static long dispatchers() {
    // Counts live Volley NetworkDispatcher threads.
    return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
  }

  @Test
  public void failedFetchesRetryWithoutStartingMoreThreads() throws Exception {
    long before = dispatchers();
    reply("not json");
    ((MyOneApplication) RuntimeEnvironment.getApplication()).onCreate();
    // Waits two seconds, or until more than 10 extra dispatchers appear; the count must stay where
    // it was while the fetch keeps failing.
    Idle.until(() -> dispatchers() > before + 10);
    assertEquals(before, dispatchers());

    // Once the reply is valid, a later retry sets unity.
    reply("{\"NetworkAds\":\"unity\"}");
    Idle.until(() -> MyOneApplication.NetworkAds.equals("unity"));
    assertEquals("unity", MyOneApplication.NetworkAds);
  }
}
