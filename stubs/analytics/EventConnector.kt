// Stand-in names: Firebase's AnalyticsConnector and its implementation under the recovered build's names
// (logEvent(origin, name, params) goes to Firebase Analytics).
package analytics

import android.os.Bundle

interface EventConnector

class EventConnectorImpl(private val analytics: com.google.firebase.analytics.FirebaseAnalytics) : EventConnector {
    fun logEvent(origin: String, name: String, params: Bundle) = analytics.logEvent(name, params)
}
