/*
 * Boolean remote-config entry "native_result" with default true; its static instance is built once
 * when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeResultFlag
    extends BooleanRemoteConfig {
  public static final NativeResultFlag
      instance =
          new NativeResultFlag(
              "native_result",
              true);

  public NativeResultFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
