package activityactions

import androidx.activity.OnBackPressedCallback
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import identify.analytics.IdentifyAnalytics

/** A screen's back press, by [kind]; kind 4: the preview closes (cancelled) and the camera shows again. */
class BackPressHandler(private val preview: SelectPhotoPreview, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        IdentifyAnalytics.logEvent("back_click", mapOf("screen" to "preview"))
        preview.finish()
    }
}
