/*
 * Boolean remote-config entry "native_history" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeHistoryFlag
    extends BooleanRemoteConfig {
  public static final NativeHistoryFlag
      instance =
          new NativeHistoryFlag(
              "native_history",
              true);

  public NativeHistoryFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
