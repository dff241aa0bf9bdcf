package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.bridge.DelegatingCallback
import model.LanguageItem
import ui.options.ItemClickListener

/**
 * Item selector list.
 */
abstract class ItemListAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    var callback: DelegatingCallback? = null
    var items: List<LanguageItem> = emptyList()
    var selectedItem: LanguageItem? = null

    abstract fun bindItem(holder: ItemViewHolder, isSelected: Boolean, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // Selection is matched by key rather than identity, so another instance with the same key
        // still shows as selected.
        bindItem(holder, item.key() == selectedItem?.key(), position)
        // Listener is reset on every bind because holders are recycled; it keeps the position from
        // bind time.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, 3))
    }

    open fun onSelectionReset() {
        // No-op; override in subclasses if needed
    }
}
