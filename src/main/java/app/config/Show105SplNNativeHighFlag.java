/*
 * Pairs the remote boolean key show_105_spl_n_native_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show105SplNNativeHighFlag
    extends BooleanRemoteConfig {
  public static final Show105SplNNativeHighFlag
      instance =
          new Show105SplNNativeHighFlag(
              "show_105_spl_n_native_high",
              true);

  public Show105SplNNativeHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
