/*
 * Pairs the remote boolean key splash_inter_change with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class SplashInterChangeFlag
    extends BooleanRemoteConfig {
  public static final SplashInterChangeFlag
      instance =
          new SplashInterChangeFlag(
              "splash_inter_change",
              true);

  public SplashInterChangeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
