/*
 * Supplies DiffUtil item comparison for two list kinds chosen by photo. A value of 0 handles
 * PhotoListItem rows, and anything else compares MediaItem values by equality.
 */
package app.gallery

import androidx.recyclerview.widget.DiffUtil
import media.MediaItem

class ItemDiffCallback(val photo : Int) : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (photo) {
            0 -> oldItem as PhotoListItem == newItem as PhotoListItem
            else -> oldItem as MediaItem == newItem as MediaItem
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (photo) {
            0 -> {
                // Any two AdOptions, or any two AddItem rows, count as the same item. Photo rows
                // match by photo id, and mixed kinds never match.
                if (oldItem is AdOptions && newItem is AdOptions) {
                    true
                } else if (oldItem is AddItem && newItem is AddItem) {
                    return true
                } else if (oldItem is PhotoItem && newItem is PhotoItem) {
                    oldItem.photo.id == newItem.photo.id
                } else {
                    false
                }
            }

            else -> {
                oldItem as MediaItem == newItem as MediaItem
            }
        }
    }
}
