/*
 * Boolean remote-config entry "native_search" with default true; its static instance is built once
 * when the class loads.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class NativeSearchFlag
    extends BooleanRemoteConfig {
  public static final NativeSearchFlag
      instance =
          new NativeSearchFlag(
              "native_search",
              true);

  public NativeSearchFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
