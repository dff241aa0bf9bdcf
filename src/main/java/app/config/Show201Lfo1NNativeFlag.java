/*
 * Pairs the remote boolean key show_201_lfo1_n_native with the value true in a
 * BooleanRemoteConfig, shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show201Lfo1NNativeFlag
    extends BooleanRemoteConfig {
  public static final Show201Lfo1NNativeFlag
      instance =
          new Show201Lfo1NNativeFlag(
              "show_201_lfo1_n_native",
              true);

  public Show201Lfo1NNativeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
