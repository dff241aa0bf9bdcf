package tracking

import android.os.Bundle
import analytics.Analytics

/**
 * The event tracker the garden view model logs through (eventTracker.analytics.logEvent(params,
 * name)); each event goes to the app's analytics facade with the bundle's values as parameters.
 */
class PlantImageLoader {
    val analytics: EventSink = EventSink()

    class EventSink {
        /** Every logged event, oldest first, as (name, parameters). */
        val logged: MutableList<Pair<String, Map<String, Any>>> = java.util.Collections.synchronizedList(ArrayList())

        fun logEvent(params: Bundle?, name: String) {
            val values = LinkedHashMap<String, Any>()
            params?.keySet()?.forEach { key -> params.get(key)?.let { values[key] = it } }
            logged.add(name to values)
            Analytics.logEvent(name, *values.map { it.key to it.value }.toTypedArray())
        }
    }
}
