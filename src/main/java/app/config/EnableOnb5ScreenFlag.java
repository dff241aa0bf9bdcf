/*
 * Pairs the remote boolean key enable_onb5_screen with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class EnableOnb5ScreenFlag
    extends BooleanRemoteConfig {
  public static final EnableOnb5ScreenFlag
      instance =
          new EnableOnb5ScreenFlag(
              "enable_onb5_screen",
              true);

  public EnableOnb5ScreenFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
