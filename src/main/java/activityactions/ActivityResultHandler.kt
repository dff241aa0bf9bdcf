package activityactions

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview

/**
 * A screen's activity result, by [kind]; kind 4: the picture picked again from the preview
 * ("KEY_BUNDLE_IMAGE_PATH") replaces the one shown. A cancelled pick keeps the current picture.
 */
class ActivityResultHandler(private val preview: SelectPhotoPreview, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val path = result.data?.getStringExtra("KEY_BUNDLE_IMAGE_PATH") ?: return
        preview.viewModel.showImage(path)
    }
}
