// Stand-in name: the shrunk build's androidx.core.content.ContextCompat, handed on to the real one.
package compat

import android.content.Context

object ContextCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = androidx.core.content.ContextCompat.getColor(context, id)
}
