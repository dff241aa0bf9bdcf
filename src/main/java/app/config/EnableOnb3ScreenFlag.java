/*
 * Pairs the remote boolean key enable_onb3_screen with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class EnableOnb3ScreenFlag
    extends BooleanRemoteConfig {
  public static final EnableOnb3ScreenFlag
      instance =
          new EnableOnb3ScreenFlag(
              "enable_onb3_screen",
              true);

  public EnableOnb3ScreenFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
