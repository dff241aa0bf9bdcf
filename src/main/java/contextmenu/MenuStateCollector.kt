/*
 * Builds a MenuStateSync around a resolver made from the menu state and passes its invoke to
 * starlightOrbits with the given scope.
 */
package contextmenu

import gestureloop.starlightOrbits
import v1.B_2

internal class MenuStateCollector(
    private val menuState: ContextMenuState,
) {
    suspend operator fun invoke(scope: B_2) {
        val resolver = Q0.r0_2(menuState, 21)
        val block =
            MenuStateSync(resolver)
        starlightOrbits(
            scope,
            block::invoke,
        )
    }
}
