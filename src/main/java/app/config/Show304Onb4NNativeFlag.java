/*
 * Pairs the remote boolean key show_304_onb4_n_native with the value true in a
 * BooleanRemoteConfig, shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show304Onb4NNativeFlag
    extends BooleanRemoteConfig {
  public static final Show304Onb4NNativeFlag
      instance =
          new Show304Onb4NNativeFlag(
              "show_304_onb4_n_native",
              true);

  public Show304Onb4NNativeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
