/*
 * Pairs the remote boolean key show_lfo2_native_onboard with the value true in a
 * BooleanRemoteConfig, shared through one static instance below.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class ShowLfo2NativeOnboardFlag
    extends BooleanRemoteConfig {
  public static final ShowLfo2NativeOnboardFlag
      instance =
          new ShowLfo2NativeOnboardFlag(
              "show_lfo2_native_onboard",
              true);

  public ShowLfo2NativeOnboardFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
