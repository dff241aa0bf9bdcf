/*
 * Boolean remote-config entry "paywall_home" with default true; its static instance is built once
 * at class load.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class PaywallHomeFlag
    extends BooleanRemoteConfig {
  public static final PaywallHomeFlag
      instance =
          new PaywallHomeFlag(
              "paywall_home",
              true);

  public PaywallHomeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
