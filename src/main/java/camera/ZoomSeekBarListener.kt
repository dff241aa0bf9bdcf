/*
 * Turns seek bar progress into a zoom ratio: that percent of the range from it.b() to the lesser
 * of it.a() and MAX_ZOOM_SCALE is stored on the host and passed to B.
 */
package camera

import android.widget.SeekBar
import androidx.lifecycle.d
import kotlin.math.min

class ZoomSeekBarListener(
    private val host: ZoomHost
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // progress set from a pinch gesture is not applied again
        if (host.skipProgressChange) {
            host.skipProgressChange = false
            return
        }

        val camera = host.zoomController()
            .c
            .p
            .b
            .m()
        camera.d()?.let {
            val maxZoomLevel = min(it.a(), MAX_ZOOM_SCALE) - it.b()
            // For example, progress 50 with it.b() 1 and it.a() 8 gives a span of 4, so 2 is added
            // and the stored ratio is 3.
            val scaledZoomRatio = progress.toFloat() / 100 * maxZoomLevel
            host.zoomRatio = it.b() + scaledZoomRatio
            val controller = host.zoomController().c
            val zoomRatio = host.zoomRatio!!

            controller.o.B(zoomRatio)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
