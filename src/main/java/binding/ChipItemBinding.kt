package binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** The views of one reason chip (layout item_feedback_chip): the chip is its root. */
class ChipItemBinding(private val rootView: AppCompatTextView, val chip: AppCompatTextView) : ViewBinding {
    override fun getRoot(): AppCompatTextView = rootView
}
