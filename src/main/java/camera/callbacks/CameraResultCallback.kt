/*
 * Handles activity and permission results for CameraActivity, with kind choosing the handler. Kind
 * 0 takes the camera-permission boolean. Kind 1 reads an action string from the result. Any other
 * kind forwards a chosen image path on to SelectPhotoPreview. In kinds 1 and others, a result
 * other than RESULT_OK logs the same takePhoto_view event and goes no further.
 */
package camera.callbacks

import activityresult.LaunchResult
import activityresult.ResultCallback
import android.app.Activity
import android.content.Intent
import app.bundle.BundleCompat
import com.elrino.identify.ui.camera.CameraActivity
import com.elrino.identify.ui.selectphoto.SelectPhotoActivity
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import identify.analytics.IdentifyAnalytics

class CameraResultCallback(
    val kind: Int, // 0: PermissionHelper, 1: Open SelectPhotoActivity, others: Open SelectPhotoPreview
    val activity: CameraActivity
) : ResultCallback<Any?> {
    override fun onResult(result: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                (result as Boolean).also {
                    activity.permissionHelper.value.isCameraRequested = it
                }
                if (activity.permissionHelper.value.isCameraGranted) {
                    activity.setupZoom()
                } else {
                    // When the permission is missing, the screen leaves through the back
                    // dispatcher instead of showing a preview without a camera.
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            1 -> {
                result as LaunchResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val action = result.data?.getStringExtra("KEY_ACTION_FROM_DIALOG_SELECT_PHOTO_PREVIEW")
                    // A missing data intent or missing extra makes action null, and then nothing
                    // happens even with RESULT_OK.
                    action?.let {
                        if (action == "is_back_to_home") {
                            // RESULT_OK is set before finish so the activity that opened the
                            // camera receives an OK result.
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        } else {
                            // Any other action reopens the photo picker through captureLauncher
                            // with the current service type.
                            activity.captureLauncher.launch(
                                Intent(
                                    activity, SelectPhotoActivity::class.java
                                ).putExtras(
                                    BundleCompat.bundleOf(
                                        "service_type" to activity.viewModel.value.cameraArgState.flow.value.serviceType,
                                    )
                                )
                            )
                        }
                    }
                } else {
                    IdentifyAnalytics.firebaseAnalytics?.a(null, "takePhoto_view")
                }
            }
            else -> {
                result as LaunchResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val path = result.data?.getStringExtra("KEY_BUNDLE_IMAGE_PATH")
                    // sourceImage may be null; it is still put as an extra, and only the path is
                    // required.
                    val sourceImage = result.data?.getStringExtra("KEY_SOURCE_IMAGE")
                    path?.let {
                        activity.galleryLauncher.launch(
                            Intent(activity, SelectPhotoPreview::class.java).apply {
                                this.putExtra("KEY_BUNDLE_IMAGE_PATH", it)
                                this.putExtra("KEY_SOURCE_IMAGE", sourceImage)
                                // putExtras adds service_type next to the two single extras
                                // already set.
                                this.putExtras(
                                    BundleCompat.bundleOf(
                                        "service_type" to activity.viewModel.value.cameraArgState.flow.value.serviceType,
                                    )
                                )
                            }
                        )
                    }
                } else {
                    IdentifyAnalytics.firebaseAnalytics?.a(null, "takePhoto_view")
                }
            }
        }
    }
}
