package app.ui.modifier

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * A soft shadow behind the content: a rounded rectangle of the content's width plus widthOffset
 * and of the given height, at the content's bottom, blurred by shadowRadius.
 */
fun Modifier.customShadow(
    shadowColor: Color,
    cornerRadius: Dp,
    height: Dp,
    shadowRadius: Dp,
    widthOffset: Dp,
): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // Android's BlurMaskFilter rejects a radius that is not greater than zero.
        if (shadowRadius.value > 0f) {
            frameworkPaint.maskFilter = BlurMaskFilter(shadowRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        frameworkPaint.color = shadowColor.toArgb()
        canvas.drawRoundRect(
            left = -widthOffset.toPx() / 2f,
            top = size.height - height.toPx(),
            right = size.width + widthOffset.toPx() / 2f,
            bottom = size.height + height.toPx() / 2f,
            radiusX = cornerRadius.toPx(),
            radiusY = cornerRadius.toPx(),
            paint = paint,
        )
    }
}
