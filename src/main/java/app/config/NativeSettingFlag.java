/*
 * Boolean remote-config entry "native_setting" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeSettingFlag
    extends BooleanRemoteConfig {
  public static final NativeSettingFlag
      instance =
          new NativeSettingFlag(
              "native_setting",
              true);

  public NativeSettingFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
