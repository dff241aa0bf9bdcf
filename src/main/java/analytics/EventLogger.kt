package analytics

/**
 * Logs one named event with its parameters (the paywall's and billing's events): each goes to the event sinks
 * FeatureInitConfig registers on tracking.AnalyticsLogger (logcat, Firebase), as analytics.Analytics' events do.
 * Events are also kept in order (newest last).
 */
object EventLogger {
    @JvmField
    val logged: MutableList<Pair<String, Map<String, Any?>>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) {
        logged.add(name to params)
        tracking.AnalyticsLogger.getInstance().plugins.forEach { it.onEvent(events.LoggedEvent(name, params)) }
    }
}
