/*
 * Boolean remote-config entry "inter_history" with default true; its static instance is built once
 * when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterHistoryFlag
    extends BooleanRemoteConfig {
  public static final InterHistoryFlag
      instance =
          new InterHistoryFlag(
              "inter_history",
              true);

  public InterHistoryFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
