package ads2

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.ads2.AdManager
import adtype.SendTask

object AdDebugLogger {
    // Shows the ad unit being displayed, only while the ad manager flag is set.
    @JvmStatic
    fun showTestAdToast(adType: SendTask, context: Context, adUnit: String) {
        if (AdManager.getInstance().isInitialized) {
            // Toast.makeText needs a thread with a Looper, so call this from the main thread.
            Toast.makeText(context, "Showing ad unit: $adUnit for $adType", Toast.LENGTH_SHORT).show()
            Log.e("FOR_TESTER_SHOW_AD", "$adType - $adUnit")
        }
    }
}
