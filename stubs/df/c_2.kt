// Stand-in name: the shrunk build's Crashlytics StackTraceTrimmingStrategy (its getTrimmedStackTrace named f).
package df

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy

interface c_2 : StackTraceTrimmingStrategy {
    fun f(elements: Array<StackTraceElement>): Array<StackTraceElement>

    override fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> = f(stacktrace)
}
