package app.config;

import app.remoteconfig2.LongPrefKey;

public final class InterIntervalKey
    extends LongPrefKey {
  /**
   * Built once at class load; passes this key and its default upward.
   */
  public static final InterIntervalKey
      instance =
          new InterIntervalKey(
              "inter_interval",
              30L);

  public InterIntervalKey(String string,
      long l) {
    super(string, l);
  }
}
