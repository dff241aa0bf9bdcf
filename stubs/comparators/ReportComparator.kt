// Stand-in for the Facebook SDK's crash-report ordering (facebook-core's InstrumentData.compareTo as a Comparator).
package comparators

import com.facebook.internal.instrument.InstrumentData

class ReportComparator(private val kind: Int) : Comparator<InstrumentData> {
    override fun compare(a: InstrumentData, b: InstrumentData): Int = a.compareTo(b)
}
