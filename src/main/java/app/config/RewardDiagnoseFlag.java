/*
 * Remote-config boolean under the key "reward_diagnose", built once as the shared instance, with
 * true passed unchanged to BooleanRemoteConfig.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class RewardDiagnoseFlag
    extends BooleanRemoteConfig {
  public static final RewardDiagnoseFlag
      instance =
          new RewardDiagnoseFlag(
              "reward_diagnose",
              true);

  public RewardDiagnoseFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
