package serviceplugins

import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsListener
import app.analytics.HomeViewEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a

/** The service registry's Firebase listener: each event is logged under its name with its params. */
class ServiceAnalyticsPlugin(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsListener {
    override fun log(event: HomeViewEvent) {
        firebaseAnalytics.a(bundleOf(*event.params.toList().toTypedArray()), event.eventName)
    }

    override fun track(event: AnalyticsEvent) {
        firebaseAnalytics.a(bundleOf(*event.params.toList().toTypedArray()), event.eventName)
    }
}
