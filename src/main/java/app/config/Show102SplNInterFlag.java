/*
 * Pairs the remote boolean key show_102_spl_n_inter with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show102SplNInterFlag
    extends BooleanRemoteConfig {
  public static final Show102SplNInterFlag
      instance =
          new Show102SplNInterFlag(
              "show_102_spl_n_inter",
              true);

  public Show102SplNInterFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
