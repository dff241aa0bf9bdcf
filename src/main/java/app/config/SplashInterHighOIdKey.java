/*
 * Pairs the remote string key splash_inter_high_o_id with a StringRemoteConfig, shared through one
 * static instance.
 */
package app.config;

import app.remoteconfig2.StringRemoteConfig;

public final class SplashInterHighOIdKey
    extends StringRemoteConfig {
  public static final SplashInterHighOIdKey
      instance =
          new SplashInterHighOIdKey(
              "splash_inter_high_o_id");

  public SplashInterHighOIdKey(String string) {
    super(string);
  }
}
