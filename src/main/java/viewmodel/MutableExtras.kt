package viewmodel

/**
 * Extras that can be changed after creation.
 */
public class MutableExtras : AppShutdown {

    override operator fun get(key: Key<*>): Any? = map[key]

    /**
     * Associate a given key with a value in this map.
     *
     * @param key the key.
     * @param value the value.
     */
    public fun put(key: Key<*>, value: Any?) {
        // Overwrites any value already stored under this key.
        map[key] = value
    }

    public constructor()

    /**
     * Creates extras and fill them with [initialExtras]
     *
     * @param initialExtras map to be copied into extras at initialization
     */
    public constructor(initialExtras: AppShutdown) {
        // Entries are copied once here, so later changes to initialExtras do not show up.
        map += initialExtras.map
    }
}
