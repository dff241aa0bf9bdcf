/*
 * Starts an ANR watcher that reports to Crashlytics and sets up the rating module at app startup.
 * Preferences, ad event analytics and the RatingSingleton are wired once per process behind
 * RatingConfig.isInitialized. The app name, version fields and app-open dismiss listener are
 * written on every create call.
 */
package com.elrino.elvomex.startup

import app.ads.events.AdEventLogger
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import anr.ANRStackTraceConfig
import com.elrino.elvomex.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixlaro.easyanr.helpers.ANRStackTrace
import app.ui5.ConfigProvider
import app.rate.RatePrefs
import rating.RatingConfig
import ratingcore.RatingSingleton

class RatingAndANRInitializer: Initializer<Unit>{
    lateinit var application: Application
    override fun create(context: Context) {
        application = context.applicationContext as Application
        val anrConfig = ANRStackTraceConfig()
        anrConfig.context = context
        anrConfig.delayTime = 4000L
        anrConfig.crashlytics = FirebaseCrashlytics.getInstance()
        // The config needs its context, delay and Crashlytics set before start, because the
        // watcher is built from it.
        ANRStackTrace(anrConfig).start()

        val appName = application.getString(R.string.app_name)

        // One-time setup of the rating module
        if (!RatingConfig.isInitialized) {
            RatingConfig.isInitialized = true
            RatePrefs.getInstance().application = application
            AdEventLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(application)
            // Double-checked under the singleton's lock, so concurrent callers create at most one
            // instance.
            synchronized(RatingSingleton.lock) {
                if (RatingSingleton.instance == null) {
                    RatingSingleton.instance = RatingSingleton()
                }
            }
            application.getSharedPreferences(application.packageName + "_pref", Context.MODE_PRIVATE)
        }

        // These lines sit outside the guard, so the values are overwritten each time create runs.
        RatingConfig.versionCode = 32
        RatingConfig.versionName = "2.3.2"
        RatingConfig.appName = appName
        RatingConfig.onDismissAppOpenListener = ConfigProvider()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
