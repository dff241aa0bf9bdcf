package app.cache;

/**
 * The ad manager's cache of loaded ads, made with its kind (DEFAULT). No caller reads from it
 * yet; it only keeps the kind it was made with.
 */
public final class Cache {
    public static final int DEFAULT = 0;

    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }
}
