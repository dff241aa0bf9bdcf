/*
 * Shows a list of MediaItem as plain padded TextViews. The add-button item reads "+", and a URI
 * item shows its last path segment. Rows come from the public items list, and click handling is
 * chosen per item at bind time. Every callback is an assignable field that defaults to doing
 * nothing.
 */
package app.ui4

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import media.AddButtonItem
import media.MediaItem
import media.UriMediaItem

/**
 * The feedback screen's media list: picked images, then the add button. A click on an image runs
 * [onItemClick] (remove it), a click on the add button [onAddClick].
 */
class ReasonAdapter(val diffCallback: DiffUtil.ItemCallback<MediaItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list doesn't notify the RecyclerView by itself. The rows change only after a
     * notify call.
     */
    var items: List<MediaItem> = emptyList()
    var onItemClick: (MediaItem) -> Unit = {}
    var onAddClick: () -> Unit = {}
    var onItemSelected: (MediaItem) -> Unit = {}
    var onListUpdated: () -> Unit = {}

    /**
     * There is one view type: every row is a new TextView with 8 px padding, whatever viewType
     * says.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(8, 8, 8, 8) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView as TextView
        // This when has no else branch, so it covers MediaItem's subtypes. A new subtype needs a
        // branch here. A URI with no path segment shows its full string.
        view.text = when (item) {
            is AddButtonItem -> "+"
            is UriMediaItem -> item.uri.lastPathSegment ?: item.uri.toString()
        }
        // Holders are reused, so the listener is set again at every bind. The item's type decides
        // which ClickListener constructor is used.
        view.setOnClickListener(if (item is AddButtonItem) ClickListener(item, this) else ClickListener(this, item))
    }

    override fun getItemCount(): Int = items.size

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MediaItem> = object : DiffUtil.ItemCallback<MediaItem>() {
            // Both checks use plain equality. An item that is no longer equal to its old self
            // counts as a removal plus an insertion, not as a change.
            override fun areItemsTheSame(oldItem: MediaItem, newItem: MediaItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: MediaItem, newItem: MediaItem) = oldItem == newItem
        }
    }
}
