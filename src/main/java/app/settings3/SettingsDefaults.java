/*
 * Exposes DefaultSettings.INSTANCE as a static field; reading it first initializes
 * DefaultSettings.
 */
package app.settings3;

public abstract class SettingsDefaults {
    public static final DefaultSettings defaults;

    static {
        defaults = DefaultSettings.INSTANCE;
    }
}
