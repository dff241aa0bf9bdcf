package app.analytics

import android.util.Log
import java.util.ServiceLoader

/**
 * Finds the analytics listeners: those registered as services, or the debug log listener when
 * none is registered.
 */
object ServiceRegistry {
    /** The listeners FeatureInitConfig adds at startup. */
    val plugins: MutableList<AnalyticsListener> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmStatic
    fun getInstance(): ServiceRegistry = this

    fun loadAll(): List<AnalyticsListener> {
        val found = ServiceLoader.load(AnalyticsListener::class.java).toList()
        return found.ifEmpty { plugins.ifEmpty { listOf(LogcatListener) } }
    }

    private object LogcatListener : AnalyticsListener {
        override fun log(event: HomeViewEvent) {
            Log.d("Analytics", "Received analytics event: $event")
        }

        override fun track(event: AnalyticsEvent) {
            Log.d("Analytics", "Received analytics event: $event")
        }
    }
}

/** Receives the events of app.analytics.Analytics. */
interface AnalyticsListener {
    fun log(event: HomeViewEvent)
    fun track(event: AnalyticsEvent)
}
