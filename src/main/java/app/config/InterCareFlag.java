/*
 * Boolean remote-config entry "inter_care" with default true; its static instance is built once at
 * class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterCareFlag
    extends BooleanRemoteConfig {
  public static final InterCareFlag
      instance =
          new InterCareFlag(
              "inter_care",
              true);

  public InterCareFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
