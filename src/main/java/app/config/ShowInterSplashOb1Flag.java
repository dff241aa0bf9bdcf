/*
 * Pairs the remote boolean key show_inter_splash_ob1 with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class ShowInterSplashOb1Flag
    extends BooleanRemoteConfig {
  public static final ShowInterSplashOb1Flag
      instance =
          new ShowInterSplashOb1Flag(
              "show_inter_splash_ob1",
              true);

  public ShowInterSplashOb1Flag(String string,
      boolean bl) {
    super(string, bl);
  }
}
