/*
 * Pairs the remote boolean key splash_banner_change with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class SplashBannerChangeFlag
    extends BooleanRemoteConfig {
  public static final SplashBannerChangeFlag
      instance =
          new SplashBannerChangeFlag(
              "splash_banner_change",
              true);

  public SplashBannerChangeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
