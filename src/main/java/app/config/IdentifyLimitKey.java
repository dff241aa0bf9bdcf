package app.config;

import app.remoteconfig2.LongPrefKey;

public final class IdentifyLimitKey
    extends LongPrefKey {
  /**
   * Built once at class load; passes this key and its default upward.
   */
  public static final IdentifyLimitKey
      instance =
          new IdentifyLimitKey(
              "identify_limit",
              3L);

  public IdentifyLimitKey(String string,
      long l) {
    super(string, l);
  }
}
