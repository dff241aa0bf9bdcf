package app.config;

import app.remoteconfig2.LongPrefKey;

public final class ScanLimitKey
    extends LongPrefKey {
  /**
   * Built once at class load; passes this key and its default upward.
   */
  public static final ScanLimitKey
      instance =
          new ScanLimitKey(
              "scan_limit",
              3L);

  public ScanLimitKey(String string,
      long l) {
    super(string, l);
  }
}
