/*
 * Boolean remote-config entry "resume_ad" with default true; its static instance is built once at
 * class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class ResumeAdFlag
    extends BooleanRemoteConfig {
  public static final ResumeAdFlag
      instance =
          new ResumeAdFlag(
              "resume_ad",
              true);

  public ResumeAdFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
