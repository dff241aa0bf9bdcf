/*
 * Decides whether camera and storage permissions are held and whether to ask for them. It combines
 * runtime permission checks and rationale state with KEY_REQUEST_ flags read from
 * PermissionPreferences. Storage counts as granted when any permission from the version-dependent
 * list is held, and the request checks only run their rationale and flag tests when nothing is
 * granted.
 */
package app.ui3

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper(val activity: Activity) {

    val permissionPreferences by lazy { PermissionPreferences(activity) }

    fun hasCameraPermission(): Boolean = isCameraGranted()

    /**
     * Same result as shouldRequestCamera.
     */
    fun canRequestCameraPermission(): Boolean = shouldRequestCamera()

    fun isCameraGranted(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * When requested is false and no rationale is due, nothing is written.
     */
    fun setCameraRequested(requested: Boolean) {
        when {
            requested -> com.google.android.gms.internal.measurement.a.s(
                permissionPreferences.preferences, "preferencesManager", "KEY_REQUEST_CAMERA", true
            )
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) ->
                com.google.android.gms.internal.measurement.a.s(
                    permissionPreferences.preferences, "preferencesManager", "KEY_REQUEST_CAMERA", false
                )
        }
    }

    /**
     * True if ungranted and either a rationale is due or KEY_REQUEST_CAMERA, true when never
     * stored, allows asking.
     */
    fun shouldRequestCamera(): Boolean =
        !isCameraGranted() &&
                (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) ||
                        permissionPreferences.preferences.getBoolean("KEY_REQUEST_CAMERA", true))

    /**
     * On API 34, holding only READ_MEDIA_VISUAL_USER_SELECTED already makes this true, since any()
     * needs one match.
     */
    fun isStorageGranted(): Boolean = storagePermissions.any {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * KEY_REQUEST_STORAGE defaults to true, so a first ungranted check allows asking.
     */
    fun shouldRequestStorage(): Boolean =
        !isStorageGranted() && (storagePermissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        } || permissionPreferences.preferences.getBoolean("KEY_REQUEST_STORAGE", true))

    companion object {
        // Storage permissions to request, depending on the Android version
        @JvmStatic
        val storagePermissions: Array<String>
            get() = when {
                // Below 30 both read and write are listed; API 30 to 32 falls through to else with
                // read only.
                Build.VERSION.SDK_INT < 30 ->
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU ->
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

                // Above 33 the partial-selection permission is added alongside READ_MEDIA_IMAGES.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU ->
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                    )

                else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    }
}
