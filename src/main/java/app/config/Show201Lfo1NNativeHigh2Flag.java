/*
 * Pairs the remote boolean key show_201_lfo1_n_native_high2 with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show201Lfo1NNativeHigh2Flag
    extends BooleanRemoteConfig {
  public static final Show201Lfo1NNativeHigh2Flag
      instance =
          new Show201Lfo1NNativeHigh2Flag(
              "show_201_lfo1_n_native_high2",
              true);

  public Show201Lfo1NNativeHigh2Flag(String string,
      boolean bl) {
    super(string, bl);
  }
}
