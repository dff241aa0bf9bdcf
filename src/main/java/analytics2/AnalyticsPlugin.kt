package analytics2

import analytics.core.AnalyticsEvent

/** A sink of analytics.core events (console, Firebase). */
interface AnalyticsPlugin {
    fun onEvent(event: AnalyticsEvent)
}
