/*
 * Pairs the remote boolean key show_303_onb3_n_native_high2 with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show303Onb3NNativeHigh2Flag
    extends BooleanRemoteConfig {
  public static final Show303Onb3NNativeHigh2Flag
      instance =
          new Show303Onb3NNativeHigh2Flag(
              "show_303_onb3_n_native_high2",
              true);

  public Show303Onb3NNativeHigh2Flag(String string,
      boolean bl) {
    super(string, bl);
  }
}
