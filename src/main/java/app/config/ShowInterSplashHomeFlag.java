/*
 * Pairs the remote boolean key show_inter_splash_home with the value true in a
 * BooleanRemoteConfig, shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class ShowInterSplashHomeFlag
    extends BooleanRemoteConfig {
  public static final ShowInterSplashHomeFlag
      instance =
          new ShowInterSplashHomeFlag(
              "show_inter_splash_home",
              true);

  public ShowInterSplashHomeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
