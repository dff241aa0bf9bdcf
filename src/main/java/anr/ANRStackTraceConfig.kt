package anr

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Settings of the ANR watcher (ANRStackTrace): the context it reports through, how long (ms) the
 * main thread may stay in one method before it counts as blocked, and the Crashlytics instance
 * that records each report (none: not recorded).
 */
class ANRStackTraceConfig {
    lateinit var context: Context
    var delayTime: Long = 5000L
    var crashlytics: FirebaseCrashlytics? = null
}
