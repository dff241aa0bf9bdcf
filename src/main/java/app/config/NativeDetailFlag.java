/*
 * Boolean remote-config entry "native_detail" with default true; its static instance is built once
 * when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeDetailFlag
    extends BooleanRemoteConfig {
  public static final NativeDetailFlag
      instance =
          new NativeDetailFlag(
              "native_detail",
              true);

  public NativeDetailFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
