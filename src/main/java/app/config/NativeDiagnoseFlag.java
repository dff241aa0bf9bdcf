/*
 * Boolean remote-config entry "native_diagnose" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeDiagnoseFlag
    extends BooleanRemoteConfig {
  public static final NativeDiagnoseFlag
      instance =
          new NativeDiagnoseFlag(
              "native_diagnose",
              true);

  public NativeDiagnoseFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
