// Stand-in name: Facebook's CrashShieldHandler under the recovered build's name (whether an object's code is disabled;
// a crash in it is reported and disables it); plain stand-in.
package crashshield

import android.util.Log

object CrashGuard {
    private val disabled = HashSet<Any>()

    @JvmStatic
    fun isDisabled(owner: Any): Boolean = owner in disabled

    @JvmStatic
    fun report(owner: Any, t: Throwable) {
        disabled += owner
        Log.w("CrashShield", "disabled after a crash", t)
    }
}
