/*
 * Boolean remote-config entry "inter_onboarding" with default true; its static instance is built
 * once when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterOnboardingFlag
    extends BooleanRemoteConfig {
  public static final InterOnboardingFlag
      instance =
          new InterOnboardingFlag(
              "inter_onboarding",
              true);

  public InterOnboardingFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
