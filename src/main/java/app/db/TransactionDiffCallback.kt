/*
 * Tells DiffUtil how to match DiffItem rows: it compares ids for identity and uses equality for
 * content.
 */
package app.db

import androidx.recyclerview.widget.DiffUtil
import model.DiffItem

object TransactionDiffCallback : DiffUtil.ItemCallback<DiffItem>() {

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem) =
        oldItem == newItem

    /**
     * With the default item animator, a non-null payload lets the existing view holder be reused
     * for the change.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Any =
        Unit
}
