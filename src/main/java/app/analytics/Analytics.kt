/*
 * Sends a home-view event built from the given pairs to every listener the registry loaded.
 */
package app.analytics

object Analytics {
    private val listeners = ServiceRegistry.loadAll()
    val trackers get() = listeners

    @Suppress("UNCHECKED_CAST")
    fun logHomeViewEvent(vararg args: Pair<String, Any?>) = listeners.forEach {
        it.log(HomeViewEvent(params = args.toMap() as Map<String, Any>))
    }
}
