/*
 * Wraps an inflated camera layout: bind looks up the preview and seven other views (six images and
 * the feature list) by id under the given view and keeps that view as the root.
 */
package databinding

import android.view.View
import android.widget.ImageView
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elrino.identify.R

/** The views of ac_camera the camera screen looks up. */
class AcCameraBinding(
    private val rootView: View,
    val previewView: PreviewView,
    val imgFrame: ImageView,
    val imgClose: ImageView,
    val imgHint: ImageView,
    val imgOption: ImageView,
    val rcvFeatureCamera: RecyclerView,
    val imgSelectFromGallery: ImageView,
    val imgCapture: ImageView
) : ViewBinding {
    /**
     * Returns the view bind received, not one of the looked-up children.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each !! turns a missing id into a NullPointerException, so bind fails at once on a
         * layout lacking any of these views instead of returning a partial binding.
         */
        @JvmStatic
        fun bind(view: View) = AcCameraBinding(
            view,
            view.findViewById<PreviewView>(R.id.previewView)!!,
            view.findViewById<ImageView>(R.id.imgFrame)!!,
            view.findViewById<ImageView>(R.id.imgClose)!!,
            view.findViewById<ImageView>(R.id.imgHint)!!,
            view.findViewById<ImageView>(R.id.imgOption)!!,
            view.findViewById<RecyclerView>(R.id.rcvFeatureCamera)!!,
            view.findViewById<ImageView>(R.id.imgSelectFromGallery)!!,
            view.findViewById<ImageView>(R.id.imgCapture)!!
        )
    }
}
