/*
 * Pairs the remote boolean key show_303_onb3_n_native_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show303Onb3NNativeHighFlag
    extends BooleanRemoteConfig {
  public static final Show303Onb3NNativeHighFlag
      instance =
          new Show303Onb3NNativeHighFlag(
              "show_303_onb3_n_native_high",
              true);

  public Show303Onb3NNativeHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
