// Stand-in name: the shrunk build's com.google.gson.GsonBuilder, whose fields the compiled code sets directly:
// j escapes HTML, k the field naming policy, g serializes nulls; a() = create(). Made new or from a Gson (newBuilder).
package com.google.gson;

public final class k_2 {
    public boolean j;
    public FieldNamingStrategy k;
    public boolean g;
    private final GsonBuilder builder;

    public k_2() {
        builder = new GsonBuilder();
        j = true;
        k = FieldNamingPolicy.IDENTITY;
        g = false;
    }

    public k_2(Gson gson) {
        builder = gson.newBuilder();
        j = gson.htmlSafe();
        k = gson.fieldNamingStrategy();
        g = gson.serializeNulls();
    }

    public Gson a() {
        if (!j) builder.disableHtmlEscaping();
        builder.setFieldNamingStrategy(k);
        if (g) builder.serializeNulls();
        return builder.create();
    }
}
