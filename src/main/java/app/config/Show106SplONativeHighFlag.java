/*
 * Pairs the remote boolean key show_106_spl_o_native_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show106SplONativeHighFlag
    extends BooleanRemoteConfig {
  public static final Show106SplONativeHighFlag
      instance =
          new Show106SplONativeHighFlag(
              "show_106_spl_o_native_high",
              true);

  public Show106SplONativeHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
