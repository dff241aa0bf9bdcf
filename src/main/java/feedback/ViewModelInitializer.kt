/*
 * A zero-argument factory whose index picks the adapter: 0 builds a ReasonAdapter with no-op
 * callbacks, and any other index builds an ItemListAdapter with a no-op click handler and an empty
 * list.
 */
package feedback

import app.ui4.ItemListAdapter
import app.ui4.ReasonAdapter

class ViewModelInitializer(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> ReasonAdapter(ReasonAdapter.DIFF_CALLBACK).apply {
            onItemSelected = { }
            onListUpdated = { }
        }
        else -> ItemListAdapter().apply {
            clickHandler = { _, _ -> }
            items = ArrayList()
        }
    }

    companion object {
        @JvmField
        val adapterFactory = ViewModelInitializer(0)

        @JvmField
        val viewModelFactory = ViewModelInitializer(1)
    }
}
