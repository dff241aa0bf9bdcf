/*
 * Forwards each logged event to Firebase Analytics by packing its parameters into a bundle and
 * handing that bundle, with the event name, to the analytics instance.
 */
package analytics.logging

import app.bundle.BundleCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a
import events.LoggedEvent

class FirebaseEventLogger(
    private val analytics: FirebaseAnalytics
) : EventLogger {

    override fun onEvent(event: LoggedEvent) {
        // Parameters without a value fall back to their own key.
        analytics.a(
            BundleCompat.bundleOf(
                *event.params.map {
                    // For example, a parameter source=null is sent as source=source.
                    it.key to (it.value ?: it.key)
                }.toTypedArray()
            ),
            event.name
        )
    }

}
