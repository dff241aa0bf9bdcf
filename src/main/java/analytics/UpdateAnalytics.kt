package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics instance the in-app update flow logs its results to. */
object UpdateAnalytics {
    @JvmStatic
    var firebaseAnalytics: FirebaseAnalytics? = null
}
