/*
 * Boolean remote-config entry "banner_scan" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class BannerScanFlag
    extends BooleanRemoteConfig {
  public static final BannerScanFlag
      instance =
          new BannerScanFlag(
              "banner_scan",
              true);

  public BannerScanFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
