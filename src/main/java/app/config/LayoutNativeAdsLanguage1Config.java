/*
 * Pairs the layout key layout_native_ads_language_1 with a LayoutRemoteConfig, built once in the
 * static block and shared through the final instance field below.
 */
package app.config;

import app.remoteconfig2.LayoutRemoteConfig;
import app.remoteconfig2.LayoutType;

public final class LayoutNativeAdsLanguage1Config
    extends LayoutRemoteConfig {
  public static final LayoutNativeAdsLanguage1Config
      instance;

  static {
    // Loads the layout enum before the instance is built.
    LayoutType layoutType = LayoutType.LAYOUT_1;
    instance =
        new LayoutNativeAdsLanguage1Config(
            "layout_native_ads_language_1");
  }

  public LayoutNativeAdsLanguage1Config(String string) {
    super(string);
  }
}
