/*
 * Pairs the remote boolean key enable_btn_lfo with true in a BooleanRemoteConfig, shared through
 * one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class EnableBtnLfoFlag
    extends BooleanRemoteConfig {
  public static final EnableBtnLfoFlag
      instance =
          new EnableBtnLfoFlag(
              "enable_btn_lfo",
              true);

  public EnableBtnLfoFlag(String string, boolean bl) {
    super(string, bl);
  }
}
