/*
 * Pairs the remote boolean key show_105_spl_n_native with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show105SplNNativeFlag
    extends BooleanRemoteConfig {
  public static final Show105SplNNativeFlag
      instance =
          new Show105SplNNativeFlag(
              "show_105_spl_n_native",
              true);

  public Show105SplNNativeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
