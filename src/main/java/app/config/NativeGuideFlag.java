/*
 * Boolean remote-config entry "native_guide" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeGuideFlag
    extends BooleanRemoteConfig {
  public static final NativeGuideFlag
      instance =
          new NativeGuideFlag(
              "native_guide",
              true);

  public NativeGuideFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
