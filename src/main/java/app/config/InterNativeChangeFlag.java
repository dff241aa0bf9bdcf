/*
 * Pairs the remote boolean key inter_native_change with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class InterNativeChangeFlag
    extends BooleanRemoteConfig {
  public static final InterNativeChangeFlag
      instance =
          new InterNativeChangeFlag(
              "inter_native_change",
              true);

  public InterNativeChangeFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
