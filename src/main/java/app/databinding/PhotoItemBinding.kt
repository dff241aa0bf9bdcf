package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Views of one photo cell: the image, its frame, the selection label and the selected overlay.
 */
class PhotoItemBinding(
    @JvmField val root: ViewGroup,
    @JvmField val imgPhoto: AppCompatImageView,
    @JvmField val frame: View,
    @JvmField val txtSelection: TextView,
    @JvmField val overlay: View,
) {
    /** The overlay shown over a selected photo. */
    val viewSelected: View get() = overlay
}
