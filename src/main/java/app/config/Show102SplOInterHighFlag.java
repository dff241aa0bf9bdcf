/*
 * Pairs the remote boolean key show_102_spl_o_inter_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show102SplOInterHighFlag
    extends BooleanRemoteConfig {
  public static final Show102SplOInterHighFlag
      instance =
          new Show102SplOInterHighFlag(
              "show_102_spl_o_inter_high",
              true);

  public Show102SplOInterHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
