/*
 * Remote-config boolean under the key "reward_care", built once as the shared instance, with true
 * passed unchanged to BooleanRemoteConfig.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class RewardCareFlag
    extends BooleanRemoteConfig {
  public static final RewardCareFlag
      instance =
          new RewardCareFlag(
              "reward_care",
              true);

  public RewardCareFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
