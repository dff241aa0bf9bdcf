/*
 * Wraps an inflated preview layout: bind finds the title and description texts, the crop view and
 * three action icons under the given view, which getRoot returns.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.canhub.cropper.CropImageView
import com.elrino.identify.R

/** The views of sdk_identify_activity_select_photo_preview (SelectPhotoPreview). */
class SelectPhotoPreviewBinding(
    private val rootView: View,
    val titleText: TextView,
    val descriptionText: TextView,
    val cropImageView: CropImageView,
    val firstActionIcon: ImageView,
    val secondActionIcon: ImageView,
    val mainActionIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each of the six lookups is asserted with !!, so bind throws NullPointerException on a
         * layout lacking any id instead of yielding a binding with gaps.
         */
        @JvmStatic
        fun bind(view: View) = SelectPhotoPreviewBinding(
            view,
            view.findViewById<TextView>(R.id.titleText)!!,
            view.findViewById<TextView>(R.id.descriptionText)!!,
            view.findViewById<CropImageView>(R.id.cropImageView)!!,
            view.findViewById<ImageView>(R.id.firstActionIcon)!!,
            view.findViewById<ImageView>(R.id.secondActionIcon)!!,
            view.findViewById<ImageView>(R.id.mainActionIcon)!!,
        )
    }
}
