/*
 * Writes every analytics event, of both kinds this listener receives, to logcat under the tag
 * "ServicePlugin" as the event's toString text.
 */
package serviceplugins

import android.util.Log
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsListener
import app.analytics.HomeViewEvent

/** The service registry's logcat listener. */
class ServicePlugin : AnalyticsListener {
    override fun log(event: HomeViewEvent) {
        Log.d("ServicePlugin", event.toString())
    }

    override fun track(event: AnalyticsEvent) {
        Log.d("ServicePlugin", event.toString())
    }
}
