/*
 * Shows the entries of items in a RecyclerView, building every row with TemplateItemViewHolder
 * from the current VslTemplate2Config.
 */
package app.template.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import firstopen.TemplateConfigProvider

class TemplateListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast throws ClassCastException if the provider holds another config type. viewType
        // is ignored, so all rows share one holder kind.
        val config = TemplateConfigProvider.getConfig() as VslTemplate2Config
        return TemplateItemViewHolder.create(parent, config)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TemplateItemViewHolder).bind(items[position])
    }
}
