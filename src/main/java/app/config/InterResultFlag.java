/*
 * Boolean remote-config entry "inter_result" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterResultFlag
    extends BooleanRemoteConfig {
  public static final InterResultFlag
      instance =
          new InterResultFlag(
              "inter_result",
              true);

  public InterResultFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
