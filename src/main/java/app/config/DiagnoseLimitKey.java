package app.config;

import app.remoteconfig2.LongPrefKey;

public final class DiagnoseLimitKey
    extends LongPrefKey {
  /**
   * Built once at class load; passes this key and its default upward.
   */
  public static final DiagnoseLimitKey
      instance =
          new DiagnoseLimitKey(
              "diagnose_limit",
              3L);

  public DiagnoseLimitKey(String string,
      long l) {
    super(string, l);
  }
}
