package app.analytics

import app.prefs.AdConfig
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics instance (the splash logs notification opens to it). */
object AppAnalytics {
    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(AdConfig.context)
}
