/*
 * Registers analytics plugins into three shared registries at app startup and sets the native ad
 * configuration. Each registry gets a console or Logcat entry plus one backed by the app's
 * Firebase Analytics instance. The androidx.startup dependency on KoinInitializer makes Koin start
 * first.
 */
package com.elrino.elvomex.startup

import android.content.Context
import app.analytics.ServiceRegistry
import androidx.startup.Initializer
import com.google.firebase.analytics.FirebaseAnalytics
import analytics2.FirebaseAnalyticsPlugin as TrackingAnalyticsPlugin
import analytics2.ConsoleAnalyticsPlugin as TrackingPlugin
import analytics.core.AppShutdown as Provider
import app.nativead2.NativeAdRepository
import app.nativead2.PlantDetailNativeConfig
import serviceplugins.ServiceAnalyticsPlugin
import serviceplugins.ServicePlugin
import tracking.AnalyticsLogger
import analytics.logging.FirebaseEventLogger
import analytics.logging.LogcatEventLogger

class FeatureInitConfig: Initializer<Any>{
    override fun create(context: Context): Any {
        // Appends to the shared plugin list held by the singleton. Nothing here checks for entries
        // already present, so each create call adds another pair.
        val loggers = AnalyticsLogger.getInstance().plugins
        loggers.add(
            LogcatEventLogger()
        )
        loggers.add(
            FirebaseEventLogger(
                FirebaseAnalytics.getInstance(
                    context
                )
            )
        )

        val trackingPlugins = Provider.getInstance().plugins
        trackingPlugins.add(TrackingPlugin())
        trackingPlugins.add(
            TrackingAnalyticsPlugin(
                FirebaseAnalytics.getInstance(
                    context
                )
            )
        )

        val servicePlugins = ServiceRegistry.getInstance().plugins
        servicePlugins.add(ServicePlugin())
        servicePlugins.add(
            ServiceAnalyticsPlugin(
                FirebaseAnalytics.getInstance(
                    context
                )
            )
        )

        NativeAdRepository.config = PlantDetailNativeConfig()
        // Initializer<Any> needs a value, so Unit is returned and androidx.startup keeps it as
        // this initializer's result.
        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(KoinInitializer::class.java)
    }
}
