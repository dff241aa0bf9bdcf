// Stand-in names: the shrunk build's Google Analytics measurement internals (the service, its monitor and its log
// levels, the event logger interface); plain stand-ins: a monitor level writes to logcat.
package Hd

import android.os.Bundle
import android.util.Log

interface U1_2 {
    fun p(appId: String?, name: String?, params: Bundle?)
}

class U_2(private val priority: Int) {
    fun a(message: String?) { Log.println(priority, "FA", message ?: "") }
    fun b(first: Any?, message: String?) = a("$message $first")
    fun c(first: Any?, second: Any?, message: String?) = a("$message $first $second")
    fun d(message: String?, first: Any?, second: Any?, third: Any?) = a("$message $first $second $third")
}

class W {
    @JvmField val g = U_2(Log.ERROR)
    @JvmField val h = U_2(Log.ERROR)
    @JvmField val i = U_2(Log.ERROR)
    @JvmField val j = U_2(Log.WARN)
    @JvmField val k = U_2(Log.WARN)
    @JvmField val l = U_2(Log.WARN)
    @JvmField val m = U_2(Log.INFO)
    @JvmField val n = U_2(Log.VERBOSE)
    @JvmField val o = U_2(Log.DEBUG)
}

class n0_2 {
    @JvmField val i = W()

    companion object {
        /** Checks the monitor was set up. */
        @JvmStatic
        fun f(monitor: W?) {
            checkNotNull(monitor) { "Component not created" }
        }
    }
}

class O1_2 {
    @JvmField var l: n0_2? = null
    private val worker = Worker()

    fun c0(): Worker = worker

    class Worker {
        fun B1(task: Runnable) = task.run()
    }
}

class i0_2 : C1.K0_2()
