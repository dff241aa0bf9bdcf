/*
 * Dispatches photo picker UI events to the host activity or to the fragment's coroutine scope,
 * choosing the action by the selector given at construction. Each branch first casts its argument
 * to the type expected for its event, so a wrong type throws ClassCastException. Every branch
 * returns Unit, and selectors 1 and other both trigger the host's back handling.
 */
package app.photopicker

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.garden.holder.ScanPipelineSuspendLambda
import app.ui3.PermissionHelper
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import com.elrino.identify.ui.selectphoto.SelectPhotoActivity
import kotlinx.coroutines.launch
import com.elrino.photopicker.ui.basepickphoto.listener.PermissionHandler
import com.elrino.photopicker.ui.basepickphoto.listener.PickPhotoCallBack
import selectphoto.SelectPhotoBaseActivity

class PhotoPickerClickHandler(
    private val owner: PhotoPickerFragment,
    private val selector: Int,
) : (Any?) -> Any {
    override operator fun invoke(o: Any?): Any {
        when (selector) {
            0 -> {
                o as Int
                // If storage may still be requested, the permission dialog is launched through
                // permissionLauncher; otherwise the user is sent to app settings through
                // resultLauncher.
                if (owner.permissionStateLazy.shouldRequestStorage()) {
                    val handler = owner.activity as PermissionHandler
                    (handler as SelectPhotoBaseActivity).requestPhotoPermissions(owner.permissionLauncher)
                } else {
                    val handler = owner.activity as PermissionHandler
                    (handler as SelectPhotoBaseActivity).openAppSettings(owner.resultLauncher)
                }
                return Unit
            }
            1 -> {
                o as BackPressedCallback
                val host = owner.activity as PickPhotoCallBack
                (host as SelectPhotoActivity).onBackClicked()
                return Unit
            }
            2 -> {
                o as View
                // The scan runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed.
                owner.lifecycleScope.launch { ScanPipelineSuspendLambda(owner).invoke(this) }
                return Unit
            }

            else -> {
                o as View
                val host = owner.activity as PickPhotoCallBack
                (host as SelectPhotoActivity).onBackClicked()
                return Unit
            }
        }
    }
}
