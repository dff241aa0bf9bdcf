package app.config;

import app.remoteconfig2.StringRemoteConfig;

public final class ListLanguageKey
    extends StringRemoteConfig {
  /**
   * Built once at class load; passes only the key upward.
   */
  public static final ListLanguageKey
      instance =
          new ListLanguageKey(
              "list_language");

  public ListLanguageKey(String string) {
    super(string);
  }
}
