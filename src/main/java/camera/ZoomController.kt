package camera

import android.app.Activity
import androidx.camera.view.PreviewView
import com.elrino.identify.R

/**
 * The camera screen's zoom view: the preview a pinch is read on; [onAdjustZoom] is what a new ratio
 * is reported to.
 */
class ZoomController(val activity: Activity, var onAdjustZoom: (Float) -> Unit) {
    val previewView: PreviewView by lazy { activity.findViewById<PreviewView>(R.id.previewView)!! }
}
