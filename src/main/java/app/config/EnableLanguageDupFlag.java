/*
 * Pairs the remote boolean key enable_language_dup with the value true in a BooleanRemoteConfig,
 * shared through one static instance.
 */
package app.config;

import app.remoteconfig2.BooleanRemoteConfig;

public final class EnableLanguageDupFlag
    extends BooleanRemoteConfig {
  public static final EnableLanguageDupFlag
      instance =
          new EnableLanguageDupFlag(
              "enable_language_dup",
              true);

  public EnableLanguageDupFlag(String string,
      boolean bl) {
    super(string, bl);
  }
}
