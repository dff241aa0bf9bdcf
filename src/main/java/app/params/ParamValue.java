/*
 * Holds one named parameter whose integer type code selects which value toString prints after the
 * key and a colon.
 */
package app.params;

import work.worker.ModelToStringHelper;

public final class ParamValue {
    public int type;
    public String key;
    public int intValue;
    public float floatValue;

    public ParamValue() {
    }

    @Override
    public final String toString() {
        String g = ModelToStringHelper.appendToString(new StringBuilder(), this.key, ':');
        int i = this.type;
        // Type 900 prints intValue and 901 prints floatValue; 902 and 903 have their own branches,
        // and any other code takes the last return.
        if (i == 900) {
            return ModelToStringHelper.newBuilder(g).append(this.intValue).toString();
        } else if (i == 901) {
            return ModelToStringHelper.newBuilder(g).append(this.floatValue).toString();
        } else if (i == 902) {
            StringBuilder h2 = ModelToStringHelper.newBuilder(g);
            String hexString = com.google.android.gms.internal.measurement.a.l(this.intValue, new StringBuilder("00000000"));
            // Keeps only the last 8 characters, then adds a leading #; for example a 10-character
            // string gives substring(2).
            return h2.append("#" + hexString.substring(hexString.length() - 8)).toString();
        } else if (i == 903) {
            return com.google.android.gms.internal.measurement.a.m(g, null);
        }
        return com.google.android.gms.internal.measurement.a.m(g, "????");
    }
}
