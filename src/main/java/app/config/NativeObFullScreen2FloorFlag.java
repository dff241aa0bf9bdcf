/*
 * Boolean remote-config entry "native_ob_full_screen_2floor" with default true; its static
 * instance is built once when the class loads, then shared.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeObFullScreen2FloorFlag
    extends BooleanRemoteConfig {
  public static final NativeObFullScreen2FloorFlag
      instance =
          new NativeObFullScreen2FloorFlag(
              "native_ob_full_screen_2floor",
              true);

  public NativeObFullScreen2FloorFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
