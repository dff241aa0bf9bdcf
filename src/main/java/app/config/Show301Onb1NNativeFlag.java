/*
 * Pairs the remote boolean key show_301_onb1_n_native with the value true in a
 * BooleanRemoteConfig, shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show301Onb1NNativeFlag
    extends BooleanRemoteConfig {
  public static final Show301Onb1NNativeFlag
      instance =
          new Show301Onb1NNativeFlag(
              "show_301_onb1_n_native",
              true);

  public Show301Onb1NNativeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
