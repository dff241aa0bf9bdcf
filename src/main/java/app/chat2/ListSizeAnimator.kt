/*
 * When enabled, animate() builds C0.l_2 from the message count, the list state's density and
 * listState.e, and runs it through a() with h0_2.Default.
 */
package app.chat2

import B0.*
import Q0.getValue
import v0.h0_2

class ListSizeAnimator(val enabled: Boolean, val listState: F_2, val messages: List<*>) {
    suspend fun animate() {
        if (enabled) {
            val size = messages.size
            val density = (listState.f.getValue() as B0.u).h
            val scrollScope = listState.e
            val scrollBlock = C0.l_2(size, density, scrollScope, 0, null)
            (scrollScope.b_3 as F_2).a(h0_2.Default, scrollBlock)
        }
    }
}
