/*
 * Boolean remote-config entry "native_welcome_back" with default true; its static instance is
 * built once at class load and shared.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeWelcomeBackFlag
    extends BooleanRemoteConfig {
  public static final NativeWelcomeBackFlag
      instance =
          new NativeWelcomeBackFlag(
              "native_welcome_back",
              true);

  public NativeWelcomeBackFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
