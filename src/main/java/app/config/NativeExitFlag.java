/*
 * Boolean remote-config entry "native_exit" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeExitFlag
    extends BooleanRemoteConfig {
  public static final NativeExitFlag
      instance =
          new NativeExitFlag(
              "native_exit",
              true);

  public NativeExitFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
