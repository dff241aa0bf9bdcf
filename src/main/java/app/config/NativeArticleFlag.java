/*
 * Boolean remote-config entry "native_article" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeArticleFlag
    extends BooleanRemoteConfig {
  public static final NativeArticleFlag
      instance =
          new NativeArticleFlag(
              "native_article",
              true);

  public NativeArticleFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
