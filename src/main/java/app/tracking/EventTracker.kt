package app.tracking

import app.analytics.AppAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

/** The first-open screens' event sink: the app's analytics instance. */
object EventTracker {
    val firebaseAnalytics: FirebaseAnalytics?
        get() = AppAnalytics.firebaseAnalytics
}
