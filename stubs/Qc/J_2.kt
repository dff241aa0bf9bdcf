// Stand-in: the Google Mobile Ads SDK's debug logger (k an error message) under the shrunk build's name.
package Qc

import android.util.Log

object J_2 {
    @JvmStatic
    fun k(message: String) {
        Log.e("Ads", message)
    }
}
