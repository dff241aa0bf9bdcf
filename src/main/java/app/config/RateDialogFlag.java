/*
 * Boolean remote-config entry "rate_dialog" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class RateDialogFlag
    extends BooleanRemoteConfig {
  public static final RateDialogFlag
      instance =
          new RateDialogFlag(
              "rate_dialog",
              true);

  public RateDialogFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
