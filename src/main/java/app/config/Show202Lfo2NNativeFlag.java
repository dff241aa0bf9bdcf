/*
 * Pairs the remote boolean key show_202_lfo2_n_native with the value true in a
 * BooleanRemoteConfig, shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show202Lfo2NNativeFlag
    extends BooleanRemoteConfig {
  public static final Show202Lfo2NNativeFlag
      instance =
          new Show202Lfo2NNativeFlag(
              "show_202_lfo2_n_native",
              true);

  public Show202Lfo2NNativeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
