/*
 * Boolean remote-config entry "native_ob_full_screen" with default true; its static instance is
 * built once at class load and shared.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeObFullScreenFlag
    extends BooleanRemoteConfig {
  public static final NativeObFullScreenFlag
      instance =
          new NativeObFullScreenFlag(
              "native_ob_full_screen",
              true);

  public NativeObFullScreenFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
