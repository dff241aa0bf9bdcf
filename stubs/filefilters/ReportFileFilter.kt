// Stand-in for the Facebook SDK's crash-report file filter (facebook-core's InstrumentUtility: "crash_log_<n>.json").
package filefilters

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

class ReportFileFilter(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean =
        Regex("^${InstrumentUtility.CRASH_REPORT_PREFIX}[0-9]+\\.json$").matches(name)
}
