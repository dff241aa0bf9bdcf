/*
 * Boolean remote-config entry "banner_result" with default true; its static instance is built once
 * when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class BannerResultFlag
    extends BooleanRemoteConfig {
  public static final BannerResultFlag
      instance =
          new BannerResultFlag(
              "banner_result",
              true);

  public BannerResultFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
