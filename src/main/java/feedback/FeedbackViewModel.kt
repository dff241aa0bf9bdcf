/*
 * Holds the feedback screen's state as mutable flows with read-only views. These are a reason list
 * built once at construction, every entry unselected, a counter starting at 0, and the attached
 * media list starting empty. The reason list comes from parseContentValues, split on commas.
 */
package feedback

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import media.MediaItem
import media.SelectableItem
import media.StringValueSource
import media.ValueSource
import app.rate.ContentTagRating
import app.rate.RatePrefs

class FeedbackViewModel : ViewModel() {

    val items: MutableStateFlow<List<SelectableItem>> = MutableStateFlow(
        parseContentValues(tag = ContentTagRating.CONTENT_TAG)
            .map { SelectableItem(StringValueSource(it), false) }
    )

    val count: MutableStateFlow<Int> = MutableStateFlow(0)

    val itemsFlow: StateFlow<List<SelectableItem>> = items.asStateFlow()

    val countFlow: StateFlow<Int> = count.asStateFlow()

    val mediaState: MutableStateFlow<List<MediaItem>> = MutableStateFlow(emptyList())

    val mediaFlow: StateFlow<List<MediaItem>> = mediaState.asStateFlow()

    // Uses the stored value for the tag when present and not blank, otherwise the tag's default
    private fun parseContentValues(tag: ContentTagRating): List<String> {
        val ratePrefs = RatePrefs.getInstance()
        // Any exception while reading preferences yields null, so the tag's default is used.
        val stored = runCatching {
            val sharedPreferences = ratePrefs.application.getSharedPreferences("elrino_rate_prefs", Context.MODE_PRIVATE)
            sharedPreferences.getString(tag.key, "")?.takeUnless { it.isBlank() }
        }.getOrNull()
        val source: ValueSource = if (stored != null) StringValueSource(stored) else tag.defaultValue
        // Split keeps blank pieces: "a,,b" gives three entries, and an empty string gives one
        // empty entry.
        return source.resolve(ratePrefs.application).split(",")
    }
}
