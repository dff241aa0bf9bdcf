/*
 * Boolean remote-config entry "banner_home" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class BannerHomeFlag
    extends BooleanRemoteConfig {
  public static final BannerHomeFlag
      instance =
          new BannerHomeFlag(
              "banner_home",
              true);

  public BannerHomeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
