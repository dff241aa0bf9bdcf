/*
 * Pairs the remote boolean key show_302_onb2_n_native with the value true in a
 * BooleanRemoteConfig, shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class Show302Onb2NNativeFlag
    extends BooleanRemoteConfig {
  public static final Show302Onb2NNativeFlag
      instance =
          new Show302Onb2NNativeFlag(
              "show_302_onb2_n_native",
              true);

  public Show302Onb2NNativeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
