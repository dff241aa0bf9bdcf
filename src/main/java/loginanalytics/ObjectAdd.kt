package loginanalytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The login screens' event log (also known to them as EventLogger and EventTracker): Firebase
 * Analytics once LoginInitializer sets it; nothing is logged before.
 */
object ObjectAdd {
    var firebaseAnalytics: FirebaseAnalytics? = null

    val analytics: FirebaseAnalytics? get() = firebaseAnalytics

    /** Only String and Int values reach the event. */
    fun logEvent(name: String, params: Map<String, Any>) {
        val analytics = firebaseAnalytics ?: return
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
            }
        }
        analytics.logEvent(name, bundle)
    }

    /** One step of the personal-info form: its number, the time spent, the field and its value. */
    fun logStep(step: Int, timeToAction: Int, field: String, value: String) {
        logEvent("personal_info_step_$step", mapOf("time_to_action" to timeToAction, "field" to field, "value" to value))
    }
}
