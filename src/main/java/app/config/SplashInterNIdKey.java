/*
 * Pairs the remote string key splash_inter_n_id with a StringRemoteConfig, shared through one
 * static instance.
 */
package app.config;

import app.remoteconfig2.StringRemoteConfig;

public final class SplashInterNIdKey
    extends StringRemoteConfig {
  public static final SplashInterNIdKey
      instance =
          new SplashInterNIdKey(
              "splash_inter_n_id");

  public SplashInterNIdKey(String string) {
    super(string);
  }
}
