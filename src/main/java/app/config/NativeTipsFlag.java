/*
 * Boolean remote-config entry "native_tips" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeTipsFlag
    extends BooleanRemoteConfig {
  public static final NativeTipsFlag
      instance =
          new NativeTipsFlag(
              "native_tips",
              true);

  public NativeTipsFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
