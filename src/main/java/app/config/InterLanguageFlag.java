/*
 * Boolean remote-config entry "inter_language" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterLanguageFlag
    extends BooleanRemoteConfig {
  public static final InterLanguageFlag
      instance =
          new InterLanguageFlag(
              "inter_language",
              true);

  public InterLanguageFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
