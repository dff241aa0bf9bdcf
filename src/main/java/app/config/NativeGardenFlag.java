/*
 * Boolean remote-config entry "native_garden" with default true; its static instance is built once
 * when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeGardenFlag
    extends BooleanRemoteConfig {
  public static final NativeGardenFlag
      instance =
          new NativeGardenFlag(
              "native_garden",
              true);

  public NativeGardenFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
