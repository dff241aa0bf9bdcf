/*
 * Pairs an option row's binding with its owning OptionAdapter.
 */
package ui.options

import androidx.recyclerview.widget.RecyclerView
import databinding.DiffCallback

class ItemViewHolder(
    val adapter: OptionAdapter,
    val binding: DiffCallback,
) : RecyclerView.ViewHolder(binding.root)
