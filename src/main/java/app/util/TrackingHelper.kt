package app.util

import analytics.Analytics
import android.os.Bundle

/** Logs an app event with the bundle's values as its parameters, through the app's analytics facade. */
object TrackingHelper {
    @JvmStatic
    fun logEvent(params: Bundle?, name: String) {
        val values = ArrayList<Pair<String, Any>>()
        params?.keySet()?.forEach { key -> params.get(key)?.let { values.add(key to it) } }
        Analytics.logEvent(name, *values.toTypedArray())
    }
}
