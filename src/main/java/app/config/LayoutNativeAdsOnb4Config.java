/*
 * Pairs the layout key layout_native_ads_onb4 with a LayoutRemoteConfig, built once in the static
 * block and shared through the final instance field.
 */
package app.config;

import app.remoteconfig2.LayoutRemoteConfig;
import app.remoteconfig2.LayoutType;

public final class LayoutNativeAdsOnb4Config
    extends LayoutRemoteConfig {
  public static final LayoutNativeAdsOnb4Config
      instance;

  static {
    // Loads the layout enum before the instance is built.
    LayoutType layoutType = LayoutType.LAYOUT_1;
    instance =
        new LayoutNativeAdsOnb4Config(
            "layout_native_ads_onb4");
  }

  public LayoutNativeAdsOnb4Config(String string) {
    super(string);
  }
}
