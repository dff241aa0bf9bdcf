package app.db

import android.graphics.Paint

/** Holds the paint PaletteExtractionJob draws its bitmap copy with (bitmap filtering on). */
object AppShutdown {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
