package app.config;

import app.remoteconfig2.LongPrefKey;

public final class SplashTimeoutKey
    extends LongPrefKey {
  /**
   * Built once at class load; passes this key and its default upward.
   */
  public static final SplashTimeoutKey
      instance =
          new SplashTimeoutKey(
              "splash_timeout",
              30000L);

  public SplashTimeoutKey(String string,
      long l) {
    super(string, l);
  }
}
