/*
 * Pairs the remote string key splash_inter_high_n_id with a StringRemoteConfig, shared through one
 * static instance.
 */
package app.config;

import app.remoteconfig2.StringRemoteConfig;

public final class SplashInterHighNIdKey
    extends StringRemoteConfig {
  public static final SplashInterHighNIdKey
      instance =
          new SplashInterHighNIdKey(
              "splash_inter_high_n_id");

  public SplashInterHighNIdKey(String string) {
    super(string);
  }
}
