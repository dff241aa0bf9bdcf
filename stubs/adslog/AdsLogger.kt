// Stand-in for the Google Mobile Ads SDK's internal logger (play-services-ads is not served): errors go to Logcat.
package adslog

import android.util.Log

object AdsLogger {
    fun error(message: String?) {
        Log.e("Ads", message ?: "")
    }
}
