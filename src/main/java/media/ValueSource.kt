package media

import android.content.Context
import android.net.Uri

/** A text shown by the feedback screen: given as it is or by a string resource. */
interface ValueSource {
    fun resolve(context: Context): String
}

data class StringValueSource(val value: String) : ValueSource {
    override fun resolve(context: Context): String = value
}

data class ResValueSource(val resId: Int) : ValueSource {
    override fun resolve(context: Context): String = context.getString(resId)
}

/** A feedback reason chip: its label and whether it is chosen. */
data class SelectableItem(val label: ValueSource, val isSelected: Boolean)

/** An entry of the feedback screen's media list: a picked image, or the add button kept last. */
sealed interface MediaItem

data class UriMediaItem(val uri: Uri) : MediaItem

object AddButtonItem : MediaItem
