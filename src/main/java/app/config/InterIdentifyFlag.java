/*
 * Boolean remote-config entry "inter_identify" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterIdentifyFlag
    extends BooleanRemoteConfig {
  public static final InterIdentifyFlag
      instance =
          new InterIdentifyFlag(
              "inter_identify",
              true);

  public InterIdentifyFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
