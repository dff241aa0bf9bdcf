/*
 * Boolean remote-config entry "inter_diagnose" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterDiagnoseFlag
    extends BooleanRemoteConfig {
  public static final InterDiagnoseFlag
      instance =
          new InterDiagnoseFlag(
              "inter_diagnose",
              true);

  public InterDiagnoseFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
