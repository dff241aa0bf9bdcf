/*
 * Replacement span that reserves room for a placeholder during text layout and draws nothing
 * itself. getSize marks the span as laid out, captures the paint's font metrics and sets the width
 * and height. It then copies those metrics into the line metrics so the line is at least as tall
 * as the placeholder. heightPx can be read only after getSize has run.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {
    lateinit var fontMetrics: Paint.FontMetricsInt
    var widthPx: Int = 0
    var heightPx: Int = 0
        get() {
            if (!isLaidOut) {
                throw IllegalStateException("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
    var isLaidOut: Boolean = false

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        this.isLaidOut = true
        paint.textSize
        this.fontMetrics = paint.fontMetricsInt
        // Throws when the font's line height would be zero or negative.
        if (this.fontMetrics.descent <= this.fontMetrics.ascent) {
            throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")
        }
        // Both sizes come out as 0 here, since each is the ceiling of 0.
        this.widthPx = ceil(0.0f).toInt()
        this.heightPx = ceil(0.0f).toInt()
        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent
            fm.descent = this.fontMetrics.descent
            fm.leading = this.fontMetrics.leading
            // Ascent grows upward as a negative number. A height of 20 with an ascent of -15 gives
            // -20.
            if (fm.ascent > -this.heightPx) {
                fm.ascent = -this.heightPx
            }
            // top and bottom are widened so they still cover the adjusted ascent and descent.
            fm.top = min(this.fontMetrics.top, fm.ascent)
            fm.bottom = max(this.fontMetrics.bottom, fm.descent)
        }
        if (!this.isLaidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return this.widthPx
    }
}
