/*
 * Pairs the remote boolean key show_102_spl_a_inter with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show102SplAInterFlag
    extends BooleanRemoteConfig {
  public static final Show102SplAInterFlag
      instance =
          new Show102SplAInterFlag(
              "show_102_spl_a_inter",
              true);

  public Show102SplAInterFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
