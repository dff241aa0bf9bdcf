/*
 * Captures a context menu's state, dismiss callback, modifier and items, so that a later call to
 * invoke renders ContextMenu with exactly those arguments.
 */
package contextmenu

import androidx.compose.runtime.Composable
import app.core.Modifier
import menuitems.MenuItems
import menuview.ContextMenu

private class ContextMenuLambda(
    private val state: ContextMenuState,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val content: MenuItems,
) {
    @Composable
    operator fun invoke() {
        ContextMenu(
            state = state,
            onDismiss = onDismiss,
            modifier = modifier,
            content = content,
        )
    }
}
