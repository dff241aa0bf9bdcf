/*
 * Pairs the remote boolean key show_102_spl_n_inter_high1 with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show102SplNInterHigh1Flag
    extends BooleanRemoteConfig {
  public static final Show102SplNInterHigh1Flag
      instance =
          new Show102SplNInterHigh1Flag(
              "show_102_spl_n_inter_high1",
              true);

  public Show102SplNInterHigh1Flag(String string,
      boolean bl) {
    super(string, bl);
  }
}
