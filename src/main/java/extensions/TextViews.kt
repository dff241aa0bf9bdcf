package extensions

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/** Sets the font resource [font] on this text (null keeps the layout's font). */
fun TextView.bindTextOf(font: Int?) {
    font ?: return
    ResourcesCompat.getFont(context, font)?.let { typeface = it }
}
