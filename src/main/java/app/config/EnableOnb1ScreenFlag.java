/*
 * Pairs the remote boolean key enable_onb1_screen with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class EnableOnb1ScreenFlag
    extends BooleanRemoteConfig {
  public static final EnableOnb1ScreenFlag
      instance =
          new EnableOnb1ScreenFlag(
              "enable_onb1_screen",
              true);

  public EnableOnb1ScreenFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
