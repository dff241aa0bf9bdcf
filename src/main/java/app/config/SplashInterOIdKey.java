/*
 * Pairs the remote string key splash_inter_o_id with a StringRemoteConfig, shared through one
 * static instance.
 */
package app.config;

import app.remoteconfig2.StringRemoteConfig;

public final class SplashInterOIdKey
    extends StringRemoteConfig {
  public static final SplashInterOIdKey
      instance =
          new SplashInterOIdKey(
              "splash_inter_o_id");

  public SplashInterOIdKey(String string) {
    super(string);
  }
}
