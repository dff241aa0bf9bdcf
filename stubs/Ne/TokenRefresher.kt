// Stand-in name: firebase-appcheck's DefaultTokenRefresher (its backoff delay, next refresh time, handler and refresh
// step, and its logger) under the shrunk build's name. Plain stand-in.
package Ne

import android.os.Handler
import android.os.Looper
import android.util.Log

class TokenRefresher(@JvmField val refreshRunnable: Runnable) {
    @JvmField var delaySeconds: Long = 30L
    @JvmField var nextRefreshTimeMillis: Long = 0L
    @JvmField val handler = Handler(Looper.getMainLooper())

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }

    companion object {
        @JvmField val logger = Logger("FirebaseAppCheck")
    }
}
