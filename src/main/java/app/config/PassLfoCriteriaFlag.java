/*
 * Pairs the remote boolean key pass_lfo_criteria with false in a BooleanRemoteConfig, shared
 * through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class PassLfoCriteriaFlag
    extends BooleanRemoteConfig {
  public static final PassLfoCriteriaFlag
      instance =
          new PassLfoCriteriaFlag(
              "pass_lfo_criteria",
              false);

  public PassLfoCriteriaFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
