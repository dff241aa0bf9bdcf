// Stand-in for com.google.android.gms.internal.measurement.a, a string helper the shrinker outlined into that package: m joins two values, l appends an int in hex.
package com.google.android.gms.internal.measurement;

public final class a {
    private a() {}

    /** first followed by second; a null second reads "null", as in string concatenation. */
    public static String m(String first, String second) {
        return first + second;
    }

    /** Appends value as unsigned hex to builder and returns the whole text. */
    public static String l(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }
}
