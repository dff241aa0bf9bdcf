/*
 * Pairs the remote boolean key show_101_spl_a_banner with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show101SplABannerFlag
    extends BooleanRemoteConfig {
  public static final Show101SplABannerFlag
      instance =
          new Show101SplABannerFlag(
              "show_101_spl_a_banner",
              true);

  public Show101SplABannerFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
