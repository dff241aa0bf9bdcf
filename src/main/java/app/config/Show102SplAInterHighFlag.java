/*
 * Pairs the remote boolean key show_102_spl_a_inter_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show102SplAInterHighFlag
    extends BooleanRemoteConfig {
  public static final Show102SplAInterHighFlag
      instance =
          new Show102SplAInterHighFlag(
              "show_102_spl_a_inter_high",
              true);

  public Show102SplAInterHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
