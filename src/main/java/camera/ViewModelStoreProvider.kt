/*
 * Supplies the activity's view model store for kind 0 and its default creation extras for any
 * other kind.
 */
package camera

import com.elrino.identify.ui.camera.CameraActivity

class ViewModelStoreProvider(
    private val activity: CameraActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke() = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
