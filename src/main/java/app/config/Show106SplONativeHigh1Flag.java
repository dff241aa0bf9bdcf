/*
 * Pairs the remote boolean key show_106_spl_o_native_high1 with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show106SplONativeHigh1Flag
    extends BooleanRemoteConfig {
  public static final Show106SplONativeHigh1Flag
      instance =
          new Show106SplONativeHigh1Flag(
              "show_106_spl_o_native_high1",
              true);

  public Show106SplONativeHigh1Flag(String string,
      boolean bl) {
    super(string, bl);
  }
}
