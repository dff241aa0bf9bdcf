/*
 * Pairs the remote string key splash_inter_high1_n_id with a StringRemoteConfig, shared through
 * one static instance.
 */
package app.config;

import app.remoteconfig2.StringRemoteConfig;

public final class SplashInterHigh1NIdKey
    extends StringRemoteConfig {
  public static final SplashInterHigh1NIdKey
      instance =
          new SplashInterHigh1NIdKey(
              "splash_inter_high1_n_id");

  public SplashInterHigh1NIdKey(String string) {
    super(string);
  }
}
