// Stand-in name: the shrunk build's com.google.gson.FieldNamingPolicy (e = LOWER_CASE_WITH_UNDERSCORES).
package com.google.gson;

public final class i_2 {
    public static final FieldNamingPolicy e = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;

    private i_2() {}
}
