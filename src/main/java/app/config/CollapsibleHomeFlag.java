/*
 * Boolean remote-config entry "collapsible_home" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class CollapsibleHomeFlag
    extends BooleanRemoteConfig {
  public static final CollapsibleHomeFlag
      instance =
          new CollapsibleHomeFlag(
              "collapsible_home",
              true);

  public CollapsibleHomeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
