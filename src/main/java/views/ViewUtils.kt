package views

import android.widget.TextView
import extensions.bindTextOf

/** View helpers of the identify dialogs. */
object ViewUtils {
    /** Sets the font resource [font] on [view] (null keeps the layout's font). */
    fun applyFont(view: TextView, font: Int?) = view.bindTextOf(font)
}
