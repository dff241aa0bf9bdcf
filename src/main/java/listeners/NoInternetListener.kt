package listeners

import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import network.isNetworkAvailable

/** The preview's no-internet "try again": once online, the dialog closes and the identification runs. */
class NoInternetListener(private val preview: SelectPhotoPreview) : () -> Unit {
    override fun invoke() {
        if (!isNetworkAvailable(preview)) return
        preview.noInternetDialog?.dismissSafely()
        preview.noInternetDialog = null
        preview.saveImage(false)
    }
}
