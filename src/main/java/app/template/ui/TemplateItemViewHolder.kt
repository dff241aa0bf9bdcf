/*
 * Each row is a plain TextView made in the parent's context and filled from the item's toString.
 * Because create ignores the config, every template 2 list gets the same unstyled row.
 */
package app.template.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config

/** A row of a template 2 list: the item's text. */
class TemplateItemViewHolder(private val text: TextView) : RecyclerView.ViewHolder(text) {
    fun bind(item: Any) {
        text.text = item.toString()
    }

    companion object {
        fun create(parent: ViewGroup, @Suppress("UNUSED_PARAMETER") config: VslTemplate2Config): TemplateItemViewHolder =
            TemplateItemViewHolder(TextView(parent.context))
    }
}
