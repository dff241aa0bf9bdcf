package databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.elrino.identify.R

/** The views of item_camera_option, one feature chip of the camera (ui.options.OptionAdapter). */
class DiffCallback(
    private val rootView: View,
    val vOption: View,
    val ntContent: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = DiffCallback(view, view.findViewById<View>(R.id.vOption)!!, view.findViewById<TextView>(R.id.ntContent)!!)
    }
}
