package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import app.prefs.AdConfig
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics instance (the splash logs notification opens to it; the reminder worker logs sends). */
@SuppressLint("StaticFieldLeak")
object AppAnalytics {
    private var instance: FirebaseAnalytics? = null

    val firebaseAnalytics: FirebaseAnalytics
        get() = instance ?: FirebaseAnalytics.getInstance(AdConfig.context)

    /** Takes the instance from context, for code that may run before the app has set AdConfig.context (a worker). */
    fun init(context: Context): FirebaseAnalytics =
        instance ?: FirebaseAnalytics.getInstance(context.applicationContext).also { instance = it }
}
