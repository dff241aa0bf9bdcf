/*
 * Inflates the picker's camera layout and gathers its views into two holders: the camera controls,
 * and the captured-result views that the camera holder carries. Each view is looked up by id once,
 * right after inflating, so callers reach views only through the fields. A missing id makes the
 * inflate fail at once rather than leaving a null field.
 */
package app.camera.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.PreviewView
import com.elrino.identify.R

/** The picker's camera (R.layout.fragment_pick_camera): the preview, cancel, capture, switch lens, and the result. */
class CameraBinding(
    @JvmField val root: View,
    @JvmField val viewFinder: PreviewView,
    @JvmField val tvCancel: AppCompatTextView,
    @JvmField val btnCapture: View,
    @JvmField val btnSwitchLen: View,
    @JvmField val backButton: View,
    @JvmField val resultBinding: CameraResultBinding,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CameraBinding {
            // When attach is true and parent is given, inflate returns the parent rather than the
            // layout's own root, so the lookups below search the parent's whole tree.
            val root = inflater.inflate(R.layout.fragment_pick_camera, parent, attach)
            return CameraBinding(
                root,
                root.req(R.id.viewFinder),
                root.req(R.id.tvCancel),
                root.req(R.id.btnCapture),
                root.req(R.id.btnSwitchLen),
                root.req(R.id.backButton),
                CameraResultBinding(
                    root.req(R.id.resultLayout),
                    root.req(R.id.resultImage),
                    root.req(R.id.txtDone),
                    root.req(R.id.txtBack),
                ),
            )
        }
    }
}

/** The captured picture with done and back. */
class CameraResultBinding(
    @JvmField val resultLayout: View,
    @JvmField val resultImage: AppCompatImageView,
    @JvmField val txtDone: AppCompatTextView,
    @JvmField val txtBack: AppCompatTextView,
)

/**
 * findViewById gives null when no view here or below has the id, and the !! turns that into a
 * NullPointerException.
 */
private fun <T : View> View.req(id: Int): T = findViewById<T>(id)!!
