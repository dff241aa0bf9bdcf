package analytics2

import analytics.core.AnalyticsEvent
import timber.log.Timber

/**
 * Debug plugin that logs every event through Timber.
 */
class ConsoleAnalyticsPlugin : AnalyticsPlugin {
    override fun onEvent(event: AnalyticsEvent) {
        // A fixed tag keeps all event lines filterable together.
        Timber.tag("ConsoleAnalyticsPlugin").d(event.toString())
    }
}
