/*
 * Boolean remote-config entry "native_ob_full_screen_second" with default true; its static
 * instance is built once when the class loads, then shared.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeObFullScreenSecondFlag
    extends BooleanRemoteConfig {
  public static final NativeObFullScreenSecondFlag
      instance =
          new NativeObFullScreenSecondFlag(
              "native_ob_full_screen_second",
              true);

  public NativeObFullScreenSecondFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
