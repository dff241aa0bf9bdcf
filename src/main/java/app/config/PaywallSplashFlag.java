/*
 * Boolean remote-config entry "paywall_splash" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class PaywallSplashFlag
    extends BooleanRemoteConfig {
  public static final PaywallSplashFlag
      instance =
          new PaywallSplashFlag(
              "paywall_splash",
              true);

  public PaywallSplashFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
