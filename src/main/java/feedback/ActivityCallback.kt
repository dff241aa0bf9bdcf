/*
 * A one-argument callback whose index picks what it does to the feedback activity: 0 removes a
 * media item from the view model's list, 1 cancels and closes the screen, and any other index
 * appends picked URIs. Each list edit reads the current value, builds a new list and retries the
 * compare-and-set until no other writer has changed the list in between.
 */
package feedback

import android.app.Activity
import android.net.Uri
import com.elrino.rates.feedback.FeedbackActivity
import media.AddButtonItem
import media.MediaItem
import media.UriMediaItem

class ActivityCallback(val activity: FeedbackActivity, val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (index) {
        0 -> {
            val item = arg as MediaItem
            val viewModel = activity.viewModel
            // Retry until the compare-and-set succeeds
            while (true) {
                val mediaState = viewModel.mediaState
                val currentMedia = mediaState.value
                // Removes every entry equal to the item, so duplicates go too; if the item is
                // absent, an equal list is written back.
                val updated = currentMedia.filterNot { it == item }
                if (mediaState.compareAndSet(currentMedia, updated)) break
            }
            Unit
        }
        1 -> {
            // RESULT_CANCELED is set only when the launching intent asked for a result; a missing
            // intent or extra counts as false.
            if (activity.intent?.getBooleanExtra("arg_has_activity_result", false) == true) {
                activity.setResult(Activity.RESULT_CANCELED)
            }
            activity.finish()
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val uris = arg as List<Uri>
            val viewModel = activity.viewModel
            // Retry until the compare-and-set succeeds
            while (true) {
                val mediaState = viewModel.mediaState
                val currentMedia = mediaState.value
                val filtered = currentMedia.filterNot { it is AddButtonItem }
                val newItems = uris.map { uri -> UriMediaItem(uri) }
                // The add button is stripped first and appended last so it stays the single final
                // entry; toSet drops equal entries but keeps first-seen order, e.g. [x, Add] with
                // URIs u1, u2 becomes [x, u1, u2, Add].
                val updated = (filtered + newItems).toSet().toList() + AddButtonItem
                if (mediaState.compareAndSet(currentMedia, updated)) break
            }
            Unit
        }
    }
}
