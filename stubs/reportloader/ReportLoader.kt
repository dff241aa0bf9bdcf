// Stand-in name: the Facebook SDK's InstrumentData.Builder.load (facebook-core): a stored report read from its file;
// isValid() is the report's isValid as the compiled call reads it.
package reportloader

import com.facebook.internal.instrument.InstrumentData
import java.io.File

object ReportLoader {
    fun load(file: File): InstrumentData = InstrumentData.Builder.load(file)
}

fun InstrumentData.isValid(): Boolean = isValid
