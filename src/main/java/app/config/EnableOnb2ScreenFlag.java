/*
 * Pairs the remote boolean key enable_onb2_screen with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class EnableOnb2ScreenFlag
    extends BooleanRemoteConfig {
  public static final EnableOnb2ScreenFlag
      instance =
          new EnableOnb2ScreenFlag(
              "enable_onb2_screen",
              true);

  public EnableOnb2ScreenFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
