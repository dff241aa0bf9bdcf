package analytics

/**
 * Shared tracker of the analytics facade: the observers Analytics.logEvent sends to, and the start
 * times screens record for events that report a delay (e.g. "add_to_garden").
 */
class AnalyticsTracker {
    val eventStartTimes: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()

    /** Receives each logged event. */
    fun interface Observer {
        fun log(event: AnalyticsEvent)
    }

    companion object {
        @Volatile
        private var instance: AnalyticsTracker? = null

        @JvmStatic
        fun getInstance(): AnalyticsTracker =
            instance ?: synchronized(this) { instance ?: AnalyticsTracker().also { instance = it } }

        /** The observers of the facade: the event sinks FeatureInitConfig registers (logcat, Firebase). */
        @JvmStatic
        fun create(): List<Observer> = listOf(Observer { e ->
            tracking.AnalyticsLogger.getInstance().plugins.forEach { it.onEvent(events.LoggedEvent(e.eventName, e.params)) }
        })
    }
}
