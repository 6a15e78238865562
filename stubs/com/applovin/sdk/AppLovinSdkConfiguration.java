// Stand-in for the AppLovin MAX SDK: the configuration that initialization reports.
package com.applovin.sdk;

/**
 * This configuration is empty, unlike the SDK's, which carries values the server sent.
 */
public interface AppLovinSdkConfiguration {
}
