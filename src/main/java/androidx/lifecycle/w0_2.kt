/*
 * Function object whose kind picks one of four View lookups: the parent as a View (kinds 0 and 2),
 * or a tag cast to LifecycleOwner (1) or ViewModelStoreOwner (3). A failed cast gives null.
 */
package androidx.lifecycle

import android.view.View
import androidx.lifecycle.runtime.R

internal class w0_2(val kind: Int) : (View) -> Any? {

  override operator fun invoke(view: View): Any? {
    return when (kind) {
      0 -> {
        view.parent as? View
      }

      1 -> view.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
      2 -> view.parent as? View
      else -> view.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
    }
  }

  /**
   * Shared instances, one per kind, so no caller needs the raw numbers.
   */
  companion object {
    @JvmField
    val parentViewGetter = w0_2(0)

    @JvmField
    val lifecycleOwnerTagGetter = w0_2(1)

    @JvmField
    val storeOwnerParentViewGetter = w0_2(2)

    @JvmField
    val storeOwnerTagGetter = w0_2(3)
  }
}
