/*
 * Shows LanguageItem rows in a RecyclerView with one remembered selection. The subclass draws each
 * row in bindItem, and the base class decides which row is selected by comparing key() values and
 * sets the row's click listener. submitList and the selected setter both call
 * notifyDataSetChanged, so every visible row is bound again.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import model.LanguageItem
import ui.options.ItemClickListener

/**
 * Item selector list.
 */
abstract class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The screen's selection handler (LanguageActivity.initContent sets it through setCallback). */
    internal var callback: ((LanguageItem) -> Unit)? = null
    var items: List<LanguageItem> = emptyList()
    var selectedItem: LanguageItem? = null

    abstract fun bindItem(holder: ItemViewHolder, isSelected: Boolean, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindSelection(holder, position)

    fun bindSelection(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast throws if a holder is not an ItemViewHolder. With no selection, the right side
        // is null, so a row matches only if its own key() is null.
        bindItem(holder as ItemViewHolder, item.key() == selectedItem?.key(), position)
        holder.itemView.setOnClickListener(ItemClickListener(this, position, 3))
    }

    fun setCallback(callback: (LanguageItem) -> Unit) {
        this.callback = callback
    }

    fun submitList(list: List<LanguageItem>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Writing selectedItem directly changes the selection without binding the rows again, but this
     * setter also calls notifyDataSetChanged.
     */
    var selected: LanguageItem?
        get() = selectedItem
        set(value) {
            selectedItem = value
            notifyDataSetChanged()
        }

    open fun onSelectionReset() {
        // No-op; override in subclasses if needed
    }
}
