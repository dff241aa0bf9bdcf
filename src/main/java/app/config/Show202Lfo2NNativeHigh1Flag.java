/*
 * Pairs the remote boolean key show_202_lfo2_n_native_high1 with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show202Lfo2NNativeHigh1Flag
    extends BooleanRemoteConfig {
  public static final Show202Lfo2NNativeHigh1Flag
      instance =
          new Show202Lfo2NNativeHigh1Flag(
              "show_202_lfo2_n_native_high1",
              true);

  public Show202Lfo2NNativeHigh1Flag(String string,
      boolean bl) {
    super(string, bl);
  }
}
