/*
 * Pairs the remote boolean key show_202_lfo2_n_native_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show202Lfo2NNativeHighFlag
    extends BooleanRemoteConfig {
  public static final Show202Lfo2NNativeHighFlag
      instance =
          new Show202Lfo2NNativeHighFlag(
              "show_202_lfo2_n_native_high",
              true);

  public Show202Lfo2NNativeHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
