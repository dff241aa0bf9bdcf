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
    }
}
