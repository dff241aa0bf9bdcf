/*
 * Base type for row holders; ItemListAdapter casts each holder it binds to this type.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
