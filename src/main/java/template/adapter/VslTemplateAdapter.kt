/*
 * RecyclerView adapter over a mutable items list, whose item count follows that list's size.
 * Creating a view holder throws NullPointerException when FirstOpenConfigHolder has no config, and
 * ClassCastException otherwise. Binding always throws ClassCastException.
 */
package template.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import firstopen.FirstOpenConfigHolder

class VslTemplateAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val config = FirstOpenConfigHolder.instance.getConfig()
        if (config == null) {
            throw NullPointerException("null cannot be cast to non-null type com.elrino.firstopen.vsltemplate3.VslTemplate3Config")
        }
        // The stored config never has the template 3 type
        throw ClassCastException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        throw ClassCastException()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
