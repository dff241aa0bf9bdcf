// Stand-in for com.google.android.gms.internal.measurement.a, a string helper the shrinker outlined into that package: m joins two values, f folds a string's hash into a running hash, l appends an int in hex, s writes a boolean preference.
package com.google.android.gms.internal.measurement;

public final class a {
    private a() {}

    /** first followed by second; a null second reads "null", as in string concatenation. */
    public static String m(String first, String second) {
        return first + second;
    }

    /** (acc + text.hashCode()) * multiplier: one step of a data class's hashCode. */
    public static int f(int acc, int multiplier, String text) {
        return (acc + text.hashCode()) * multiplier;
    }

    /** Appends value as unsigned hex to builder and returns the whole text. */
    public static String l(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    /** Writes one boolean preference (edit, putBoolean, apply); name is the preferences' log tag. */
    public static void s(android.content.SharedPreferences preferences, String name, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
