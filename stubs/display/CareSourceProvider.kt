// Stand-in name: the shrunk build's helper setting layoutInDisplayCutoutMode (API 28+) to SHORT_EDGES;
// hands on to CutoutModes.
package display

import android.view.WindowManager

object CareSourceProvider {
    @JvmStatic
    fun applyDisplayCutout(attributes: WindowManager.LayoutParams) = CutoutModes.applyShortEdges(attributes)
}
