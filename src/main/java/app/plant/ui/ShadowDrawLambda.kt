/*
 * Draws one blurred, rounded rectangle as a shadow behind content. Each dp setting is converted to
 * pixels with the draw scope's density. The framework paint gets the colour and an optional blur
 * mask, and the rectangle is drawn on the scope's canvas.
 */
package app.plant.ui

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

internal class ShadowDrawLambda(
    private val kind: Int,
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val shadowColor: Color,
    private val spread: Dp,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawBehind: DrawScope) {
        val canvas = drawBehind.drawContext.canvas
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        val blurPx = drawBehind.run { blurRadius.toPx() }
        val dx = drawBehind.run { offsetX.toPx() }
        val dy = drawBehind.run { offsetY.toPx() }
        val spreadPx = drawBehind.run { spread.toPx() }
        // The shadow rectangle grows by the blur radius on the right and bottom.
        val right = drawBehind.size.width + blurPx
        val bottom = drawBehind.size.height + blurPx
        frameworkPaint.color = shadowColor.toArgb()
        // A blur of zero or less sets no mask filter, because BlurMaskFilter needs a radius above
        // zero.
        frameworkPaint.maskFilter = if (blurPx > 0f) BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL) else null
        // For a 100 by 40 box with blur 8 and offsets 4 and 4, the rectangle spans (4,4) to
        // (108,48). spread serves as both corner radii.
        canvas.drawRoundRect(
            dx,
            dy,
            right,
            bottom,
            spreadPx,
            spreadPx,
            paint,
        )
    }
}
