/*
 * Returns the luminance of a bitmap's dominant colour by drawing the bitmap over a solid fill that
 * Palette then skips.
 */
package app.db

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette

class PaletteExtractionJob(private val bitmap: Bitmap) {

    suspend fun extract(): Double? {
        val paint = AppShutdown.paint
        val copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888)

        // Magenta marks the background so MagentaExcludeFilter keeps it out of the palette
        val transActive = -65281
        // The filter compares against Color.MAGENTA exactly, so this fill must equal that
        // constant.
        copy.eraseColor(transActive)

        val canvas = Canvas(copy)
        canvas.drawBitmap(bitmap, Matrix(), paint)

        val palette = Palette.from(copy)
            .clearFilters()
            .addFilter(MagentaExcludeFilter())
            .generate()

        // The result is null when Palette finds no swatch, for example when every pixel was
        // filtered out.
        return palette.dominantSwatch?.let { ColorUtils.calculateLuminance(it.rgb) }
    }
}
