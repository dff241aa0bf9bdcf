package app.photopicker

import app.ui3.PermissionHelper
import app.ui3.PermissionPreferences
import listener.PermissionHandler
import permissions.ActivityPermissions
import result.ActivityOutcome
import result.ResultCallback
import selectphoto.SelectPhotoBaseActivity

class PermissionResultCallback(
    private val owner: PhotoPickerFragment,
    private val selector: Int,
) : ResultCallback<Any?> {
    override fun onResult(o: Any?) {
        when (selector) {
            0 -> {
                // Maps each requested permission to whether it was granted. An empty map counts as
                // all granted, because all() on an empty collection is true.
                val permissions = o as Map<*, *>
                val permissionHelper = owner.permissionStateLazy.value as PermissionHelper
                val preferencesLazy = permissionHelper.preferencesLazy
                if (!permissions.values.all { it as Boolean }) {
                    com.google.android.gms.internal.measurement.a.s(
                        (preferencesLazy.value as PermissionPreferences).preferencesManager,
                        "preferencesManager",
                        "KEY_REQUEST_STORAGE",
                        true,
                    )
                } else {
                    // The loop stops after the first permission that needs a rationale, so the
                    // flag is written at most once.
                    for (permission in PermissionHelper.storagePermissions()) {
                        if (ActivityPermissions.shouldShowRationale(permissionHelper.activity, permission)) {
                            com.google.android.gms.internal.measurement.a.s(
                                (preferencesLazy.value as PermissionPreferences).preferencesManager,
                                "preferencesManager",
                                "KEY_REQUEST_STORAGE",
                                false,
                            )
                            break
                        }
                    }
                }
                if (permissions.values.all { it as Boolean }) {
                    owner.submitPhotos()
                } else {
                    owner.showLoading()
                }
            }

            else -> {
                // The outcome holds no grant state, so storage permission is checked again
                // directly.
                o as ActivityOutcome
                val handler = owner.activity as PermissionHandler
                if ((handler as SelectPhotoBaseActivity).permissionHelper().isStorageGranted()) {
                    owner.showLoading()
                }
            }
        }
    }
}
