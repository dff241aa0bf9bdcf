/*
 * Boolean remote-config entry "native_home" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeHomeFlag
    extends BooleanRemoteConfig {
  public static final NativeHomeFlag
      instance =
          new NativeHomeFlag(
              "native_home",
              true);

  public NativeHomeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
