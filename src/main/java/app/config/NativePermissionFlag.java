/*
 * Boolean remote-config entry "native_permission" with default true; its static instance is built
 * once at class load and shared.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativePermissionFlag
    extends BooleanRemoteConfig {
  public static final NativePermissionFlag
      instance =
          new NativePermissionFlag(
              "native_permission",
              true);

  public NativePermissionFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
