/*
 * Boolean remote-config entry "native_feedback" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeFeedbackFlag
    extends BooleanRemoteConfig {
  public static final NativeFeedbackFlag
      instance =
          new NativeFeedbackFlag(
              "native_feedback",
              true);

  public NativeFeedbackFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
