/*
 * Pairs the remote boolean key show_102_spl_n_inter_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show102SplNInterHighFlag
    extends BooleanRemoteConfig {
  public static final Show102SplNInterHighFlag
      instance =
          new Show102SplNInterHighFlag(
              "show_102_spl_n_inter_high",
              true);

  public Show102SplNInterHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
