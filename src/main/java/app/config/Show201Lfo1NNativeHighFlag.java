/*
 * Pairs the remote boolean key show_201_lfo1_n_native_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show201Lfo1NNativeHighFlag
    extends BooleanRemoteConfig {
  public static final Show201Lfo1NNativeHighFlag
      instance =
          new Show201Lfo1NNativeHighFlag(
              "show_201_lfo1_n_native_high",
              true);

  public Show201Lfo1NNativeHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
