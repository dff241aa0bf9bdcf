package analytics.logging

import events.LoggedEvent

/** A sink of logged events (logcat, Firebase). */
interface EventLogger {
    fun onEvent(event: LoggedEvent)
}
