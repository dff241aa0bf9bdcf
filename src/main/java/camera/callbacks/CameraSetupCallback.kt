/*
 * Runs one camera-screen setup step chosen by kind. Kinds 1 and above 2 build a PermissionHelper
 * or a CameraXProvider and return it. Kind 0 wires the flash button and zoom seek bar. Kind 2
 * decides what follows a capture. Kinds 0 and 2 return Unit.
 */
package camera.callbacks

import androidx.recyclerview.widget.A0_2
import app.ui3.DebouncedClickListener
import app.ui3.PermissionHelper
import app.billing2.BillingManager
import camera.CameraXProvider
import camera.ZoomSeekBarListener
import com.elrino.identify.ui.camera.CameraActivity
import com.facebook.applinks.b
import kotlin.collections.last

class CameraSetupCallback(
    val kind: Int, // 0: Flash and zoom setup, 1: Permission helper, 2: After capture, others: CameraXProvider
    val activity: CameraActivity
) : () -> Any {
    override fun invoke(): Any {
        val activity = activity
        return when (kind) {
            0 -> {
                val zoomController = activity.zoomController.value
                // The flash button gets a listener only when the bound camera reports a flash
                // unit; otherwise it gets no click handler here.
                if (zoomController.getCamera().cameraInternal.cameraInfoInternal.cameraInfo.hasFlashUnit()) {
                    // Taps are debounced with a 200 ms window, then handed to the flash branch of
                    // CameraClickCallback.
                    activity.binding.imgFlash.setOnClickListener(
                        DebouncedClickListener(200L, CameraClickCallback(0, activity), 1)
                    )
                }
                zoomController.seekBar = activity.binding.seekBar
                // ZoomSeekBarListener therefore receives progress from 0 to 100.
                activity.binding.seekBar.max = 100
                activity.binding.seekBar.setOnSeekBarChangeListener(ZoomSeekBarListener(zoomController))
                Unit
            }
            1 -> PermissionHelper(activity)
            2 -> {
                // states.last() throws on an empty list, and the dialog needs all three
                // conditions: for example, maxCount 3, count 3, last state true and no purchase
                // being acknowledged.
                val backPressHandler = activity.backPressHandler.value
                // Ask through a dialog once the count reached its limit, otherwise identify right away
                if (backPressHandler.count >= backPressHandler.maxCount
                    && backPressHandler.states.last()
                    && !BillingManager.getInstance().isAcknowledging
                ) {
                    b.h(activity, A0_2(false, activity, activity::handleResultCaptureImage))
                        .show(activity.supportFragmentManager, null)
                } else {
                    activity.identify()
                }
                Unit
            }
            else -> {
                // Adding the provider as a lifecycle observer lets it receive the activity's
                // lifecycle events; the provider is also returned to the caller.
                CameraXProvider(activity, activity.binding.previewView).also { cameraXProvider ->
                    activity.lifecycle.addObserver(cameraXProvider)
                }
            }
        }
    }
}
