/*
 * Converts each event's parameters to a Bundle and hands it, with the event name, to the injected
 * FirebaseAnalytics.
 */
package analytics2

import analytics.core.AnalyticsEvent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a

/**
 * Adapter that forwards [AnalyticsEvent]s to Firebase Analytics.
 */
class FirebaseAnalyticsPlugin(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsPlugin {
    override fun onEvent(event: AnalyticsEvent) {
        // Null values are replaced by their own key, so ("screen", null) is stored as "screen" to
        // "screen".
        val params: Bundle = bundleOf(*event.params.map { (key, value) -> key to (value ?: key) }.toTypedArray())
        firebaseAnalytics.a(params, event.eventName )
    }
}
