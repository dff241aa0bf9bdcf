/*
 * Supplies one of the SelectPhotoActivity's view-model dependencies when invoked. A typ of 0 gives
 * the default factory, 1 gives the view model store, and any other value gives the default
 * creation extras.
 */
package selectphoto

import com.elrino.identify.ui.selectphoto.SelectPhotoActivity
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelAccessor(val activity: SelectPhotoActivity, val typ: Int) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        return when (typ) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
