/*
 * Writes each received event to the debug log under the tag Analytics.
 */
package analytics.logging

import android.util.Log
import events.LoggedEvent

class LogcatEventLogger : EventLogger {

    override fun onEvent(event: LoggedEvent) {
        Log.d("Analytics", "Received analytics event: $event")
    }
}
