package analytics.core

import analytics2.AnalyticsPlugin

/**
 * The plugin hub of analytics.core.Analytics: every tracked event goes to each plugin. FeatureInitConfig registers
 * them at startup (the console and Firebase plugins); it starts empty, so each event reaches the console once.
 */
class AppShutdown {
    val plugins: MutableList<AnalyticsPlugin> = java.util.concurrent.CopyOnWriteArrayList()

    companion object {
        @Volatile
        private var instance: AppShutdown? = null

        @JvmStatic
        fun getInstance(): AppShutdown =
            instance ?: synchronized(this) { instance ?: AppShutdown().also { instance = it } }
    }
}
