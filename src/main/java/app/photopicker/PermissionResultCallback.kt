/*
 * Receives activity results for the photo picker fragment and branches on the selector fixed at
 * construction. Selector 0 takes the map returned by a multi-permission request. It writes a
 * KEY_REQUEST_STORAGE flag through the permission preferences, then either shows loading or
 * submits photos. Any other selector takes a plain ActivityResult and shows loading only if
 * storage access is now granted.
 */
package app.photopicker

import app.ui3.PermissionHelper
import app.ui3.PermissionPreferences
import com.elrino.photopicker.ui.basepickphoto.listener.PermissionHandler
import androidx.core.app.ActivityCompat
import androidx.activity.result.ActivityResult as ActivityOutcome
import androidx.activity.result.ActivityResultCallback as ResultCallback
import selectphoto.SelectPhotoBaseActivity

class PermissionResultCallback(
    private val owner: PhotoPickerFragment,
    private val selector: Int,
) : ResultCallback<Any?> {
    override fun onActivityResult(o: Any?) {
        when (selector) {
            0 -> {
                // Keys are permission names and values are grant flags; a value that is not a
                // Boolean throws ClassCastException.
                val permissions = o as Map<*, *>
                val permissionHelper = owner.permissionStateLazy
                val preferencesLazy = permissionHelper.permissionPreferences
                // If any permission was denied, the flag is written as true; an empty map counts
                // as all granted.
                if (!permissions.values.all { it as Boolean }) {
                    com.google.android.gms.internal.measurement.a.s(
                        (preferencesLazy as PermissionPreferences).preferencesManager,
                        "preferencesManager",
                        "KEY_REQUEST_STORAGE",
                        true,
                    )
                } else {
                    // When all were granted, the first storage permission that would show a
                    // rationale writes false and ends the loop; if none does, the flag is left
                    // unchanged.
                    for (permission in PermissionHelper.storagePermissions) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(permissionHelper.activity, permission)) {
                            com.google.android.gms.internal.measurement.a.s(
                                (preferencesLazy as PermissionPreferences).preferencesManager,
                                "preferencesManager",
                                "KEY_REQUEST_STORAGE",
                                false,
                            )
                            break
                        }
                    }
                }
                if (permissions.values.all { it as Boolean }) {
                    owner.showLoading()
                } else {
                    owner.submitPhotos()
                }
            }

            else -> {
                o as ActivityOutcome
                val handler = owner.activity as PermissionHandler
                // The host activity must be a SelectPhotoBaseActivity, and the grant is checked
                // again here rather than read from the result.
                if ((handler as SelectPhotoBaseActivity).permissionHelper.isStorageGranted()) {
                    owner.showLoading()
                }
            }
        }
    }
}
