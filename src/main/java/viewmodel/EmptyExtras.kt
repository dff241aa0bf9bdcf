/*
 * Extras with no entries: every key lookup returns null.
 */
package viewmodel

internal object EmptyExtras : AppShutdown() {
    override operator fun get(key: Key<*>): Any? = null
}
