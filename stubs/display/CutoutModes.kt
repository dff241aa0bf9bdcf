// Stand-in name: the shrunk build's helper setting layoutInDisplayCutoutMode (API 28+) to SHORT_EDGES.
package display

import android.view.WindowManager

object CutoutModes {
    @JvmStatic
    fun applyShortEdges(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
