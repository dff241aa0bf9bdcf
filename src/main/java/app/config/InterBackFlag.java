/*
 * Boolean remote-config entry "inter_back" with default true; its static instance is built once at
 * class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterBackFlag
    extends BooleanRemoteConfig {
  public static final InterBackFlag
      instance =
          new InterBackFlag(
              "inter_back",
              true);

  public InterBackFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
