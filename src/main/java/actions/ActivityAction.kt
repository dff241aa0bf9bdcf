package actions

import selectphoto.SelectPhotoBaseActivity

/** The camera permission dialog's confirm (kind 13): opens the app's settings, whose return opens the camera once allowed. */
class ActivityAction(private val activity: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val host = activity as SelectPhotoBaseActivity
        host.openAppSettings(host.settingsLauncher)
    }
}
