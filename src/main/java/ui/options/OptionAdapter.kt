/*
 * Shows string resource ids as option rows and tracks one selected value. setSelected refreshes
 * the old and new rows. onBindViewHolder colours each row by comparing it with selectedValue and
 * forwards row clicks to onItemSelected.
 */
package ui.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.identify.R
import databinding.DiffCallback
import inflation.BindingInflater

class OptionAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    /**
     * Each element is a string resource id, and it must be assigned before getItemCount runs.
     */
    lateinit var items: List<Int>
    var selectedValue: Int? = null
    var onItemSelected: ((Int) -> Unit)? = null

    /**
     * With items [A, B, C], A selected and setSelected(C), positions 0 and 2 are redrawn.
     */
    fun setSelected(item: Int) {
        if (selectedValue != null) {
            // This runs before the reassignment because it needs the previous value to find the
            // old row.
            notifyItemChanged(items.indexOfFirst { selectedValue == it })
        }
        selectedValue = item
        notifyItemChanged(items.indexOfFirst { item == it })
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            ntContent.text = root.context.getString(item)

            // Unselected and selected colour sets
            if (holder.adapter.selectedValue == null || holder.adapter.selectedValue != item) {
                vOption.backgroundTintList = root.context.getColorStateList(R.color.identify_option_bg_unselected)
                ntContent.setTextColor(root.context.getColorStateList(R.color.identify_option_text_unselected))
            } else {
                vOption.backgroundTintList = root.context.getColorStateList(R.color.identify_option_bg_selected)
                ntContent.setTextColor(root.context.getColorStateList(R.color.identify_option_text_selected))
            }

            // Clicking only invokes the callback; the highlight changes only if that callback
            // calls setSelected.
            root.setOnClickListener { holder.adapter.onItemSelected?.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BindingInflater.inflate(R.layout.item_camera_option, inflater, parent) as DiffCallback
        return ItemViewHolder(this, binding)
    }
}
