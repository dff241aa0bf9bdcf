/*
 * Chains in front of an earlier uncaught-exception handler. It walks the thrown exception's cause
 * chain and, at the first throwable with any frame accepted by j_2.x, reports the top-level
 * exception once through b.H and d_2.h. It then forwards to defaultHandler when that is non-null.
 */
package app.crash

import Gh.b

import Jb.d_2

import Kb.j_2

import J6.a

class CrashHandler(@JvmField val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    companion object {
        @JvmField
        val reportingFilter = a(26)

        @JvmField
        var instance: CrashHandler? = null
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Report if the exception or any of its causes has a matching stack frame
        var throwable: Throwable? = e
        var previous: Throwable? = null

        // Comparing with previous stops the walk when a throwable's cause is itself.
        while (throwable != null && throwable !== previous) {
            if (throwable.stackTrace.any { j_2.x(it) }) {
                b.H(e)
                d_2.h(e, ac.b.CrashReport).b()
                break
            }
            previous = throwable
            throwable = throwable.cause
        }

        defaultHandler?.uncaughtException(t, e)
    }
}
