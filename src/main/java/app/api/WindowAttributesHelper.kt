package app.api

import android.os.Build
import android.view.WindowManager

/** Window attributes the binding screens set on API 28+: content may draw into the display cutout. */
object WindowAttributesHelper {
    fun applyAttributes(attributes: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
