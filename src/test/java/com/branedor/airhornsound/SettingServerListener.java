/*
 * testRunStarted fires once per run, so the server is started once and shared by every test class.
 */
package com.branedor.airhornsound;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import settingserver.SettingServer;

// Starts the stand-in setting server before any test: every test's MyOneApplication fetches from it.
public class SettingServerListener extends RunListener {
  @Override
  public void testRunStarted(Description description) throws Exception {
    SettingServer.start();
  }
}
