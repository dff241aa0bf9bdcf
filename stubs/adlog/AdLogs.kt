// Stand-in for the Google Mobile Ads SDK's internal logger (play-services-ads is not served): debug lines go to
// logcat under "Ads". Plain stand-in with the called members.
package adlog

import android.util.Log

object LogSink {
    @JvmStatic
    fun debug(message: String) {
        Log.d("Ads", message)
    }
}

object AdLogs {
    @JvmField
    val logSite: LogSink = LogSink
}
