/*
 * Pairs the remote boolean key show_302_onb2_n_native_high with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show302Onb2NNativeHighFlag
    extends BooleanRemoteConfig {
  public static final Show302Onb2NNativeHighFlag
      instance =
          new Show302Onb2NNativeHighFlag(
              "show_302_onb2_n_native_high",
              true);

  public Show302Onb2NNativeHighFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
