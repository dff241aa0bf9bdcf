/*
 * RecyclerView adapter that shows each SelectableItem as a chip. The chip's text comes from the
 * item's label, and its background drawable and tint follow isSelected. items and clickHandler are
 * lateinit and must be assigned before the list is laid out. Each bind attaches an
 * ItemClickListener holding this adapter and the bound position.
 */
package app.ui4

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import binding.ChipItemBinding
import holder.BindingViewHolder
import media.SelectableItem
import ui.options.ItemClickListener

class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: MutableList<SelectableItem>
    lateinit var clickHandler: (SelectableItem, Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_chip, parent, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must itself be an AppCompatTextView. It is passed as both binding
        // arguments, and its chip field is what onBindViewHolder styles.
        val textView = view as AppCompatTextView
        val v = ChipItemBinding(textView, textView)
        return BindingViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewHolder = holder as BindingViewHolder
        val valueSource = item.label
        (viewHolder.binding as ChipItemBinding).chip.text = valueSource.resolve(viewHolder.itemView.context)

        val binding = viewHolder.binding as ChipItemBinding
        val isChecked = item.isSelected

        // isSelected picks both the drawable and the tint colour, so the two stay in step whenever
        // the item is rebound.
        binding.chip.setBackgroundResource(if (isChecked) R.drawable.bg_feedback_chip_selected else R.drawable.bg_feedback_chip)

        binding.chip
            .backgroundTintList = ColorStateList.valueOf(
            s2.a.getColor(
                viewHolder.itemView.context,
                if (isChecked) R.color.feedback_chip_selected else R.color.feedback_chip_unselected
            )
        )

        // The position is captured at bind time, so the listener keeps the index from the most
        // recent bind of this view.
        binding.chip.setOnClickListener(
            ItemClickListener(
                this,
                position,
                1
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
