/*
 * Click handler that toggles the folder list: for every selector value it reads whether
 * binding.rcvListFolder is visible and passes the opposite to the fragment's setRecyclerVisible,
 * then returns Unit.
 */
package app.photopicker

import android.view.View
import androidx.core.view.isVisible
import app.photopicker.databinding.PhotoPickerBinding as AcPhotoPickerBinding

class FolderToggleListener(
    private val owner: PhotoPickerFragment,
    private val binding: AcPhotoPickerBinding,
    private val selector: Int,
) : (Any?) -> Any {
    override operator fun invoke(o: Any?): Any {
        // The argument must be a View; anything else throws ClassCastException before the toggle
        // happens.
        val it = o as View
        when (selector) {
            0 -> {
                val isVisible = !binding.rcvListFolder.isVisible
                owner.setRecyclerVisible(isVisible)
                return Unit
            }

            else -> {
                val isVisible = !binding.rcvListFolder.isVisible
                owner.setRecyclerVisible(isVisible)
                return Unit
            }
        }
    }
}
