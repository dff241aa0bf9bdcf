/*
 * Draws one progress frame: a full 360-degree track in the given color, then an animated arc drawn
 * with animationKey. Four animation states set where that arc starts and how far it sweeps.
 */
package app.progress

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.abs
import kotlin.math.max

class ArcSweepDrawer(private val color: Long, private val drawStyle: Stroke, private val sweepAnimState: State<Float>, private val startAnimState: State<Float>, private val endAnimState: State<Float>, private val rotationAnimState: State<Float>, private val arcLength: Float, private val animationKey: Long) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        ArcDrawing.drawArc(drawScope, 0f, 360f, this.color, this.drawStyle)
        // Each unit of sweepAnimState turns the base start by 216 degrees, wrapped below 360. For
        // example, 2.0 gives 432 % 360 = 72.
        val baseStart = (this.sweepAnimState.value * 216f) % 360f
        val sweep = abs(this.startAnimState.value - this.endAnimState.value)
        // Subtracting 90 moves angle zero from the 3 o'clock position to the top of the circle.
        val totalStart = (baseStart - 90f) + this.rotationAnimState.value + this.endAnimState.value
        // Non-butt caps reach past the arc ends, so shift the start by half the cap's angle
        val arcStart = if (this.drawStyle.cap == StrokeCap.Butt) {
            0f
        } else {
            val arcSize = ArcDrawing.ARC_SIZE / 2
            // 57.29578 is degrees per radian, so the arc length divided by half of ARC_SIZE gives
            // the cap's angle in degrees.
            val angleFromLength = (this.arcLength / arcSize) * 57.29578f
            angleFromLength / 2f
        }
        // The sweep is floored at 0.1 degrees so the arc stays visible when start and end meet.
        ArcDrawing.drawArc(drawScope, totalStart + arcStart, max(sweep, 0.1f), this.animationKey, this.drawStyle)
    }
}
