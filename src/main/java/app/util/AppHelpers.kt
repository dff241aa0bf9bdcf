package app.util

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * System bar look of the binding screens: with edge-to-edge the content draws behind the bars;
 * transparent bars use dark icons on the light screens.
 */
object AppHelpers {
    fun setSystemBarsAppearance(activity: Activity, edgeToEdge: Boolean, transparentBars: Boolean) {
        val window = activity.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = transparentBars
        controller.isAppearanceLightNavigationBars = transparentBars
    }
}
