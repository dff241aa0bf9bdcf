package app.common;

/** The shared JSON writing setup; OAuthErrorParams takes DEFAULT before writing. */
public final class JsonWriters {
    public static final JsonWriters DEFAULT = new JsonWriters();

    private JsonWriters() {}
}
