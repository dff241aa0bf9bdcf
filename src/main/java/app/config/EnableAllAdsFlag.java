/*
 * Pairs the remote boolean key enable_all_ads with true in a BooleanRemoteConfig, shared through
 * one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class EnableAllAdsFlag extends BooleanRemoteConfig {
  public static final EnableAllAdsFlag instance =
      new EnableAllAdsFlag(
          "enable_all_ads", true);

  public EnableAllAdsFlag(String string, boolean bl) {
    super(string, bl);
  }
}
