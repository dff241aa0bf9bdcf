/*
 * Shared MediaItem callback that ignores the item it receives.
 */
package app.ui4

import media.MediaItem

object NoopConsumer : (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) {
        // Do nothing
    }
}
