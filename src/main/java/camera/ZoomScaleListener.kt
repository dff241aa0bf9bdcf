/*
 * Pinch gestures scale the zoom: the pinch factor times it.c(), capped at MAX_ZOOM_SCALE, goes to
 * B, and the seek bar moves to the matching percent of the range from it.b() to the lesser of
 * it.a() and 5.
 */
package camera

import android.view.ScaleGestureDetector
import androidx.lifecycle.d
import kotlin.math.min

internal const val MAX_ZOOM_SCALE = 5.0f

class ZoomScaleListener(
    private val host: ZoomHost
) : ScaleGestureDetector.OnScaleGestureListener {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val scaleFactor = detector.scaleFactor
        var opened: (() -> Unit)? = null

        val controller = host.zoomController().c.p.b.m()
        controller.d()?.let {
            // For example, with it.b() 1 and it.a() 8 the range is 1 to 5, so a ratio of 3 puts
            // the bar at 50; the skip flag stops the seek bar listener from applying that position
            // again.
            opened = {
                var scaledZoomRatio = min(it.c() * scaleFactor, MAX_ZOOM_SCALE)
                host.zoomController().c.o.B(scaledZoomRatio)
                val maxZoomLevel = min(it.a(), MAX_ZOOM_SCALE) - it.b()
                val currentZoomLevel = ((scaledZoomRatio - it.b()) / maxZoomLevel) * 100
                host.skipProgressChange = true
                host.zoomSeekBar?.setProgress(currentZoomLevel.toInt())
                host.skipProgressChange = false
            }
        }
        opened?.invoke()

        return true // true if the event is handled
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
    }
}
