// Stand-in name: the shrunk build's material ViewUtils (f: isLayoutRtl), handed on to material's ViewUtils.
package app.listeners

import android.view.View
import com.google.android.material.internal.ViewUtils

object k_2 {
    @JvmStatic
    fun f(view: View?): Boolean = ViewUtils.isLayoutRtl(view!!)
}
