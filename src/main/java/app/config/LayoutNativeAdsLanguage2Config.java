/*
 * Pairs the layout key layout_native_ads_language_2 with a LayoutRemoteConfig, built once in the
 * static block and shared through the final instance field below.
 */
package app.config;

import app.remoteconfig2.LayoutRemoteConfig;
import app.remoteconfig2.LayoutType;

public final class LayoutNativeAdsLanguage2Config
    extends LayoutRemoteConfig {
  public static final LayoutNativeAdsLanguage2Config
      instance;

  static {
    // Loads the layout enum before the instance is built.
    LayoutType layoutType = LayoutType.LAYOUT_1;
    instance =
        new LayoutNativeAdsLanguage2Config(
            "layout_native_ads_language_2");
  }

  public LayoutNativeAdsLanguage2Config(String string) {
    super(string);
  }
}
