/*
 * Boolean remote-config entry "native_camera" with default true; its static instance is built once
 * when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeCameraFlag
    extends BooleanRemoteConfig {
  public static final NativeCameraFlag
      instance =
          new NativeCameraFlag(
              "native_camera",
              true);

  public NativeCameraFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
