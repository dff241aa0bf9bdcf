/*
 * Pairs the remote boolean key show_101_spl_a_banner_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show101SplABannerHighFlag
    extends BooleanRemoteConfig {
  public static final Show101SplABannerHighFlag
      instance =
          new Show101SplABannerHighFlag(
              "show_101_spl_a_banner_high",
              true);

  public Show101SplABannerHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
