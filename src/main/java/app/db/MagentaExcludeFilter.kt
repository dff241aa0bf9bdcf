/*
 * Palette filter that rejects pixels exactly equal to Color.MAGENTA and lets every other colour
 * through.
 */
package app.db

import android.graphics.Color
import androidx.palette.graphics.Palette

class MagentaExcludeFilter : Palette.Filter {
    override fun isAllowed(rgb: Int, hsl: FloatArray): Boolean {
        return rgb != Color.MAGENTA
    }
}
