/*
 * Sends one event, built from a name and pairs, to each plugin of the hub.
 */
package analytics.core

object Analytics {

    private val hub = AppShutdown.getInstance()

    fun track(eventName: String, vararg param: Pair<String, Any?>) {
        hub.plugins.forEach { plugin ->
            val event = AnalyticsEvent(eventName, param.toMap())
            plugin.onEvent(event)
        }
    }
}
