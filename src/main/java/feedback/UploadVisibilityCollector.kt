/*
 * Toggles the upload label and the media list so exactly one shows: uploading shows the label and
 * hides the list, otherwise the reverse.
 */
package feedback

import android.view.View
import binding.FeedbackBinding
import com.elrino.rates.feedback.FeedbackActivity

class UploadVisibilityCollector(private val activity: FeedbackActivity) {
    suspend fun update(uploading: Boolean) {
        val binding = activity.binding as FeedbackBinding
        binding.txtUpload.visibility = if (uploading) View.VISIBLE else View.GONE
        binding.rvMedia.visibility = if (!uploading) View.VISIBLE else View.GONE
    }
}
