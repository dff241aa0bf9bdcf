package inflation

import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding.AddItem
import viewbinding.BindingUtil

/** Inflates a layout (not attached) and binds it with its registered binding class. */
object BindingInflater {
    fun inflate(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup?): AddItem =
        BindingUtil.inflate(layoutId, inflater, parent)
}
