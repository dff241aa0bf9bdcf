/*
 * Pairs the remote boolean key show_301_onb1_n_native_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show301Onb1NNativeHighFlag
    extends BooleanRemoteConfig {
  public static final Show301Onb1NNativeHighFlag
      instance =
          new Show301Onb1NNativeHighFlag(
              "show_301_onb1_n_native_high",
              true);

  public Show301Onb1NNativeHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
