package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The language screens' event sink: the app's analytics instance. */
object FirebaseTracker {
    val analytics: FirebaseAnalytics?
        get() = AppAnalytics.firebaseAnalytics
}
