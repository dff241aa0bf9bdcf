/*
 * Boolean remote-config entry "native_care" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeCareFlag
    extends BooleanRemoteConfig {
  public static final NativeCareFlag
      instance =
          new NativeCareFlag(
              "native_care",
              true);

  public NativeCareFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
