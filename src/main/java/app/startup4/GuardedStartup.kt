/*
 * In debug mode, as reported by AdManager, forces the guard lazy and throws instead of calling
 * super.u. Otherwise it delegates unchanged.
 */
package app.startup4

import C1.b
import android.content.Context
import android.os.Bundle
import app.ads2.AdManager
import app.providers.InstanceProvider

object GuardedStartup : b() {
    val guard = lazy(InstanceProvider(20))

    override fun u(context: Context, bundle: Bundle?) {
        if (AdManager.getInstance().isDebug) {
            // Forces the lazy value, then fails
            guard.value!!
            throw ClassCastException()
        }
        super.u(context, bundle)
    }
}
