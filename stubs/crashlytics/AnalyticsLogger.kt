// Stand-in name: Crashlytics' analytics event logger (logs a Bundle as its _ae event) under the recovered build's name.
// Plain stand-in.
package crashlytics

import android.os.Bundle

interface AnalyticsLogger {
    fun logAnalyticsEvent(bundle: Bundle)
}
