package debuglog

import android.util.Log

/** Debug log of the login setup. */
object LoginLogger {
    fun log(message: String) {
        Log.d("VslLogin", message)
    }
}
