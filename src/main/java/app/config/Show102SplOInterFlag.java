/*
 * Pairs the remote boolean key show_102_spl_o_inter with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show102SplOInterFlag
    extends BooleanRemoteConfig {
  public static final Show102SplOInterFlag
      instance =
          new Show102SplOInterFlag(
              "show_102_spl_o_inter",
              true);

  public Show102SplOInterFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
