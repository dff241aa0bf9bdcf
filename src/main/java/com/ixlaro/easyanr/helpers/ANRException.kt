package com.ixlaro.easyanr.helpers

/**
 * A main-thread block, carrying the blocked thread's stack instead of the watcher's.
 */
class ANRException(message: String?, stackTrace: Array<StackTraceElement?>) : Exception(message) {
    init {
        setStackTrace(stackTrace.filterNotNull().toTypedArray())
    }
}
