// Stand-in name: the shrunk build's datastore stringPreferencesKey(name) with its inlined parameter check
// (value, parameter name, key name): PreferencesKeys.stringKey.
package P3;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class r_2 {
    private r_2() {}

    public static Preferences.Key<String> c(String value, String parameterName, String name) {
        return PreferencesKeys.stringKey(name);
    }
}
