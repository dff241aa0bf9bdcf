/*
 * Waits for a pointer down and calls a() on it. It then stores an AdInstance built from that
 * pointer down as the menu status and awaits the pointer up.
 */
package contextmenu

import gestures.awaitPointerDown
import pointerinput.awaitPointerUp
import v1.h_2
import v1.z_2

internal class MenuStateSync(
    private val menuState: Q0.r0_2,
) {
    suspend operator fun invoke(scope: z_2) {
        val scopeItem = awaitPointerDown(scope)
        scopeItem.a()
        (menuState.b_3 as ContextMenuState).status.value = AdInstance(scopeItem.c)
        val resuming = awaitPointerUp(scope, h_2.Main)
        resuming?.a()
    }
}
