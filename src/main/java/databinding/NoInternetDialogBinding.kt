/*
 * Wraps an inflated no_internet_dialog layout: bind finds the icon, title, subtitle and try-again
 * text under the given view, which getRoot returns.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.elrino.identify.R

/** The views of no_internet_dialog (dialog.NoInternetDialog). */
class NoInternetDialogBinding(
    private val rootView: View,
    val imgIcon: ImageView,
    val txtTitleDialogNoInternet: TextView,
    val txtSubtitle: TextView,
    val txtTryAgain: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Any missing id makes bind throw NullPointerException through its !!.
         */
        @JvmStatic
        fun bind(view: View) = NoInternetDialogBinding(
            view,
            view.findViewById<ImageView>(R.id.imgIcon)!!,
            view.findViewById<TextView>(R.id.txtTitleDialogNoInternet)!!,
            view.findViewById<TextView>(R.id.txtSubtitle)!!,
            view.findViewById<TextView>(R.id.txtTryAgain)!!,
        )
    }
}
