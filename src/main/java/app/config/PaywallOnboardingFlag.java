/*
 * Boolean remote-config entry "paywall_onboarding" with default true; its static instance is built
 * once at class load and shared.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class PaywallOnboardingFlag
    extends BooleanRemoteConfig {
  public static final PaywallOnboardingFlag
      instance =
          new PaywallOnboardingFlag(
              "paywall_onboarding",
              true);

  public PaywallOnboardingFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
