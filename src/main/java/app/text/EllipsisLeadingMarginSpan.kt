/*
 * Leading-margin span that takes up no width. On an ellipsized last line, it shifts the canvas
 * horizontally by the sum of the left and right ellipsis offsets from ComposeUtils.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.util.ComposeUtils

class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if (layout == null || paint == null) {
            return
        }
        val lineIndex = layout.getLineForOffset(start)
        // Only the last line of the layout is considered, and only when some of its characters are
        // ellipsized.
        if (lineIndex == layout.lineCount - 1) {
            if (layout.getEllipsisCount(lineIndex) > 0) {
                val offset = ComposeUtils.getEllipsisRightOffset(layout, lineIndex, paint) + ComposeUtils.getEllipsisLeftOffset(layout, lineIndex, paint)
                // A zero offset skips the translate entirely.
                if (offset != 0.0f) {
                    canvas!!.translate(offset, 0.0f)
                }
            }
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // Zero margin leaves the text width unchanged, so the span only affects drawing.
        return 0
    }
}
