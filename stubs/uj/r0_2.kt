// Stand-in name: the shrunk build's kotlinx.coroutines.flow.SharingStarted factory: a(defaults, stopTimeoutMillis) =
// SharingStarted.WhileSubscribed(stopTimeoutMillis) (the replay expiration left at its default).
package uj

import kotlinx.coroutines.flow.SharingStarted

object r0_2 {
    @JvmStatic
    fun a(defaults: Int, stopTimeoutMillis: Long): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
