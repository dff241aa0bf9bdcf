/*
 * Pairs the remote boolean key show_304_onb4_n_native_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show304Onb4NNativeHighFlag
    extends BooleanRemoteConfig {
  public static final Show304Onb4NNativeHighFlag
      instance =
          new Show304Onb4NNativeHighFlag(
              "show_304_onb4_n_native_high",
              true);

  public Show304Onb4NNativeHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
