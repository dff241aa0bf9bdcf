/*
 * Shared (SelectableItem, Int) callback that ignores both of its arguments.
 */
package app.ui4

import media.SelectableItem

object NoopBiConsumer : (SelectableItem, Int) -> Unit {
    override fun invoke(selectableItem: SelectableItem, position: Int) {
        // Do nothing
    }
}
