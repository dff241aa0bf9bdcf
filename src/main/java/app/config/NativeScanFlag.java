/*
 * Boolean remote-config entry "native_scan" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeScanFlag
    extends BooleanRemoteConfig {
  public static final NativeScanFlag
      instance =
          new NativeScanFlag(
              "native_scan",
              true);

  public NativeScanFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
