package tracking

import analytics.logging.EventLogger
import java.util.concurrent.CopyOnWriteArrayList

/** The hub of event sinks (logcat, Firebase); FeatureInitConfig adds them at startup. */
class AnalyticsLogger private constructor() {
    val plugins: MutableList<EventLogger> = CopyOnWriteArrayList()

    companion object {
        private val instance = AnalyticsLogger()

        @JvmStatic
        fun getInstance(): AnalyticsLogger = instance

        /**
         * Sends [params] to every sink. The splash's hand-off to the main screen logs its source
         * this way; the shrunk call carries no event name, so the event is named "open_main".
         */
        @JvmStatic
        fun log(vararg params: Pair<String, Any?>) {
            val event = events.LoggedEvent("open_main", params.toMap())
            instance.plugins.forEach { it.onEvent(event) }
        }
    }
}
