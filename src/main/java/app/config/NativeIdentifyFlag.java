/*
 * Boolean remote-config entry "native_identify" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeIdentifyFlag
    extends BooleanRemoteConfig {
  public static final NativeIdentifyFlag
      instance =
          new NativeIdentifyFlag(
              "native_identify",
              true);

  public NativeIdentifyFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
