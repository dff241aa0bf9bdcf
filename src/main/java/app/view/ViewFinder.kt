package app.view

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view by id under a binding's root (the root itself included); null when absent. */
object ViewFinder {
    @JvmStatic
    fun find(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
