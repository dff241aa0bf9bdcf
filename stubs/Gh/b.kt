// Stand-in name: the shrunk ad library's extra revenue report (s0: context, currency, micros); plain stand-in, logs only.
package Gh

import android.content.Context
import android.util.Log

object b {
    @JvmStatic fun s0(context: Context, currency: String?, revenueMicros: Double) {
        Log.d("ElrinoRevenue", "revenue $revenueMicros micros $currency")
    }
}
