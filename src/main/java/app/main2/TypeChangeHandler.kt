/*
 * Implements m_2.c for the main activity: it records the requested tab action in the view model's
 * pendingTabAction flow, then either raises two Compose state flags or passes the action to
 * handleTabAction. The flags are raised only for TAB_CARE when notification permission is missing,
 * the first-request preference is false and no rationale should be shown.
 */
package app.main2

import androidx.compose.runtime.MutableState as Z_2
import app.main2.DataDetailState as PendingTabAction
import Xh.m_2
import com.elrino.elvomex.MainActivity
import kotlinx.coroutines.flow.update

class TypeChangeHandler(
    val activity: MainActivity,
    val permissionState: Z_2<Boolean>,
    val notificationState: Z_2<Boolean>
) : m_2 {

    override fun c(
        type: Any?,
        typeAddToGarden: Any?,
        plantId: Any?,
        openGardenScreen: Any?
    ): Any? {
        type as String
        typeAddToGarden as String
        plantId as String
        openGardenScreen as () -> Unit
        // The action is stored before either branch, so it is set even when handleTabAction is not
        // called.
        activity.viewModel.pendingTabAction.update {
            PendingTabAction(type, typeAddToGarden, plantId, openGardenScreen)
        }
        when (type) {
            "TAB_CARE" -> {
                if (!activity.hasNotificationPermission()
                    && !activity.sharePrefDelegate.sharedPreferences.getBoolean("first_request_permission_notification", true)
                    && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    permissionState.value = true
                    notificationState.value = true
                } else {
                    activity.handleTabAction(type, plantId, typeAddToGarden, openGardenScreen, false)
                }
            }
            else -> {
                activity.handleTabAction(type, plantId, typeAddToGarden, openGardenScreen, false)
            }
        }
        return Unit
    }
}
