/*
 * Pairs the remote boolean key show_301_onb1_n_native_high1 with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show301Onb1NNativeHigh1Flag
    extends BooleanRemoteConfig {
  public static final Show301Onb1NNativeHigh1Flag
      instance =
          new Show301Onb1NNativeHigh1Flag(
              "show_301_onb1_n_native_high1",
              true);

  public Show301Onb1NNativeHigh1Flag(String string,
      boolean bl) {
    super(string, bl);
  }
}
