/*
 * Boolean remote-config entry "inter_home" with default true; its static instance is built once at
 * class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterHomeFlag
    extends BooleanRemoteConfig {
  public static final InterHomeFlag
      instance =
          new InterHomeFlag(
              "inter_home",
              true);

  public InterHomeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
