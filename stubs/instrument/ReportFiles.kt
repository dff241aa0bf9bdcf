// Stand-in name: the Facebook SDK's InstrumentUtility (facebook-core): the report directory and the report upload.
package instrument

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.io.File

object ReportFiles {
    fun reportDirectory(): File? = InstrumentUtility.getInstrumentReportDir()

    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(key, reports, callback)
}
