/*
 * Pairs the remote boolean key enable_onb4_screen with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class EnableOnb4ScreenFlag
    extends BooleanRemoteConfig {
  public static final EnableOnb4ScreenFlag
      instance =
          new EnableOnb4ScreenFlag(
              "enable_onb4_screen",
              true);

  public EnableOnb4ScreenFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
