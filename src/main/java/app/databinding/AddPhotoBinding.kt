package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Views of a picker row, looked up by the adapter that inflates it. [kind] 2 is the add-photo card
 * (icon, label, background); 0 is a folder row (cover image, title, count).
 */
class AddPhotoBinding(
    @JvmField val root: ViewGroup,
    private val first: AppCompatImageView,
    private val second: TextView,
    private val third: View,
    @JvmField val kind: Int,
) {
    val icon: AppCompatImageView get() = first
    val label: TextView get() = second
    val background: View get() = third

    val coverImage: AppCompatImageView get() = first
    val title: TextView get() = second
    val count: View get() = third
}
