/*
 * Boolean remote-config entry "app_open_resume" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class AppOpenResumeFlag
    extends BooleanRemoteConfig {
  public static final AppOpenResumeFlag
      instance =
          new AppOpenResumeFlag(
              "app_open_resume",
              true);

  public AppOpenResumeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
