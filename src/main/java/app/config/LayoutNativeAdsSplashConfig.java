/*
 * Pairs the layout key layout_native_ads_splash with a LayoutRemoteConfig, built once in the
 * static block and shared through the final instance field below.
 */
package app.config;

import app.remoteconfig2.LayoutRemoteConfig;
import app.remoteconfig2.LayoutType;

public final class LayoutNativeAdsSplashConfig
    extends LayoutRemoteConfig {
  public static final LayoutNativeAdsSplashConfig
      instance;

  static {
    // Loads the layout enum before the instance is built.
    LayoutType layoutType = LayoutType.LAYOUT_1;
    instance =
        new LayoutNativeAdsSplashConfig(
            "layout_native_ads_splash");
  }

  public LayoutNativeAdsSplashConfig(String string) {
    super(string);
  }
}
