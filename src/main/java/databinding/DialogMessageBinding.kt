/*
 * Wraps an inflated dialog_message layout: bind finds the close and icon images, the Lottie
 * animation, the title and content texts, the negative text and the positive button under the
 * given view. The positive button is a LinearLayout with its own image and text.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.elrino.identify.R

/** The views of dialog_message (ui.dialog.BaseDialog). */
class DialogMessageBinding(
    private val rootView: View,
    val imgCloseDialog: ImageView,
    val imgIconDialog: ImageView,
    val lottieView: LottieAnimationView,
    val txtTitleDialog: TextView,
    val txtContentDialog: TextView,
    val txtNegative: TextView,
    val llPositive: LinearLayout,
    val imgPositive: ImageView,
    val txtPositive: TextView,
) : ViewBinding {
    /**
     * Returns the view bind received.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each of the nine lookups is asserted with !!, so a layout lacking any id throws
         * NullPointerException here. Every view must sit under view.
         */
        @JvmStatic
        fun bind(view: View) = DialogMessageBinding(
            view,
            view.findViewById<ImageView>(R.id.imgCloseDialog)!!,
            view.findViewById<ImageView>(R.id.imgIconDialog)!!,
            view.findViewById<LottieAnimationView>(R.id.lottieView)!!,
            view.findViewById<TextView>(R.id.txtTitleDialog)!!,
            view.findViewById<TextView>(R.id.txtContentDialog)!!,
            view.findViewById<TextView>(R.id.txtNegative)!!,
            view.findViewById<LinearLayout>(R.id.llPositive)!!,
            view.findViewById<ImageView>(R.id.imgPositive)!!,
            view.findViewById<TextView>(R.id.txtPositive)!!,
        )
    }
}
