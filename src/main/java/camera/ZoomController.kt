package camera

import android.app.Activity
import android.view.ScaleGestureDetector
import androidx.camera.view.PreviewView
import com.elrino.identify.R

/**
 * Pinch zoom on the camera preview: keeps the zoom ratio (1 to 5) and reports each new
 * ratio through [onAdjustZoom].
 */
class ZoomController(val activity: Activity, var onAdjustZoom: (Float) -> Unit) {
    val previewView: PreviewView by lazy { activity.findViewById<PreviewView>(R.id.previewView)!! }

    var zoomRatio: Float = 1f
        private set

    fun scaleBy(factor: Float) {
        zoomRatio = (zoomRatio * factor).coerceIn(1f, 5.0f)
        onAdjustZoom(zoomRatio)
    }
}

/** The camera screen's pinch listener over a [ZoomController] (the gesture's factor scales the ratio). */
fun ZoomScaleListener(controller: ZoomController): ScaleGestureDetector.OnScaleGestureListener =
    object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            controller.scaleBy(detector.scaleFactor)
            return true
        }
    }
