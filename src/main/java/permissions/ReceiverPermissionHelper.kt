package permissions

import android.content.Context
import android.content.pm.PackageManager

/** The permission a non-exported dynamic receiver is registered with (the app's own, declared in its manifest). */
object ReceiverPermissionHelper {
    /** "<package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"; fails when the app does not hold it. */
    @JvmStatic
    fun obtainAndCheckReceiverPermission(context: Context): String {
        val permission = context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw RuntimeException("Permission $permission is required by your application to receive broadcasts, please add it to your manifest")
        }
        return permission
    }
}
