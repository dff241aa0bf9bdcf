package app.binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Views of the picker's header card: its text and the clickable card.
 */
class DateHeaderBinding(
    @JvmField val root: ViewGroup,
    @JvmField val cardHeader: TextView,
    @JvmField val card: View,
)
