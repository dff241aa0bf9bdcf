/*
 * Boolean remote-config entry "collapsible_result" with default true; its static instance is built
 * once at class load and shared.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class CollapsibleResultFlag
    extends BooleanRemoteConfig {
  public static final CollapsibleResultFlag
      instance =
          new CollapsibleResultFlag(
              "collapsible_result",
              true);

  public CollapsibleResultFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
