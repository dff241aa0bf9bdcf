package analytics.core

import analytics2.AnalyticsPlugin
import analytics2.ConsoleAnalyticsPlugin

/**
 * The plugin hub of analytics.core.Analytics: every tracked event goes to each plugin.
 */
class AppShutdown {
    val plugins: MutableList<AnalyticsPlugin> = java.util.concurrent.CopyOnWriteArrayList(listOf(ConsoleAnalyticsPlugin()))

    companion object {
        @Volatile
        private var instance: AppShutdown? = null

        @JvmStatic
        fun getInstance(): AppShutdown =
            instance ?: synchronized(this) { instance ?: AppShutdown().also { instance = it } }
    }
}
