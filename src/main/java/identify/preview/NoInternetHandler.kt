/*
 * After a one-second pause, closes the loading dialog if it is visible, drops the reference,
 * reopens the image source picker and logs a failed generation for lack of internet.
 */
package identify.preview

import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import identify.analytics.IdentifyAnalytics
import kotlinx.coroutines.delay
import com.elrino.identify.ui.selectphotopreview.*

internal suspend fun SelectPhotoPreview.handleNoInternet() {
    delay(1000)
    if (loadingDialog?.isVisible == true) {
        loadingDialog?.dismissSafely()
    }
    // Cleared whether or not the dialog was visible.
    loadingDialog = null
    showImageSourcePicker()
    IdentifyAnalytics.logGenerateResult(
        resultType = "failed",
        reason = "no_internet_connection",
        serviceType = serviceType ?: IdentifyServiceType.Information,
    )
}
