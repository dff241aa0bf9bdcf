/*
 * Boolean remote-config entry "native_reminder" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeReminderFlag
    extends BooleanRemoteConfig {
  public static final NativeReminderFlag
      instance =
          new NativeReminderFlag(
              "native_reminder",
              true);

  public NativeReminderFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
