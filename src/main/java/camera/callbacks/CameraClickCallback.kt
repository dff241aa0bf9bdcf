/*
 * Routes each camera-screen tap or tab choice to one action, picked by the integer kind given at
 * construction. invoke casts its argument to the type that branch expects: a View, an Int resource
 * id, or any non-null value for kind 1. A mismatched or missing argument therefore throws before
 * anything else runs. The branches share the activity's zoomController and viewModel, both read
 * through value, and the timing fields on IdentifyAnalytics. The capture branch passes
 * CameraSetupCallback with kind 2 to viewModel.imageCapture, which ties this class to the
 * post-capture step.
 */
package camera.callbacks

import android.content.Intent
import android.view.View
import app.bundle.BundleCompat
import com.elrino.identify.R
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.camera.CameraActivity
import com.elrino.identify.ui.camera.CameraArg
import com.elrino.identify.ui.selectphoto.SelectPhotoActivity
import identify.analytics.IdentifyAnalytics
import identify.config.IdentifyModule
import kotlin.math.round

/**
 * Used as a plain function value, so one class can serve as every click handler on the screen;
 * every branch returns Unit or whatever the final call returns.
 */
class CameraClickCallback(
    val kind: Int, // 0: Flash, 1: Back Press, 2: Tab Options, 3: Capture, 4: Close, others: Pick photo
    val activity: CameraActivity
) : (Any?) -> Any {
    override fun invoke(param: Any?): Any {
        val activity = activity
        return when (kind) {
            0 -> {
                (param as View)
                with(activity.zoomController.value) {
                    // Any stored value other than 2 becomes 2, so from 0 the taps go 2, 1, 2, 1.
                    val flashMode = if (this.flashMode == 2) 1 else 2
                    this.flashMode = flashMode
                    val imageCapture = this.imageCapture
                    val mode = this.flashMode
                    if (mode != 0 && mode != 1 && mode != 2) {
                        throw IllegalArgumentException("Invalid flash mode: $mode")
                    }
                    // Setting the mode and applying it both happen under imageCapture.lock, so
                    // other code holding that lock never sees one step without the other.
                    synchronized(imageCapture.lock) {
                        imageCapture.flashMode = mode
                        imageCapture.updateFlashMode()
                    }
                    IdentifyAnalytics.firebaseAnalytics?.a(null, "takePhoto_flash")
                    // The icon is lit only for mode 1 and reads the value back from the controller
                    // rather than the local copy.
                    activity.binding.imgFlash.isActivated = activity.zoomController.value.flashMode == 1
                }
            }
            1 -> {
                // Throws when the argument is null, even though the branch does not use it.
                param as Any
                IdentifyAnalytics.firebaseAnalytics?.a(null, "takePhoto_exited")
                val serviceType = activity.viewModel.value.cameraArgState.flow.value.serviceType
                IdentifyAnalytics.logEvent(
                    "back_click",
                    mapOf(
                        "feature_name" to IdentifyAnalytics.featureName(serviceType),
                        "sdk_version" to "1.2.1-alpha02",
                        "screen" to "camera"
                    )
                )
                // Zero means "not set"; the capture branch checks cameraOpenTime against 0, so
                // these resets keep a later duration from being measured against a stale start
                // time.
                IdentifyAnalytics.sessionStartTime = 0L
                IdentifyAnalytics.cameraOpenTime = 0L
                IdentifyAnalytics.screenOpenTime = 0L
                // IdentifyModule.vslActionConfigModel must be set before back is pressed here,
                // otherwise this throws IllegalStateException.
                val actionConfigModel = IdentifyModule.vslActionConfigModel
                    ?: throw IllegalStateException("vslActionConfigModel is not initialized. Call VslIdentifyConfig.init() first.")
                actionConfigModel.actionBackHomeFromCamera.invoke(
                    activity, activity.viewModel.value.cameraArgState.flow.value.serviceType
                )
                Unit
            }
            2 -> {
                // The argument is a string resource id for a tab; an id other than the three below
                // still updates the adapter selection but leaves the stored camera_arg unchanged.
                param as Int
                activity.featureAdapter.value.setSelected(param)
                val stateHandle = activity.viewModel.value.stateHandle
                when(param) {
                    R.string.identify_tab1 -> {
                        stateHandle.d(CameraArg(IdentifyServiceType.Information), "camera_arg")
                    }
                    R.string.identify_tab2 -> {
                        stateHandle.d(CameraArg(IdentifyServiceType.PlantCare), "camera_arg")
                    }
                    R.string.identify_tab3 -> {
                        stateHandle.d(CameraArg(IdentifyServiceType.Diagnose), "camera_arg")
                    }
                }
                Unit
            }
            3 -> {
                param as View
                IdentifyAnalytics.takePhotoTime = System.currentTimeMillis()
                // For example, cameraOpenTime 1000 and a current time of 4500 give 3500 ms; an
                // unset open time gives 0 instead of a huge value.
                IdentifyAnalytics.cameraDuration = if (IdentifyAnalytics.cameraOpenTime != 0L) {
                    System.currentTimeMillis() - IdentifyAnalytics.cameraOpenTime
                } else {
                    0L
                }
                val zoomState = activity.zoomController.value.getCamera()
                    .cameraInternal.cameraInfoInternal.cameraInfo.zoomState.value
                // Kotlin's round sends halves to the even number, so 2.6 gives "x3", 2.5 gives
                // "x2", and a null zoom state gives "x1".
                val zoomValue = "x" + round(zoomState?.zoomRatio ?: 1.0f).toInt()
                IdentifyAnalytics.logEvent("takePhoto_zoom", mapOf("zoom_ratio" to zoomValue))
                IdentifyAnalytics.firebaseAnalytics?.a(null, "takePhoto_take")
                val viewModel = activity.viewModel.value
                IdentifyAnalytics.logChooseImage(
                    "camera",
                    "success",
                    true,
                    viewModel.cameraArgState.flow.value.serviceType
                )
                // Blocks further taps from starting a second capture; this callback never
                // re-enables the button.
                activity.binding.captureButton.isEnabled = false
                viewModel.imageCapture(
                    activity.zoomController.value,
                    CameraSetupCallback(2, activity)
                )
                Unit
            }
            4 -> {
                param as View
                // Closing goes through the back dispatcher, so any back handling the activity has
                // registered runs just as it would for a system back.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                param as View
                IdentifyAnalytics.firebaseAnalytics?.a(null, "gallery_view")
                // The current service type travels under the key service_type so the picker opens
                // for the same feature.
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
    }
}
