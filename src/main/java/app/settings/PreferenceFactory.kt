/*
 * Holds one SharedPreferences instance and builds property stores over it. The string, boolean and
 * int builders each pair a getter bound to the preferences with a setter bound to an editor, which
 * is taken once when the store is built. Each builder adds a default and returns the three
 * together as a LanguageStore. emptyStringPreference instead builds an ld.i_2 from two Sj.a
 * results.
 */
package app.settings

import android.content.SharedPreferences
import com.facebook.r_2
import prefdelegate.LanguageStore

class PreferenceFactory {
    @JvmField
    val prefs: SharedPreferences

    constructor(sharedPreferences: SharedPreferences, kind: Int) {
        // Every kind wraps the given preferences
        when (kind) {
            1 -> prefs = sharedPreferences
            2 -> prefs = sharedPreferences
            else -> prefs = sharedPreferences
        }
    }

    /**
     * Wraps the Facebook SDK access token preferences.
     */
    constructor() {
        val sharedPreferences = r_2.a()
            .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
        prefs = sharedPreferences
    }

    companion object {
        /**
         * Bit 0 of [mask] replaces [default] with an empty string.
         */
        @JvmStatic
        fun stringPreference(factory: PreferenceFactory, default: String?, mask: Int): LanguageStore {
            var value = default
            // For example, mask 3 (used for lastDate) and mask 1 both set bit 0, so the default
            // becomes an empty string. Mask 2 leaves bit 0 clear and keeps the given default, such
            // as "en".
            if ((mask and 1) != 0) {
                value = ""
            }
            // DefinitionLambda kind 0 reads through factory.prefs.getString(key, default).
            val getter = DefinitionLambda(factory, 0)
            // The editor is created once here, so every write through this store goes into that
            // same Editor; kind 4 calls putString on it and returns the editor.
            val setter = PrefsFunctionRef(
                2, factory.prefs.edit(), SharedPreferences.Editor::class.java,
                "putString",
                "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences\$Editor;",
                0,
                4
            )
            return LanguageStore(null, getter, value, setter)
        }

        @JvmStatic
        fun booleanPreference(factory: PreferenceFactory): LanguageStore {
            // The default is fixed at true, and callers cannot choose another.
            val default: Boolean = true
            val getter = PrefsFunctionRef(
                2, factory.prefs, SharedPreferences::class.java, "getBoolean",
                "getBoolean(Ljava/lang/String;Z)Z", 0, 0
            )
            val setter = PrefsFunctionRef(
                2, factory.prefs.edit(), SharedPreferences.Editor::class.java, "putBoolean",
                "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences\$Editor;", 0, 1
            )
            return LanguageStore(null, getter, default, setter)
        }

        @JvmStatic
        fun intPreference(factory: PreferenceFactory, default: Int): LanguageStore {
            val integer: Int = default
            // Kinds 2 and 3 call getInt and putInt, converting the value through Number.toInt(),
            // so any Number is accepted.
            val getter = PrefsFunctionRef(
                2, factory.prefs, SharedPreferences::class.java, "getInt",
                "getInt(Ljava/lang/String;I)I", 0, 2
            )
            val setter = PrefsFunctionRef(
                2, factory.prefs.edit(), SharedPreferences.Editor::class.java,
                "putInt",
                "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences\$Editor;",
                0,
                3
            )
            return LanguageStore(null, getter, integer, setter)
        }

        @JvmStatic
        fun emptyStringPreference(factory: PreferenceFactory): ld.i_2 {
            val getter = Sj.a(factory, 0)
            val setter = Sj.a(factory, 1)
            return ld.i_2(getter, false, setter, 19)
        }
    }
}
