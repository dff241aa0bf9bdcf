/*
 * Boolean remote-config entry "inter_scan" with default true; its static instance is built once at
 * class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterScanFlag
    extends BooleanRemoteConfig {
  public static final InterScanFlag
      instance =
          new InterScanFlag(
              "inter_scan",
              true);

  public InterScanFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
