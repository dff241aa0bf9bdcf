/*
 * Holds the arguments for one of two composables and chooses between them when invoked: a nonzero
 * variant renders ContextMenuItem and zero renders ContextMenuArea.
 */
package contextmenu

import androidx.compose.runtime.Composable
import app.core.Modifier
import menuitems.MenuItems
import menuview.ContextMenuArea
import slots.ItemSlot

private class ContextMenuLambdaWrapper(
    private val variant: Int,
    private val state: ContextMenuState?,
    private val text: String?,
    private val expanded: Boolean,
    private val settings: Any?,
    private val modifier: Modifier,
    private val content: Any?,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The untyped settings and content fields are cast to the types the chosen branch needs,
        // so a mismatched pair throws a cast exception here.
        if (variant != 0) {
            ContextMenuItem(
                text!!,
                expanded,
                settings as ContextMenuStyle,
                modifier,
                content as ItemSlot,
                onDismiss,
            )
        } else {
            // In this branch state must be non-null, settings carries the MenuItems and content is
            // the composable body.
            @Suppress("UNCHECKED_CAST")
            ContextMenuArea(
                state!!,
                onDismiss,
                settings as MenuItems,
                modifier,
                expanded,
                content as @Composable () -> Unit,
            )
        }
    }
}
