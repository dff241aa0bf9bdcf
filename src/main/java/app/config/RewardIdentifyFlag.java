/*
 * Remote-config boolean under the key "reward_identify", built once as the shared instance, with
 * true passed unchanged to BooleanRemoteConfig.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class RewardIdentifyFlag
    extends BooleanRemoteConfig {
  public static final RewardIdentifyFlag
      instance =
          new RewardIdentifyFlag(
              "reward_identify",
              true);

  public RewardIdentifyFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
