package identify

import android.app.Activity
import android.content.Intent
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.camera.CameraArg

/**
 * Opens the identify camera for [type]. The argument goes in as the "camera_arg" extra, which the
 * camera's view model reads from its SavedStateHandle. A null activity opens nothing.
 */
fun navigateToIdentifyActivity(activity: Activity?, type: IdentifyServiceType) {
    activity ?: return
    val intent = Intent()
        .setClassName(activity, "com.elrino.identify.ui.camera.CameraActivity")
        .putExtra("camera_arg", CameraArg(serviceType = type))
    activity.startActivity(intent)
}
