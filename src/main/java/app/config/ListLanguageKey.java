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

  /** The language screen's name for the same key. */
  public static final ListLanguageKey languageList = instance;

  public ListLanguageKey(String string) {
    super(string);
  }
}
