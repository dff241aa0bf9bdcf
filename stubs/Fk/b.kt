// Stand-in name: the shrunk build's camera Logger; v is its warning, handed on to logcat.
package Fk

import android.util.Log

object b {
    @JvmStatic
    fun v(tag: String, message: String) {
        Log.w(tag, message)
    }
}
