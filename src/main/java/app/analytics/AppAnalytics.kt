package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Holds the app's FirebaseAnalytics; set once, from the first context that asks (splash, reminder worker). */
@SuppressLint("StaticFieldLeak")
object AppAnalytics {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** Sets firebaseAnalytics from context unless it is set already. */
    fun init(context: Context): FirebaseAnalytics {
        if (!::firebaseAnalytics.isInitialized) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
        }
        return firebaseAnalytics
    }
}
