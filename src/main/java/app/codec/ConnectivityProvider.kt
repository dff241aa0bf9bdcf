/*
 * Supplies a ConnectivityManager from the given Android context. It also finds a HostContext by
 * checking the context itself, then walking down ContextWrapper base contexts until one is a
 * HostContext or the chain ends.
 */
package app.codec

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import host.HostContext

class ConnectivityProvider(val context: Context?, variant: Int) :
    mb.f_2 {
    override fun get(): ConnectivityManager? {
        // Throws NullPointerException when the provider was built with a null context.
        return context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    val hostContext: HostContext?
        get() {
            val context = context
            if (context is HostContext) {
                return context
            }

            if (context is ContextWrapper) {
                return findBaseContext(context)
            }

            return null
        }

    companion object {
        @JvmStatic
        fun findBaseContext(context: ContextWrapper): HostContext? {
            val base = context.baseContext
            if (base is HostContext) {
                return base
            }

            if (base is ContextWrapper) {
                return findBaseContext(base)
            }

            return null
        }
    }
}
