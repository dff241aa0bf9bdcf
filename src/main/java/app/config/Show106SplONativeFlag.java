/*
 * Pairs the remote boolean key show_106_spl_o_native with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show106SplONativeFlag
    extends BooleanRemoteConfig {
  public static final Show106SplONativeFlag
      instance =
          new Show106SplONativeFlag(
              "show_106_spl_o_native",
              true);

  public Show106SplONativeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
