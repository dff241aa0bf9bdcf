/*
 * Hands each new media list to the activity's adapter and redraws every row, since no diff is
 * computed.
 */
package feedback

import com.elrino.rates.feedback.FeedbackActivity
import media.MediaItem

class MediaListCollector(private val activity: FeedbackActivity) {
    suspend fun collect(images: List<MediaItem>) {
        val adapter = activity.mediaAdapter
        adapter.items = images
        adapter.notifyDataSetChanged()
    }
}
