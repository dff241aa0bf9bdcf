/*
 * Pairs the remote boolean key show_303_onb3_n_native with the value true in a
 * BooleanRemoteConfig, shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show303Onb3NNativeFlag
    extends BooleanRemoteConfig {
  public static final Show303Onb3NNativeFlag
      instance =
          new Show303Onb3NNativeFlag(
              "show_303_onb3_n_native",
              true);

  public Show303Onb3NNativeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
