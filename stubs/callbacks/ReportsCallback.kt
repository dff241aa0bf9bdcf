// Stand-in for the Facebook SDK's crash-report upload callback (facebook-core's CrashHandler lambda): when the server
// answers success, the sent reports are cleared.
package callbacks

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData

class ReportsCallback(private val reports: List<InstrumentData>, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
            reports.forEach { it.clear() }
        }
    }
}
