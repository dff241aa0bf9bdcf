// Stand-in: the Google Mobile Ads SDK's client logger (g a warning, e an error) under the shrunk build's name.
package Rc

import android.util.Log

object j_2 {
    @JvmStatic
    fun g(message: String) {
        Log.w("Ads", message)
    }

    @JvmStatic
    fun e(message: String, throwable: Throwable?) {
        Log.e("Ads", message, throwable)
    }
}
